/*
 * Shows the audit locations of one patrol series, with a presenter driving the screen through the
 * view callbacks. On start, a true "broadcastMessage" extra makes the screen ask the presenter to
 * delete the patrol data (ending in successDelete and a return to the dashboard); otherwise it
 * loads the list. While a load, a refresh or a scan-triggered refresh runs, the list and the
 * complete button are hidden, and each success or failure callback sets them visible or gone
 * again. The complete button gets a click listener only when the presenter reports the patrol as
 * completed. A click opens the dialog and calls presenter.onCompleted, and completed or
 * completedFailed then updates that dialog.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.patrolauditlocation

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_patrol_audit_location.*

import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.di.component.activity.patrolauditlocation.DaggerPatrolAuditLocationActivityComponent
import my.net.pelvotro.vpaguard.di.module.activity.patrolauditlocation.PatrolAuditLocationActivityModule
import my.net.pelvotro.vpaguard.utils.extensionfunction.gone
import my.net.pelvotro.vpaguard.utils.extensionfunction.hideLoading
import my.net.pelvotro.vpaguard.utils.extensionfunction.showLoading
import my.net.pelvotro.vpaguard.utils.extensionfunction.visible
import my.net.pelvotro.vpaguard.views.base.BaseActivity
import my.net.pelvotro.vpaguard.views.ui.activity.dashboard.DashboardActivity
import my.net.pelvotro.vpaguard.views.ui.activity.patrolauditlocation.adapter.AdapterPatrolAuditLocation
import my.net.pelvotro.vpaguard.views.ui.activity.patrolscanauditlocation.PatrolScanAuditLocationActivity
import my.net.pelvotro.vpaguard.views.ui.dialog.patrolauditlocation.PatrolAuditLocationDialog

import org.jetbrains.anko.clearTask
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.newTask
import org.jetbrains.anko.toast

class PatrolAuditLocationActivity : BaseActivity(), PatrolAuditLocationView, View.OnClickListener {
    private var isCompleted : Boolean = false

    private lateinit var patrolAuditLocationDialog : PatrolAuditLocationDialog

    @Inject
    lateinit var presenter: PatrolAuditLocationPresenter

    /**
     * Request code for the scan activity, matched again in onActivityResult.
     */
    private val QR_REQ_CODE = 321

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_patrol_audit_location)

        isCompleted = intent.getBooleanExtra("broadcastMessage", false)

        // The toolbar is set up before the dialog because initPatrolAuditLocationDialog copies the
        // toolbar title at that moment. The presenter is lateinit, so onActivityInject must
        // already have run.
        doInitToolbar()

        initCompletedPatrol()

        initPatrolAuditLocationDialog()

        initSwipeRefreshListener()
    }

    private fun initSwipeRefreshListener() {

        // A pull to refresh passes true to onRefreshData, while a successful scan passes false.
        swipe_refresh_layout_activity_patrol_audit_location.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {

            showLoading()

            presenter.onRefreshData(true)
        })
    }

    private fun initPatrolAuditLocationDialog() {

        val bundle = Bundle()

        // The title is copied once, so a later change to the toolbar title does not reach the
        // dialog.
        bundle.putString("seriesName", toolbar_activity_patrol_audit_location.title.toString())

        patrolAuditLocationDialog = PatrolAuditLocationDialog(this, bundle,

            object : PatrolAuditLocationDialog.ListenerPatrolAuditLocationDialog {

                override fun onClickOkButton(dialogInterface: PatrolAuditLocationDialog) {

                    dialogInterface.dismiss()

                    presenter.setFinishedPatrolStatus()

                    // clearTask with newTask empties the task, so Back from the dashboard cannot
                    // return to this screen.
                    startActivity(

                        intentFor<DashboardActivity>().clearTask().newTask()

                    )
                }
            })
    }

    private fun initCompletedPatrol() {

        if (isCompleted) {

            // In this branch no list is loaded, and the screen waits for successDelete.
            presenter.deletePatrolData()

            isCompleted = false

        } else {

            doLoadData()
        }
    }

    override fun successDelete() {

        AlertDialog.Builder(this)

            .setMessage(getString(R.string.message_auto_complete))

            .setTitle(getString(R.string.complete_by_admin))

            .setPositiveButton(getString(R.string.button_ok), {dialogInterface, _ ->

                dialogInterface.dismiss()
            })

            .setOnDismissListener({

                presenter.setFinishedPatrolStatus()

                val intent = Intent(this, DashboardActivity::class.java)

                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK

                startActivity(intent)

            })

            .create().show()
    }

    override fun onActivityInject() {

        DaggerPatrolAuditLocationActivityComponent.builder()

            .appComponent(appComponent)

            .patrolAuditLocationActivityModule(PatrolAuditLocationActivityModule())

            .build()

            .inject(this)

        // The view is attached right after injection, so presenter callbacks reach this activity.
        presenter.attachView(this)
    }

    override fun onError() {

    }

    private fun doInitToolbar() {

        presenter.onInitToolbar()

    }

    override fun initToolbar(seriesName: String) {

        with(toolbar_activity_patrol_audit_location){

            title = seriesName
        }

        setSupportActionBar(toolbar_activity_patrol_audit_location)

    }

    private fun doLoadData() {

        showLoading()

        presenter.onLoadData()

    }

    /**
     * The presenter supplies the adapter. isCompleted decides whether the complete button
     * responds.
     */
    override fun loadData(adapterPatrolAuditLocation: AdapterPatrolAuditLocation, isCompleted: Boolean) {

        hideLoading()

        initAdapterRecyclerView(adapterPatrolAuditLocation)

        setupViewDataValid(isCompleted)
    }

    override fun loadDataFailed(message: String?, adapterPatrolAuditLocation: AdapterPatrolAuditLocation) {

        hideLoading()

        initAdapterRecyclerView(adapterPatrolAuditLocation)

        setupViewDataInvalid(message)
    }

    /**
     * A refresh keeps the adapter already installed and only updates visibility and the button
     * state.
     */
    override fun refreshData(isCompleted: Boolean) {

        hideLoading()

        setupViewDataValid(isCompleted)
    }

    override fun refreshDataFailed(message: String?) {

        hideLoading()

        setupViewDataInvalid(message)
    }

    /**
     * Hides the list and the button and shows the message. The !! throws if the presenter passes a
     * null message.
     */
    private fun setupViewDataInvalid(message: String?) {

        with(button_complete_activity_patrol_audit_location){

            gone()

        }

        with(recycler_view_location_location_qr_activity_patrol_audit_location){

            gone()

        }

        toast(message!!)
    }

    private fun setupViewDataValid(isCompleted: Boolean) {

        with(recycler_view_location_location_qr_activity_patrol_audit_location){

            visible()

        }

        with(button_complete_activity_patrol_audit_location) {

            visible()

        }

        // What enableButton does is defined elsewhere. The click listener is added only when
        // isCompleted is true and removed otherwise, so taps on an uncompleted patrol do nothing.
        button_complete_activity_patrol_audit_location.enableButton(isCompleted)

        if (isCompleted) {

            initListeners()

        } else {

            removeListeners()
        }
    }

    private fun initListeners() {

        button_complete_activity_patrol_audit_location.setOnClickListener(this)
    }

    private fun removeListeners() {

        button_complete_activity_patrol_audit_location.setOnClickListener(null)
    }

    /**
     * Opens the scanner for one location. Only the request code ties its result back to this
     * screen.
     */
    override fun doClickScan(uuidSecurityAuditLocation: String ) {

        startActivityForResult(intentFor<PatrolScanAuditLocationActivity>("uuidSecurityAuditLocation" to uuidSecurityAuditLocation), QR_REQ_CODE)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == QR_REQ_CODE) {

            // Only RESULT_OK triggers a refresh. A cancelled scan leaves the list as it was.
            if (resultCode == Activity.RESULT_OK) {

                showLoading()

                presenter.onRefreshData(false)

            }
        }
    }

    /**
     * Called from both loadData and loadDataFailed, so it runs once per load callback. It sets a
     * vertical layout, adds a divider and installs the adapter.
     */
    private fun initAdapterRecyclerView(adapterPatrolAuditLocation: AdapterPatrolAuditLocation) {

        with(recycler_view_location_location_qr_activity_patrol_audit_location) {

            layoutManager = LinearLayoutManager(this@PatrolAuditLocationActivity)

        }

        recycler_view_location_location_qr_activity_patrol_audit_location.addItemDecoration(

            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        )

        recycler_view_location_location_qr_activity_patrol_audit_location.adapter = adapterPatrolAuditLocation

    }

    /**
     * Hides the complete button and the list while a request runs. Every presenter callback calls
     * hideLoading and then shows or hides them again.
     */
    private fun showLoading() {

        with(swipe_refresh_layout_activity_patrol_audit_location){
            showLoading()

        }

        with(button_complete_activity_patrol_audit_location) {

            gone()

        }

        with(recycler_view_location_location_qr_activity_patrol_audit_location){

            gone()

        }
    }

    override fun showToast(message: String?) {

        toast(message!!)
    }

    private fun hideLoading() {

        with(swipe_refresh_layout_activity_patrol_audit_location){

            hideLoading()

        }
    }

    override fun onClick(view : View) {

        when(view.id) {

            R.id.button_complete_activity_patrol_audit_location -> {

                // The dialog opens in its loading state first, and presenter.onCompleted answers
                // through completed or completedFailed.
                patrolAuditLocationDialog.show()

                patrolAuditLocationDialog.showLoading()

                presenter.onCompleted()

            }
        }
    }

    /**
     * On success the dialog stays open and shows its success content. Its OK button then finishes
     * the patrol and goes to the dashboard.
     */
    override fun completed() {

        patrolAuditLocationDialog.hideLoading()

        patrolAuditLocationDialog.showContentSuccess()

    }

    /**
     * On failure the dialog is closed and the screen stays as it was. The !! throws on a null
     * message.
     */
    override fun completedFailed(message: String?) {

        patrolAuditLocationDialog.hideLoading()

        patrolAuditLocationDialog.dismiss()

        toast(message!!)

    }
}
