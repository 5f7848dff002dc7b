/*
 * Collects a walk-in visitor's details and forwards them to a confirmation screen. The details are
 * name, purpose, destination tenant, relation type, photo, visit end time, and an optional vehicle
 * plate and photo. Dagger injects the presenter in onActivityInject. onViewCreated then wires the
 * form and asks the presenter for visitor types, which come back through successFetchVisitorTypes
 * or failedFetch. The tenant list, camera, date-time picker and confirmation screens are started
 * for a result, and onActivityResult routes each result by request code into the form fields. The
 * submit listener validates those fields and packs them as intent extras; a reset reply from the
 * confirmation screen clears the fields and deletes cached photos.
 */
package my.net.pelvotro.vpaguard.views.ui.fragment.visitorCheckingWalkIn

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.Toast

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.di.component.fragment.visitorCheckingWalkIn.DaggerVisitorCheckingWalkInFragmentComponent
import my.net.pelvotro.vpaguard.di.module.fragment.visitorCheckingWalkIn.VisitorCheckingWalkInFragmentModule
import my.net.pelvotro.vpaguard.model.visitorTypes.VisitorType
import my.net.pelvotro.vpaguard.utils.extensionfunction.dateToString
import my.net.pelvotro.vpaguard.utils.extensionfunction.generateRandomString
import my.net.pelvotro.vpaguard.utils.extensionfunction.generateThumbnail
import my.net.pelvotro.vpaguard.utils.extensionfunction.getCacheDirectory
import my.net.pelvotro.vpaguard.utils.extensionfunction.getDeviceDateTimeFormat
import my.net.pelvotro.vpaguard.utils.extensionfunction.getStringArrayFromJsonFile
import my.net.pelvotro.vpaguard.views.base.BaseFragment
import my.net.pelvotro.vpaguard.views.ui.activity.camera.CameraActivity
import my.net.pelvotro.vpaguard.views.ui.activity.dateTimePicker.DateTimePickerActivity
import my.net.pelvotro.vpaguard.views.ui.activity.tenantList.TenantListActivity
import my.net.pelvotro.vpaguard.views.ui.activity.visitorWalkInConfirmation.VisitorWalkInConfirmationActivity

import org.jetbrains.anko.intentFor

/**
 * Implements VisitorCheckingWalkInView so the attached presenter can call back
 * successFetchVisitorTypes, failedFetch and onError on this fragment.
 */
class VisitorCheckingWalkInFragment : BaseFragment(), VisitorCheckingWalkInView {

    /**
     * Set by the Dagger component in onActivityInject; it must be injected before onViewCreated
     * calls fetchLocalVisitorTypes.
     */
    @Inject
    lateinit var presenter: VisitorCheckingWalkInPresenter

    /**
     * The text fields use an empty string to mean "not filled". The name and plate are only copied
     * from their EditTexts when submit is pressed.
     */
    private var etVisitorName: String? = ""
    private var etPlatNumber: String? = ""
    /**
     * Null means no photo has been taken. A non-null path makes the matching take-photo button do
     * nothing until deletePhoto clears it again.
     */
    var etVisitorPhotoPath : String? = null
    var etVisitorVehiclePhotoPath: String? = null
    /**
     * Only set when an item is picked in the purpose list dialog built by createListDialog.
     */
    private var etVisitorPurpose: String? = ""
    /**
     * Holds the tenant identifier returned by the tenant list under "tenantDestination"; the
     * readable address goes into the next field and onto the destination button.
     */
    private var etVisitorDestination: String? = ""
    private var etVisitorDestinationAddress: String? = ""
    /**
     * Keeps the whole selected VisitorType, so submit can send both its vType name and its vUuid.
     */
    private var etVisitorRelation: VisitorType? = null
    /**
     * Filled only at submit time, by formatting endDateLong.
     */
    private var etVisitorEndTime: String = ""
    /**
     * Epoch milliseconds from the date-time picker; it stays null until the picker returns a
     * positive value.
     */
    private var endDateLong: Long? = null
    /**
     * Tracks whether vehicle details are wanted, and the click listener forces the checkbox's own
     * checked state to match it. When it is true, submit demands a plate and a vehicle photo.
     */
    private var isChecked: Boolean = false
    private var visitorTypes: ArrayList<VisitorType> = arrayListOf()

