/*
 * Builds the billing detail screen and its printed receipt from a billing record stored in Realm.
 * It also sends payment updates to the server and loads the receipt header. loadDataDetail reads
 * one Billing by uuid and builds two lists of label/value rows: one for the screen and one for
 * printing. It passes both lists to the view. paidBillingStatus patches the billing and saves the
 * server's copy to Realm. It then sets paid and reruns loadDataDetail, so the paid and
 * methodPayment fields carry payment state between these calls. getBillingHeader caches the header
 * in Realm and falls back to that cached copy when the request fails.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.billingdetail

import android.app.Application
import android.util.Log

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.model.billingdetail.BodyUpdateStatusBilling
import my.net.pelvotro.vpaguard.model.billingdetail.ResponseBillingReceipt
import my.net.pelvotro.vpaguard.model.billinglist.Billing
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager
import my.net.pelvotro.vpaguard.utils.extensionfunction.handleErrors
import my.net.pelvotro.vpaguard.views.base.mvp.BasePresenter
import my.net.pelvotro.vpaguard.views.ui.activity.billingdetail.adapter.PairValueData
import my.net.pelvotro.vpaguard.views.ui.activity.billinglist.getStatusColor

class BillingDetailPresenter(
    private val xtendEndpoints: XtendEndpoints,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val context: Application,
    private val dbManager: DbManager
) : BasePresenter<BillingDetailView>() {

    fun loadDataDetail(uuid: String) {
        val item = mutableListOf<PairValueData>()
        val itemPrint = mutableListOf<PairValueData>()
        var billingStatus: String? = null
        var note: String? = null
        var address = ""

        var currency = ""
        var title = ""

        // Refreshing brings this Realm instance up to the latest committed data before the query.
        // This lets a reload after a payment see the billing written in paidBillingStatus.
        dbManager.getRealm().refresh()
        val result = dbManager.getRealm().where(
            Billing::class.java
        ).equalTo("uuid", uuid).findFirst()

        var totalIncGst = ""

        // If no billing matches the uuid, both lists stay empty and the title and currency stay
        // empty strings, but the view is still called below.
        result?.run {
            billingStatus = result.billingStatus

            result.title?.let {
                title = it
                item.add(PairValueData("Title", it, null, false))
            }

            currency = "${result.currency}"
            item.add(PairValueData("Issued By", result.issuedBy, null, false))
            // The timestamp is the moment the detail is loaded, not a field of the billing, in the
            // form year/month/day @ 12-hour time with an AM/PM marker in the US locale.
            item.add(
                PairValueData(
                    "Date, Time",
                    SimpleDateFormat("yyyy/MM/dd @ hh:mm a", Locale.US).format(Calendar.getInstance().time),
                    null,
                    false
                ).also {
                    itemPrint.add(it)
                })
            // Only the first transaction is used, for both the payer name and the note.
            if (result.billingTransaction != null && result.billingTransaction!!.size > 0) {
                result.billingTransaction!![0]?.paidBy?.let { paidBy ->
                    PairValueData(
                        "Name",
                        paidBy,
                        null,
                        false
                    ).also {
                        item.add(it)
                        itemPrint.add(it)
                    }
                }

                if (result.billingTransaction!![0]?.info != null) {
                    note = result.billingTransaction!![0]?.info
                }
            }

            // The address defaults to an empty string, so the Address row is always added to both
            // lists.
            if (result.userProfile?.address != null) {
                address = result.userProfile?.address!!
            }

            PairValueData(
                "Address",
                address,
                null,
                false
            ).also {
                item.add(it)
                itemPrint.add(it)
            }
            itemPrint.add(
                PairValueData(
                    "Status",
                    result.billingStatus,
                    getStatusColor(result.billingStatus),
                    false
                )
            )

            // The status is lowercased before the check, so "NEW" and "new" both keep the pay
            // button. Any other status, such as "Paid", hides the button and marks the bill as
            // paid. paid is a field, so once it is true it stays true for later loads.
            if (!excludedPayBtn.contains(result.billingStatus.toLowerCase())) {
                view?.hidePayButton()
                paid = true
                methodPayment = result.paymentMethod
            }

            // The Method row appears only on the printed receipt, and a missing method prints as
            // "--Empty--".
            if (paid) {
                var paymentMethod = methodPayment
                if (paymentMethod == null) paymentMethod = "--Empty--"
                itemPrint.add(PairValueData("Method", "$paymentMethod", null, false))
            }

            totalIncGst = result.total

            // The bill's own title is used as the row label and its amount as the value, with the
            // same true flag given to the other money rows.
            item.add(
                PairValueData(
                    title,
                    result.amount,
                    null,
                    true
                )
            )

            result.period?.let { period ->
                item.add(
                    PairValueData(
                        "Period",
                        period,
                        null,
                        false
                    )
                )
            }

            note?.let { note ->
                item.add(PairValueData("Note", note, null, false))
                itemPrint.add(PairValueData("Note", note, null, false))
            }

            itemPrint.add(
                PairValueData(
                    title,
                    result.amount,
                    null,
                    true
                )
            )
            itemPrint.add(
                PairValueData(
                    "Discount",
                    result.discount,
                    null,
                    true
                )
            )
            itemPrint.add(
                PairValueData(
                    "Tax",
                    result.tax,
                    null,
                    true
                )
            )
            itemPrint.add(PairValueData("Total", totalIncGst, null, true))
        }

        // The screen list is delivered first and the print list after it. Both are built in the
        // same pass.
        view?.dataDetailLoaded(item, billingStatus)

        var renderPrint = ""
        // The name printed on the receipt is the profile's first name plus its last name, if
        // present. With no first name it stays empty.
        val useProfile = dbManager.findDbUserProfile()
        if (useProfile != null && useProfile.firstName != null) {
            renderPrint = "${useProfile.firstName} ${useProfile.lastName ?: ""}"
        }

        view?.setBillingDataPrint("", itemPrint, title, currency, renderPrint)
    }

    /**
     * Statuses in this list leave the pay button visible.
     */
    private val excludedPayBtn = listOf("new")
    var methodPayment: String? = null
    var paid = false

    /**
     * Reads the stored printer address on every access, so a value saved by savePrinterAddress is
     * seen at once.
     */
    val printerAddress get() = sharedPreferencesManager.getDataString("bluetoothPrinterAddress", "")

    fun paidBillingStatus(billingUuid: String, method: String, name: String, note: String) {
        methodPayment = method
        val format = context.getString(R.string.billing_status_format)
        // Cash maps to a "Paid" key, Credit Card and Cheque map to a "Pending" key, and any other
        // method maps to an empty key. The key names a status id kept in shared preferences.
        val paymentName = when (method) {
            "Cash" -> {
                String.format(format, "Paid")
            }
            "Credit Card" -> {
                String.format(format, "Pending")
            }
            "Cheque" -> {
                String.format(format, "Pending")
            }
            else -> {
                ""
            }
        }

        // If the key is not stored, or its id is empty, no request is made and the view gets no
        // message. methodPayment has still been updated above.
        if (sharedPreferencesManager.containKey(paymentName)) {
            val paymentId = sharedPreferencesManager.getDataString(paymentName, "")
            if (paymentId.isNotEmpty()) {

                // On success, the returned billing is saved to Realm, paid is set, and the detail
                // is rebuilt. This rebuild lets the receipt pick up the new status and the Method
                // row.
                xtendEndpoints.patchBilling(
                    billingUuid,
                    BodyUpdateStatusBilling(paymentId, note, method, name)
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ billingNew ->
                        //find old billing than update it
                        dbManager.getRealm().executeTransaction { realm ->
                            realm.insertOrUpdate(billingNew)
                        }
                        paid = true

                        loadDataDetail(billingUuid)
                    }, { error ->
                        error.printStackTrace()
                        val err = handleErrors(error)
                        // The message from handleErrors is shown when present; otherwise a generic
                        // retry message is shown.
                        view?.toastMessage(err.message ?: "unknown error. Please try again later.")
                    }, {
                        // The third callback runs when the stream completes and opens the print
                        // dialog.
                        view?.printDialog()
                    })
            }
        }

    }

    /**
     * A fetched header is cached in Realm and shown. On any error, the header last cached with
     * type "Billing Receipt" is shown instead, which is null if none was ever saved.
     */
    fun getBillingHeader() {
        xtendEndpoints.receiptHeader()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                dbManager.getRealm().executeTransaction { realm ->
                    Log.i("getBillingHeader", it.toString())
                    realm.insertOrUpdate(it)
                }
                view?.billingHeader(it)
            }, { error ->
                error.printStackTrace()
                view?.billingHeader(localBillingHeader())
            })
    }

    private fun localBillingHeader(): ResponseBillingReceipt? {
        return dbManager.getRealm().where(ResponseBillingReceipt::class.java)
            .equalTo("billingReceiptType", "Billing Receipt").findFirst()
    }

    fun savePrinterAddress(address: String) {
        sharedPreferencesManager.putDataString("bluetoothPrinterAddress", address)
    }

}
