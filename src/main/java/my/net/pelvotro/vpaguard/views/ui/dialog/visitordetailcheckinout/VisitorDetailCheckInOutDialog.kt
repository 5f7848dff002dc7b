/*
 * Shows the details of one check-in or check-out record in a dialog, either a visitor's record or
 * an apartment owner's record. The caller must pass the record through setArguments and register a
 * listener through setListener before the data loads or the OK button is pressed. When
 * onActivityInject runs, the presenter is injected with Dagger and attached to this view. onCreate
 * builds the layout, wires the OK button and asks the presenter to load; loadData then picks one
 * of two containers based on the bundle key and fills it. Pressing OK only notifies the listener,
 * which decides whether to dismiss.
 */
package my.net.pelvotro.vpaguard.views.ui.dialog.visitordetailcheckinout

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import javax.inject.Inject

import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.di.component.dialog.visitordetailcheckinout.DaggerVisitorDetailCheckInOutDialogComponent
import my.net.pelvotro.vpaguard.di.module.dialog.visitordetailcheckinout.VisitorDetailCheckInOutDialogModule
import my.net.pelvotro.vpaguard.model.visitorcheckin.ResponseApartmentCheckIn
import my.net.pelvotro.vpaguard.model.visitorcheckin.ResponseVisitorCheckIn
import my.net.pelvotro.vpaguard.model.visitorcheckout.ResponseApartmentCheckOut
import my.net.pelvotro.vpaguard.model.visitorcheckout.ResponseVisitorCheckOut
import my.net.pelvotro.vpaguard.utils.extensionfunction.dateToString
import my.net.pelvotro.vpaguard.utils.extensionfunction.gone
import my.net.pelvotro.vpaguard.utils.extensionfunction.getDeviceTimeFormat
import my.net.pelvotro.vpaguard.utils.extensionfunction.stringToDate
import my.net.pelvotro.vpaguard.utils.extensionfunction.visible
import my.net.pelvotro.vpaguard.views.base.BaseDialog

/**
 * Acts as the view the presenter drives through loadData and onError, and as the click handler for
 * its own OK button.
 */
class VisitorDetailCheckInOutDialog(context:Context):BaseDialog(context),VisitorDetailCheckInOutView,View.OnClickListener {
    override fun onError() {
      //stub
    }

    /**
     * Lets the host react to the OK button; the dialog passes itself so the host can dismiss or
     * reuse it.
     */
    interface ListenerDialogDetailVisitorCheckInOut{
        fun onDismissed(interfaceDetailDialog:VisitorDetailCheckInOutDialog)
    }

