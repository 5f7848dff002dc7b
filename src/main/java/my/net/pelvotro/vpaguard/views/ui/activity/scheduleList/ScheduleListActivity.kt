/*
 * Lists the patrol schedules of one security check series passed in the intent and lets the guard
 * start a patrol on one of them. onCreate reads the series and its locations from the extras and
 * calls loadData on the presenter. The ScheduleListView callbacks then update the screen:
 * dataLoaded installs the adapter, scheduleFetched fills or replaces its rows, and itemClicked
 * opens a confirm dialog. Confirming passes the chosen schedule uuid to startNewPatrol on the
 * presenter, and the startNewPatrol callback opens PatrolAuditLocationActivity as a fresh task.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.scheduleList

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import javax.inject.Inject

import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.di.component.activity.scheduleList.DaggerScheduleListActivityComponent
import my.net.pelvotro.vpaguard.di.module.activity.scheduleList.ScheduleListActivityModule
import my.net.pelvotro.vpaguard.model.patrol.SecurityCheckSery
import my.net.pelvotro.vpaguard.model.patrollocation.SecurityCheckSchedules
import my.net.pelvotro.vpaguard.utils.extensionfunction.hideLoading
import my.net.pelvotro.vpaguard.views.base.BaseActivity
import my.net.pelvotro.vpaguard.views.ui.activity.patrolauditlocation.PatrolAuditLocationActivity
import my.net.pelvotro.vpaguard.views.ui.activity.scheduleList.adapter.AdapterSchedule
import my.net.pelvotro.vpaguard.views.ui.dialog.patrolstartchecking.PatrolStartCheckingDialog

import org.jetbrains.anko.intentFor

class ScheduleListActivity : BaseActivity(), ScheduleListView {
    @Inject lateinit var presenter: ScheduleListPresenter

    private lateinit var patrolStartCheckingDialog: PatrolStartCheckingDialog

    private lateinit var securityCheckSery: SecurityCheckSery
    private lateinit var securityCheckSeriesLocation: MutableList<*>

    private var scheduleUuid: String? = null

    override fun onActivityInject() {
        DaggerScheduleListActivityComponent.builder()
            .appComponent(getAppComponent())
            .scheduleListActivityModule(ScheduleListActivityModule())
            .build()
            .inject(this)

        presenter.attachView(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_schedule_list)

        // doLoadData runs first because it sets the lateinit series fields that the dialog's OK
        // handler reads later.
        doLoadData()
        initListener()
        initPatrolStartCheckingDialog()
    }

    private fun initToolbar(name: String) {
        findViewById<Toolbar>(R.id.toolbar_main_toolbar).title = getString(R.string.schedule_list)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_main_toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun initListener() {
        // Each pull asks for the list again with true, which scheduleFetched receives as renew; it
        // also stops the spinner.
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout_activity_schedule_list).setOnRefreshListener {
            presenter.getScheduleList(true)
        }
    }

    private fun initPatrolStartCheckingDialog() {
        patrolStartCheckingDialog =
                PatrolStartCheckingDialog(this,
                object : PatrolStartCheckingDialog.ListenerPatrolStartCheckingDialog {
                    override fun onClickButtonOk() {
                        // Nothing starts until itemClicked has stored a schedule uuid; the series
                        // uuid, the series and the location list all come from the intent extras.
                        scheduleUuid?.let {
                            presenter.startNewPatrol(
                                securityCheckSery.uuid,
                                it,
                                securityCheckSery,
                                securityCheckSeriesLocation
                            )
                        }
                    }
                })
    }

    private fun doLoadData() {
        val extras = intent.extras

        // The intent must carry both extras under these keys; a missing bundle or entry, or one of
        // another type, makes the casts throw.
        securityCheckSery = extras?.get("securityCheckSery") as SecurityCheckSery
        securityCheckSeriesLocation = extras.get("securityCheckSeriesLocation") as MutableList<*>

        initToolbar(securityCheckSery.name)

        presenter.loadData(securityCheckSery.uuid)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The up arrow acts like back, and the event is still passed on to the superclass.
        if(item?.itemId == android.R.id.home) {
            onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun itemClicked(schedules: SecurityCheckSchedules) {
        // The uuid is kept so the dialog's OK handler can read it when the user confirms.
        scheduleUuid = schedules.uuid

        patrolStartCheckingDialog.show()
    }

    override fun dataLoaded(adapter: AdapterSchedule) {
        findViewById<RecyclerView>(R.id.recycler_view_activity_schedule_list).layoutManager = LinearLayoutManager(this)
        // Each call adds one more divider decoration to the same RecyclerView.
        findViewById<RecyclerView>(R.id.recycler_view_activity_schedule_list).addItemDecoration(
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        )
        findViewById<RecyclerView>(R.id.recycler_view_activity_schedule_list).adapter = adapter
    }

    override fun startNewPatrol() {

        if (!isFinishing) {
            // dismiss the dialog if it is still showing
            if (patrolStartCheckingDialog.isShowing) {
                patrolStartCheckingDialog.dismiss()
            }
        }

        presenter.setPatrolStatus()

        val intent = intentFor<PatrolAuditLocationActivity>()
        // CLEAR_TASK together with NEW_TASK removes this activity and the rest of its task, so
        // back from the audit screen does not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    override fun scheduleFetched(listSchedule: List<SecurityCheckSchedules>, renew: Boolean) {
        // The spinner is stopped only while a refresh is actually running.
        if (findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout_activity_schedule_list).isRefreshing)
            findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout_activity_schedule_list).hideLoading()

        // An empty result shows the placeholder; a renewed empty result also clears the adapter's
        // current rows.
        if (listSchedule.isEmpty()) {
            findViewById<LinearLayout>(R.id.no_schedule_layout_activity_schedule_list).visibility = View.VISIBLE
            if (renew) (findViewById<RecyclerView>(R.id.recycler_view_activity_schedule_list).adapter as? AdapterSchedule)?.setItems(listSchedule)
        } else {
            findViewById<LinearLayout>(R.id.no_schedule_layout_activity_schedule_list).visibility = View.GONE

            if (renew) {
                // Unlike the as? cast in the empty case, this cast needs dataLoaded to have
                // installed an AdapterSchedule first; otherwise it throws.
                val oldAdapter =
                    findViewById<RecyclerView>(R.id.recycler_view_activity_schedule_list).adapter as AdapterSchedule
                oldAdapter.setItems(listSchedule)
            } else {
                // Without renew, the fetched rows are appended after the current ones: 10 shown
                // plus 10 fetched gives 20 rows.
                val oldAdapter =
                    findViewById<RecyclerView>(R.id.recycler_view_activity_schedule_list).adapter as AdapterSchedule
                oldAdapter.addItems(listSchedule)
            }
        }
    }

    override fun showMessage(message: String) {
        if (findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout_activity_schedule_list).isRefreshing)
            findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout_activity_schedule_list).hideLoading()
        // A failed start brings back the dialog's OK button, so the start can be tried again.
        if (patrolStartCheckingDialog.isShowing) patrolStartCheckingDialog.hideLoading()

        // Every message ends up as a long toast, shown after any refresh spinner has been stopped.
        Toast.makeText(this, message, Toast.LENGTH_LONG)
            .show()
    }

    override fun onError() {}
}
