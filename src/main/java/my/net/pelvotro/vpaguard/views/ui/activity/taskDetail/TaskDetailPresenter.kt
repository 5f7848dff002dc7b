/*
 * Fetches one request's detail by uuid, subscribing on the IO scheduler and delivering results on
 * the Android main thread. On success it writes the request into the default Realm before passing
 * it to the view. Any error is printed, mapped through handleErrors, and its message is sent to
 * the view.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.taskDetail

import android.app.Application

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager
import my.net.pelvotro.vpaguard.utils.extensionfunction.handleErrors
import my.net.pelvotro.vpaguard.views.base.mvp.BasePresenter

class TaskDetailPresenter constructor(
    private val xtendEndpoints: XtendEndpoints,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val context: Application,
    private val dbManager: DbManager): BasePresenter<TaskDetailView>() {

    fun onLoadData(uuid: String) {

        xtendEndpoints.getRequestDetail(uuid)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ request ->
                Realm.getDefaultInstance().apply {
                    executeTransaction {
                        it.insertOrUpdate(request)
                    }
                    close()
                }

                // Because of the safe call, a detached view gets nothing, but the request is still
                // stored.
                view?.loadData(request)
            }, {
                it.printStackTrace()
                val errorHandled = it.handleErrors()
                view?.loadDataFailed(errorHandled.message)
            })

    }
}
