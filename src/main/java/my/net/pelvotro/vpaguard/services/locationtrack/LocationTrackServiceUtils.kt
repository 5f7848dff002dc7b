/*
 * Uploads one location sample for the panic detail whose UUID is stored under "uuidPanicDetail",
 * building a BodyUpdateLocationGuardPanicAlert from the coordinates and that UUID.
 */
package my.net.pelvotro.vpaguard.services.locationtrack

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.model.updatelocationguardpanicalert.BodyUpdateLocationGuardPanicAlert
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager

class LocationTrackServiceUtils(private val xtendEndpoints: XtendEndpoints,
                                private val sharedPreferencesManager: SharedPreferencesManager) {

    fun onSendUpdateLocationGuard(latitude: Double, longitude: Double, altitude: Double)
    {
        val uuidPanicDetail = sharedPreferencesManager.getDataString("uuidPanicDetail")
        val body = BodyUpdateLocationGuardPanicAlert(latitude, longitude, altitude, uuidPanicDetail)
        // The request runs on the io scheduler and reports back on the main thread; success and
        // completion are ignored, errors only print a stack trace, and the subscription is not
        // kept, so each call is fire-and-forget.
        xtendEndpoints.updateLocationGuardPanicAlert(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                        },{
                            it.printStackTrace()
                        },{
                        }
                )
    }
}
