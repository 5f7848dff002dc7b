/*
 * Collects a walk-in visitor's details on a form and hands them to a confirmation screen. Dagger
 * injection attaches the presenter, and onStart wires the form's listeners and asks the presenter
 * for visitor types, which arrive in successFetchVisitorTypes. The tenant list, date-time picker,
 * camera and confirmation screens are started with request codes. Their results come back through
 * onActivityResult into the private form fields. Continue checks those fields before launching
 * confirmation, and a reset flag returned from confirmation clears the form and deletes any cached
 * photos.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.visitorWalkIn

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.ListView

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_visitor_walk_in.*

import my.net.pelvotro.genietemplate.Input.EdittextDropdown
import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.di.component.activity.visitorwalkin.DaggerVisitorWalkInActivityComponent
import my.net.pelvotro.vpaguard.di.module.activity.visitorWalkIn.VisitorWalkInActivityModule
import my.net.pelvotro.vpaguard.model.visitorTypes.VisitorType
import my.net.pelvotro.vpaguard.utils.extensionfunction.generateRandomString
import my.net.pelvotro.vpaguard.utils.extensionfunction.generateThumbnail
import my.net.pelvotro.vpaguard.utils.extensionfunction.getCacheDirectory
import my.net.pelvotro.vpaguard.utils.extensionfunction.getDeviceDateTimeFormat
import my.net.pelvotro.vpaguard.utils.extensionfunction.getStringArrayFromJsonFile
import my.net.pelvotro.vpaguard.utils.extensionfunction.dateToString
import my.net.pelvotro.vpaguard.views.base.BaseActivity
import my.net.pelvotro.vpaguard.views.ui.activity.camera.CameraActivity
import my.net.pelvotro.vpaguard.views.ui.activity.dateTimePicker.DateTimePickerActivity
import my.net.pelvotro.vpaguard.views.ui.activity.historyvisitorcheckinout.HistoryVisitorCheckInOutActivity
import my.net.pelvotro.vpaguard.views.ui.activity.tenantList.TenantListActivity
import my.net.pelvotro.vpaguard.views.ui.activity.visitorWalkInConfirmation.VisitorWalkInConfirmationActivity

import org.jetbrains.anko.intentFor
import org.jetbrains.anko.toast

class VisitorWalkInActivity : BaseActivity(), VisitorWalkInView {

    /**
     * Set by onActivityInject and used by onStart, so injection has to run before the activity
     * starts.
     */
    @Inject lateinit var presenter : VisitorWalkInPresenter

    /**
     * Each code tells onActivityResult which screen replied, so the values must stay distinct from
     * one another.
     */
    companion object {
        const val VISITOR_DESTINATION_REQ_CODE = 5426
        const val END_DATE_REQ_CODE = 446
        const val PHOTO_REQ_CODE = 4471
        const val PHOTO_VEHICLE_REQ_CODE = 4434
        const val SUBMIT_VISITOR_CODE = 999
    }

    /**
     * Tracks the vehicle checkbox state; Continue requires a plate number and a vehicle photo only
     * while it is true.
     */
    private var isChecked = false

    /**
     * Name and plate are read from their inputs when Continue is pressed; purpose, destination,
     * relation and end time are filled only by dialog picks or screen results.
     */
    private var etVisitorName = ""
    private var etVisitorPurpose = ""
    private var etVisitorDestination : String? = ""
    private var etVisitorDestinationAddress : String? = ""
    private var etVisitorRelation : VisitorType? = null
    private var etPlatNumber = ""
    /**
     * Null means no photo is held; the photo buttons start the camera only while the path is null,
     * so a photo must be deleted before it can be retaken.
     */
    var etVisitorPhotoPath : String? = null
    var etVisitorVehiclePhotoPath : String? = null
    /**
     * End time in epoch milliseconds from the picker; stays null until a positive value arrives,
     * which blocks Continue.
     */
    private var endDateLong : Long? = null
    private var etVisitorEndTime = ""

    private var visitorTypes = ArrayList<VisitorType>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_visitor_walk_in)
    }

    override fun onActivityInject() {
        DaggerVisitorWalkInActivityComponent.builder().appComponent(appComponent).visitorWalkInActivityModule(
            VisitorWalkInActivityModule()
        ).build().inject(this)
        presenter.attachView(this)
    }

    /**
     * Runs every time the activity becomes visible again, for example after returning from the
     * camera, so listeners are set again and visitor types are fetched again each time.
     */
    override fun onStart() {
        super.onStart()
        initToolbar()
        initListeners()
        prepareDropDown()
        initPicker()
        presenter.fetchLocalVisitorTypes()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_visitor_check_in_out_activity, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when {
            item?.itemId == android.R.id.home -> { onBackPressed(); true
            }
            item?.itemId == R.id.menu_item_history_visitor_check_in_out_activity -> {
                startActivity(intentFor<HistoryVisitorCheckInOutActivity>())
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun initToolbar() {
        toolbar_main_toolbar.title = getString(R.string.walk_in_visitor).toUpperCase()
        setSupportActionBar(toolbar_main_toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Unchecking hides the vehicle section and clears the plate and vehicle photo, so hidden
     * vehicle data cannot reach confirmation later.
     */
    private fun initListeners() {
        activity_visitor_walk_in_vehicle_checkbox.setOnClickListener {
            if (!isChecked) {
                isChecked = true
                activity_visitor_walk_in_vehicle_checkbox.isChecked = true
                activity_visitor_walk_in_vehicle_wrapper.visibility = View.VISIBLE
            } else {
                isChecked = false
                activity_visitor_walk_in_vehicle_checkbox.isChecked = false
                activity_visitor_walk_in_vehicle_wrapper.visibility = View.GONE
                activity_visitor_walk_in_plate_number.textValue = ""
                etPlatNumber = ""
                // deletePhoto also resets the vehicle preview and nulls the path.
                etVisitorVehiclePhotoPath?.let { deletePhoto(it, PHOTO_VEHICLE_REQ_CODE) }
            }
        }

        activity_visitor_walk_in_destination.setOnClickListener {
            val intent = intentFor<TenantListActivity>()
            startActivityForResult(intent, VISITOR_DESTINATION_REQ_CODE)
        }

        activity_visitor_walk_in_id_photo_button.setOnClickListener {
            if (etVisitorPhotoPath == null) {
                takePhoto(PHOTO_REQ_CODE)
            }
        }

        activity_visitor_walk_in_vehicle_photo_button.setOnClickListener {
            if (etVisitorVehiclePhotoPath == null) {
                takePhoto(PHOTO_VEHICLE_REQ_CODE)
            }
        }

        // The name and plate are read fresh here because only dialogs and results update the other
        // fields as they change.
        activity_visitor_walk_in_continue.setOnClickListener {
            val intent = intentFor<VisitorWalkInConfirmationActivity>()
            etVisitorName = activity_visitor_walk_in_name.textValue
            etPlatNumber = activity_visitor_walk_in_plate_number.textValue
            // Needs a name, purpose, destination, a relation whose vUuid is set, an ID photo and
            // an end time; the plate is checked separately below.
            if (etVisitorName != "" && etVisitorPurpose != "" && etVisitorDestination != "" && etVisitorRelation?.vUuid !=null && etVisitorPhotoPath!=null && endDateLong!=null) {
                // Formats in the device's default zone with no offset, so a pick of 2:30 pm
                // appears as HH:mm:ss 14:30:00 after the date part.
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = endDateLong!!
                etVisitorEndTime = simpleDateFormat.format(calendar.timeInMillis)
                intent.putExtra("visitor_name", etVisitorName)
                intent.putExtra("visitor_purpose", etVisitorPurpose)
                intent.putExtra("visitor_destination_address", etVisitorDestinationAddress)
                intent.putExtra("visitor_destination_uuid", etVisitorDestination)
                intent.putExtra("visitor_relation_name", etVisitorRelation?.vType)
                intent.putExtra("visitor_relation_uuid", etVisitorRelation?.vUuid)
                intent.putExtra("visitor_photo_path", etVisitorPhotoPath)
                intent.putExtra("visitor_end_time", etVisitorEndTime)
                // Vehicle extras are added only while the box is checked; if the box is checked
                // but the vehicle details are incomplete, a toast is shown and nothing is
                // launched.
                if (isChecked){
                    if (etPlatNumber!="" && etVisitorVehiclePhotoPath!=null) {
                        intent.putExtra("vehicle_plat_number", etPlatNumber)
                        intent.putExtra("vehicle_photo_path", etVisitorVehiclePhotoPath)
                        startActivityForResult(intent, SUBMIT_VISITOR_CODE)
                    } else{
                        toast("Please enter the visitor's vehicle details.")
                    }
                } else{
                    startActivityForResult(intent, SUBMIT_VISITOR_CODE)
                }
            } else {
                toast("Please fill all the forms before sending data.")
            }
        }
    }

    /**
     * The picked time comes back under END_DATE_REQ_CODE as a long extra.
     */
    private fun initPicker() {
        activity_visitor_walk_in_time.setOnClickListener {
            val intent = Intent(this, DateTimePickerActivity::class.java)
            startActivityForResult(intent, END_DATE_REQ_CODE)
        }
    }

    /**
     * Purpose options are read from a raw JSON resource on each onStart; a pick goes through
     * createListDialog, which stores it in etVisitorPurpose.
     */
    private fun prepareDropDown() {
        val arrayPurpose = getStringArrayFromJsonFile(this, R.raw.visit_purpose)
        activity_visitor_walk_in_purpose.setOnClickListener {
            val dialog = createListDialog(arrayPurpose, activity_visitor_walk_in_purpose)
            dialog.show()
        }
    }

    /**
     * The relation field only responds to clicks after this presenter callback has run. Each click
     * builds a fresh dialog, and the adapter labels each row from the VisitorType's string form.
     * The whole VisitorType is kept so that both vType and vUuid can be sent to confirmation.
     */
    override fun successFetchVisitorTypes(types: ArrayList<VisitorType>) {
        visitorTypes = types
        activity_visitor_walk_in_relation.setOnClickListener {
            val alertDialogBuilder = AlertDialog.Builder(this)
            val listView = ListView(this)

            val arrayAdapter = ArrayAdapter(this, R.layout.list_text_label, types)
            arrayAdapter.setDropDownViewResource(R.layout.list_text_label)
            listView.adapter = arrayAdapter

            val alertDialog = alertDialogBuilder.setView(listView).create()
            alertDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            alertDialog.show()

            // The first lambda parameter is the AdapterView, so the item is read from the adapter
            // by position.
            listView.setOnItemClickListener{view, _, position, _ ->
                val visitorType = view.getItemAtPosition(position) as VisitorType
                activity_visitor_walk_in_relation.textValue = visitorType.vType
                etVisitorRelation = visitorType
                alertDialog.dismiss()
            }
        }
    }

    /**
     * Builds a single-choice list dialog but does not show it. A pick writes its text into the
     * given dropdown. Only the purpose dropdown also updates a backing field through the when, so
     * any other dropdown passed in would show text without storing a value.
     */
    private fun createListDialog(listData: Array<String>, dropdown: EdittextDropdown): Dialog {

        val alertDialogBuilder = AlertDialog.Builder(this)
        val listView = ListView(this)

        val arrayAdapter = ArrayAdapter(this, R.layout.list_text_label, listData)
        arrayAdapter.setDropDownViewResource(R.layout.list_text_label)
        listView.adapter = arrayAdapter

        val alertDialog = alertDialogBuilder.setView(listView).create()
        alertDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        listView.setOnItemClickListener { adapterView, _, position, _ ->
            val itemValueString = adapterView.getItemAtPosition(position) as String
            dropdown.textValue = itemValueString
            when(dropdown) {
                activity_visitor_walk_in_purpose ->{ etVisitorPurpose = itemValueString }
            }
            alertDialog.dismiss()
        }

        return alertDialog
    }

    /**
     * Builds a random 20-character jpeg name in the cache directory and passes its absolute path
     * to the camera screen. The path is not kept here; onPhotoTaken reads it back from the result
     * under the same "file_image_path" key.
     */
    private fun takePhoto(photoReqCode: Int){
        val cacheDirectory = getCacheDirectory(this)
        val randomizedPhotoName = "${generateRandomString(20)}.jpeg"
        val destinationFile = File(cacheDirectory, randomizedPhotoName)
        val cameraIntent = intentFor<CameraActivity>()
        cameraIntent.putExtra("file_image_path", destinationFile.absolutePath)
        startActivityForResult(cameraIntent, photoReqCode)
    }

    /**
     * The request code picks the handler; super is called after every branch, including codes not
     * listed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            VISITOR_DESTINATION_REQ_CODE -> {
                if(resultCode == Activity.RESULT_OK) {
                    // Both values come from extras and may be null if the tenant screen leaves
                    // them out.
                    etVisitorDestination = data?.extras?.getString("tenantDestination")
                    etVisitorDestinationAddress = data?.extras?.getString("tenantAddress")
                    activity_visitor_walk_in_destination.textValue = etVisitorDestinationAddress
                }
            }
            // A missing extra reads as 0, and only positive values are kept, so a bad result
            // leaves the previous end time and label unchanged.
            END_DATE_REQ_CODE -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val dateTimePicked = data.getLongExtra("date_time_pick_result", 0)
                    if (dateTimePicked > 0) {
                        endDateLong = dateTimePicked
                        val calendar = Calendar.getInstance()
                        calendar.timeInMillis= dateTimePicked
                        // The label uses the device's date-time format with " @ " between the date
                        // and time parts; endDateLong keeps the raw value for Continue.
                        val format = this.getDeviceDateTimeFormat(" @ ")
                        val timeString = calendar.time.dateToString(format)
                        activity_visitor_walk_in_time.textValue = timeString
                    }
                }
            }
            PHOTO_REQ_CODE -> { onPhotoTaken(resultCode, data, PHOTO_REQ_CODE) }
            PHOTO_VEHICLE_REQ_CODE -> { onPhotoTaken(resultCode, data, PHOTO_VEHICLE_REQ_CODE) }
            SUBMIT_VISITOR_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A missing flag counts as false, which keeps the form as it is after
                    // confirmation.
                    val resetStat = data?.extras?.getBoolean("resetView") ?: false
                    getResetStat(resetStat)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Does nothing if the result carries no path. On RESULT_OK it stores the path for the slot
     * named by photoStat, swaps that slot's button for a thumbnail preview, and binds the delete
     * button to this exact path.
     */
    private fun onPhotoTaken(resultCode: Int, data: Intent?, photoStat: Int) {
        val fileImagePath = data?.extras?.getString("file_image_path", null)
        if (fileImagePath != null) {
            if (resultCode == Activity.RESULT_OK) {
                val thumbnail = fileImagePath.generateThumbnail()
                when (photoStat) {
                    PHOTO_REQ_CODE -> {
                        etVisitorPhotoPath = fileImagePath
                        activity_visitor_walk_in_id_photo_button.visibility = View.GONE
                        activity_visitor_walk_in_id_photo_wrapper.visibility = View.VISIBLE
                        activity_visitor_walk_in_id_photo.setImageBitmap(thumbnail)
                        // Keeps the delete button drawn above the thumbnail so it can still be
                        // tapped.
                        activity_visitor_walk_in_id_photo_delete.bringToFront()
                        activity_visitor_walk_in_id_photo_delete.setOnClickListener {
                            deletePhoto(fileImagePath, photoStat)
                        }
                    }
                    PHOTO_VEHICLE_REQ_CODE -> {
                        etVisitorVehiclePhotoPath = fileImagePath
                        activity_visitor_walk_in_vehicle_photo_button.visibility = View.GONE
                        activity_visitor_walk_in_vehicle_photo_wrapper.visibility = View.VISIBLE
                        activity_visitor_walk_in_vehicle_photo.setImageBitmap(thumbnail)
                        activity_visitor_walk_in_vehicle_photo_delete.bringToFront()
                        activity_visitor_walk_in_vehicle_photo_delete.setOnClickListener {
                            deletePhoto(fileImagePath, photoStat)
                        }
                    }
                }
            } else {
                // Capture was cancelled, discard the unused file
                val photoFile = File(fileImagePath)
                // Non-OK results remove the file at the echoed path, if it was written, so
                // cancelled shots do not pile up in the cache.
                if (photoFile.exists()) {
                    photoFile.delete()
                }
            }
        }
    }

    /**
     * The finally block resets the slot's button, preview and path even if the file deletion
     * throws. This lets takePhoto run again for that slot. File.delete reports failure by
     * returning false, so that case is ignored as well.
     */
    private fun deletePhoto(photoPath: String, photoStat: Int) {
        try {
            val photoFile = File(photoPath)
            photoFile.delete()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            when (photoStat) {
                PHOTO_REQ_CODE -> {
                    activity_visitor_walk_in_id_photo_button.visibility = View.VISIBLE
                    activity_visitor_walk_in_id_photo_wrapper.visibility = View.GONE
                    activity_visitor_walk_in_id_photo.setImageBitmap(null)
                    etVisitorPhotoPath = null
                }
                PHOTO_VEHICLE_REQ_CODE -> {
                    activity_visitor_walk_in_vehicle_photo_button.visibility = View.VISIBLE
                    activity_visitor_walk_in_vehicle_photo_wrapper.visibility = View.GONE
                    activity_visitor_walk_in_vehicle_photo.setImageBitmap(null)
                    etVisitorVehiclePhotoPath = null
                }
            }
        }
    }

    /**
     * Clears the form only when confirmation asks for it. The deletePhoto calls must come before
     * the paths are nulled, or their let blocks would skip and the files would stay in the cache.
     */
    private fun getResetStat(stat: Boolean) {
        if (stat) {
            activity_visitor_walk_in_name.textValue = ""
            activity_visitor_walk_in_destination.textValue = ""
            activity_visitor_walk_in_relation.textValue = ""
            activity_visitor_walk_in_purpose.textValue = ""
            activity_visitor_walk_in_time.textValue = ""
            activity_visitor_walk_in_plate_number.textValue = ""
            // The flag and the checkbox are reset together, matching what the checkbox listener
            // does on uncheck.
            isChecked = false
            activity_visitor_walk_in_vehicle_checkbox.isChecked = false
            activity_visitor_walk_in_vehicle_wrapper.visibility = View.GONE
            etVisitorPhotoPath?.let { deletePhoto(it, PHOTO_REQ_CODE) }
            etVisitorVehiclePhotoPath?.let { deletePhoto(it, PHOTO_VEHICLE_REQ_CODE) }
            etVisitorName = ""
            etVisitorPurpose = ""
            etVisitorDestination = ""
            etPlatNumber = ""
            etVisitorRelation = null
            endDateLong = null
            etVisitorVehiclePhotoPath = null
            etVisitorPhotoPath = null
        }
    }

    /**
     * Presenter error callback; it leaves the form untouched.
     */
    override fun onError() {
    }

    /**
     * Shows the presenter's failure message as a toast; the relation field stays unclickable until
     * a later fetch succeeds.
     */
    override fun failedFetch(message: String) {
        toast(message)
    }
}
