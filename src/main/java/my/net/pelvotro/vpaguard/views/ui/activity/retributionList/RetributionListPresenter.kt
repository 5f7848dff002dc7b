/*
 * Loads retribution bills from the local Realm cache and fetches pages of them from the Xtend
 * collection endpoint, writing each page into Realm before passing it to the view. page and
 * nextPage carry paging state between calls. A refresh resets to page one and clears the cached
 * bills, while a non-refresh call proceeds only when the last response reported more pages.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.retributionList

import android.app.Application
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Sort
import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.model.retributionList.Retribution
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager
import my.net.pelvotro.vpaguard.utils.extensionfunction.handleErrors
import my.net.pelvotro.vpaguard.views.base.mvp.BasePresenter
import my.net.pelvotro.vpaguard.views.ui.activity.retributionList.adapter.AdapterRetribution

class RetributionListPresenter constructor(
    private val xtendEndpoints: XtendEndpoints,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val context: Application,
    private val dbManager: DbManager
) :
    BasePresenter<RetributionListView>() {
    /**
     * Starts false, so a next-page request before any successful fetch does nothing.
     */
    private var nextPage = false
    private var page = 1
    fun loadData() {
        // Cached rows come newest first by createdAt.
        val list: MutableList<Retribution> = dbManager.realm.where(Retribution::class.java).sort("createdAt", Sort.DESCENDING).findAll() ?: ArrayList()
        val profile = dbManager.findDbUserProfile()
        val adapterRetribution = AdapterRetribution(list, profile?.timeZone)
        adapterRetribution.setOnItemClickListener {
            view?.itemClicked(it)
        }
        // An empty cache triggers a page-one fetch, whose result is delivered on the main thread
        // after dataLoaded below has set the adapter.
        if (list.size < 1) {
            getRetributionList(true)
        }
        view?.dataLoaded(adapterRetribution)
    }

    fun getRetributionList(refresh: Boolean) {
        if (refresh || nextPage) {
            if (refresh) {
                page = 1
            }
            xtendEndpoints.retributionCollection(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    dbManager.realm.executeTransaction { realm ->
                        if (refresh) {
                            // The delete and the insert share one transaction, so the cache is
                            // replaced in a single step.
                            realm.delete(Retribution::class.java)
                        }
                        dbManager.realm.insertOrUpdate(it.embedded.listRetribution)
                    }
                    view?.retributionFetched(it.embedded.listRetribution, refresh)
                    // Example: a response with page 2 and pageCount 3 sets page to 3 and nextPage
                    // to true, while page 3 of 3 sets nextPage to false and stops scroll paging
                    // until a refresh.
                    page = it.page + 1
                    nextPage = it.pageCount > it.page
                }, {
                    it.printStackTrace()
                    val content = it.handleErrors()
                    // handleErrors turns the throwable into content whose message is shown, with a
                    // fixed fallback text when that message is null.
                    view?.showMessage(content.message ?: "unknown error. Please try again later.")
                })
        }
    }
}
