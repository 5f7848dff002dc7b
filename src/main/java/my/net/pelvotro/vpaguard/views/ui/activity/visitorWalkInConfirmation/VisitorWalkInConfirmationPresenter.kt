/*
 * Turns the confirmed walk-in visitor into multipart form parts and sends them through the Xtend
 * endpoint. It then reports success or failure to the attached confirmation view on the main
 * thread. Each text field is always sent, with an empty string in place of null.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.visitorWalkInConfirmation

import android.app.Application

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager
import my.net.pelvotro.vpaguard.utils.extensionfunction.handleErrors
import my.net.pelvotro.vpaguard.utils.extensionfunction.requestPartImage
import my.net.pelvotro.vpaguard.views.base.mvp.BasePresenter

import okhttp3.MultipartBody

class VisitorWalkInConfirmationPresenter(private val xtendEndpoints: XtendEndpoints,
                                         private val sharedPreferencesManager: SharedPreferencesManager,
                                         private val context: Application,
                                         private val dbManager: DbManager) : BasePresenter<VisitorWalkInConfirmationView>() {
    fun submitVisitor(name : String?,
                      purpose : String?,
                      destinationUuid : String?,
                      relationUuid : String?,
                      visitorPhotoPath : String?,
                      vehiclePhotoPath : String?,
                      platNumber : String?,
                      endTime : String?) {

        // Each null text argument is sent as an empty string, so the server receives every field
        // name.
        val partName = MultipartBody.Part.createFormData(
                "name", name?:""
        )

        // The relation UUID is sent as the visitorType field, and the destination UUID is sent as
        // requestedBy below.
        val partVisitorType = MultipartBody.Part.createFormData(
                "visitorType", relationUuid?:""
        )

        val partEndTime = MultipartBody.Part.createFormData(
                "visitEndTime", endTime?:""
        )

        val partPurpose = MultipartBody.Part.createFormData(
                "purpose", purpose?:""
        )

        val partDestination = MultipartBody.Part.createFormData(
                "requestedBy", destinationUuid?:""
        )

        val partPlatNumber = MultipartBody.Part.createFormData(
                "vehiclePlateNumber", platNumber?:""
        )

        // A photo part is built only when its path is non-null. Otherwise null is passed to the
        // endpoint for that slot.
        val partVisitorPhoto = visitorPhotoPath?.let {
            requestPartImage(
                    "photo0", visitorPhotoPath
            )
        }

        val partVehiclePhoto = vehiclePhotoPath?.let {
            requestPartImage(
                    "photo1", vehiclePhotoPath
            )
        }

        // subscribeOn moves the request onto the IO scheduler. observeOn delivers the callbacks on
        // the main thread, so the view can update its UI.
        xtendEndpoints.sendVisitorWalkIn(
                partName,partVisitorType,partEndTime,partPurpose,partDestination,partPlatNumber,partVisitorPhoto,partVehiclePhoto)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                },
                        {
                            // handleErrors turns the throwable into an error object. If that
                            // object has no message, a fixed fallback text is shown instead.
                            e->
                            e.printStackTrace()
                            val errorMsg = e.handleErrors()
                            view?.failedSending(errorMsg.message ?: "unknown error occurred. Please try again later.")
                        },
                        {
                            // Success is reported from the completion callback, not from any
                            // emitted item, because emitted items are ignored by the first, empty
                            // lambda.
                            view?.successSendVisitor()
                        })
    }
}
