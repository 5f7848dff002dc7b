/*
 * Runs the guard dashboard screen. It builds a three-column grid of module tiles from the modules
 * the presenter reports as allowed, fills the navigation drawer header from the user profile, and
 * shows a red dot on the panic entry when stored notifications include a panic. All loading goes
 * through the injected DashboardPresenter, which answers through the DashboardView callbacks
 * gotAllowedModules, gotUserDetails, loadNotificationPanic, revokeUser and revokeUserFailed. Panic
 * state is reloaded on every resume, and also while the activity is started whenever a local
 * broadcast with the FCM_ACCEPTED action arrives. Logout from the drawer revokes the user, then
 * restarts at the login screen in a fresh task.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.dashboard

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager

import java.util.Timer

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_dashboard.*

import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.di.component.activity.dashboard.DaggerDashboardActivityComponent
import my.net.pelvotro.vpaguard.di.module.activity.dashboard.DashboardActivityModule
import my.net.pelvotro.vpaguard.model.allowedModule.DataObject
import my.net.pelvotro.vpaguard.model.allowedModule.ModuleList
import my.net.pelvotro.vpaguard.storage.db.panic.DbPanic
import my.net.pelvotro.vpaguard.storage.db.userprofile.DbUserProfile
import my.net.pelvotro.vpaguard.utils.extensionfunction.checkRuntimePermissions
import my.net.pelvotro.vpaguard.views.base.BaseActivity
import my.net.pelvotro.vpaguard.views.ui.activity.about.AboutActivity
import my.net.pelvotro.vpaguard.views.ui.activity.billcategory.BillCategoryActivity
import my.net.pelvotro.vpaguard.views.ui.activity.changePassword.ChangePasswordActivity
import my.net.pelvotro.vpaguard.views.ui.activity.complain.ComplainActivity
import my.net.pelvotro.vpaguard.views.ui.activity.dashboard.adapter.DashboardMenuAdapter
import my.net.pelvotro.vpaguard.views.ui.activity.intercom.IntercomActivity
import my.net.pelvotro.vpaguard.views.ui.activity.newLogin.NewLoginActivity
import my.net.pelvotro.vpaguard.views.ui.activity.panicList.PanicListActivity
import my.net.pelvotro.vpaguard.views.ui.activity.patrol.PatrolActivity
import my.net.pelvotro.vpaguard.views.ui.activity.setting.SettingActivity
import my.net.pelvotro.vpaguard.views.ui.activity.taskList.TaskListActivity
import my.net.pelvotro.vpaguard.views.ui.activity.taskOfficer.taskOfficerList.TaskOfficerListActivity
import my.net.pelvotro.vpaguard.views.ui.activity.visitorWalkIn.VisitorWalkInActivity

import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity

class DashboardActivity : BaseActivity(), DashboardView, View.OnClickListener, DashboardMenuAdapter.OnClickItemListener {
    /**
     * Set by onActivityInject; lateinit, so any use before injection throws, which is why
     * onCreate's presenter calls depend on injection having run first.
     */
    @Inject
    lateinit var presenter: DashboardPresenter

    private lateinit var progressDialog: ProgressDialog
    private var mAdapter: DashboardMenuAdapter? = null
    lateinit var timer: Timer
    /**
     * True only when this fresh start came with the BroadcastMessage extra; initCompletedPatrol
     * consumes it once by deleting stored patrol data and resetting it.
     */
    private var isCompleted : Boolean = false

    /**
     * Module names in tile order; onItemClicked looks up a tapped position here, so it must stay
     * index-aligned with the list handed to the adapter.
     */
    private val allowedMenu: MutableList<String> = mutableListOf()
    private var guardRole : String? = null

    /**
     * Registered in onStart and unregistered in onStop, so broadcast-driven panic reloads happen
     * only while the activity is started; the result arrives in loadNotificationPanic.
     */
    private val fcmBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            presenter.onLoadNotificationPanic()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dashboard)

        // The extra defaults to false when absent. It is read only on a fresh start, so a recreated
        // activity does not read true again.
        isCompleted = savedInstanceState == null && intent.getBooleanExtra("BroadcastMessage", false)

        // Created before anything can show it, since showProgressDialog reads this lateinit field.
        initProgressDialog()
        initListeners()

        recycler_view_menu_activity_dashboard.setHasFixedSize(true)
        // Three columns, so seven allowed modules give rows of 3, 3 and 1.
        val gridLayoutManager = GridLayoutManager(this, 3)
        recycler_view_menu_activity_dashboard.layoutManager = gridLayoutManager

        // These answer through gotAllowedModules and gotUserDetails; the grid has no adapter until
        // the first of those answers arrives.
        presenter.getAllowedModule()
        presenter.getUserDetails()
        checkRuntimePermissions(this)
        doSaveLastActivity()

        // Deletes patrol data only when isCompleted was set from the launch intent.
        initCompletedPatrol()

        roundImage()
    }

    private fun doSaveLastActivity() {
        presenter.onSaveLastActivity()
    }

    override fun onStart() {
        super.onStart()

        // Added here and removed in onStop, so each start and stop pair adds and removes exactly
        // one registration.
        val intentFilter = IntentFilter("my.net.pelvotro.vpaguard.services.cloudmessaging.FCM_ACCEPTED")
        LocalBroadcastManager.getInstance(this).registerReceiver(fcmBroadcastReceiver, intentFilter)

        startClock()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the red dot each time the screen returns to the foreground.
        doLoadNotificationPanic()
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(fcmBroadcastReceiver)
    }

    override fun onActivityInject() {
        DaggerDashboardActivityComponent.builder()
                .appComponent(getAppComponent())
                .dashboardActivityModule(DashboardActivityModule())
                .build()
                .inject(this)

        // Attach only after injection, because presenter is lateinit and must hold this view
        // before onCreate calls it.
        presenter.attachView(this)
    }

    private fun initListeners() {
        image_view_navigation_drawer_activity_dashboard.setOnClickListener(this)
        activity_dashboard_panic_layout.setOnClickListener(this)

        activity_dashboard_nav_view.setNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.activity_dashboard_nav_item_about -> {
                    startActivity<AboutActivity>()
                }

                R.id.activity_dashboard_nav_item_change_password -> {
                    startActivity<ChangePasswordActivity>()
                }

                // Logout asks for confirmation first. OK shows the blocking progress dialog and
                // revokes the user, whose outcome comes back in revokeUser or revokeUserFailed,
                // both of which hide the dialog again.
                R.id.activity_dashboard_nav_item_logout -> {
                    AlertDialog.Builder(this)
                            .setMessage(getString(R.string.message_confirm))
                            .setTitle(getString(R.string.logout))

                            .setPositiveButton(getString(R.string.button_ok), DialogInterface.OnClickListener { dialogInterface, _ ->
                                dialogInterface.dismiss()
                                showProgressDialog()
                                presenter.onRevokeUser()
                            })

                            .setNegativeButton(getString(R.string.button_cancel), DialogInterface.OnClickListener { dialogInterface, _ ->
                                dialogInterface.dismiss()
                            })

                            .create()
                            .show()
                }

                R.id.activity_dashboard_nav_item_settings -> {
                    startActivity<SettingActivity>()
                }
            }

            // Every selection closes the drawer; returning false leaves the tapped item
            // unhighlighted.
            activity_dashboard_drawer_layout.closeDrawers()
            return@setNavigationItemSelectedListener false
        }
    }

    private fun initProgressDialog() {
        progressDialog = ProgressDialog(this)
        // Not cancelable, so the user cannot back out while a revoke request is pending.
        progressDialog.setCancelable(false)
        progressDialog.setMessage(getString(R.string.please_wait))
    }

    internal fun showProgressDialog() {
        // Skips while the activity is finishing and when the dialog is already up, so repeated
        // calls still leave a single dialog.
        if (!isFinishing) {
            if (!progressDialog.isShowing) {
                progressDialog.show()
            }
        }
    }

    private fun hideProgressDialog() {
        // Same guards as showProgressDialog: nothing happens while finishing or when already
        // hidden.
        if (!isFinishing) {
            if (progressDialog.isShowing) {
                progressDialog.dismiss()
            }
        }
    }

    override fun gotAllowedModules(allowedList: List<ModuleList>?, role: String?) {
        val menuList = mutableListOf<DataObject>()

        // A module with a null name adds an empty string, which the filter below removes. Example:
        // Task, null, Reports, Patrol becomes Task, empty, Reports, Patrol, then Task, Patrol,
        // giving tile 0 Task and tile 1 Patrol.
        allowedList?.forEach { allowedMenu += it.guardModule ?: "" }
        // Only the names listed here produce a tile; the others are dropped, so a tile's position
        // is its module's index in allowedMenu.
        allowedMenu.retainAll(listOf("Patrol", "Bill Collector", "Aset Audit", "Task", "Complaint", "Intercom", "Visitor"))
        // Patrol, Bill Collector and Visitor share one icon; each tile's label comes from a string
        // resource, not from the module name.
        allowedMenu.forEach {
            when (it) {
                "Patrol" -> menuList.add(DataObject(R.drawable.ic_dashboard_circle_reminder, getString(R.string.patrol)))
                "Bill Collector" -> menuList.add(DataObject(R.drawable.ic_dashboard_circle_reminder, getString(R.string.bill_collector)))
                "Aset Audit" -> menuList.add(DataObject(R.drawable.ic_dashboard_circle_service, getString(R.string.asset_audit)))
                "Task" -> menuList.add(DataObject(R.drawable.ic_dashboard_circle_merchandiser, getString(R.string.task)))
                "Complaint" -> menuList.add(DataObject(R.drawable.ic_dashboard_circle_complain, getString(R.string.complain)))
                "Intercom" -> menuList.add(DataObject(R.drawable.ic_dashboard_circle_intercom, getString(R.string.intercom)))
                "Visitor" -> menuList.add(DataObject(R.drawable.ic_dashboard_circle_reminder, getString(R.string.visitor)))
            }
        }

        // A new adapter replaces any earlier one, and this activity becomes its click listener, so
        // taps land in onItemClicked.
        mAdapter = DashboardMenuAdapter(menuList)
        mAdapter?.setOnItemClickListener(this)
        recycler_view_menu_activity_dashboard.adapter = mAdapter
    }

    override fun onItemClicked(view: View, position: Int) {
        // The position indexes allowedMenu, which lines up with the menuList built in
        // gotAllowedModules; a name with no branch here does nothing.
        when (allowedMenu[position]) {
            "Patrol" -> startActivity<PatrolActivity>()
            "Bill Collector" -> startActivity<BillCategoryActivity>()
            "Aset Audit" -> {}
            "Requests" -> startActivity<TaskListActivity>()
            "Task" -> startActivity<TaskOfficerListActivity>()
            "Complaint" -> startActivity<ComplainActivity>()
            "Intercom" -> startActivity<IntercomActivity>()
            "Visitor" -> startActivity<VisitorWalkInActivity>()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            // The panic entry opens the panic list; its red dot is set separately by
            // loadNotificationPanic.
            R.id.activity_dashboard_panic_layout -> {
                startActivity<PanicListActivity>()
            }
            // START opens the drawer from the layout's start edge, which is the left edge in
            // left-to-right layouts.
            R.id.image_view_navigation_drawer_activity_dashboard -> {
                activity_dashboard_drawer_layout.openDrawer(Gravity.START)
            }
        }
    }

    private fun initCompletedPatrol() {
        // Resetting the flag makes any later call a no-op, so the delete happens at most once per
        // fresh launch.
        if (isCompleted) {
            presenter.deletePatrolData()
            isCompleted = false
        }
    }

    private fun doLoadNotificationPanic() {
        presenter.onLoadNotificationPanic()
    }

    override fun revokeUser() {
        hideProgressDialog()
        // CLEAR_TASK together with NEW_TASK starts login as the only activity in a new task, so
        // Back cannot return here; finish() also ends this instance.
        val intent = intentFor<NewLoginActivity>()
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    override fun revokeUserFailed(message: String?) {
        hideProgressDialog()
        // A null message shows an empty toast.
        Toast.makeText(this, message.orEmpty(), Toast.LENGTH_LONG).show()
    }

    override fun loadNotificationPanic(panics: List<DbPanic>) {
        var panicFound = false
        // One entry with type Panic is enough: a list with types X and Panic shows the dot, while
        // an empty list, or one with only other types, hides it.
        panics.forEach {
            if (it.type == "Panic") {
                panicFound = true
            }
        }

        if (panicFound) {
            setAlert(true)
        } else {
            setAlert(false)
        }
    }

    private fun setAlert(alert: Boolean) {
        if (alert) {
            // GONE below, rather than INVISIBLE, frees the dot's space in the layout when hidden.
            panic_alert_red_dot.visibility = View.VISIBLE
        } else {
            panic_alert_red_dot.visibility = View.GONE
        }
    }

    override fun gotUserDetails(userDetail: DbUserProfile) {
        // Set Header View
        val navigationView = activity_dashboard_nav_view
        // Index 0 is the drawer's first header view; the name and role fields are looked up inside
        // it.
        val headerView = navigationView.getHeaderView(0)

        // Handle User Profile Details
        val navigationMenu = activity_dashboard_nav_view.menu
        // First and last name joined by one space.
        val userFullName = "${userDetail.firstName} ${userDetail.lastName}"

        headerView.findViewById<TextView>(R.id.header_nav_activity_dashboard_name).text = userFullName
        headerView.findViewById<TextView>(R.id.header_nav_activity_dashboard_role).text = userDetail.role
        // Username and account are shown as titles of two drawer menu items rather than in the
        // header.
        navigationMenu.findItem(R.id.activity_dashboard_nav_item_email).title = userDetail.username
        navigationMenu.findItem(R.id.activity_dashboard_nav_item_account_status).title = userDetail.account
    }

    override fun onError() {

    }

    private fun startClock() {
    }

    private fun roundImage() {
        val mImageView = findViewById<ImageView>(R.id.activity_dashboard_banner)
        // The cast throws ClassCastException if this resource does not load as a BitmapDrawable.
        val originalBitmap = (resources.getDrawable(R.mipmap.banner_content_dashboard) as BitmapDrawable).bitmap

        // Add rounded corners to Bitmap
        val cornerRadius = 80f
        // The output copies the source size and config. The radius of 80 is in bitmap pixels, so
        // an 800 by 400 banner gets an 80 pixel corner radius before the ImageView scales it.
        val output = Bitmap.createBitmap(
                originalBitmap.width,
                originalBitmap.height,
                originalBitmap.config
        )
        val canvas = Canvas(output)
        val paint = Paint()
        val rectF = RectF(0f, 0f, originalBitmap.width.toFloat(), originalBitmap.height.toFloat())

        paint.isAntiAlias = true
        // The shader paints the source bitmap into whatever shape is drawn. The rectangle matches
        // the bitmap exactly, so CLAMP never has to extend edges, and drawing it as a rounded rect
        // leaves the four corners undrawn.
        paint.shader = BitmapShader(originalBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint)
        // The rounded copy replaces whatever image the layout set on the banner view.
        mImageView.setImageBitmap(output)
    }
}
