/*
 * Supplies the bill category screen with its two fixed categories and caches billing status ids
 * fetched from the Xtend endpoint. loadData builds the adapter on the calling thread and pushes it
 * to the view, so it shows nothing when no view is attached. getBillingStatus runs asynchronously
 * and only writes shared preferences, never touching the view.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.billcategory

import android.app.Application

import androidx.core.content.ContextCompat

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.model.billcategory.BillType
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager
import my.net.pelvotro.vpaguard.views.base.mvp.BasePresenter
import my.net.pelvotro.vpaguard.views.ui.activity.billcategory.adapter.AdapterBill

class BillCategoryPresenter constructor(
    private val xtendEndpoints: XtendEndpoints,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val context: Application,
    private val dbManager: DbManager
) :
    BasePresenter<BillCategoryView>() {

    fun loadData() {
        // Type numbers 1 and 2 must match the cases that BillCategoryActivity.itemClicked switches
        // on.
        val listBills = ArrayList<BillType>().apply {
            this.add(
                BillType(
                    1,
                    "Maintenance",
                    icon = ContextCompat.getDrawable(context, R.drawable.ic_bill_maintenance)
                )
            )
            this.add(
                BillType(
                    2,
                    "Retribution",
                    icon = ContextCompat.getDrawable(context, R.drawable.ic_bill_retribution)
                )
            )
        }
        val adapter = AdapterBill(listBills).apply {
            // Taps go to whichever view is attached when the tap happens, not one captured now.
            this.onItemClickListener {
                getView()?.itemClicked(it)
            }
        }
        getView()?.dataLoaded(adapter)
    }

    fun getBillingStatus() {
        val keyString  = context.getString(R.string.billing_status_format)
        xtendEndpoints
            .getBillingStatus()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ res ->
                for(item in res.embedded.listBillingStatus) {
                    // Each status name is placed into the billing_status_format string to form its
                    // preference key.
                    val key = String.format(keyString, item.name)
                    // A key that already exists keeps its stored uuid, so only statuses not seen
                    // before are written; a failed request is dropped by the empty error handler.
                    if(!sharedPreferencesManager.containKey(key)) {
                        sharedPreferencesManager.putDataString(key, item.uuid)
                    }
                }
            }, { })
    }
}
