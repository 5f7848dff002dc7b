/*
 * Loads complaints page by page from the Xtend endpoint, caches them in Realm and reports the
 * results to a ComplainView. A refresh restarts at page 1 and replaces the cached rows, while
 * later pages are added to them. The fields page, nextPage, loading and generation carry the
 * paging state between calls. A failed request falls back to the cached list before the error is
 * reported.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.complain

import android.app.Application
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Sort
import java.util.Locale
import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.model.complain.Complain
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager
import my.net.pelvotro.vpaguard.utils.extensionfunction.handleErrors
import my.net.pelvotro.vpaguard.views.base.mvp.BasePresenter
import my.net.pelvotro.vpaguard.views.ui.activity.complain.adapter.AdapterComplain

/**
 * Maps a status to a hex colour after trimming it and lowercasing it with Locale.US, so " In
 * Progress " gives "#EDB443". Any status not listed gets "#F2674C".
 */
fun getComplainStatusColor(status: String): String {
    return when (status.trim().toLowerCase(Locale.US)) {
        "pending" -> "#EC1C24"
        "resolved" -> "#21C07A"
        "in progress" -> "#EDB443"
        else -> "#F2674C"
    }
}

class ComplainPresenter(
    private val xtendEndpoints: XtendEndpoints,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val context: Application,
    val dbManager: DbManager
) : BasePresenter<ComplainView>() {

    var page = 1
    var nextPage = false
    // True while a page is on its way, so further scroll events do not ask for it again.
    private var loading = false
    // Identifies the latest request, so answers to earlier ones are ignored.
    private var generation = 0

    /**
     * Builds an empty adapter that uses the stored user's time zone, which is null when no profile
     * is found, and hands the adapter to the view.
     */
    fun prepareAdapter() {
        val dbUser = dbManager.findDbUserProfile()
        val adapter = AdapterComplain(mutableListOf(), dbUser?.timeZone)
        adapter.setOnItemClickListener { item ->
            getView()?.itemClicked(item)
        }
        getView()?.updateData(adapter)
    }

    /**
     * Reads every cached complaint newest first, copies the rows out of Realm and delivers them as
     * a refresh with no further page. An empty cache therefore leads the view to its empty layout.
     */
    fun retreiveLocal() {
        var result = mutableListOf<Complain>()
        val localData = dbManager.realm.where(Complain::class.java)
            .sort(
                "createdAt", Sort.DESCENDING
            )
            .findAll()

        localData?.let { data ->
            result = dbManager.realm.copyFromRealm(data)
        }
        getView()?.dataFetched(result, true, false)
    }

    /**
     * A load-more call is dropped while a request is in flight, but a refresh always goes through
     * and bumps generation, so the answer to the older request is discarded. For example, a
     * refresh resets page to 1. A reply with page 1 and pageCount 3 then sets page to 2 and
     * nextPage to true, and a later reply for page 3 sets nextPage to false.
     */
    fun retreiveComplain(isRefresh: Boolean) {
        if (loading && !isRefresh) return
        loading = true
        val current = ++generation
        if (isRefresh) {
            page = 1
        }

        xtendEndpoints.complainCollection(page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { complain ->
                    if (current != generation) return@subscribe
                    loading = false
                    // On a refresh the whole Complain table is cleared before inserting. The cache
                    // then holds only the new first page plus any pages loaded after it.
                    dbManager.realm.executeTransaction { realm ->
                        if (isRefresh) {
                            realm.delete(Complain::class.java)
                        }

                        dbManager.realm.insertOrUpdate(complain.embedded.listComplain)

                    }

                    page = (complain.page + 1)
                    nextPage = complain.pageCount > complain.page
                    getView()?.dataFetched(complain.embedded.listComplain, isRefresh, nextPage)

                },
                { throwable ->
                    if (current != generation) return@subscribe
                    loading = false
                    throwable.printStackTrace()
                    // Shows the cached data first. showMessage then switches the screen to the
                    // failed-connection layout.
                    retreiveLocal()
                    getView()?.showMessage("Please check your internet connection")
                    handleErrors(throwable)
                }
            )
    }
}
