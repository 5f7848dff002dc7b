/*
 * Shows a paged, filterable list of billings; an injected presenter does the data work and calls
 * back through the BillingListView methods. onActivityInject attaches the view, onCreate wires the
 * listeners and toolbar, onStart reloads location groups and units, and onResume requests the
 * first page. The fields address, locationIndex and unitIndex hold the current filter, and every
 * list request (search, swipe refresh, load more) sends those same three values. dataLoaded must
 * install the AdapterBilling before billingFetched, updateViewItem or the load-more path run,
 * because those cast the RecyclerView adapter to it without checking.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.billinglist

import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import my.net.pelvotro.genietemplate.Button.ButtonWithIcon
import my.net.pelvotro.genietemplate.Input.BaseTextInput
import my.net.pelvotro.genietemplate.Input.EdittextDropdown
import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.di.component.activity.billinglist.DaggerBillingListActivityComponent
import my.net.pelvotro.vpaguard.di.module.activity.billinglist.BillingListActivityModule
import my.net.pelvotro.vpaguard.model.billinglist.Billing
import my.net.pelvotro.vpaguard.model.locationgroup.LocationGroup
import my.net.pelvotro.vpaguard.utils.extensionfunction.hideLoading
import my.net.pelvotro.vpaguard.utils.extensionfunction.hideSoftInputKeyboard
import my.net.pelvotro.vpaguard.utils.extensionfunction.showLoading
import my.net.pelvotro.vpaguard.views.base.BaseActivity
import my.net.pelvotro.vpaguard.views.ui.activity.billingdetail.BillingDetailActivity
import my.net.pelvotro.vpaguard.views.ui.activity.billinglist.adapter.AdapterBilling
import my.net.pelvotro.vpaguard.views.ui.activity.billingmulti.BillingMultiActivity
import org.jetbrains.anko.intentFor
import javax.inject.Inject

class BillingListActivity : BaseActivity()
    , BillingListView {

    /**
     * Position of the group chosen in the location dialog; it is sent with each list request and
     * is not reset in onResume.
     */
    var locationIndex: Int = 0
    override fun onActivityInject() {
        // The presenter field is lateinit and is filled by inject(this), so attachView has to come
        // after it.
        DaggerBillingListActivityComponent.builder()
            .appComponent(appComponent)
            .billingListActivityModule(BillingListActivityModule())
            .build()
            .inject(this)
        presenter.attachView(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_billing_list)

        initListener()
        initToolbar()

        presenter.loadData()
    }

    @Inject lateinit var presenter: BillingListPresenter
    var address: String? = null
    var unitIndex: Int = 0

    override fun onResume() {
        super.onResume()
        // Requests page one (renew = true) with the filter values still held in the fields; the
        // inputs are cleared only after the request goes out, so the request still carries the
        // previous filter.
        presenter.getBillingList(true, address, locationIndex, unitIndex)

        findViewById<BaseTextInput>(R.id.activity_billing_list_address).setTextValue("")
        findViewById<EdittextDropdown>(R.id.activity_billing_list_unit).setTextValue("")
        findViewById<EdittextDropdown>(R.id.activity_billing_list_location_group).setTextValue(null)

        findViewById<ButtonWithIcon>(R.id.activity_billing_list_search_button).setTitleText(getString(R.string.search))
    }

    override fun onStart() {
        super.onStart()
        presenter.fetchLocalLocationGroup()
        presenter.prepareUnitAdapter()

        presenter.getState()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    private fun initListener() {
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout_activity_billing_list).setOnRefreshListener {
            // Pull-to-refresh always reloads page one with the current filter.
            presenter.getBillingList(true, address, locationIndex, unitIndex)
        }

        findViewById<BaseTextInput>(R.id.activity_billing_list_address).inputLayout.editText?.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // The raw text is stored even when it is blank or null, but units are filtered
                    // only for non-blank input; for example, "  " sets address to "  " and does
                    // not call filterUnitsByAddress.
                    address = s?.toString()
                    if (s != null && s.toString().trim().isNotEmpty()) {
                        presenter.filterUnitsByAddress(s.toString())
                    }

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            }
        )

        findViewById<ButtonWithIcon>(R.id.activity_billing_list_search_button).setOnClickListener {

            // The loading state is shown only when the refresh layout is not already refreshing,
            // so a search during a pull-to-refresh starts no second indicator.
            if (!(findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout_activity_billing_list).isRefreshing))
                findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout_activity_billing_list).showLoading()

            // The collapsed sheet's title repeats the address text being searched for.
            findViewById<TextView>(R.id.activity_billing_list_search_title)
                .text = findViewById<BaseTextInput>(R.id.activity_billing_list_address).getTextValue()

            // Collapses the search sheet and hides the keyboard before the request, so the list is
            // visible when results arrive.
            searchView?.isHideable = true
            searchView?.state = BottomSheetBehavior.STATE_COLLAPSED
            hideSoftInputKeyboard()

            presenter.getBillingList(true, address, locationIndex, unitIndex)
        }

        // searchView is assigned only here, after the click listener above is registered; the
        // listener runs later on a click and uses safe calls.
        searchView = BottomSheetBehavior.from(findViewById<LinearLayout>(R.id.activity_billing_list_search_view))
        // The peek height is a pixel value passed to BottomSheetBehavior.
        searchView?.peekHeight = 230
    }

    private fun initToolbar() {
        val myToolbar = findViewById<Toolbar>(R.id.toolbar_main_toolbar)
        // The title is upper-cased with the default locale.
        myToolbar.title = getString(R.string.bill_collector).toUpperCase()

        setSupportActionBar(myToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_billing_list_activity, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> onBackPressed()
            // The filter item only writes a log line.
            R.id.filter_menu_billing_list_activity -> Log.i("clicked", "filter")
            R.id.payment_menu_billing_list_activity -> presenter.payMultiple()
        }
        // Every item, handled or not, still goes to the superclass, and its result is returned.
        return super.onOptionsItemSelected(item)
    }

    var show: Boolean = true

    override fun searchVisibility(visible: Boolean) {
        show = visible
    }

    var searchView: BottomSheetBehavior<LinearLayout>? = null
    /**
     * Installs the list adapter; the later callbacks that cast to AdapterBilling depend on this
     * having run.
     */
    override fun dataLoaded(adapter: AdapterBilling) {
        findViewById<RecyclerView>(R.id.recycler_view_activity_billing_list).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler_view_activity_billing_list).addItemDecoration(
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        )

        findViewById<RecyclerView>(R.id.recycler_view_activity_billing_list).adapter = adapter
    }

    override fun clearListViewChecked() {
        // The type check keeps this call from failing when no AdapterBilling has been installed
        // yet.
        if (findViewById<RecyclerView>(R.id.recycler_view_activity_billing_list).adapter is AdapterBilling) {
            (findViewById<RecyclerView>(R.id.recycler_view_activity_billing_list).adapter as AdapterBilling).clearCheckedUuid()
        }
    }

    override fun itemClicked(billing: Billing) {
        // The detail screen receives the billing's uuid under the "uuid" extra.
        val intent = intentFor<BillingDetailActivity>()
        intent.putExtra("uuid", billing.uuid)
        startActivity(intent)
    }


    override fun billingFetched(listBilling: List<Billing>, renew: Boolean, nextPage: Boolean) {
        // Stops any refresh indicator started by a swipe or by the search button.
        if (findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout_activity_billing_list).isRefreshing)
            findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout_activity_billing_list).hideLoading()

        val adapter = findViewById<RecyclerView>(R.id.recycler_view_activity_billing_list).adapter as AdapterBilling
        // Removes the footer row that load-more added before the new page is merged in.
        adapter.unsetLoadingView()

        // renew = true replaces the list (first page); false appends, as when load-more fetches
        // the next page.
        if (renew) adapter.setItems(listBilling)
        else adapter.addItems(listBilling)

        // Long-press selection is enabled only while unitIndex is above 0; a new location group
        // resets it to 0 and turns it off on the next fetch.
        if (unitIndex > 0) {
            adapter.setOnItemLongClickListener { billing, view -> presenter.onLongClickPerformed(billing, view) }
        } else adapter.unsetOnItemLongClickListener()

        // The listener is replaced on every response, so it captures this response's nextPage.
        // When that is false, reaching the end does nothing; when it is true, a loading row is
        // shown and the next page is requested with renew = false.
        adapter.setOnLoadMoreListener {
            if (nextPage) {
                adapter.setLoadingView()
                presenter.getBillingList(false, address, locationIndex, unitIndex)
            }
        }
    }

    override fun showMessage(message: String) {
        // A message also ends the refresh indicator, so a failed request does not leave it
        // spinning.
        if (findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout_activity_billing_list).isRefreshing)
            findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout_activity_billing_list).hideLoading()

        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun locationGroupFetched(locationGroup: List<LocationGroup>) {

    }

    override fun locationGroupLoaded(adapter: LocationGroupAdapter) {
        // Each click builds a new dialog over the same LocationGroupAdapter, so the groups shown
        // are whatever that adapter holds at the time.
        findViewById<EdittextDropdown>(R.id.activity_billing_list_location_group).setOnClickListener {

            val builder = AlertDialog.Builder(this)
            val listView = ListView(this)

            listView.adapter = adapter

            val dialog = with(builder) {
                setView(listView)
            }.create()

            val window = dialog.window
            // Asks for the soft keyboard to be visible while the dialog is open.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

            dialog.show()
            listView.setOnItemClickListener { adapterView, view, i, l ->
                val g = adapterView.getItemAtPosition(i) as LocationGroup
                findViewById<EdittextDropdown>(R.id.activity_billing_list_location_group).setTextValue(g.name)
                // The position in the dialog list is the group index; the unit list is refetched.
                locationIndex = i
                // The old unit position would not match the refetched unit list, so it is cleared.
                unitIndex = 0
                // Loads the units of the chosen group; the null second argument is passed through
                // as given.
                presenter.fetchUnitsInLocation(i, null)
                dialog.dismiss()
            }
        }
    }

    override fun unitAdapter(adapter: LocationGroupAdapter) {

    }

    override fun setUnitList(items: List<LocationGroup>) {
        // The names are copied when the list arrives, so each dialog shows that snapshot.
        val list = arrayListOf<String>()

        for (item: LocationGroup in items)
            list.add(item.name)

        findViewById<EdittextDropdown>(R.id.activity_billing_list_unit).setOnClickListener {

            val builder = AlertDialog.Builder(this)
            val listView = ListView(this)
            // The same list_text_label layout serves for the rows and for the dropdown view.
            val adapter = ArrayAdapter<String>(
                this,
                R.layout.list_text_label,
                list
            )
            adapter.setDropDownViewResource(R.layout.list_text_label)

            listView.adapter = adapter

            val dialog = with(builder) {
                setView(listView)
            }.create()

            val window = dialog.window
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

            dialog.show()
            // The picked position is the unit index the next search sends.
            listView.setOnItemClickListener { adapterView, view, i, l ->
                val g = adapterView.getItemAtPosition(i) as String
                unitIndex = i
                // The field shows the chosen unit name, while the request sends only its position.
                findViewById<EdittextDropdown>(R.id.activity_billing_list_unit).setTextValue(g)
                dialog.dismiss()
            }
        }
    }

    override fun searchLabel(label: String) {
        // Writes the given label into the address input.
        findViewById<BaseTextInput>(R.id.activity_billing_list_address).setTextValue(label)
    }

    override fun updateViewItem(uuid: String) {
        val adapter = findViewById<RecyclerView>(R.id.recycler_view_activity_billing_list).adapter as AdapterBilling
        // Marks the billing with this uuid as checked in the adapter.
        adapter.updateCheckedUuid(uuid)
    }

    override fun updateMenu(visible: Boolean) {
        val myToolbar = findViewById<Toolbar>(R.id.toolbar_main_toolbar)
        // The payment item is found in the toolbar's menu, so onCreateOptionsMenu must have
        // inflated it before this is called.
        myToolbar.menu.findItem(R.id.payment_menu_billing_list_activity).isVisible = visible
    }

    override fun doMultiPayment(listUuid: List<String>) {
        // Opens the multi-payment screen with the selected uuids passed under the "uuids" extra.
        startActivity(intentFor<BillingMultiActivity>("uuids" to listUuid))
    }

    override fun onError() {

    }

}
