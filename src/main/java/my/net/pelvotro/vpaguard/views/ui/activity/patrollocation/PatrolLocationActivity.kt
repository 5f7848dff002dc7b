/*
 * Shows the locations and schedules of one security check series passed in through the launching
 * intent, and lets the user expand each list before moving on. onActivityInject fills the injected
 * presenter and attaches this view to it. onCreate then reads the series, shows a blocking
 * progress dialog and asks the presenter to load data for the series uuid. The presenter answers
 * through loadData or loadDataFailed; both dismiss the dialog and install the adapters it passes
 * in. The locations copied here are sent, with the series, to PatrolCheckingActivity when the next
 * button is pressed.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.patrollocation

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_patrol_location.*

import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.di.component.activity.patrollocation.DaggerPatrolLocationActivityComponent
import my.net.pelvotro.vpaguard.di.module.activity.patrollocation.PatrolLocationActivityModule
import my.net.pelvotro.vpaguard.model.patrol.SecurityCheckSery
import my.net.pelvotro.vpaguard.model.patrollocation.ResponseSecurityCheckingSeriesLocation
import my.net.pelvotro.vpaguard.model.patrollocation.ResponseSecuritySchedules
import my.net.pelvotro.vpaguard.model.patrollocation.SecurityCheckSchedules
import my.net.pelvotro.vpaguard.model.patrollocation.SecurityCheckSeriesLocation
import my.net.pelvotro.vpaguard.utils.extensionfunction.invisible
import my.net.pelvotro.vpaguard.utils.extensionfunction.visible
import my.net.pelvotro.vpaguard.views.base.BaseActivity
import my.net.pelvotro.vpaguard.views.ui.activity.patrolchecking.PatrolCheckingActivity
import my.net.pelvotro.vpaguard.views.ui.activity.patrollocation.adapter.AdapterPatrolLocation
import my.net.pelvotro.vpaguard.views.ui.activity.patrollocation.adapter.AdapterPatrolSchedules

import org.jetbrains.anko.startActivity

class PatrolLocationActivity : BaseActivity(), PatrolLocationView, View.OnClickListener {

   @Inject
   lateinit var presenter: PatrolLocationPresenter

   /**
    * Set in doLoadData from the intent extra and read later by loadData and onClick, so reading it
    * before onCreate has run throws.
    */
   private lateinit var securityCheckSery: SecurityCheckSery
   /**
    * Local copy of the loaded locations, kept so onClick can forward them; it stays empty until a
    * load returns a non-null embedded list.
    */
   private val securityCheckSeriesLocation = mutableListOf<SecurityCheckSeriesLocation>()
   private val securitySchedules = mutableListOf<SecurityCheckSchedules>()

   /**
    * Lazy, so the dialog is built on first use inside onCreate, when the activity can already
    * serve as its context.
    */
   private val progressDialog: ProgressDialog by lazy { ProgressDialog(this) }

   /**
    * Expanded state of the location list; each tap on its header flips it, and showLocationList
    * applies the new value.
    */
   private var isShowing = false
   private var isShowingSchedules = false

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      setContentView(R.layout.activity_patrol_location)

      // The dialog must be configured before doLoadData shows it, and listeners are attached only
      // after loading has started.
      initProgressDialog()
      doLoadData()
      initListeners()
   }

   override fun onError() {

   }

   private fun initProgressDialog() {
      progressDialog.setCancelable(false)
      progressDialog.isIndeterminate = true
      progressDialog.setMessage(getString(R.string.please_wait))
   }

   private fun doLoadData() {
      // A missing extra gives null, and casting null to this non-null type throws, so the caller
      // must always put a SecurityCheckSery under this key.
      securityCheckSery = intent.extras?.get("securityCheckSery") as SecurityCheckSery

      // The toolbar title set here is read back in loadData as the series name.
      initToolbar(securityCheckSery.name)

      showLoading()
      presenter.onLoadData(securityCheckSery.uuid)
   }

   private fun initListeners() {

      button_next_activity_patrol_location.setOnClickListener(this)

      layout_location_list_activity_patrol_location.setOnClickListener {
         if (!isShowing) {
            isShowing = true
            showLocationList(isShowing)
         } else {
            isShowing = false
            showLocationList(isShowing)
         }
      }

      layout_schedules_list_activity_patrol_location.setOnClickListener {
         if (!isShowingSchedules) {
            isShowingSchedules = true
            showSchedulesList(isShowingSchedules)
         } else {
            isShowingSchedules = false
            showSchedulesList(isShowingSchedules)
         }
      }
   }

   /**
    * Expanded shows the list and turns the arrow 90 degrees; collapsed uses GONE, so the list
    * takes no space, and resets the arrow to 0.
    */
   private fun showLocationList(statusShow: Boolean) {

      if (statusShow) {
         recycler_view_location_activity_patrol_location.visibility = View.VISIBLE
         arrow_cell_location_activity_patrol_location.rotation = 90F
      } else {
         recycler_view_location_activity_patrol_location.visibility = View.GONE
         arrow_cell_location_activity_patrol_location.rotation = 0F
      }

   }

   private fun showSchedulesList(statusShow: Boolean) {

      if (statusShow) {
         recycler_view_schedules_activity_patrol_location.visibility = View.VISIBLE
         arrow_cell_schedules_activity_patrol_location.rotation = 90F
      } else {
         recycler_view_schedules_activity_patrol_location.visibility = View.GONE
         arrow_cell_schedules_activity_patrol_location.rotation = 0F
      }
   }

   override fun loadData(
      responseSecurityCheckingSeriesLocation: ResponseSecurityCheckingSeriesLocation?,
      adapterPatrolLocation: AdapterPatrolLocation,
      responseSecuritySchedules: ResponseSecuritySchedules?,
      adapterPatrolSchedules: AdapterPatrolSchedules
   ) {
      // The stored list is replaced only when the whole response, embedded and list chain is
      // non-null; otherwise the earlier contents stay.
      responseSecurityCheckingSeriesLocation?.embedded?.securityCheckSeriesLocation?.let {
         securityCheckSeriesLocation.clear()
         securityCheckSeriesLocation.addAll(it)
      }

      responseSecuritySchedules?.embedded?.securitySchedules?.let {
         securitySchedules.clear()
         securitySchedules.addAll(it)
      }

      hideLoading()

      linear_layout_container_content_activity_patrol_location.visible()

      // Adapters come from the presenter; this view only attaches them to the RecyclerViews.
      initAdapterRecyclerView(adapterPatrolLocation, adapterPatrolSchedules)

      // Summary fields are filled only for a non-null location response; the total is the size of
      // its embedded list, so 5 locations show "5".
      responseSecurityCheckingSeriesLocation?.let {
         text_view_name_series_activity_patrol_location.text = supportActionBar?.title
         // The cycle minutes of the series fill the format_cycle string resource.
         text_view_value_cycle_activity_patrol_location.text =
            getString(R.string.format_cycle, securityCheckSery.cycleTimeMinutes)
         text_view_value_total_location_activity_patrol_location.text =
            it.embedded.securityCheckSeriesLocation.size.toString()
      }
   }

   override fun loadDataFailed(
      message: String?,
      adapterPatrolLocation: AdapterPatrolLocation,
      adapterPatrolSchedules: AdapterPatrolSchedules
   ) {
      hideLoading()

      // On failure the content container is hidden, so only the toast tells the user what went
      // wrong.
      linear_layout_container_content_activity_patrol_location.invisible()

      // A null message becomes the text "null" through Kotlin's nullable toString.
      Toast.makeText(this, message.toString(), Toast.LENGTH_SHORT).show()

      // Adapters are attached even on failure, so both lists still have an adapter set.
      initAdapterRecyclerView(adapterPatrolLocation, adapterPatrolSchedules)
   }

   /**
    * Each call adds another divider decoration to both lists, so it is meant to run once per
    * screen; a second call would stack dividers.
    */
   private fun initAdapterRecyclerView(
      adapterPatrolLocation: AdapterPatrolLocation,
      adapterPatrolSchedules: AdapterPatrolSchedules
   ) {
      with(recycler_view_location_activity_patrol_location) {
         layoutManager = LinearLayoutManager(this@PatrolLocationActivity)
         addItemDecoration(
            DividerItemDecoration(
               this@PatrolLocationActivity,
               DividerItemDecoration.VERTICAL
            )
         )
         this.adapter = adapterPatrolLocation
      }

      with(recycler_view_schedules_activity_patrol_location) {
         layoutManager = LinearLayoutManager(this@PatrolLocationActivity)
         addItemDecoration(
            DividerItemDecoration(
               this@PatrolLocationActivity,
               DividerItemDecoration.VERTICAL
            )
         )
         this.adapter = adapterPatrolSchedules
      }

   }

   /**
    * The isFinishing check keeps the dialog from being shown on a closing activity, and the
    * isShowing check makes repeated calls harmless.
    */
   private fun showLoading() {
      if (!isFinishing) {
         if (!progressDialog.isShowing) progressDialog.show()
      }
   }

   private fun hideLoading() {
      if (!isFinishing) {
         if (progressDialog.isShowing) progressDialog.dismiss()
      }
   }

   @SuppressLint("RestrictedApi")
   private fun initToolbar(name: String?) {
      toolbar_activity_patrol_location.title = name
      setSupportActionBar(toolbar_activity_patrol_location)
      supportActionBar?.setDisplayHomeAsUpEnabled(true)
   }

   override fun onActivityInject() {

      // Builds the per-activity Dagger component on top of appComponent, which fills the presenter
      // field.
      DaggerPatrolLocationActivityComponent
         .builder()
         .appComponent(appComponent)
         .patrolLocationActivityModule(PatrolLocationActivityModule())
         .build()
         .inject(this)

      // The presenter needs this view attached before onLoadData runs, because it reports back
      // through loadData or loadDataFailed.
      presenter.attachView(this)
   }

   override fun onOptionsItemSelected(item: MenuItem?): Boolean {
      return when (item?.itemId) {
         // The up arrow in the toolbar acts like the back button.
         android.R.id.home -> {
            onBackPressed()
            true
         }
         else -> super.onOptionsItemSelected(item)
      }
   }

   override fun onClick(v: View?) {

      when (v?.id) {

         R.id.button_next_activity_patrol_location -> {
            // Forwards the series and the current location list; if loading has not finished, or
            // failed, the list sent is empty.
            startActivity<PatrolCheckingActivity>(
               "securityCheckSery" to securityCheckSery,
               "securityCheckSeriesLocation" to securityCheckSeriesLocation
            )
         }

      }
   }
}
