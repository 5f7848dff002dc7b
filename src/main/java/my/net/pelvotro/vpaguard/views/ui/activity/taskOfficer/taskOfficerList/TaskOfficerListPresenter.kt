/*
 * Supplies officer tasks to TaskOfficerListView from two sources. The first is Task rows stored in
 * Realm, wrapped in an AdapterOfficerTask. The second is pages from the task collection endpoint,
 * which are upserted into Realm and then passed on to the view. The fields page and nextPage carry
 * the paging state between calls. A refresh resets the request to page 1, and a non-refresh call
 * runs only when the last response reported more pages. Requests run on the io scheduler and
 * results arrive on the main thread.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.taskOfficer.taskOfficerList

import android.app.Application

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.Sort
import io.realm.kotlin.where

import java.util.ArrayList

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.model.taskOfficer.Task
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager
import my.net.pelvotro.vpaguard.utils.extensionfunction.handleErrors
import my.net.pelvotro.vpaguard.views.base.mvp.BasePresenter
import my.net.pelvotro.vpaguard.views.ui.activity.taskOfficer.taskOfficerList.adapter.AdapterOfficerTask

class TaskOfficerListPresenter(private val xtendEndpoints: XtendEndpoints,
                               private val sharedPreferencesManager: SharedPreferencesManager,
                               private val context: Application,
                               private val dbManager: DbManager) : BasePresenter<TaskOfficerListView>() {
    /**
     * The next page to request: it starts at 1 and becomes response.page + 1 after each stored
     * page.
     */
    private var page = 1
    /**
     * False at first, so the first getTaskList call does nothing unless refresh is true.
     */
    private var nextPage = false
    private var uuid = ""

    fun loadData() {
        // Rows are sorted by createdAt, newest first; the adapter also receives the user's
        // timeZone, which is null when no profile is stored.
        val listTask = dbManager.realm.where<Task>().sort("createdAt", Sort.DESCENDING).findAll() ?: ArrayList<Task>()
        val userProfile = dbManager.findDbUserProfile()
        val adapterOfficerTask = AdapterOfficerTask(task = listTask,
                                                    timeZone = userProfile?.timeZone)
        // A tapped row is routed to the view's itemClicked.
        adapterOfficerTask.setOnItemClickListener { view?.itemClicked(it) }
        view?.dataLoaded(adapterOfficerTask)
    }

    fun getTaskList(refresh: Boolean) {
        // Example: after a response with page 2 and pageCount 3, page becomes 3 and nextPage
        // becomes true, so a call with refresh false fetches page 3. After page 3, nextPage is
        // false and later non-refresh calls are ignored.
        if (refresh || nextPage ) {

            if (refresh) page = 1

            xtendEndpoints
                .getTaskCollection(page = page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        response.embedded?.let {
                            // When embedded or its task list is null, nothing is stored and page
                            // stays unchanged; the view is told of an empty page.
                            it.listTaskOfficer?.let { tasks ->
                                val realm = Realm.getDefaultInstance()
                                // The whole page is written in one transaction on a fresh default
                                // Realm instance, which is closed right after.
                                realm.executeTransaction {
                                    it.insertOrUpdate(tasks)
                                }
                                realm.close()
                                // The view receives the page before page and nextPage advance.
                                view?.requestFetched(listTask = tasks, renew = refresh)
                                page = response.page + 1
                                nextPage = response.pageCount > response.page
                            }
                        } ?: view?.requestFetched(listTask = emptyList(), renew = refresh)
                    },
                    { e ->
                        e.printStackTrace()
                        // The error is mapped through handleErrors, and a fixed fallback text is
                        // used when the result has no message.
                        val dialogContent = handleErrors(e)
                        view?.showMessage(dialogContent.message ?: "Unknown error, please try again later.")
                    }
                )
        }
    }
}
