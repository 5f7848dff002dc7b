/*
 * Drives a screen that shows several billing records together and pays them in one request.
 * Billing rows and the user's name come from the local Realm store through DbManager, while the
 * receipt header and the payment go through XtendEndpoints on an IO thread, with results delivered
 * on the main thread. Every outcome is passed to the attached BillingMultiView. guardName is
 * shared state: fetchBilling fills it and the payment's completion reuses it, so fetchBilling
 * should run before doMultiplePay.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.billingmulti

import android.app.Application
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmQuery
import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.model.billingdetail.BillingUuid
import my.net.pelvotro.vpaguard.model.billingdetail.BodyPostBillingMultiple
import my.net.pelvotro.vpaguard.model.billingdetail.ResponseBillingMultiple
import my.net.pelvotro.vpaguard.model.billingdetail.ResponseBillingReceipt
import my.net.pelvotro.vpaguard.model.billinglist.Billing
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager
import my.net.pelvotro.vpaguard.views.base.mvp.BasePresenter

class BillingMultiPresenter(
    private val xtendEndpoints: XtendEndpoints,
    private val context: Application,
    private val dbManager: DbManager,
    private val sharedPreferencesManager: SharedPreferencesManager
) : BasePresenter<BillingMultiView>() {
    /**
     * Holds "first last" once fetchBilling finds a profile with a first name, and stays empty
     * otherwise.
     */
    var guardName = ""
    fun fetchUser() {
        //Fetch user infos
        val tempDbUser = dbManager.findDbUserProfile()
        // With no stored profile the view is not called at all.
        if (tempDbUser != null) {
            view?.userFetched(tempDbUser)
        }
    }

    fun fetchBillingHeader() {
        xtendEndpoints.receiptHeader()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<ResponseBillingReceipt> {
                override fun accept(t: ResponseBillingReceipt) {
                    // The fresh header is cached before it is shown, so the error path below can
                    // read it back later.
                    dbManager.getRealm().executeTransaction { realm ->
                        realm.insertOrUpdate(t)
                    }
                    view?.setBillingHeader(t)

                }

            }, object : io.reactivex.functions.Consumer<Throwable> {
                override fun accept(t: Throwable) {
                    t.printStackTrace()
                    // On any network failure the last cached header is shown instead, which is
                    // null if none was ever stored.
                    view?.setBillingHeader(fetchLocalBillingHeader())
                }

            })
    }

    /**
     * Looks up the cached receipt whose billingReceiptType is exactly "Billing Receipt" and
     * returns the first match or null.
     */
    private fun fetchLocalBillingHeader(): ResponseBillingReceipt? {
        return dbManager.getRealm().where(ResponseBillingReceipt::class.java)
            .equalTo("billingReceiptType", "Billing Receipt")
            ?.findFirst()
    }

    fun fetchBilling(uuids: List<String>) {
        val realmQuery: RealmQuery<Billing> = dbManager.getRealm().where(Billing::class.java)

        // Builds uuid == a OR uuid == b and so on, because or() is inserted only before the second
        // and later ids. For ["a","b"] the query becomes uuid == "a" OR uuid == "b". An empty list
        // adds no condition, so the query then matches every stored Billing.
        var index = 0
        uuids.forEach {
            if (index > 0) {
                realmQuery.or()
            }
            realmQuery
                .equalTo("uuid", it)

            index++
        }
        var dbBilling = listOf<Billing>()
        val tempDbBilling = realmQuery.findAll()
        if (tempDbBilling != null) {
            // The copy detaches the results from Realm, so the view receives plain objects.
            dbBilling = dbManager.getRealm().copyFromRealm(tempDbBilling)
        }

        dbManager.findDbUserProfile()?.firstName?.let {
            // The last name falls back to empty, so a profile "Ali" with no last name gives "Ali "
            // with a trailing space.
            guardName = "$it ${dbManager.findDbUserProfile()?.lastName ?: ""}"
        }
        view?.billingFetched(dbBilling, guardName, null)

    }

    fun doMultiplePay(method: String, uuids: List<String>, name: String, note: String) {
        var resultList: List<Billing> = listOf()
        var refNumber: String? = null

        // An empty uuids list sends nothing and leaves the view untouched.
        if (uuids.isNotEmpty()) {
            when (method) {
                "Cash" -> {
                }
                "Cheque" -> {
                }
                "Credit Card" -> {
                }
            }
            val uuidData: MutableList<BillingUuid> = mutableListOf()
            uuids.forEach {
                uuidData.add(BillingUuid(it))
            }
            // The request carries method, note, name and one BillingUuid per id, in the order
            // given.
            val bodyPost = BodyPostBillingMultiple(method, note, name, uuidData)
            xtendEndpoints.postBilling(bodyPost)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object: Consumer<ResponseBillingMultiple>{
                    override fun accept(t: ResponseBillingMultiple) {
                        // The result is only stored here, and the view hears about it in the
                        // completion action that follows a successful emission.
                        refNumber = t.refNumber
                        resultList = t.billing
                        // The write uses a separate default Realm instance that is opened and
                        // closed around this transaction, not DbManager's instance.
                        val realm = Realm.getDefaultInstance()
                        realm.executeTransaction{
                            it.insertOrUpdate(t.billing)
                        }
                        realm.close()
                    }

                }, object: Consumer<Throwable>{
                    override fun accept(t: Throwable) {
                        // On error only a toast is shown, and the completion action does not run,
                        // so successPayment is not called.
                        view?.toastMessage(t.localizedMessage ?: t.toString())
                    }
                }, object: Action{
                    override fun run() {
                        view?.successPayment()
                        // Passes the server's updated billing list and reference number, together
                        // with guardName from an earlier fetchBilling.
                        view?.billingFetched(resultList, guardName, refNumber)
                    }
                })
        }
    }
    fun savePrinterAddress(address: String){
        // The printer address lives under a fixed key, and getPrinterAddress returns an empty
        // string until one is saved.
        sharedPreferencesManager.putDataString("bluetoothPrinterAddress", address)
    }
    fun getPrinterAddress(): String{
        return sharedPreferencesManager.getDataString("bluetoothPrinterAddress", "")
    }
}
