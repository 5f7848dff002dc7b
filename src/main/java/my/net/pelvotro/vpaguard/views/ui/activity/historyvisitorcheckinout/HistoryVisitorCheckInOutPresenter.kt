/*
 * Shows visitor history from the local Realm cache first and pulls pages from the server when the
 * cache is empty or a refresh is asked for. onLoadData detaches all cached Visitor rows, newest
 * first, and hands the view a ready adapter. getOnlineVisitorList fetches one page and writes it
 * back into Realm. It then passes the visitors to the view. page and nextPage carry paging state
 * between calls.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.historyvisitorcheckinout

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.Sort

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.model.visitorHistory.Visitor
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.utils.extensionfunction.handleErrors
import my.net.pelvotro.vpaguard.views.base.mvp.BasePresenter
import my.net.pelvotro.vpaguard.views.ui.activity.historyvisitorcheckinout.adapter.AdapterHistoryVisitorCheckInOut

class HistoryVisitorCheckInOutPresenter(private val xtendEndpoints: XtendEndpoints,
                                        private val dbManager: DbManager) : BasePresenter<HistoryVisitorCheckInOutView>() {

    private lateinit var adapterHistoryVisitorCheckInOut: AdapterHistoryVisitorCheckInOut


    /**
     * load data
     */

    fun onLoadData() {

        val realm = Realm.getDefaultInstance()
        val profile = dbManager.findDbUserProfile()
        var listVisitor: MutableList<Visitor> = mutableListOf()

        val results = realm.where(Visitor::class.java)
                .sort("createdAt", Sort.DESCENDING)
                .findAll()

        if (results != null) {
            // Detached copies stay readable after realm.close below, which the adapter needs.
            listVisitor = realm.copyFromRealm(results)
            adapterHistoryVisitorCheckInOut = AdapterHistoryVisitorCheckInOut(
                    listVisitor, profile?.timeZone, object : AdapterHistoryVisitorCheckInOut.ListenerAdapterHistoryVisitorCheckInOut {
                override fun onClickItem() {

                }

            })

            // With no view attached, a network refresh is started instead.
            view?.loadData(adapterHistoryVisitorCheckInOut) ?: getOnlineVisitorList(true)
        } else {

            getOnlineVisitorList(true)

        }

        realm.close()

        // An empty cache still triggers a refresh, even after an empty adapter was handed to the
        // view.
        if (listVisitor.isEmpty()) getOnlineVisitorList(true)

    }

    private var nextPage = false

    private var page = 1

    fun getOnlineVisitorList(refresh: Boolean) {

        // Paging calls (refresh false) do nothing until a response reports more pages, because
        // nextPage starts false.
        if (refresh || nextPage) {
            if (refresh) {
                page = 1
            }

            xtendEndpoints.getAllVisitorCollection(page)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        val realm = Realm.getDefaultInstance()

                        realm.executeTransaction { transactionRealm: Realm ->
                            if (refresh) {
                                // A refresh clears every cached visitor before storing page 1, so
                                // stale entries don't survive.
                                transactionRealm.delete(Visitor::class.java)
                            }
                            transactionRealm.insertOrUpdate(it.embedded.visitors)
                        }
                        realm.close()

                        view?.gotDataOnline(it.embedded.visitors, refresh)
                        // Example: a response for page 2 with pageCount 3 sets page to 3 and
                        // nextPage to true. Page 3 of 3 sets nextPage to false, so the next paging
                        // call is skipped.
                        page = it.page + 1
                        nextPage = it.pageCount > it.page

                    }, { e ->
                        e.printStackTrace()
                        val throwable = handleErrors(e)
                        view?.failedLoadData(throwable.message
                                ?: "Unknown error, please try again later.")
                    })
        }
    }

}
