/*
 * Fetches requests with the "Approved" status from the Xtend endpoints page by page, stores them
 * in Realm and pushes them to the attached TaskListView. loadData builds the adapter over the
 * Realm requests, newest first. getRequestList first reads the status collection to find the uuid
 * of the status named "Approved", then fetches a page of that status. submitQuery searches using
 * the same uuid. page and nextPage persist between calls, so a call without refresh fetches only
 * when the previous response reported more pages; network work runs on the io scheduler and
 * results are handled on the main thread.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.taskList

import android.app.Application

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Sort

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.model.request.Request
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager
import my.net.pelvotro.vpaguard.utils.extensionfunction.handleErrors
import my.net.pelvotro.vpaguard.views.base.mvp.BasePresenter
import my.net.pelvotro.vpaguard.views.ui.activity.taskList.adapter.AdapterRequest

class TaskListPresenter(
        private val xtendEndpoints: XtendEndpoints,
        private val sharedPreferencesManager: SharedPreferencesManager,
        private val context: Application,
        private val dbManager: DbManager
) : BasePresenter<TaskListView>() {

    /**
     * Next page to request; reset to 1 on refresh and set to response.page + 1 after each
     * successful fetch.
     */
    private var page: Int = 1
    /**
     * Starts false, so only refresh calls fetch until a response reports pageCount greater than
     * page.
     */
    private var nextPage: Boolean = false
    private var uuid: String = ""

    fun loadData() {
        //Load data on initialisation
        val results = dbManager.realm.where(Request::class.java).sort("createdAt", Sort.DESCENDING).findAll() ?: arrayListOf<Request>() //returns list when null
        val profile = dbManager.findDbUserProfile()
        val adapter = AdapterRequest(results, profile?.timeZone)
        adapter.setOnItemClickListener {
            getView()?.itemClicked(it)
        }
        getView()?.dataLoaded(adapter)
    }

    fun getRequestList(refresh: Boolean) {
        // With refresh false and no further page known, the call does nothing.
        if(refresh || nextPage) {

            if(refresh) {
                page = 1
            }

            // flatMap chains the request-collection call onto the status response; if no status is
            // named "Approved", uuid keeps its previous value.
            xtendEndpoints.getStatusCollection().flatMap {
                it.embedded.listRequest?.forEach {
                    if(it.name == "Approved"){
                        uuid = it.uuid.toString()
                    }
                }

                xtendEndpoints.getRequestCollection(uuid, page)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).
                    subscribe( { response ->
                        if (response.embedded?.listRequest != null) {
                            response.embedded.listRequest.let { listRequest ->
                                dbManager.realm.executeTransaction { realm ->
                                    if(refresh) {
                                        realm.delete(Request::class.java)
                                    }
                                    dbManager.realm.insertOrUpdate(listRequest)
                                }
                                getView()?.requestFetched(listRequest, refresh)
                                // Example: page 2 with pageCount 3 sets page to 3 and nextPage
                                // true; page 3 with pageCount 3 leaves nextPage false.
                                page = response.page + 1
                                nextPage = (response.pageCount > response.page)
                            }
                        } else {
                            // A missing list leaves page and nextPage unchanged.
                            getView()?.showMessage("Your task list is empty, good job!")
                        }
                    }, {
                        it.printStackTrace()
                        // handleErrors turns the throwable into dialog content; its message is
                        // shown, or a generic fallback when that message is null.
                        val dialogContent = it.handleErrors()
                        getView()?.showMessage(dialogContent.message ?: "Unknown error. Please try again later.")
                    })
        }
    }

    fun submitQuery(query: String) {
        xtendEndpoints.postSearch(uuid, query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {
                    if (it.embedded?.listRequest != null) {
                        it.embedded.listRequest.let {
                            // Search hits replace the rows but are not written to Realm and do not
                            // change page or nextPage.
                            getView()?.requestFetched(it, true)
                        }
                    } else {
                        getView()?.showMessage("No match found.")
                    }
                }, {
                    it.printStackTrace()
                    val dialogContent = it.handleErrors()
                    getView()?.showMessage(dialogContent.message ?: "Unknown error. Please try again later.")
                })
    }
}
