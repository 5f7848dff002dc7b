/*
 * Runs guard-side visitor check-in and check-out from a scanned QR code. Each public method checks
 * the code and posts it to the matching XtendEndpoints call on the IO scheduler. It then parses
 * the raw JSON reply on the main thread. The reply's keys decide whether it is an apartment result
 * or a visitor-pass result; the presenter builds the matching model and hands it to the attached
 * VisitorCheckInOutView, and any error goes to the view's failure callback. The two methods share
 * only the endpoint client, the Context and the view, so they can be called in any order.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.visitorcheckinout

import android.content.Context

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import my.net.pelvotro.vpaguard.R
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

/**
 * The Context is used here only to look up the invalid-QR message. The view comes from
 * BasePresenter and is always read through view?., so a result that arrives while view is null is
 * dropped without notice.
 */
class VisitorCheckInOutPresenter(
    private val xtendEndpoints: XtendEndpoints,
    private val context: Context
) : BasePresenter<VisitorCheckInOutView>() {
    /**
     * Starts an asynchronous check-in and returns at once, and the outcome arrives later through a
     * view callback. An empty code is rejected locally with the invalid_qr_code string and no
     * request is made. Any non-empty code, including one made only of spaces, is sent unchanged,
     * because the test is isEmpty rather than isBlank.
     */
    fun onVisitorCheckIn(qrCode: String) {
        if (qrCode.isEmpty()) {
            view?.visitorCheckInFailed(context.getString(R.string.invalid_qr_code))
        } else {
            val body = BodyVisitorCheckIn(qrCode = qrCode)
            // subscribeOn sends the request on the IO pool, and observeOn delivers the reply and
            // any error on the main thread, so the callbacks below can call view methods directly.
            xtendEndpoints.visitorCheckIn(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ responseBody ->
                    val json = responseBody.string()
                    // The whole body is parsed as one JSON object, and the JSONObject constructor
                    // throws JSONException if the text is not a JSON object.
                    val jsonObject = JSONObject(json)
                    when {
                        // An apartment response carries username, name, address and status; anything else is a visitor pass
                        jsonObject.has("username") && jsonObject.has("name") && jsonObject.has("address") && jsonObject.has("status") -> {
                            // Example: a reply of username "u1", name "A", address "B", status
                            // "active" and unitNumber "3" takes this branch. The same reply
                            // without username falls through to the visitor branch below.
                            val username = jsonObject.getString("username")
                            val name = jsonObject.getString("name")
                            val address = jsonObject.getString("address")
                            val status = jsonObject.getString("status")
                            // unitNumber is not among the keys tested in the condition, yet
                            // getString throws JSONException when it is absent, so an apartment
                            // reply must carry it too.
                            val unitNumber = jsonObject.getString("unitNumber")
                            val responseApartmentCheckIn = ResponseApartmentCheckIn(
                                username = username,
                                name = name,
                                address = address,
                                status = status,
                                unitNumber = unitNumber
                            )
                            // The named argument selects the apartment overload of visitorCheckIn.
                            view?.visitorCheckIn(responseApartmentCheckIn = responseApartmentCheckIn)
                        }

                        else -> {
                            // The visitor branch needs a nested requestedBy object with name,
                            // uuid, address and unitNumber, plus every top-level field read below.
                            // getJSONObject and getString throw JSONException on the first missing
                            // key, before any view method is called, so no partly filled result
                            // reaches the view.
                            val requestedByJSONObject = jsonObject.getJSONObject("requestedBy")
                            val requestedByName = requestedByJSONObject.getString("name")
                            val requestedByUuid = requestedByJSONObject.getString("uuid")
                            val requestedByAddress = requestedByJSONObject.getString("address")
                            val requestedByUnitNumber =
                                requestedByJSONObject.getString("unitNumber")
                            val visitorName = jsonObject.getString("name")
                            val visitStartTime = jsonObject.getString("visitStartTime")
                            val visitEndTime = jsonObject.getString("visitEndTime")
                            val purpose = jsonObject.getString("purpose")
                            val vehicleType = jsonObject.getString("vehicleType")
                            val vehicleColor = jsonObject.getString("vehicleColor")
                            val createdAt = jsonObject.getString("createdAt")
                            val updatedAt = jsonObject.getString("updatedAt")
                            val visitorUuid = jsonObject.getString("uuid")
                            val vehiclePlateNumber = jsonObject.getString("vehiclePlateNumber")
                            val visitorQrCode = jsonObject.getString("qrCode")
                            val requestedBy = RequestedBy(
                                name = requestedByName,
                                uuid = requestedByUuid,
                                address = requestedByAddress,
                                unitNumber = requestedByUnitNumber
                            )
                            val account = jsonObject.getString("account")
                            val visitorType = jsonObject.getString("visitorType")
                            val visitorStatus = jsonObject.getString("visitorStatus")
                            val responseVisitorCheckIn = ResponseVisitorCheckIn(
                                name = visitorName,
                                visitStartTime = visitStartTime,
                                visitEndTime = visitEndTime,
                                purpose = purpose,
                                vehicleType = vehicleType,
                                vehiclePlateNumber = vehiclePlateNumber,
                                vehicleColor = vehicleColor,
                                createdAt = createdAt,
                                updatedAt = updatedAt,
                                uuid = visitorUuid,
                                qrCode = visitorQrCode,
                                requestedBy = requestedBy,
                                account = account,
                                visitorType = visitorType,
                                visitorStatus = visitorStatus
                            )
                            // The named argument selects the visitor-pass overload.
                            view?.visitorCheckIn(responseVisitorCheckIn = responseVisitorCheckIn)
                        }
                    }
                }, { throwable ->
                    throwable.printStackTrace()
                    // handleErrors turns the throwable into an error object, and that object's
                    // message is passed to visitorCheckInFailed, whose parameter accepts null. The
                    // stack trace is printed first.
                    val serverError = throwable.handleErrors()
                    view?.visitorCheckInFailed(message = serverError.message)
                }, {
                })
        }
    }

    /**
     * Follows the same flow as onVisitorCheckIn, but uses the check-out endpoint, builds the
     * visitorcheckout models and reports through the check-out callbacks. An empty code again
     * fails locally without a request.
     */
    fun onVisitorCheckOut(qrCode: String) {
        if (qrCode.isEmpty()) {
            view?.visitorCheckOutFailed(context.getString(R.string.invalid_qr_code))
        } else {
            val body = BodyVisitorCheckOut(qrCode = qrCode)
            // The same threading applies as on check-in: the request goes out on the IO pool and
            // the callbacks run on the main thread.
            xtendEndpoints.visitorCheckOut(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ responseBody ->
                    val json = responseBody.string()
                    val jsonObject = JSONObject(json)
                    when {
                        // An apartment response carries username, name, address and status; anything else is a visitor pass
                        jsonObject.has("username") && jsonObject.has("name") && jsonObject.has("address") && jsonObject.has("status") -> {
                            // This is the apartment branch, and as on check-in, unitNumber must be
                            // present even though the condition does not test it.
                            val username = jsonObject.getString("username")
                            val name = jsonObject.getString("name")
                            val address = jsonObject.getString("address")
                            val status = jsonObject.getString("status")
                            val unitNumber = jsonObject.getString("unitNumber")
                            val responseApartmentCheckOut = ResponseApartmentCheckOut(
                                username = username,
                                name = name,
                                address = address,
                                status = status,
                                unitNumber = unitNumber
                            )
                            view?.visitorCheckOut(responseApartmentCheckOut = responseApartmentCheckOut)
                        }

                        else -> {
                            // In the visitor branch, any missing key throws JSONException before
                            // the view is reached.
                            val requestedByJSONObject = jsonObject.getJSONObject("requestedBy")
                            val requestedByName = requestedByJSONObject.getString("name")
                            val requestedByUuid = requestedByJSONObject.getString("uuid")
                            val requestedByAddress = requestedByJSONObject.getString("address")
                            val requestedByUnitNumber =
                                requestedByJSONObject.getString("unitNumber")
                            val visitorName = jsonObject.getString("name")
                            val visitStartTime = jsonObject.getString("visitStartTime")
                            val visitEndTime = jsonObject.getString("visitEndTime")
                            val purpose = jsonObject.getString("purpose")
                            val vehicleType = jsonObject.getString("vehicleType")
                            val vehicleColor = jsonObject.getString("vehicleColor")
                            val createdAt = jsonObject.getString("createdAt")
                            val updatedAt = jsonObject.getString("updatedAt")
                            val visitorUuid = jsonObject.getString("uuid")
                            val vehiclePlateNumber = jsonObject.getString("vehiclePlateNumber")
                            val visitorQrCode = jsonObject.getString("qrCode")
                            // The name is fully qualified because the RequestedBy imported at the
                            // top is the check-in model, and ResponseVisitorCheckOut takes the
                            // check-out package's own RequestedBy.
                            val requestedBy = my.net.pelvotro.vpaguard.model.visitorcheckout.RequestedBy(
                                name = requestedByName,
                                uuid = requestedByUuid,
                                address = requestedByAddress,
                                unitNumber = requestedByUnitNumber
                            )
                            val account = jsonObject.getString("account")
                            val visitorType = jsonObject.getString("visitorType")
                            val visitorStatus = jsonObject.getString("visitorStatus")
                            val responseVisitorCheckOut = ResponseVisitorCheckOut(
                                name = visitorName,
                                visitStartTime = visitStartTime,
                                visitEndTime = visitEndTime,
                                purpose = purpose,
                                vehicleType = vehicleType,
                                vehiclePlateNumber = vehiclePlateNumber,
                                vehicleColor = vehicleColor,
                                createdAt = createdAt,
                                updatedAt = updatedAt,
                                uuid = visitorUuid,
                                qrCode = visitorQrCode,
                                requestedBy = requestedBy,
                                account = account,
                                visitorType = visitorType,
                                visitorStatus = visitorStatus
                            )
                            view?.visitorCheckOut(responseVisitorCheckOut = responseVisitorCheckOut)
                        }
                    }
                }, { throwable ->
                    throwable.printStackTrace()
                    // The failure path mirrors check-in and reports through visitorCheckOutFailed.
                    val serverError = throwable.handleErrors()
                    view?.visitorCheckOutFailed(message = serverError.message)
                }, {
                })
        }
    }
}
