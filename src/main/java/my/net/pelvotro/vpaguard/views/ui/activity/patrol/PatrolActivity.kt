/*
 * Shows the security check series in a pull-to-refresh list and opens the location screen for a
 * tapped series. The activity asks its presenter for the first load in onCreate and for reloads on
 * swipe. The presenter answers through the PatrolView callbacks and hands over the adapter it
 * owns. While loading, the swipe indicator spins and the list is hidden, and each data callback
 * reverses that before showing results or a message.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.patrol

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import javax.inject.Inject

import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.di.component.activity.patrol.DaggerPatrolActivityComponent
import my.net.pelvotro.vpaguard.di.module.activity.patrol.PatrolActivityModule
import my.net.pelvotro.vpaguard.model.patrol.SecurityCheckSery
import my.net.pelvotro.vpaguard.utils.extensionfunction.gone
import my.net.pelvotro.vpaguard.utils.extensionfunction.hideLoading
import my.net.pelvotro.vpaguard.utils.extensionfunction.showLoading
import my.net.pelvotro.vpaguard.utils.extensionfunction.showSnackbar
import my.net.pelvotro.vpaguard.utils.extensionfunction.visible
import my.net.pelvotro.vpaguard.views.base.BaseActivity
import my.net.pelvotro.vpaguard.views.ui.activity.patrol.adapter.AdapterPatrol
import my.net.pelvotro.vpaguard.views.ui.activity.patrollocation.PatrolLocationActivity

import org.jetbrains.anko.intentFor

class PatrolActivity : BaseActivity(), PatrolView {

    /**
     * The Dagger component fills this in onActivityInject. It must be injected before onCreate
     * reaches doLoadData, or reading this lateinit property throws.
     */
    @Inject
    lateinit var presenter: PatrolPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set first, because every helper below finds its views with
        // findViewById.
        setContentView(R.layout.activity_patrol)
        initToolbar()
        doLoadData()
        initListeners()
    }

    private fun initListeners() {
        // A swipe reloads through onRefreshData, which updates the adapter the first load
        // installed instead of handing over a new one.
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout_activity_patrol).setOnRefreshListener {
            showLoading()
            presenter.onRefreshData()
        }
    }

    override fun onActivityInject() {
        DaggerPatrolActivityComponent.builder()
                .appComponent(getAppComponent())
                .patrolActivityModule(PatrolActivityModule())
                .build()
                .inject(this)

        // Attaches this activity so the presenter's results and failures have a view to report to.
        presenter.attachView(this)
    }

    private fun initToolbar() {
        findViewById<Toolbar>(R.id.toolbar_activity_patrol).title = getString(R.string.security_check_series)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_activity_patrol))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            // The toolbar's up arrow acts like the back button, and the event is marked as
            // handled.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun doLoadData() {
        showLoading()
        presenter.onLoadData()
    }

    override fun loadData(adapterPatrol: AdapterPatrol) {
        hideLoading()
        initAdapterRecyclerView(adapterPatrol)
    }

    /**
     * The adapter is installed even on failure, so the list exists and a later swipe refresh can
     * fill it.
     */
    override fun loadDataFailed(message: String, adapterPatrol: AdapterPatrol) {
        hideLoading()
        initAdapterRecyclerView(adapterPatrol)
        this.showSnackbar(message = message)
    }

    override fun refreshData() {
        hideLoading()
    }

    override fun refreshDataFailed(message: String) {
        hideLoading()
        this.showSnackbar(message = message)
    }

    /**
     * Runs on each loadData or loadDataFailed call and sets a fresh layout manager and the given
     * adapter each time.
     */
    private fun initAdapterRecyclerView(adapterPatrol: AdapterPatrol) {
        findViewById<RecyclerView>(R.id.recycler_view_series_activity_patrol).apply {
            layoutManager = LinearLayoutManager(this@PatrolActivity)
            addItemDecoration(DividerItemDecoration(this@PatrolActivity, DividerItemDecoration.VERTICAL))
            adapter = adapterPatrol
        }
    }

    override fun onClickItem(securityCheckSery: SecurityCheckSery) {
        // Passes the tapped series to PatrolLocationActivity as the "securityCheckSery" extra.
        startActivity(intentFor<PatrolLocationActivity>("securityCheckSery" to securityCheckSery))
    }

    override fun onError() {
    }

    /**
     * Hides the list while the refresh indicator spins; hideLoading undoes both steps.
     */
    private fun showLoading() {
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout_activity_patrol).showLoading()
        findViewById<RecyclerView>(R.id.recycler_view_series_activity_patrol).gone()
    }

    private fun hideLoading() {
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout_activity_patrol).hideLoading()
        findViewById<RecyclerView>(R.id.recycler_view_series_activity_patrol).visible()
    }

}