    /**
     * lateinit, so pressing OK before setListener has been called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listenerVisitorDetailCheckInOutDialog:ListenerDialogDetailVisitorCheckInOut
    /**
     * lateinit and read by loadData, so setArguments must be called before the presenter triggers
     * loading, or loadData throws.
     */
    private lateinit var bundle:Bundle
    /**
     * Filled by the Dagger inject call in onActivityInject; it is unusable before that call.
     */
    @Inject
    lateinit var presenter:VisitorDetailCheckInOutPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android requires window features to be requested before content is set, so this call has
        // to come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_visitor_detail_check_in_out)
        // initListeners looks up the OK button with findViewById, so it only works after
        // setContentView has inflated the layout.
        initListeners()
        doLoadData()
    }

    private fun doLoadData() {
        presenter.onLoadData()
    }

    /**
     * Parses the string with stringToDate and joins a day-month part with a time part in the
     * device's time pattern. For example, if getDeviceTimeFormat returns "HH:mm", a parsed date at
     * 14:30 on 5 March becomes "05 Mar 14:30".
     */
    private fun formatDateString(dateTimeString: String): String {
        val date = dateTimeString.stringToDate()
        val deviceTimeFormat = getDeviceTimeFormat(context)
        return "${date.dateToString("dd MMM")} ${date.dateToString(deviceTimeFormat)}"
    }

    /**
     * The four keys are tested in a fixed order and only the first one present is shown. A bundle
     * with none of them leaves every view as the layout defines it.
     */
    override fun loadData(timezone:String) {
        if (bundle.containsKey("responseVisitorCheckIn")){
            findViewById<LinearLayout>(R.id.linear_layout_container_data_visitor_dialog_visitor_detail_check_in_out).visible()
            findViewById<LinearLayout>(R.id.linear_layout_container_data_owner_apartment_dialog_visitor_detail_check_in_out).gone()
            // The explicit cast throws ClassCastException if another type was stored under this
            // key.
            val responseVisitorCheckIn = bundle["responseVisitorCheckIn"] as ResponseVisitorCheckIn
            findViewById<TextView>(R.id.text_view_value_visitor_name_dialog_visitor_detail_check_in_out).text = responseVisitorCheckIn.name
            findViewById<TextView>(R.id.text_view_value_visitor_purpose_dialog_visitor_detail_check_in_out).text = responseVisitorCheckIn.purpose
            findViewById<TextView>(R.id.text_view_value_visitor_relation_dialog_visitor_detail_check_in_out).text = responseVisitorCheckIn.visitorType
            // The vehicle rows are hidden when any one of plate, type or colour is null or empty.
            // The else branch only sets text and never makes the rows visible, so they rely on the
            // layout's default visibility.
            if(responseVisitorCheckIn.vehiclePlateNumber.isNullOrEmpty() || responseVisitorCheckIn.vehicleType.isNullOrEmpty() || responseVisitorCheckIn.vehicleColor.isNullOrEmpty()){
                findViewById<View>(R.id.divider_vehicle_dialog_visitor_detail_check_in_out).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.container_vehicle_plat_number_dialog_visitor_detail_check_in_out).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.container_vehicle_detail_dialog_visitor_detail_check_in_out).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.text_view_value_vehicle_plat_number_dialog_visitor_detail_check_in_out).text = responseVisitorCheckIn.vehiclePlateNumber
                findViewById<TextView>(R.id.text_view_value_vehicle_detail_dialog_visitor_detail_check_in_out).text ="${responseVisitorCheckIn.vehicleType} ${responseVisitorCheckIn.vehicleColor}"
            }
            findViewById<TextView>(R.id.text_view_value_address_dialog_visitor_detail_check_in_out).text = responseVisitorCheckIn.requestedBy.address
            findViewById<TextView>(R.id.text_view_value_unit_number_dialog_visitor_detail_check_in_out).text = responseVisitorCheckIn.requestedBy.unitNumber
            // A null start time leaves the field untouched. An empty string is written as is,
            // because formatDateString would have to parse it.
            responseVisitorCheckIn.visitStartTime?.let {
                val startTime = if (it != "") formatDateString(it) else it
                findViewById<TextView>(R.id.text_view_value_visit_time_dialog_visitor_detail_check_in_out).text = startTime
            }
            responseVisitorCheckIn.visitEndTime?.let {
                val endTime = if (it != "") formatDateString(it) else it
                findViewById<TextView>(R.id.text_view_value_visit_until_dialog_visitor_detail_check_in_out).text = endTime
            }
        } else if (bundle.containsKey("responseVisitorCheckOut")){
            findViewById<LinearLayout>(R.id.linear_layout_container_data_visitor_dialog_visitor_detail_check_in_out).visible()
            findViewById<LinearLayout>(R.id.linear_layout_container_data_owner_apartment_dialog_visitor_detail_check_in_out).gone()
            val responseVisitorCheckOut = bundle["responseVisitorCheckOut"] as ResponseVisitorCheckOut
            findViewById<TextView>(R.id.text_view_value_visitor_name_dialog_visitor_detail_check_in_out).text = responseVisitorCheckOut.name
            findViewById<TextView>(R.id.text_view_value_visitor_purpose_dialog_visitor_detail_check_in_out).text = responseVisitorCheckOut.purpose
            findViewById<TextView>(R.id.text_view_value_visitor_relation_dialog_visitor_detail_check_in_out).text = responseVisitorCheckOut.visitorType
            if(responseVisitorCheckOut.vehiclePlateNumber.isNullOrEmpty() || responseVisitorCheckOut.vehicleType.isNullOrEmpty() || responseVisitorCheckOut.vehicleColor.isNullOrEmpty()){
                findViewById<View>(R.id.divider_vehicle_dialog_visitor_detail_check_in_out).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.container_vehicle_plat_number_dialog_visitor_detail_check_in_out).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.container_vehicle_detail_dialog_visitor_detail_check_in_out).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.text_view_value_vehicle_plat_number_dialog_visitor_detail_check_in_out).text = responseVisitorCheckOut.vehiclePlateNumber
                findViewById<TextView>(R.id.text_view_value_vehicle_detail_dialog_visitor_detail_check_in_out).text ="${responseVisitorCheckOut.vehicleType} ${responseVisitorCheckOut.vehicleColor}"
            }
            findViewById<TextView>(R.id.text_view_value_address_dialog_visitor_detail_check_in_out).text = responseVisitorCheckOut.requestedBy.address
            findViewById<TextView>(R.id.text_view_value_unit_number_dialog_visitor_detail_check_in_out).text = responseVisitorCheckOut.requestedBy.unitNumber
            responseVisitorCheckOut.visitStartTime?.let {
                val startTime = if (it != "") formatDateString(it) else it
                findViewById<TextView>(R.id.text_view_value_visit_time_dialog_visitor_detail_check_in_out).text = startTime
            }
            responseVisitorCheckOut.visitEndTime?.let {
                val endTime = if (it != "") formatDateString(it) else it
                findViewById<TextView>(R.id.text_view_value_visit_until_dialog_visitor_detail_check_in_out).text = endTime
            }
        } else if (bundle.containsKey("responseApartmentCheckIn")){
            // The apartment branches swap the two containers, so only the owner fields are on
            // screen.
            findViewById<LinearLayout>(R.id.linear_layout_container_data_owner_apartment_dialog_visitor_detail_check_in_out).visible()
            findViewById<LinearLayout>(R.id.linear_layout_container_data_visitor_dialog_visitor_detail_check_in_out).gone()
            val responseApartmentCheckIn = bundle["responseApartmentCheckIn"] as ResponseApartmentCheckIn
            findViewById<TextView>(R.id.text_view_value_name_owner_dialog_visitor_detail_check_in_out).text = responseApartmentCheckIn.name
            findViewById<TextView>(R.id.text_view_value_address_owner_dialog_visitor_detail_check_in_out).text = responseApartmentCheckIn.address
            findViewById<TextView>(R.id.text_view_value_status_owner_dialog_visitor_detail_check_in_out).text = responseApartmentCheckIn.status
            findViewById<TextView>(R.id.text_view_value_unit_number_owner_dialog_visitor_detail_check_in_out).text = responseApartmentCheckIn.unitNumber
        } else if (bundle.containsKey("responseApartmentCheckOut")){
            findViewById<LinearLayout>(R.id.linear_layout_container_data_owner_apartment_dialog_visitor_detail_check_in_out).visible()
            findViewById<LinearLayout>(R.id.linear_layout_container_data_visitor_dialog_visitor_detail_check_in_out).gone()
            val responseApartmentCheckOut = bundle["responseApartmentCheckOut"] as ResponseApartmentCheckOut
            findViewById<TextView>(R.id.text_view_value_name_owner_dialog_visitor_detail_check_in_out).text = responseApartmentCheckOut.name
            findViewById<TextView>(R.id.text_view_value_address_owner_dialog_visitor_detail_check_in_out).text = responseApartmentCheckOut.address
            findViewById<TextView>(R.id.text_view_value_status_owner_dialog_visitor_detail_check_in_out).text = responseApartmentCheckOut.status
            findViewById<TextView>(R.id.text_view_value_unit_number_owner_dialog_visitor_detail_check_in_out).text = responseApartmentCheckOut.unitNumber
        }
    }

    /**
     * Only the OK button is wired. Any other click reaching onClick falls to its else branch and
     * does nothing.
     */
    private fun initListeners() = findViewById<Button>(R.id.button_ok_dialog_visitor_detail_check_in_out).setOnClickListener(this)

    fun setListener(listenerDialogDetailVisitorCheckInOut: ListenerDialogDetailVisitorCheckInOut) {
        this.listenerVisitorDetailCheckInOutDialog = listenerDialogDetailVisitorCheckInOut
    }

    /**
     * Keeps the caller's Bundle reference and reads it only later, in loadData.
     */
    fun setArguments(bundle: Bundle){
        this.bundle = bundle
    }

    /**
     * The dialog does not dismiss itself here; closing it is left entirely to the listener's
     * onDismissed.
     */
    override fun onClick(view:View?) = when(view?.id){
        R.id.button_ok_dialog_visitor_detail_check_in_out -> listenerVisitorDetailCheckInOutDialog.onDismissed(this)
        else -> Unit
    }

    override fun onActivityInject() {
        // Builds a per-dialog component on top of the shared appComponent and injects the
        // presenter field. attachView has to come after this, because presenter is lateinit until
        // inject runs.
        DaggerVisitorDetailCheckInOutDialogComponent
                .builder()
                .appComponent(this.appComponent)
                .visitorDetailCheckInOutDialogModule(VisitorDetailCheckInOutDialogModule())
                .build()
                .inject(this)
        presenter.attachView(this)
    }
}
