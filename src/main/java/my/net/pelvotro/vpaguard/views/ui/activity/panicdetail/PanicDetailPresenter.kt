/*
 * Loads one panic alert's detail and marks an alert as about to be visited, relaying each outcome
 * to the attached PanicDetailView. Both requests run on the IO scheduler and deliver results on
 * the Android main thread. Failures are printed, turned into a message by handleErrors, and sent
 * to the matching failure callback. Because getView() may return null, a result arriving after the
 * view is detached is dropped. The subscriptions are not kept.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.panicdetail

import android.app.Application

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.model.updatepanicbeforevisit.BodyUpdatePanicAlertBeforeVisit
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager
import my.net.pelvotro.vpaguard.utils.extensionfunction.handleErrors
import my.net.pelvotro.vpaguard.views.base.mvp.BasePresenter

class PanicDetailPresenter constructor(
    private val xtendEndpoints: XtendEndpoints,
    private val context: Application,
    private val sharedPreferencesManager: SharedPreferencesManager
) : BasePresenter<PanicDetailView>() {

    fun onLoadData(uuidPanic: String) {

        xtendEndpoints.panicDetail(uuidPanic)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                this.getView()?.loadData(it)

            }, {
                it.printStackTrace()
                val content = it.handleErrors()
                this.getView()?.loadDataFailed(content.message)
            }, {

            })
    }

    fun onVisit(uuidPanicDetail: String) {

        // An empty id is rejected locally with a string resource, so no request is sent.
        if (uuidPanicDetail.isEmpty()) {
            getView()?.visitFailed(context.getString(R.string.invalid_execute))
            return
        }

        xtendEndpoints.updatePanicAlertBeforeVisit(BodyUpdatePanicAlertBeforeVisit(uuidPanicDetail))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The id is saved under the key "uuidPanicDetail" only after the server accepts
                // it. It is written before visit() so anything visit() starts can already read it.
                sharedPreferencesManager.putDataString("uuidPanicDetail",uuidPanicDetail)
                this.getView()?.visit()

            }, {
                it.printStackTrace()
                val content = it.handleErrors()
                this.getView()?.visitFailed(content.message)
            }, {

            })
    }

}
