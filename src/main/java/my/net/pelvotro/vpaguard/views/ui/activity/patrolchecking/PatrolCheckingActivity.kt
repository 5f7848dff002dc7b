/*
 * Shows the patrol history for one SecurityCheckSery taken from the launching intent, and lets the
 * guard start a new patrol from a floating button. The presenter, injected and attached in
 * onActivityInject, loads or refreshes by the series uuid. It answers through the
 * PatrolCheckingView callbacks, and the load callbacks hand back the adapter to install.
 * showLoading and hideLoading wrap each request by hiding and then showing the list and the
 * button. Starting a patrol passes both intent extras unchanged to ScheduleListActivity.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.patrolchecking

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_patrol_checking.*
import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.di.component.activity.patrolchecking.DaggerPatrolCheckingActivityComponent
import my.net.pelvotro.vpaguard.di.module.activity.patrolchecking.PatrolCheckingActivityModule
import my.net.pelvotro.vpaguard.model.patrol.SecurityCheckSery
import my.net.pelvotro.vpaguard.utils.extensionfunction.gone
import my.net.pelvotro.vpaguard.utils.extensionfunction.hideLoading
import my.net.pelvotro.vpaguard.utils.extensionfunction.showLoading
import my.net.pelvotro.vpaguard.utils.extensionfunction.showSnackbar
import my.net.pelvotro.vpaguard.utils.extensionfunction.visible
import my.net.pelvotro.vpaguard.views.base.BaseActivity
import my.net.pelvotro.vpaguard.views.ui.activity.patrolchecking.adapter.AdapterPatrolChecking
import my.net.pelvotro.vpaguard.views.ui.activity.scheduleList.ScheduleListActivity
import org.jetbrains.anko.startActivity

class PatrolCheckingActivity : BaseActivity(), PatrolCheckingView, View.OnClickListener {

    @Inject

    lateinit var presenter: PatrolCheckingPresenter

    /**
     * This is kept only to pass on to ScheduleListActivity, and its element type is never checked
     * here.
     */
    private lateinit var securityCheckSeriesLocation: MutableList<*>

    private lateinit var securityCheckSery: SecurityCheckSery

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_patrol_checking)

        // The refresh listener reads securityCheckSery only when it fires, so registering it
        // before doLoadData fills that field works, since a swipe can only come after onCreate
        // returns.
        initListeners()

        doLoadData()

    }

    private fun initListeners() {

        floating_action_button_play_activity_patrol_checking.setOnClickListener(this)

        swipe_refresh_layout_activity_patrol_checking.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {

            override fun onRefresh() {

                showLoading()

                presenter.onRefreshData(securityCheckSery.uuid)

            }

        })

    }

    private fun doLoadData() {

        val extras = intent.extras

        // The intent must carry both extras, because with no extras bundle or a missing key the
        // non-null casts here throw.
        securityCheckSery = extras?.get("securityCheckSery") as SecurityCheckSery

        securityCheckSeriesLocation = extras.get("securityCheckSeriesLocation") as MutableList<*>

        initToolbar(securityCheckSery.name)

        showLoading()

        presenter.onLoadData(securityCheckSery.uuid)

    }

    override fun loadData(adapterPatrolChecking: AdapterPatrolChecking) {

        hideLoading()

        initAdapter(adapterPatrolChecking)

    }

    /**
     * On failure the adapter is still installed so the list shows whatever it holds, and a null
     * message shows as the text null.
     */
    override fun loadDataFailed(message: String?, adapterPatrolChecking: AdapterPatrolChecking) {

        hideLoading()

        Toast.makeText(this, "$message", Toast.LENGTH_SHORT).show()

        initAdapter(adapterPatrolChecking)

    }

    /**
     * A refresh gets no new adapter, so the list keeps the one installed by the first load.
     */
    override fun refreshData() {

        hideLoading()

    }

    override fun refreshDataFailed(message: String?) {

        hideLoading()

        showSnackbar(message)
    }

    private fun initAdapter(adapterPatrolChecking: AdapterPatrolChecking) {

        recycler_view_check_series_activity_patrol_checking.run {

            layoutManager = LinearLayoutManager(this@PatrolCheckingActivity)

            addItemDecoration(DividerItemDecoration(this@PatrolCheckingActivity, DividerItemDecoration.VERTICAL))

            adapter = adapterPatrolChecking

            addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

                    // The button's current y is read at each state change, and while scrolling the
                    // button moves down by that amount. For example, at y 1500 px translationY
                    // animates to 1500 over 500 ms, pushing it below its place, and an idle state
                    // animates it back to 0.
                    val y = floating_action_button_play_activity_patrol_checking.y

                    when (newState) {

                        RecyclerView.SCROLL_STATE_IDLE -> floating_action_button_play_activity_patrol_checking.animate().setDuration(500).translationY(0f)

                        else -> floating_action_button_play_activity_patrol_checking.animate().setDuration(500).translationY(y)

                    }

                    super.onScrollStateChanged(recyclerView, newState)

                }

            })

        }

    }

    private fun showLoading() {

        swipe_refresh_layout_activity_patrol_checking.showLoading()

        // The list and button are hidden while the swipe spinner shows, so no tap reaches the
        // adapter or startNewPatrol during a request.
        recycler_view_check_series_activity_patrol_checking.gone()

        floating_action_button_play_activity_patrol_checking.gone()

    }

    private fun hideLoading() {

        swipe_refresh_layout_activity_patrol_checking.hideLoading()

        recycler_view_check_series_activity_patrol_checking.visible()

        floating_action_button_play_activity_patrol_checking.visible()

    }

    private fun initToolbar(name: String) {

        // The toolbar shows the patrol_history string rather than the name argument, and the up
        // arrow is handled as android.R.id.home in onOptionsItemSelected.
        toolbar_activity_patrol_checking.title = getString(R.string.patrol_history)

        setSupportActionBar(toolbar_activity_patrol_checking)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

    }

    override fun onClick(view: View) {

        when (view.id) {

            R.id.floating_action_button_play_activity_patrol_checking -> startNewPatrol()

        }

    }

    override fun startNewPatrol() {

        startActivity<ScheduleListActivity>(Pair("securityCheckSery", securityCheckSery),
                Pair("securityCheckSeriesLocation", securityCheckSeriesLocation))

    }

    override fun startNewPatrolFailed(message: String?) {

        // The message must be non-null here, because the !! throws otherwise.
        Toast.makeText(this, message!!, Toast.LENGTH_SHORT).show()

    }

    override fun onError() {

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {

            android.R.id.home -> {

                onBackPressed()

                return true

            }

            else -> return super.onOptionsItemSelected(item)

        }

    }

    override fun onActivityInject() {

        // Injection must run before attachView and before doLoadData calls the presenter, because
        // the lateinit presenter is unset until then.
        DaggerPatrolCheckingActivityComponent.builder().appComponent(getAppComponent())
                .patrolCheckingActivityModule(PatrolCheckingActivityModule())
                .build().inject(this)

        presenter.attachView(this)

    }

}
