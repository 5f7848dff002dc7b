/*
 * Lists tenants in a RecyclerView so the user can pick one, and returns the chosen tenant's uuid
 * and address to the calling activity as a result. After Dagger injection the activity attaches
 * itself to the presenter, then onCreate shows a blocking progress dialog and asks the presenter
 * to load data. The presenter answers through the TenantListView callbacks: dataLoaded installs
 * the adapter, successRefresh replaces its items after a swipe refresh, failedFetch reports an
 * error, and itemSelected ends the screen. The toolbar search box narrows the list through the
 * adapter's Filter.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.tenantList

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_tenant_list.*

import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.di.component.activity.tenantList.DaggerTenantListActivityComponent
import my.net.pelvotro.vpaguard.di.module.activity.tenantList.TenantListActivityModule
import my.net.pelvotro.vpaguard.model.userprofile.Tenant
import my.net.pelvotro.vpaguard.utils.extensionfunction.hideLoading
import my.net.pelvotro.vpaguard.views.base.BaseActivity
import my.net.pelvotro.vpaguard.views.ui.activity.tenantList.adapter.AdapterTenant

class TenantListActivity : BaseActivity(),
        TenantListView{

    companion object{
        /**
         * The caller reads the selected tenant's uuid and address from the result intent under
         * these two keys.
         */
        const val TENANT_DESTINATION = "tenantDestination"
        const val TENANT_ADDRESS = "tenantAddress"
    }

    @Inject
    lateinit var presenter: TenantListPresenter
    private lateinit var progressDialog : ProgressDialog
    private var adapterTenant: AdapterTenant? = null

    override fun onActivityInject() {
        DaggerTenantListActivityComponent
                .builder()
                .appComponent(appComponent)
                .tenantListActivityModule(TenantListActivityModule())
                .build()
                .inject(this)
        // Runs after inject() because `presenter` is a lateinit property that is only set by the
        // injection.
        presenter.attachView(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tenant_list)

        initToolbar()
        // Must run before initData, which calls showProgressDialog on the lateinit
        // `progressDialog`; reversing them would throw UninitializedPropertyAccessException.
        initProgressDialog()
        initData()

    }

    private fun initToolbar() {
        toolbar_main_toolbar.title = getString(R.string.tenant_list).toUpperCase()
        setSupportActionBar(toolbar_main_toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_task_search_filter, menu)
        val searchItem : SearchView = menu?.findItem(R.id.action_search)?.actionView as SearchView

        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        searchItem.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        // Int.MAX_VALUE removes the width cap so the expanded search box can fill the toolbar.
        searchItem.maxWidth = Int.MAX_VALUE

        searchItem.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String?): Boolean {
                // `adapterTenant` stays null until dataLoaded runs, so queries typed before the
                // first load are ignored. Returning false lets SearchView carry out its default
                // handling as well.
                adapterTenant?.filter?.filter(query)
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Filters on every keystroke. Clearing the box sends an empty query, which the
                // adapter's filter can use to restore the full list.
                adapterTenant?.filter?.filter(newText)
                return false
            }
        })
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when(item?.itemId){
            // The toolbar's up arrow, enabled in initToolbar, behaves like the back button.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initProgressDialog() {
        progressDialog = ProgressDialog(this)
        // Not cancelable, so the user cannot dismiss the dialog while loading; only
        // hideProgressDialog closes it.
        progressDialog.setCancelable(false)
        progressDialog.setMessage(getString(R.string.please_wait))
    }

    private fun initData() {
        showProgressDialog()
        // Showing the dialog first covers the initial load; a later swipe refresh asks the
        // presenter for the list again with `true`.
        presenter.loadData()
        swipe_refresh_layout_activity_tenant_list.setOnRefreshListener {
            presenter.getTenantList(true)
        }
    }

    private fun showProgressDialog(){
        // Skipping dialog changes while the activity is finishing avoids touching a window that is
        // being torn down, and the isShowing checks keep repeated calls harmless.
        if(!this.isFinishing){
            if(!progressDialog.isShowing){
                progressDialog.show()
            }
        }
    }

    private fun hideProgressDialog(){
        if(!this.isFinishing){
            if(progressDialog.isShowing){
                progressDialog.dismiss()
            }
        }
    }

    override fun onError() {

    }

    override fun dataLoaded(adapter: AdapterTenant) {
        // Ends both loading indicators, the initial dialog and any swipe refresh that is still
        // spinning.
        hideProgressDialog()
        swipe_refresh_layout_activity_tenant_list.isRefreshing = false
        adapterTenant = adapter
        recycler_view_activity_tenant_list.layoutManager = LinearLayoutManager(this)
        recycler_view_activity_tenant_list.addItemDecoration(DividerItemDecoration(this,  DividerItemDecoration.VERTICAL))
        recycler_view_activity_tenant_list.adapter = adapterTenant
    }

    override fun successRefresh(list: List<Tenant>) {
        if(swipe_refresh_layout_activity_tenant_list.isRefreshing){
            swipe_refresh_layout_activity_tenant_list.hideLoading()
        }
        (recycler_view_activity_tenant_list.adapter as AdapterTenant).setItems(list)
    }

    override fun itemSelected(tenant: Tenant) {
        val intent = Intent()
        intent.putExtra(TENANT_DESTINATION, tenant.uuid)
        intent.putExtra(TENANT_ADDRESS, tenant.address)
        // RESULT_OK together with the two extras is what the caller receives once finish() closes
        // this screen.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun failedFetch(message: String) {
        hideProgressDialog()

        AlertDialog.Builder(this)
                .setMessage(message)
                .setTitle(getString(R.string.error))
                .setPositiveButton(getString(R.string.button_ok)){ dialog, _ ->
                    dialog.dismiss()
                    // After an error the user can only acknowledge it, and doing so leaves the
                    // screen.
                    onBackPressed()
                }
                .create().show()
    }
}