    /**
     * Request codes that onActivityResult uses to tell results apart, so each value must differ
     * from the others.
     */
    companion object {
        const val VISITOR_DESTINATION_REQ_CODE = 5426
        const val SUBMIT_VISITOR_CODE = 999
        const val PHOTO_REQ_CODE = 4471
        const val PHOTO_VEHICLE_REQ_CODE = 4434
        const val END_DATE_REQ_CODE = 446
    }

    /**
     * Builds the fragment component from the shared appComponent and injects this fragment.
     * attachView runs after injection because presenter is a lateinit field.
     */
    override fun onActivityInject() {
        DaggerVisitorCheckingWalkInFragmentComponent.builder()
            .appComponent(appComponent)
            .visitorCheckingWalkInFragmentModule(VisitorCheckingWalkInFragmentModule())
            .build().inject(this)
        presenter.attachView(this)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_visitor_checking_walk_in, container, false)
    }

    /**
     * Listeners are registered before the fetch, because the relation button only gets its click
     * listener when the fetched types arrive.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        prepareDropDown()
        initPicker()

        presenter.fetchLocalVisitorTypes()
    }

    /**
     * Every lookup here uses view!!, so this must only run after onCreateView has returned the
     * inflated layout.
     */
    private fun initListeners() {
        //Checkbox visitor has vehicle
        view!!.findViewById<CheckBox>(R.id.fragment_visitor_walk_in_vehicle_detail_checkbox).setOnClickListener {
            // Unchecking hides the vehicle section, clears the plate and deletes any vehicle
            // photo. This stops hidden vehicle data from surviving into a later submit.
            if (!isChecked) {
                isChecked = true
                view!!.findViewById<CheckBox>(R.id.fragment_visitor_walk_in_vehicle_detail_checkbox).isChecked = true
                view!!.findViewById<LinearLayout>(R.id.fragment_visitor_walk_in_vehicle_layout).visibility = View.VISIBLE
            } else {
                isChecked = false
                view!!.findViewById<CheckBox>(R.id.fragment_visitor_walk_in_vehicle_detail_checkbox).isChecked = false
                view!!.findViewById<LinearLayout>(R.id.fragment_visitor_walk_in_vehicle_layout).visibility = View.GONE
                view!!.findViewById<EditText>(R.id.fragment_visitor_walk_in_plat_number).setText("")
                etPlatNumber = ""
                // deletePhoto also restores the vehicle photo button and nulls
                // etVisitorVehiclePhotoPath.
                if (etVisitorVehiclePhotoPath != null) deletePhoto(etVisitorVehiclePhotoPath!!, PHOTO_VEHICLE_REQ_CODE)
            }
        }

        //Button which opens up the tenant listing to pick the destination
        view!!.findViewById<Button>(R.id.fragment_visitor_walk_in_destination).setOnClickListener {
            val toTenantList = activity?.intentFor<TenantListActivity>()
            startActivityForResult(toTenantList, VISITOR_DESTINATION_REQ_CODE)
        }

        //Button which allow the guard to take visitor's photo and if photo has been taken, disable its function
        view!!.findViewById<Button>(R.id.fragment_visitor_walk_in_add_visitor_photo_layout).setOnClickListener {
            // Once a photo exists, this does nothing; the button is also hidden by onPhotoTaken
            // until the photo is deleted.
            if (etVisitorPhotoPath == null) takePhoto(PHOTO_REQ_CODE)
        }

        //Button which allow the guard to take visitor's vehicle photo and if photo has been taken, disable its function
        view!!.findViewById<Button>(R.id.fragment_visitor_walk_in_add_visitor_vehicle_photo_layout).setOnClickListener {
            if (etVisitorVehiclePhotoPath == null) takePhoto(PHOTO_VEHICLE_REQ_CODE)
        }

        //Submit collected data to Check Walk In Confirmation Screen
        view!!.findViewById<Button>(R.id.fragment_visitor_walk_in_submit_visitor).setOnClickListener {
            val toCheckWalkInConfirmation = activity?.intentFor<VisitorWalkInConfirmationActivity>()

            // Name and plate are read from their EditTexts only here; the other fields are set by
            // dialogs and activity results.
            etVisitorName = view!!.findViewById<EditText>(R.id.fragment_visitor_walk_in_visitor_name).text.toString()
            etPlatNumber = view!!.findViewById<EditText>(R.id.fragment_visitor_walk_in_plat_number).text.toString()

            //Check if every form required has been filled up
            if (etVisitorName != "" && etVisitorPurpose != "" && etVisitorDestination != "" && etVisitorRelation?.vUuid != null && etVisitorPhotoPath != null && endDateLong != null) {
                // Uses Locale.US so the digits are always ASCII. The result is in the device's
                // local time zone with no offset, shaped like yyyy-MM-ddTHH:mm:ss.
                val dateFormatUrl = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = endDateLong!!
                etVisitorEndTime = dateFormatUrl.format(calendar.timeInMillis)

                //Put all data to be used/forwarded though Check Walk In confirmation activity
                toCheckWalkInConfirmation?.putExtra("visitor_name", etVisitorName)
                toCheckWalkInConfirmation?.putExtra("visitor_purpose", etVisitorPurpose)
                toCheckWalkInConfirmation?.putExtra("visitor_destination_address", etVisitorDestinationAddress)
                toCheckWalkInConfirmation?.putExtra("visitor_destination_uuid", etVisitorDestination)
                toCheckWalkInConfirmation?.putExtra("visitor_relation_name", etVisitorRelation?.vType)
                toCheckWalkInConfirmation?.putExtra("visitor_relation_uuid", etVisitorRelation?.vUuid)
                toCheckWalkInConfirmation?.putExtra("visitor_photo_path", etVisitorPhotoPath)
                toCheckWalkInConfirmation?.putExtra("visitor_end_time", etVisitorEndTime)

                // If vehicle details were requested but are incomplete, the listener shows a toast
                // and returns before the confirmation screen starts. The whole submission is
                // blocked, not just the vehicle extras.
                if (isChecked) {
                    if (etPlatNumber != "" && etVisitorVehiclePhotoPath != null) {
                        toCheckWalkInConfirmation?.putExtra("vehicle_plat_number", etPlatNumber)
                        toCheckWalkInConfirmation?.putExtra("vehicle_photo_path", etVisitorVehiclePhotoPath)
                    } else {
                        activity?.let {
                            Toast.makeText(
                                it,
                                "Please enter the visitor's vehicle details.",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        return@setOnClickListener
                    }
                }
                // Started for a result so the confirmation screen can send back "resetView" and
                // clear the form.
                startActivityForResult(toCheckWalkInConfirmation, SUBMIT_VISITOR_CODE)
            } else {
                activity?.let {
                    Toast.makeText(
                        it,
                        "Please fill all the forms before sending data.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    private fun initPicker() {
        //Opens the date time picker for the visit end time
        view!!.findViewById<Button>(R.id.fragment_visitor_walk_in_visitor_end_time).setOnClickListener {

            // The picker is expected to return epoch milliseconds under "date_time_pick_result",
            // which onActivityResult reads.
            val dateTimePickerIntent = Intent(context!!, DateTimePickerActivity::class.java)
            startActivityForResult(dateTimePickerIntent, END_DATE_REQ_CODE)
        }

    }

    /**
     * The purpose options are loaded once from the raw JSON resource when the view is created, and
     * reused for every dialog.
     */
    private fun prepareDropDown() {
        //Purpose dropdown initiatiion when 'Purpose' field has been clicked.
        val visitorPurposeArray = context!!.getStringArrayFromJsonFile(R.raw.visit_purpose)
        view!!.findViewById<Button>(R.id.fragment_visitor_walk_in_visitor_purpose).setOnClickListener {
            createListDialog(
                visitorPurposeArray,
                view!!.findViewById(R.id.fragment_visitor_walk_in_visitor_purpose)
            ).show()
        }
    }

    //Filling up the relation drop down automatically after getting call from presenter to fetch
    override fun successFetchVisitorTypes(types: ArrayList<VisitorType>) {

        // The relation button gets its click listener only here, so it does nothing until the
        // presenter delivers types. A later call replaces the listener, and the dialog lists the
        // types passed in.
        visitorTypes = types

        view!!.findViewById<Button>(R.id.fragment_visitor_walk_in_visitor_relation).setOnClickListener {
            val relationBuilder = AlertDialog.Builder(context!!)
            val relationListView = ListView(context!!)
            val relationArrayAdapter = ArrayAdapter(
                context!!,
                R.layout.list_text_label,
                types
            )
            relationArrayAdapter.setDropDownViewResource(R.layout.list_text_label)
            relationListView.adapter = relationArrayAdapter

            val relationBuilderDialog = relationBuilder.setView(relationListView).create()
            // Sets the dialog window's soft input mode to SOFT_INPUT_STATE_VISIBLE.
            relationBuilderDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            relationBuilderDialog.show()

            // The selected VisitorType is stored whole and its vType is shown on the button, then
            // the dialog closes.
            relationListView.setOnItemClickListener { parent, _, position, _ ->
                val value: VisitorType = parent.getItemAtPosition(position) as VisitorType
                view!!.findViewById<Button>(R.id.fragment_visitor_walk_in_visitor_relation)?.text = value.vType
                etVisitorRelation = value
                relationBuilderDialog.dismiss()
            }
        }
    }

    //Show toast when fetching visitor types fails
    override fun failedFetch(message: String) {
        // activity is null-checked because the presenter may report a failure after the fragment
        // has detached.
        activity?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }


    override fun onError() {
    }

    /**
     * Returns the dialog without showing it, so the caller decides when to show it. The picked
     * value is written onto the button given. It is stored in a field only when that button is the
     * purpose button, matched in the when below.
     */
    private fun createListDialog(listData: Array<String>, button: Button?): Dialog {
        val listBuilder = AlertDialog.Builder(context!!)
        val listListView = ListView(activity)
        val listArrayAdapter = ArrayAdapter(
            context!!,
            R.layout.list_text_label,
            listData
        )
        listArrayAdapter.setDropDownViewResource(R.layout.list_text_label)
        listListView.adapter = listArrayAdapter

        val listBuilderDialog: Dialog = listBuilder.setView(listListView).create()
        listBuilderDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        listListView.setOnItemClickListener { parent, _, position, _ ->
            val value = parent.getItemAtPosition(position) as String
            button?.text = value
            // The purpose button is the only match case, so any other button just gets the text
            // and no field changes.
            when (button){
                view!!.findViewById<Button>(R.id.fragment_visitor_walk_in_visitor_purpose) ->
                    etVisitorPurpose = value
            }
            listBuilderDialog.dismiss()
        }

        return listBuilderDialog
    }


    //Opens the camera with a new cache file path for the given request code
    private fun takePhoto(photoReqCode: Int){
        // Makes a 20-character random file name ending in ".jpeg" in the cache directory. The
        // camera gets the absolute path under "file_image_path", and onPhotoTaken reads that path
        // back from the result.
        val filesCacheDir = context!!.getCacheDirectory()
        val photoFileName =
            generateRandomString(20) + ".jpeg"
        val photoAbstractPath = File(filesCacheDir, photoFileName)
        val toTakePhoto = activity?.intentFor<CameraActivity>()
        toTakePhoto?.putExtra("file_image_path", photoAbstractPath.absolutePath)
        startActivityForResult(toTakePhoto, photoReqCode)
    }

    //Handling the request code function from the demanded activity
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Each request code leads to its own handler. Any code not listed falls through to the
        // super call at the end.
        when (requestCode) {
            VISITOR_DESTINATION_REQ_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Missing extras leave both fields null. Only the address is shown on the
                    // button.
                    etVisitorDestination = data?.extras?.getString("tenantDestination")
                    etVisitorDestinationAddress = data?.extras?.getString("tenantAddress")
                    view!!.findViewById<Button>(R.id.fragment_visitor_walk_in_destination).also {
                        it.text = etVisitorDestinationAddress
                    }
                }
            }

            // The form is reset only if the confirmation screen returns RESULT_OK with "resetView"
            // true; a missing extra defaults to false.
            SUBMIT_VISITOR_CODE -> if (resultCode == Activity.RESULT_OK) { getResetStat(data?.extras?.getBoolean("resetView") ?: false) }

            PHOTO_REQ_CODE -> onPhotoTaken(resultCode, data, PHOTO_REQ_CODE)

            PHOTO_VEHICLE_REQ_CODE -> onPhotoTaken(resultCode, data, PHOTO_VEHICLE_REQ_CODE)

            END_DATE_REQ_CODE -> {
                //Value from DateTime picker datalong time handling
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // 0 is the default when the extra is missing, so the check below ignores
                    // results without a time. A valid time is shown in the device's date-time
                    // format, joined by " @ ".
                    val latestDateTime = data.getLongExtra("date_time_pick_result", 0)

                    if (latestDateTime > 0) {
                        endDateLong = latestDateTime
                        val calendar = Calendar.getInstance()
                        calendar.timeInMillis = latestDateTime
                        val dateFormat: String =
                            context.getDeviceDateTimeFormat(" @ ")
                        view!!.findViewById<Button>(R.id.fragment_visitor_walk_in_visitor_end_time).also {
                            it.text = calendar.time.dateToString(dateFormat)
                        }
                    }
                }
            }
        }
        // Passes every result on to the base class after handling it here.
        super.onActivityResult(requestCode, resultCode, data)
    }


    //Used to split each photo requestCode data.
    private fun onPhotoTaken(resultCode: Int, data: Intent?, photoStat: Int) {
        // The path comes from the result extras, not from the path generated in takePhoto. If no
        // path comes back, nothing is stored and no file is cleaned up.
        val photoPath = data?.extras?.getString("file_image_path", null)
        if (photoPath != null) {
            if (resultCode == Activity.RESULT_OK) {
                // The thumbnail is built from the saved file and shown in place of the take-photo
                // button.
                val photoThumbnail = photoPath.generateThumbnail()
                when (photoStat) {
                    PHOTO_REQ_CODE -> {
                        etVisitorPhotoPath = photoPath

                        view!!.findViewById<Button>(R.id.fragment_visitor_walk_in_add_visitor_photo_layout).also {
                            it.visibility = View.GONE
                        }

                        view!!.findViewById<RelativeLayout>(R.id.fragment_visitor_walk_in_add_visitor_photo_relative_layout).also {
                            it.visibility = View.VISIBLE
                        }

                        view!!.findViewById<ImageView>(R.id.fragment_visitor_walk_in_visitor_photo).also {
                            it.setImageBitmap(photoThumbnail)
                        }

                        view!!.findViewById<ImageButton>(R.id.fragment_visitor_walk_in_add_visitor_photo_delete).also {
                            it.bringToFront()
                            // The click listener captures this photoPath, so the delete button
                            // removes exactly the file that was shown.
                            it.setOnClickListener {
                                deletePhoto(photoPath, photoStat)
                            }
                        }
                    }

                    PHOTO_VEHICLE_REQ_CODE -> {
                        etVisitorVehiclePhotoPath = photoPath

                        view!!.findViewById<Button>(R.id.fragment_visitor_walk_in_add_visitor_vehicle_photo_layout).also {
                            it.visibility = View.GONE
                        }

                        view!!.findViewById<RelativeLayout>(R.id.fragment_visitor_walk_in_add_visitor_vehicle_photo_relative_layout).also {
                            it.visibility = View.VISIBLE
                        }

                        view!!.findViewById<ImageView>(R.id.fragment_visitor_walk_in_visitor_vehicle_photo).also {
                            it.setImageBitmap(photoThumbnail)
                        }

                        view!!.findViewById<ImageButton>(R.id.fragment_visitor_walk_in_add_visitor_vehicle_photo_delete).also {
                            it.bringToFront()
                            it.setOnClickListener {
                                deletePhoto(photoPath, photoStat)
                            }
                        }
                    }
                }
            } else {
                // On a non-OK result with a path, any file the camera left behind is deleted and
                // the form state is left unchanged.
                val photoFile: File = File(photoPath)
                if (photoFile.exists()) photoFile.delete()
            }
        }
    }

    //Delete and reset photo captured
    private fun deletePhoto(photoPath: String, photoStat: Int){

        // The UI reset and path clearing are in finally, so they happen even if the file deletion
        // throws.
        try {
            File(photoPath).delete()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // photoStat picks which photo section is restored: the take-photo button is shown
            // again, the preview is hidden, and the path is nulled.
            when(photoStat){
                PHOTO_REQ_CODE -> {
                    view!!.findViewById<Button>(R.id.fragment_visitor_walk_in_add_visitor_photo_layout).also {
                        it.visibility = View.VISIBLE
                    }

                    view!!.findViewById<RelativeLayout>(R.id.fragment_visitor_walk_in_add_visitor_photo_relative_layout).also {
                        it.visibility = View.GONE
                    }

                    view!!.findViewById<ImageView>(R.id.fragment_visitor_walk_in_visitor_photo).also {
                        it.setImageBitmap(null)
                    }

                    etVisitorPhotoPath = null
                }

                PHOTO_VEHICLE_REQ_CODE-> {
                    view!!.findViewById<Button>(R.id.fragment_visitor_walk_in_add_visitor_vehicle_photo_layout).also {
                        it.visibility = View.VISIBLE
                    }

                    view!!.findViewById<RelativeLayout>(R.id.fragment_visitor_walk_in_add_visitor_vehicle_photo_relative_layout).also {
                        it.visibility = View.GONE
                    }

                    view!!.findViewById<ImageView>(R.id.fragment_visitor_walk_in_visitor_vehicle_photo).also {
                        it.setImageBitmap(null)
                    }

                    etVisitorVehiclePhotoPath = null
                }
            }
        }
    }

    //Resets every value when the confirmation screen asks for it through the 'resetView' extra
     private fun getResetStat(stat: Boolean){
        // A false flag leaves the form untouched. A true flag clears every field, restores each
        // hint, collapses the vehicle section and deletes both cached photos.
        if (stat) {
            etVisitorName = ""
            view!!.findViewById<EditText>(R.id.fragment_visitor_walk_in_visitor_name).also {
                it.setText(etVisitorName)
                it.hint = getString(R.string.visitor_name)
            }
            etVisitorPurpose = ""
            view!!.findViewById<Button>(R.id.fragment_visitor_walk_in_visitor_purpose).also {
                // Setting empty text on the buttons makes their hints show again.
                it.setText(etVisitorPurpose)
                it.hint = getString(R.string.purpose)
            }
            etVisitorDestination = ""
            view!!.findViewById<Button>(R.id.fragment_visitor_walk_in_destination).also {
                it.setText(etVisitorDestination)
                it.hint = getString(R.string.destination)
            }
            etPlatNumber = ""
            view!!.findViewById<EditText>(R.id.fragment_visitor_walk_in_plat_number).also {
                it.setText(etPlatNumber)
                it.hint = getString(R.string.plat_number)
            }
            etVisitorRelation = null
            view!!.findViewById<Button>(R.id.fragment_visitor_walk_in_visitor_relation).also{
                it.setText("")
                it.hint = getString(R.string.relation)
            }
            endDateLong = null
            view!!.findViewById<Button>(R.id.fragment_visitor_walk_in_visitor_end_time).also{
                it.setText("")
                it.hint = getString(R.string.visit_end_time)
            }

            // Resets the vehicle flag together with the checkbox and the hidden layout, so the
            // next toggle starts from the unchecked branch.
            isChecked = false
            view!!.findViewById<CheckBox>(R.id.fragment_visitor_walk_in_vehicle_detail_checkbox).also {
                it.isChecked = false
            }

            view!!.findViewById<LinearLayout>(R.id.fragment_visitor_walk_in_vehicle_layout)
                .also { it.visibility = View.GONE }

            // Both photos are deleted through deletePhoto, so their preview sections and
            // take-photo buttons are restored too.
            if (etVisitorPhotoPath != null) deletePhoto(etVisitorPhotoPath!!, PHOTO_REQ_CODE)
            if (etVisitorVehiclePhotoPath != null) deletePhoto(etVisitorVehiclePhotoPath!!, PHOTO_VEHICLE_REQ_CODE)

            etVisitorPhotoPath = null
            etVisitorVehiclePhotoPath = null
        }
    }
}
