/*
 * Loads one panic detail by the id kept in shared preferences, then chains a directions request
 * from the guard's current location to the panic location, and hands both results to the attached
 * view. Both network calls run on the IO scheduler, and the view callbacks run on the main thread.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.panicdetailvisit

import android.location.Location

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import my.net.pelvotro.vpaguard.api.google.GoogleEndpoints
import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.model.panicdetail.ResponsePanicDetail
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager
import my.net.pelvotro.vpaguard.utils.extensionfunction.handleErrors
import my.net.pelvotro.vpaguard.views.base.mvp.BasePresenter

class PanicDetailVisitPresenter(private val xtendEndpoints: XtendEndpoints,
                                private val googleEndpoints: GoogleEndpoints,
                                private val sharedPreferencesManager: SharedPreferencesManager) : BasePresenter<PanicDetailVisitView>() {

    /**
     * This screen's class name is stored under "lastActivity" before any network work, so it is
     * recorded even when the loads fail.
     */
    fun onLoadData(locationGuard: Location) {
        sharedPreferencesManager.putDataString("lastActivity", PanicDetailVisitActivity::class.java.name)
        val uuidPanicDetail = sharedPreferencesManager.getDataString("uuidPanicDetail")
        // The flatMap lambda sets this before it makes the directions request, so it holds the
        // panic detail whenever the success callback runs.
        var responsePanicDetail: ResponsePanicDetail? = null
        xtendEndpoints.panicDetail(uuidPanicDetail)
                .flatMap {
                    // Keep the panic detail for the view, then ask for directions from the guard to it
                    responsePanicDetail = it
                    val latitudePanicVisit = it.latitude!!.toDouble()
                    val longitudePanicVisit = it.longitude!!.toDouble()
                    // Both ends are "latitude,longitude" strings. For example, a guard at 3.139,
                    // 101.686 gives the origin "3.139,101.686".
                    googleEndpoints.getDirections("${locationGuard.latitude},${locationGuard.longitude}", "$latitudePanicVisit,$longitudePanicVisit")
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    getView()?.loadData(responsePanicDetail, it, locationGuard)
                }, {
                    it.printStackTrace()
                    val errorResponse = it.handleErrors()
                    getView()?.loadDataFailed(errorResponse.message)
                }, {

                })
    }

}
