/*
 * Loads a retribution's detail and then a header from the network, saves the header to Realm and
 * passes both, with the stored user profile, to the view. It also builds receipt text lines from
 * the locally stored retribution, and after a successful post it builds label/value rows for
 * printing. fetchLocalData sets guardName, currency and title, and fetchRetributionResult reads
 * them, so fetchLocalData must run before a post completes or those print fields stay empty. The
 * Bluetooth printer address is kept in shared preferences under one key.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.retributionDetail

import android.app.Application
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.model.retributionDetail.BodyPostRetribution
import my.net.pelvotro.vpaguard.model.retributionList.Header
import my.net.pelvotro.vpaguard.model.retributionList.Retribution
import my.net.pelvotro.vpaguard.model.retributionList.RetributionResult
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager
import my.net.pelvotro.vpaguard.utils.extensionfunction.handleErrors
import my.net.pelvotro.vpaguard.views.base.mvp.BasePresenter
import my.net.pelvotro.vpaguard.views.ui.activity.billingdetail.adapter.PairValueData

class RetributionDetailPresenter(private val xtendEndpoints: XtendEndpoints,
                                 private val sharedPreferencesManager : SharedPreferencesManager,
                                 private val context : Application,
                                 private val dbManager : DbManager) : BasePresenter<RetributionDetailView>() {

    /**
     * Assigned only when onLoadData succeeds; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var header : Header

    /**
     * These three stay empty until fetchLocalData finds a matching retribution.
     */
    var guardName : String = ""
    var currency : String = ""
    var title : String = ""
    fun onLoadData(uuid: String) {
        var retributionDetail : Retribution = Retribution()
        // The detail call runs first, and flatMap stores its result in the local before switching
        // to the header call, so the subscriber receives only the header; a failure in either call
        // reaches the single error handler.
        xtendEndpoints.retributionDetail(uuid)
                .flatMap {
                    retributionDetail = it
                    xtendEndpoints.retributionHeader()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->

                    //save header to DB
                    header = result
                    // A separate default Realm instance is opened just for this write and closed
                    // right after it.
                    val realm = Realm.getDefaultInstance()
                    realm.executeTransaction { db: Realm ->
                        db.insertOrUpdate(result)
                    }
                    realm.close()

                    //get userProfile DB
                    val dbUserProfile = dbManager.findDbUserProfile()
                    view?.loadData(retributionDetail, header, dbUserProfile)

                }, { error ->
                    error.printStackTrace()
                    // handleErrors turns the throwable into an object whose message is shown by
                    // the view.
                    val errorMessage = error.handleErrors()
                    view?.loadDataFailed(errorMessage.message)
                })
    }

    fun fetchLocalData(uuid: String){
        val data : MutableList<String> = mutableListOf()
        // Refreshing first lets the query see writes committed through other Realm instances.
        dbManager.getRealm().refresh()
        val retribution = dbManager.getRealm().where(Retribution::class.java)
                .equalTo("uuid", uuid)
                .findFirst()


        // When no retribution matches, the view still gets an empty list and the fields keep their
        // earlier values.
        if (retribution!=null){
            data.add("-----------------------------------------------")
            data.add("${retribution.account?.currency} ${retribution.amount}")
            data.add("-----------------------------------------------")
            val current = Calendar.getInstance().time
            // Current date and time, in 24-hour format, separated by a run of spaces.
            data.add("${SimpleDateFormat("yyyy/MM/dd", Locale.US).format(current)}       ${SimpleDateFormat("HH:mm:ss", Locale.US).format(current)}")

            dbManager.findDbUserProfile()?.run {
                if (firstName != null) {
                    // The name line is added only when a first name exists; a missing last name
                    // leaves a trailing space.
                    guardName = "$firstName ${dbManager.findDbUserProfile()?.lastName ?: ""}"
                    data.add(guardName)
                }
            }

            currency = retribution.account?.currency ?: ""

            title = retribution.retributionName


        }

        view?.successLoadRetributionData(data)


    }

    fun getPrinterAddress(): String {
        // Returns an empty string when no address has been saved.
        return sharedPreferencesManager.getDataString("bluetoothPrinterAddress", "")
    }

    fun savePrinterAddress(address: String) {
        sharedPreferencesManager.putDataString("bluetoothPrinterAddress", address)
    }

    /**
     * The result is captured in onNext and used only in onComplete, so print rows are built once
     * the stream finishes without error; if nothing is emitted, nothing is printed.
     */
    fun onPostRetribution(uuid: String, name: String, note: String) {
        val bodyPostRetribution = BodyPostRetribution(uuid, name, note)
        var retribution : RetributionResult? = null
        xtendEndpoints.postRetribution(bodyPostRetribution)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    retribution = result
                }, { error ->
                    error.printStackTrace()
                    val errorMessage = error.handleErrors()
                    view?.postRetributionFailed(errorMessage.message)

                }, {
                    retribution?.run {
                        fetchRetributionResult(this)
                    }

                })
    }

    private fun fetchRetributionResult(retributionResult: RetributionResult){
        val data : MutableList<PairValueData> = mutableListOf()

        // Uses a 12-hour clock with AM/PM, unlike the 24-hour time on the local receipt.
        val current = SimpleDateFormat("yyyy/MM/dd @ hh:mm a", Locale.US).format(Calendar.getInstance().time)
        data.add(PairValueData("Date", current, null, false))
        data.add(PairValueData("Name", retributionResult.paidBy ?: "--Empty--", null, false))
        data.add(PairValueData("Address", "-", null, false))
        data.add(PairValueData("Status", retributionResult.retributionStatus ?: "--Empty--", null, false))
        data.add(PairValueData("Note", retributionResult.note ?: "--Empty--", null, false))

        // The amount row is labelled with title from fetchLocalData; discount and tax are fixed at
        // "0,00", so Total repeats the amount.
        data.add(PairValueData(title, retributionResult.amount ?: "--Empty--", null, true))
        data.add(PairValueData("Discount", "0,00", null, true))
        data.add(PairValueData("Tax", "0,00", null, true))
        data.add(PairValueData("Total", retributionResult.amount ?: "--Empty--", null, true))


        // A missing retribution number is sent as an empty string.
        view?.printRetributionResult(data, currency, guardName, retributionResult.retributionNumber ?: "", title)

    }

}
