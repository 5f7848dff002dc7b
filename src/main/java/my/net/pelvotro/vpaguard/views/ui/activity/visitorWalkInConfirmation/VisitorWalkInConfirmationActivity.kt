/*
 * Shows a read-only summary of a walk-in visitor built from intent extras, then submits it through
 * the injected presenter and shows the outcome in a loading dialog. onCreate reads the extras into
 * nullable fields, then builds label/value rows and the photos, then wires the submit button. The
 * presenter answers through successSendVisitor or failedSending. After a success, the dialog's OK
 * button returns RESULT_OK with a resetView flag to the caller and closes this screen.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.visitorWalkInConfirmation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_visitor_walk_in_confirmation.*

import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.di.component.activity.visitorWalkInConfirmation.DaggerVisitorWalkInConfirmationActivityComponent
import my.net.pelvotro.vpaguard.di.module.activity.visitorWalkInConfirmation.VisitorWalkInConfirmationActivityModule
import my.net.pelvotro.vpaguard.utils.extensionfunction.dateToString
import my.net.pelvotro.vpaguard.utils.extensionfunction.generateThumbnail
import my.net.pelvotro.vpaguard.utils.extensionfunction.getDeviceDateTimeFormat
import my.net.pelvotro.vpaguard.utils.extensionfunction.stringToDate
import my.net.pelvotro.vpaguard.views.base.BaseActivity
import my.net.pelvotro.vpaguard.views.ui.activity.visitorWalkInConfirmation.adapter.AdapterVisitorWalkInConfirmation
import my.net.pelvotro.vpaguard.views.ui.activity.visitorWalkInConfirmation.adapter.WalkInConfirmationItem
import my.net.pelvotro.vpaguard.views.ui.dialog.patrolscanauditlocation.PatrolScanAuditLocationDialog

class VisitorWalkInConfirmationActivity : BaseActivity(), VisitorWalkInConfirmationView {
    override fun onActivityInject() {
        DaggerVisitorWalkInConfirmationActivityComponent
                .builder()
                .appComponent(getAppComponent())
                .visitorWalkInConfirmationActivityModule(
                        VisitorWalkInConfirmationActivityModule())
                .build()
                .inject(this)

        // Attaching here lets the presenter's later callbacks reach this activity.
        presenter.attachView(this)

    }

    /**
     * Created in initProgressDialog. The submit handler and both presenter callbacks use it, so it
     * must exist before any of them runs.
     */
    private lateinit var loadingDialog : PatrolScanAuditLocationDialog

    @Inject
    lateinit var presenter  : VisitorWalkInConfirmationPresenter

    /**
     * These fields stay null until getExtras runs, and any extra the caller left out stays null.
     * Null text is shown as a null row value here, and the presenter sends it as an empty form
     * field.
     */
    private var visitorName : String? = null
    private var visitorPurpose : String? = null
    private var visitorDestinationAddress : String? = null
    private var visitorDestinationUuid : String? = null
    private var visitorRelationName : String? = null
    private var visitorRelationUuid : String? = null
    private var visitorPhotoPath : String? = null
    private var vehiclePlatNumber : String? = null
    private var vehiclePhotoPath : String? = null
    private var visitorEndTime : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_visitor_walk_in_confirmation)
        initToolbar()
        initProgressDialog()
        // getExtras must run before initDetails because initDetails reads the fields that
        // getExtras fills. If the order were swapped, every row and photo would be empty.
        getExtras()
        initDetails()
    }

    private fun initToolbar(){

        findViewById<Toolbar>(R.id.toolbar_main_toolbar).title = getString(R.string.confirmation).toUpperCase()
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_main_toolbar))


        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }

    }

    private fun initProgressDialog(){
        // Only the OK button is handled. It closes the dialog and hands control back to the caller
        // with a result.
        loadingDialog = PatrolScanAuditLocationDialog(this,object : PatrolScanAuditLocationDialog.ListenerPatrolScanAuditLocationDialog{
            override fun onClickButtonOk(dialogInterface: PatrolScanAuditLocationDialog) {
                dialogInterface.dismiss()
                val intentApi = Intent()
                // The caller receives resetView = true together with RESULT_OK.
                intentApi.putExtra("resetView", true)
                setResult(Activity.RESULT_OK, intentApi)
                finish()
            }

        })
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {

        // The toolbar's up arrow behaves like the back button. The item is still passed to super
        // afterwards.
        when(item?.itemId){
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun getExtras(){
        intent?.extras?.apply {
            visitorName = getString(VISITOR_NAME)
            visitorPurpose = getString(VISITOR_PURPOSE)
            visitorDestinationAddress = getString(VISITOR_DESTINATION_ADDRESS)
            visitorDestinationUuid = getString(VISITOR_DESTINATION_UUID)
            visitorRelationName = getString(VISITOR_RELATION_NAME)
            visitorRelationUuid = getString(VISITOR_RELATION_UUID)
            visitorPhotoPath = getString(VISITOR_PHOTO_PATH)
            vehiclePlatNumber = getString(VISITOR_VEHICLE_PLAT_NUMBER)
            vehiclePhotoPath = getString(VISITOR_VEHICLE_PHOTO_PATH)
            visitorEndTime = getString(VISITOR_END_TIME)
        }
    }

    /**
     * Rows appear in a fixed order: name, destination, relation, purpose, an optional visit-until
     * row, then plate number. Destination and relation show their display names here, but their
     * UUIDs are what gets submitted.
     */
    private fun initDetails(){

        val details = arrayListOf<WalkInConfirmationItem>()

        details.add(WalkInConfirmationItem(getString(R.string.visitor_name),visitorName))
        details.add(WalkInConfirmationItem(getString(R.string.destination),visitorDestinationAddress))
        details.add(WalkInConfirmationItem(getString(R.string.relation),visitorRelationName))
        details.add(WalkInConfirmationItem(getString(R.string.purpose),visitorPurpose))

        // The visit-until row is added only when an end time was passed. Its string is run through
        // stringToDate and dateToString using the device date-time format with " @ " as the
        // separator.
        visitorEndTime?.let {
            details.add(WalkInConfirmationItem(getString(R.string.visit_until),it.stringToDate().dateToString(getDeviceDateTimeFormat(" @ "))))
        }
        details.add(WalkInConfirmationItem(getString(R.string.plat_number),vehiclePlatNumber))

        val adapterWalkInConfirmation = AdapterVisitorWalkInConfirmation(details)
        activity_visitor_walk_in_confirmation_detail.adapter = adapterWalkInConfirmation
        activity_visitor_walk_in_confirmation_detail.layoutManager = LinearLayoutManager(this)
        activity_visitor_walk_in_confirmation_detail.addItemDecoration(DividerItemDecoration(this,DividerItemDecoration.VERTICAL))

        visitorPhotoPath?.let {
            val bitmapVisitor = generateThumbnail(it)
            activity_visitor_walk_in_visitor_photo.setImageBitmap(bitmapVisitor)
        }

        // The vehicle photo view is made visible only when a vehicle photo path exists. If there
        // is no path, it keeps its layout visibility.
        vehiclePhotoPath?.let {
            val bitmapVehicle = generateThumbnail(it)
            activity_visitor_walk_in_vehicle_photo.visibility = View.VISIBLE
            activity_visitor_walk_in_vehicle_photo.setImageBitmap(bitmapVehicle)
        }

        // Each tap shows the dialog in its loading state and then starts a new submission. A
        // second tap while a request is pending sends the visitor again.
        activity_visitor_walk_in_confirmation_submit.setOnClickListener {
            loadingDialog.show()
            loadingDialog.showLoading()
            presenter.submitVisitor(visitorName,visitorPurpose,visitorDestinationUuid,visitorRelationUuid,visitorPhotoPath,vehiclePhotoPath,vehiclePlatNumber,visitorEndTime)
        }
    }

    /**
     * The dialog stays open in its success state. Closing the screen is left to the OK button set
     * up in initProgressDialog.
     */
    override fun successSendVisitor() {
        loadingDialog.apply {
            hideLoading()
            showContentSuccess()
            initListeners()
        }
    }

    /**
     * The dialog is dismissed and the screen stays open, so the user can tap submit again after
     * reading the toast.
     */
    override fun failedSending(message: String) {
        loadingDialog.apply {
            hideLoading()
            dismiss()
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }



    override fun onError() {

    }

    /**
     * Intent extra keys that the caller must fill with strings. getExtras reads each key with
     * getString.
     */
    companion object {
        const val VISITOR_NAME = "visitor_name"
        const val VISITOR_PURPOSE = "visitor_purpose"
        const val VISITOR_DESTINATION_ADDRESS = "visitor_destination_address"
        const val VISITOR_RELATION_NAME = "visitor_relation_name"
        const val VISITOR_RELATION_UUID = "visitor_relation_uuid"
        const val VISITOR_DESTINATION_UUID = "visitor_destination_uuid"
        const val VISITOR_VEHICLE_PLAT_NUMBER = "vehicle_plat_number"
        const val VISITOR_VEHICLE_PHOTO_PATH = "vehicle_photo_path"
        const val VISITOR_PHOTO_PATH = "visitor_photo_path"
        const val VISITOR_END_TIME = "visitor_end_time"
    }
}
