/*
 * Scans QR codes with the camera and sends each decoded text to the presenter as a visitor
 * check-in or check-out, depending on which of two selector buttons is active. The presenter
 * answers through the VisitorCheckInOutView callbacks. The success variants put the response into
 * a Bundle and open VisitorDetailCheckInOutDialog, and the failure variants show the message in a
 * snackbar. A progress dialog is shown before each presenter call and hidden in every callback.
 * The camera runs only between onResume and onPause, using the scanner view built in onCreate.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.visitorcheckinout

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.core.content.ContextCompat

import com.google.zxing.Result

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_visitor_check_in_out.*

import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.di.component.activity.visitorcheckinout.DaggerVisitorCheckInOutActivityComponent
import my.net.pelvotro.vpaguard.di.module.activity.visitorcheckinout.VisitorCheckInOutActivityModule
import my.net.pelvotro.vpaguard.model.visitorcheckin.ResponseApartmentCheckIn
import my.net.pelvotro.vpaguard.model.visitorcheckin.ResponseVisitorCheckIn
import my.net.pelvotro.vpaguard.model.visitorcheckout.ResponseApartmentCheckOut
import my.net.pelvotro.vpaguard.model.visitorcheckout.ResponseVisitorCheckOut
import my.net.pelvotro.vpaguard.utils.customviewfinderview.CustomViewFinderView
import my.net.pelvotro.vpaguard.utils.extensionfunction.showSnackbar
import my.net.pelvotro.vpaguard.utils.scanner.IViewFinder
import my.net.pelvotro.vpaguard.utils.scanner.ZXingScannerView
import my.net.pelvotro.vpaguard.views.base.BaseActivity
import my.net.pelvotro.vpaguard.views.ui.activity.historyvisitorcheckinout.HistoryVisitorCheckInOutActivity
import my.net.pelvotro.vpaguard.views.ui.dialog.visitordetailcheckinout.VisitorDetailCheckInOutDialog

import org.jetbrains.anko.intentFor

class VisitorCheckInOutActivity : BaseActivity(), VisitorCheckInOutView, ZXingScannerView.ResultHandler {

    /**
     * Built during onCreate, before onResume first uses it.
     */
    private lateinit var mScannerView: ZXingScannerView

    private lateinit var progressDialog: ProgressDialog

    @Inject
    lateinit var presenter: VisitorCheckInOutPresenter

    /**
     * True selects check-in and false selects check-out. handleResult reads it when a scan
     * arrives, so changing the mode affects only later scans.
     */
    private var isNew = true
    /**
     * handleResult checks it before sending, and every presenter callback sets it back to false.
     */
    private var isCaptured = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_visitor_check_in_out)

        initToolbar()
        // Adds the scanner into the frame of the inflated layout, so it must come after
        // setContentView.
        initQRCodeScanner()
        initProgressDialog()
        // Only listeners are attached here, and setSelector is not called, so the starting button
        // colours are whatever the layout gives.
        initSelector()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_visitor_check_in_out_activity, menu)
        return true
    }

    /*Handle menu*/
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.menu_item_history_visitor_check_in_out_activity -> {
                startActivity(intentFor<HistoryVisitorCheckInOutActivity>())
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun initToolbar() {
        toolbar_activity_visitor_check_in_out.title = getString(R.string.visitor_caps)
        toolbar_activity_visitor_check_in_out?.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_chevron_left_white)
        toolbar_activity_visitor_check_in_out?.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    //region onResumeAndPause
    override fun onResume() {
        super.onResume()
        // Registering this activity on each resume sends decoded codes to handleResult.
        mScannerView.setResultHandler(this)
        mScannerView.startCamera()
    }

    override fun onPause() {
        super.onPause()
        // Stopping here releases the camera while the activity is not in the foreground.
        mScannerView.stopCamera()
    }
    //endregion

    //region initQRCodeScanner
    private fun initProgressDialog() {
        // Not cancelable, so only a presenter callback hides it.
        progressDialog = ProgressDialog(this).apply {
            setCancelable(false)
            setMessage(getString(R.string.please_wait))
        }
    }

    private fun initQRCodeScanner() {
        isCaptured = false
        // The anonymous subclass swaps in CustomViewFinderView as the overlay drawn over the
        // preview.
        mScannerView = object : ZXingScannerView(this) {
            override fun createViewFinderView(context: Context): IViewFinder {
                return CustomViewFinderView(context)
            }
        }

        frame_layout_qrcode_scanner_activity_visitor_check_in_out.addView(mScannerView)
    }

    override fun handleResult(result: Result?) {
        if (!isCaptured) {
            // The decoded text is passed unchanged to the presenter.
            val resultValue = result?.text
            // The mode at scan time picks the request: true calls onVisitorCheckIn and false calls
            // onVisitorCheckOut.
            if (isNew) {
                showProgressDialog()
                presenter.onVisitorCheckIn(resultValue!!)
            } else {
                showProgressDialog()
                presenter.onVisitorCheckOut(resultValue!!)
            }
        }

    }

    private fun initSelector() {
        selector_employee_new_activity_new_employee_scan.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Tapping the button that is already active does nothing. Only a real change flips
                // isNew and repaints both buttons.
                if (!isNew) {
                    isNew = true
                    setSelector(isNew)
                }
            }
        })
        selector_employee_check_out_activity_new_employee_scan.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (isNew) {
                    isNew = false
                    setSelector(isNew)
                }
            }
        })
    }

    /**
     * Paints the active button white on greenPanic and the other one in the small-text colour on
     * the background colour. The parameter shadows the field, and callers pass the field's new
     * value.
     */
    private fun setSelector(isNew: Boolean) {
        if (isNew) {
            selector_employee_new_activity_new_employee_scan.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
            selector_employee_new_activity_new_employee_scan.setBackgroundColor(ContextCompat.getColor(this, R.color.greenPanic))
            selector_employee_check_out_activity_new_employee_scan.setTextColor(ContextCompat.getColor(this, R.color.colorSmallText))
            selector_employee_check_out_activity_new_employee_scan.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBackground))
        } else {
            selector_employee_new_activity_new_employee_scan.setTextColor(ContextCompat.getColor(this, R.color.colorSmallText))
            selector_employee_new_activity_new_employee_scan.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBackground))
            selector_employee_check_out_activity_new_employee_scan.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
            selector_employee_check_out_activity_new_employee_scan.setBackgroundColor(ContextCompat.getColor(this, R.color.greenPanic))
        }
    }
    //endregion

    override fun onError() {
    }

    /**
     * Builds the Dagger component from the app component and a new module, injects presenter and
     * then attaches this view so the presenter's results reach these callbacks. Because presenter
     * is lateinit, using it before this runs throws.
     */
    override fun onActivityInject() {
        DaggerVisitorCheckInOutActivityComponent
                .builder()
                .appComponent(getAppComponent())
                .visitorCheckInOutActivityModule(VisitorCheckInOutActivityModule())
                .build()
                .inject(this)
        presenter.attachView(this)
    }

    /**
     * Each success callback follows the same steps: hide the progress dialog, put the response
     * under a key that names its type, and open the detail dialog. The camera preview resumes only
     * when that dialog is dismissed.
     */
    override fun visitorCheckIn(responseVisitorCheckIn: ResponseVisitorCheckIn) {
        hideProgressDialog()
        val bundle = Bundle()
        bundle.putSerializable("responseVisitorCheckIn", responseVisitorCheckIn)
        showDialogDetailVisitorCheckInOut(bundle)
        isCaptured = false
    }

    /**
     * This overload takes the apartment check-in response and stores it under its own key, so the
     * two response types stay apart in the bundle.
     */
    override fun visitorCheckIn(responseApartmentCheckIn: ResponseApartmentCheckIn) {
        hideProgressDialog()
        val bundle = Bundle()
        bundle.putSerializable("responseApartmentCheckIn", responseApartmentCheckIn)
        showDialogDetailVisitorCheckInOut(bundle)
        isCaptured = false
    }

    /**
     * A failure opens no dialog, so the preview resumes here at once. A null message skips the
     * snackbar.
     */
    override fun visitorCheckInFailed(message: String?) {
        hideProgressDialog()
        if (message != null) showSnackbar(this, message)
        mScannerView.resumeCameraPreview(this)
        isCaptured = false
    }

    /**
     * Same as the check-in success path, using the check-out response key.
     */
    override fun visitorCheckOut(responseVisitorCheckOut: ResponseVisitorCheckOut) {
        hideProgressDialog()
        val bundle = Bundle()
        bundle.putSerializable("responseVisitorCheckOut", responseVisitorCheckOut)
        showDialogDetailVisitorCheckInOut(bundle)
        isCaptured = false
    }

    override fun visitorCheckOut(responseApartmentCheckOut: ResponseApartmentCheckOut) {
        hideProgressDialog()
        val bundle = Bundle()
        bundle.putSerializable("responseApartmentCheckOut", responseApartmentCheckOut)
        showDialogDetailVisitorCheckInOut(bundle)
        isCaptured = false
    }

    /**
     * Same recovery as visitorCheckInFailed, for the check-out request.
     */
    override fun visitorCheckOutFailed(message: String?) {
        hideProgressDialog()
        if (message != null) showSnackbar(this, message)
        mScannerView.resumeCameraPreview(this)
        isCaptured = false
    }

    /**
     * Creates a new dialog for each result. Its dismiss listener resumes the scanner preview with
     * this activity as handler, then closes the dialog.
     */
    private fun showDialogDetailVisitorCheckInOut(bundle: Bundle) {
        val detailDialog = VisitorDetailCheckInOutDialog(this)
        detailDialog.setListener(object : VisitorDetailCheckInOutDialog.ListenerDialogDetailVisitorCheckInOut {
            override fun onDismissed(interfaceDetailDialog: VisitorDetailCheckInOutDialog) {
                // The qualified this is needed because a plain this here would mean the listener
                // object.
                mScannerView.resumeCameraPreview(this@VisitorCheckInOutActivity)
                interfaceDetailDialog.dismiss()
            }
        })
        detailDialog.setArguments(bundle)
        detailDialog.show()
    }


    private fun showProgressDialog() {
        // Skipped while the activity is finishing, because a dialog shown on a closing window can
        // fail. The isShowing check makes repeated calls harmless.
        if (!isFinishing) {
            if (!progressDialog.isShowing) progressDialog.show()
        }
    }

    /**
     * Uses the same guards. Every callback calls this, even when the dialog is not showing.
     */
    private fun hideProgressDialog() {
        if (!isFinishing) {
            if (progressDialog.isShowing) progressDialog.dismiss()
        }
    }
}
