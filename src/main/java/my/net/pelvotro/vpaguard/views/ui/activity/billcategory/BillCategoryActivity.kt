/*
 * Lists the bill categories and routes a tap to the matching list screen. The injected presenter
 * builds the adapter and hands it back through dataLoaded, forwards taps to itemClicked, and also
 * fetches billing statuses in the background. Both presenter calls in onCreate come after
 * setContentView, because dataLoaded looks up the RecyclerView in that layout.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.billcategory

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.di.component.activity.billcategory.DaggerBillCategoryActivityComponent
import my.net.pelvotro.vpaguard.di.module.activity.billcategory.BillCategoryActivityModule
import my.net.pelvotro.vpaguard.model.billcategory.BillType
import my.net.pelvotro.vpaguard.views.base.BaseActivity
import my.net.pelvotro.vpaguard.views.ui.activity.billcategory.adapter.AdapterBill
import my.net.pelvotro.vpaguard.views.ui.activity.billinglist.BillingListActivity
import my.net.pelvotro.vpaguard.views.ui.activity.retributionList.RetributionListActivity

import org.jetbrains.anko.intentFor

class BillCategoryActivity : BaseActivity(), BillCategoryView {

    @Inject
    lateinit var presenter: BillCategoryPresenter

    /**
     * Builds the Dagger component from the app component, fills presenter, then attaches this
     * view. loadData needs both: without an attached view, getView() is null and no adapter is
     * shown.
     */
    override fun onActivityInject() {
        DaggerBillCategoryActivityComponent.builder()
            .appComponent(getAppComponent())
            .billCategoryActivityModule(BillCategoryActivityModule())
            .build()
            .inject(this)
        presenter.attachView(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bill_category)
        initToolbar()
        presenter.loadData()
        presenter.getBillingStatus()
    }

    private fun initToolbar() {
        findViewById<Toolbar>(R.id.toolbar_main_toolbar)
            .title = getString(R.string.bill_collector).toUpperCase()
        // Making this toolbar the action bar with home-as-up shows a back arrow whose clicks
        // arrive as android.R.id.home in onOptionsItemSelected.
        setSupportActionBar(findViewById(R.id.toolbar_main_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            else -> {
                //Do nothing.
            }
        }
        // Home still returns the superclass result after going back.
        return super.onOptionsItemSelected(item)
    }


    override fun dataLoaded(adapter: AdapterBill) {
        findViewById<RecyclerView>(R.id.recycler_view_activity_bill_category).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler_view_activity_bill_category).addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        findViewById<RecyclerView>(R.id.recycler_view_activity_bill_category).adapter = adapter
    }

    override fun onError() {

    }

    /**
     * Type 1 opens the billing list with the type passed as the billType extra, type 2 opens the
     * retribution list, and any other type does nothing.
     */
    override fun itemClicked(billType: BillType) {
        when(billType.type){
            1 -> startActivity(intentFor<BillingListActivity>().putExtra("billType",billType.type))

            2 -> startActivity(intentFor<RetributionListActivity>())
        }
    }
}
