/*
 * Sends a scanned QR code to the check-in or check-out endpoint and turns the JSON reply into one
 * of two model types for the view. Both methods follow the same path: reject an empty code
 * locally, run the request on an IO thread, parse and deliver on the Android main thread. The
 * reply's shape picks the model: a reply with username, name, address and status is an apartment
 * record, and any other reply is read as a visitor record with a nested requestedBy object. Errors
 * are turned into a message by handleErrors, and the safe calls on view drop any result when view
 * is null.
 */
package my.net.pelvotro.vpaguard.views.ui.fragment.visitorCheckingScan

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.model.visitorcheckin.BodyVisitorCheckIn
import my.net.pelvotro.vpaguard.model.visitorcheckin.RequestedBy
import my.net.pelvotro.vpaguard.model.visitorcheckin.ResponseApartmentCheckIn
import my.net.pelvotro.vpaguard.model.visitorcheckin.ResponseVisitorCheckIn
import my.net.pelvotro.vpaguard.model.visitorcheckout.BodyVisitorCheckOut
import my.net.pelvotro.vpaguard.model.visitorcheckout.ResponseApartmentCheckOut
import my.net.pelvotro.vpaguard.model.visitorcheckout.ResponseVisitorCheckOut
import my.net.pelvotro.vpaguard.utils.extensionfunction.handleErrors
import my.net.pelvotro.vpaguard.views.base.mvp.BasePresenter
import org.json.JSONObject

class VisitorCheckingScanPresenter(private val xtendEndpoints: XtendEndpoints) : BasePresenter<VisitorCheckingScanView>() {

    fun onVisitorCheckin(qrCode: String) {

        // Only a zero-length code is rejected here; a code of spaces still goes to the server.
        if (qrCode.isEmpty()) {
            view?.visitorCheckInFailed("Invalid QR Code provided. Please try again.")
        } else {
            val bodyVisitorCheckIn = BodyVisitorCheckIn(qrCode)

            xtendEndpoints.visitorCheckIn(bodyVisitorCheckIn)
                    .subscribeOn(Schedulers.io()) //Making a separate worker thread apart from main thread
                    .observeOn(AndroidSchedulers.mainThread()) // show on the main thread
                    .subscribe({ response ->

                        val result = JSONObject(response.string())

                        // The branch hinges on these four keys only; unitNumber is read below
                        // without being checked, and getString throws JSONException for a missing
                        // or null key.
                        if (result.has("username") && result.has("name") && result.has("address") && result.has("status") ){

                            // For example, a reply with username, name, address, status and
                            // unitNumber becomes an apartment result passed to the apartment
                            // overload of visitorCheckIn.
                            val responseApartmentCheckIn = ResponseApartmentCheckIn(result.getString("username"), result.getString("name"), result.getString("address"), result.getString("status"), result.getString("unitNumber"))
                            view?.visitorCheckIn(responseApartmentCheckIn)

                        } else {

                            // A reply without the four apartment keys must carry a requestedBy
                            // object, since getJSONObject throws when the key is absent or not an
                            // object.
                            val requestedByJSONObject = result.getJSONObject("requestedBy")
                            val requestedBy = RequestedBy(requestedByJSONObject.getString("name"), requestedByJSONObject.getString("uuid"), requestedByJSONObject.getString("address"), requestedByJSONObject.getString("unitNumber"))

                            // Every one of these keys must be present in a visitor reply, because
                            // getString throws on any missing one.
                            val responseVisitorCheckIn = ResponseVisitorCheckIn(result.getString("name"), result.getString("visitStartTime"), result.getString("visitEndTime"), result.getString("purpose"),
                                    result.getString("vehicleType"), result.getString("vehiclePlateNumber"), result.getString("vehicleColor"), result.getString("createdAt"),
                                    result.getString("updatedAt"), result.getString("uuid"), result.getString("qrCode"), requestedBy, result.getString("account"),
                                    result.getString("visitorType"), result.getString("visitorStatus"))


                            view?.visitorCheckIn(responseVisitorCheckIn)

                        }

                    }, { error ->
                        error.printStackTrace()
                        // handleErrors converts the throwable into a model whose message is shown
                        // through the same failure callback used for an empty code.
                        val model = error.handleErrors()
                        view?.visitorCheckInFailed(model.message)
                    })
        }

    }

    /**
     * Mirrors onVisitorCheckin step for step, with the same apartment-versus-visitor test on the
     * reply, but calls the check-out endpoint and builds check-out model types.
     */
    fun onVisitorCheckOut(qrCode: String) {

        if (qrCode.isEmpty()) {
            view?.visitorCheckOutFailed("Invalid QR Code provided. Please try again.")
        } else {
            val bodyVisitorCheckOut = BodyVisitorCheckOut(qrCode)

            xtendEndpoints.visitorCheckOut(bodyVisitorCheckOut)
                    .subscribeOn(Schedulers.io()) //Making a separate worker thread apart from main thread
                    .observeOn(AndroidSchedulers.mainThread()) // show on the main thread
                    .subscribe({ response ->

                        val result = JSONObject(response.string())

                        if (result.has("username") && result.has("name") && result.has("address") && result.has("status") ){

                            val responseApartmentCheckOut = ResponseApartmentCheckOut(result.getString("username"), result.getString("name"), result.getString("address"), result.getString("status"), result.getString("unitNumber"))
                            view?.visitorCheckOut(responseApartmentCheckOut)

                        } else {

                            val requestedByJSONObject = result.getJSONObject("requestedBy")
                            // Fully qualified because the imported RequestedBy belongs to the
                            // check-in model package.
                            val requestedBy = my.net.pelvotro.vpaguard.model.visitorcheckout.RequestedBy(requestedByJSONObject.getString("name"), requestedByJSONObject.getString("uuid"), requestedByJSONObject.getString("address"), requestedByJSONObject.getString("unitNumber"))

                            val responseVisitorCheckOut = ResponseVisitorCheckOut(result.getString("name"), result.getString("visitStartTime"), result.getString("visitEndTime"), result.getString("purpose"),
                                    result.getString("vehicleType"), result.getString("vehiclePlateNumber"), result.getString("vehicleColor"), result.getString("createdAt"),
                                    result.getString("updatedAt"), result.getString("uuid"), result.getString("qrCode"), requestedBy, result.getString("account"),
                                    result.getString("visitorType"), result.getString("visitorStatus"))
                            view?.visitorCheckOut(responseVisitorCheckOut)

                        }

                    }, { error ->
                        error.printStackTrace()
                        val model = error.handleErrors()
                        view?.visitorCheckOutFailed(model.message)
                    })
        }
    }

}
