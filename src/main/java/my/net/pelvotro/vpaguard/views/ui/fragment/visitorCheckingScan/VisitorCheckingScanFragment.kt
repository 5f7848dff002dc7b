/*
 * Scans QR codes with the camera and sends the decoded text to the presenter as a visitor check-in
 * or check-out, depending on which radio button is checked. onActivityInject injects the presenter
 * and attaches this fragment to it. onViewCreated puts the scanner into its frame and builds the
 * progress dialog. onResume and onPause start and stop the camera. A scan shows the progress
 * dialog and calls the presenter, which answers through one of the VisitorCheckingScanView
 * overrides. A success opens the detail dialog, and scanning resumes only when that dialog reports
 * it was dismissed.
 */
package my.net.pelvotro.vpaguard.views.ui.fragment.visitorCheckingScan

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioGroup
import android.widget.Toast

import com.google.zxing.Result

import javax.inject.Inject

import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.di.component.fragment.visitorCheckingScan.DaggerVisitorCheckingScanFragmentComponent
import my.net.pelvotro.vpaguard.di.module.fragment.visitorCheckingScan.VisitorCheckingScanFragmentModule
import my.net.pelvotro.vpaguard.model.visitorcheckin.ResponseApartmentCheckIn
import my.net.pelvotro.vpaguard.model.visitorcheckin.ResponseVisitorCheckIn
import my.net.pelvotro.vpaguard.model.visitorcheckout.ResponseApartmentCheckOut
import my.net.pelvotro.vpaguard.model.visitorcheckout.ResponseVisitorCheckOut
import my.net.pelvotro.vpaguard.utils.customviewfinderview.CustomViewFinderView
import my.net.pelvotro.vpaguard.utils.scanner.IViewFinder
import my.net.pelvotro.vpaguard.utils.scanner.ZXingScannerView
import my.net.pelvotro.vpaguard.views.base.BaseFragment
import my.net.pelvotro.vpaguard.views.ui.dialog.visitordetailcheckinout.VisitorDetailCheckInOutDialog

class VisitorCheckingScanFragment : BaseFragment(),
    VisitorCheckingScanView,
    ZXingScannerView.ResultHandler {
    /**
     * This is assigned in initQRScanner from onViewCreated, which the fragment lifecycle runs
     * before onResume first reads it.
     */
    private lateinit var mScannerView: ZXingScannerView
    private var isCaptured = false

    @Inject
    lateinit var presenter: VisitorCheckingScanPresenter
    private lateinit var progressDialog: ProgressDialog

    /**
     * The presenter is lateinit until inject runs, so attachView has to come after the component
     * is built.
     */
    override fun onActivityInject() {
        DaggerVisitorCheckingScanFragmentComponent.builder()
            .appComponent(appComponent)
            .visitorCheckingScanFragmentModule(VisitorCheckingScanFragmentModule())
            .build()
            .inject(this)
        presenter.attachView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_visitor_checking_scan, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initQRScanner()
        initProgressDialog()
    }

    override fun onResume() {
        super.onResume()
        // The handler is registered before the camera starts, so the first decoded code reaches
        // handleResult.
        mScannerView.setResultHandler(this)
        mScannerView.startCamera()
    }

    override fun onPause() {
        super.onPause()
        mScannerView.stopCamera()
    }

    private fun initQRScanner() {
        isCaptured = false
        // The anonymous subclass only swaps the scanner's overlay for CustomViewFinderView.
        mScannerView = object : ZXingScannerView(context){
            override fun createViewFinderView(context: Context): IViewFinder {
                return CustomViewFinderView(context)
            }
        }
        // requireView succeeds here because this runs from onViewCreated, after onCreateView has
        // returned the layout.
        requireView().findViewById<FrameLayout>(R.id.frame_layout_qrcode_scanner_fragment_visitor_checking_scan)
            .addView(mScannerView)
    }

    private fun initProgressDialog() {
        progressDialog = ProgressDialog(context)
        // Because it is not cancelable, the user cannot close it while a request runs; only
        // hideProgressDialog dismisses it.
        progressDialog.setCancelable(false)
        progressDialog.setMessage(getString(R.string.please_wait))
    }

    private fun showProgressDialog() {
        if (activity == null || !activity!!.isFinishing) {
            // The isShowing check makes repeated calls harmless: a second scan never stacks a
            // second show.
            if (!progressDialog.isShowing) {
                progressDialog.show()
            }
        }
    }

    private fun hideProgressDialog() {
        if (activity == null || !activity!!.isFinishing) {
            if (progressDialog.isShowing) {
                progressDialog.dismiss()
            }
        }
    }

    /**
     * The radio choice is read at scan time, so switching it between scans changes which request
     * the next code sends.
     */
    override fun handleResult(rawResult: Result?) {
        if (!isCaptured) {
            val checkedRadioButton = requireView().findViewById<RadioGroup>(R.id.radio_group_status_visitor_fragment_visitor_checking_scan).checkedRadioButtonId
            if (rawResult?.text == null) {
                mScannerView.resumeCameraPreview(this)
                return
            }
            // For example, with check-in selected and code "A1", this shows progress and calls
            // onVisitorCheckin("A1"). With no button checked the id is -1, so the else branch
            // resumes the preview and sends no request.
            when (checkedRadioButton) {
                R.id.radio_button_visitor_check_in_fragment_visitor_checking_scan -> {
                    rawResult?.text?.let { qrCode ->
                        showProgressDialog()
                        presenter.onVisitorCheckin(qrCode)
                    }
                }
                R.id.radio_button_visitor_check_out_fragment_visitor_checking_scan -> {
                    rawResult?.text?.let { qrCode ->
                        showProgressDialog()
                        presenter.onVisitorCheckOut(qrCode)
                    }
                }
                else -> mScannerView.resumeCameraPreview(this)
            }
        }

    }

    /**
     * The four success overloads differ only in the response type and the Bundle key. The key is
     * the only mark of which response the Bundle holds.
     */
    override fun visitorCheckIn(responseVisitorCheckIn: ResponseVisitorCheckIn?) {
        hideProgressDialog()

        val args = Bundle()
        args.putSerializable("responseVisitorCheckIn", responseVisitorCheckIn)

        showDialogDetailVisitorCheckInOut(args)
        isCaptured = false
    }

    override fun visitorCheckIn(responseApartmentCheckIn: ResponseApartmentCheckIn?) {
        hideProgressDialog()

        val args = Bundle()
        args.putSerializable("responseApartmentCheckIn", responseApartmentCheckIn)

        showDialogDetailVisitorCheckInOut(args)
        isCaptured = false
    }

    /**
     * The toast appears only while the fragment has an activity. The rest of the failure handling
     * runs either way.
     */
    override fun visitorCheckInFailed(message: String?) {
        hideProgressDialog()
        activity?.let {
            Toast.makeText(it, message!!, Toast.LENGTH_SHORT).show()
        }
        isCaptured = false
        // No dialog follows a failure, so scanning resumes here.
        mScannerView.resumeCameraPreview(this)
    }

    override fun visitorCheckOut(responseVisitorCheckOut: ResponseVisitorCheckOut?) {
        hideProgressDialog()

        val args = Bundle()
        args.putSerializable("responseVisitorCheckOut", responseVisitorCheckOut)

        showDialogDetailVisitorCheckInOut(args)
        isCaptured = false
    }

    override fun visitorCheckOut(responseApartmentCheckOut: ResponseApartmentCheckOut?) {
        hideProgressDialog()

        val args = Bundle()
        args.putSerializable("responseApartmentCheckOut", responseApartmentCheckOut)

        showDialogDetailVisitorCheckInOut(args)
        isCaptured = false
    }

    override fun visitorCheckOutFailed(message: String?) {
        hideProgressDialog()
        activity?.let {
            Toast.makeText(it, message!!, Toast.LENGTH_SHORT).show()
        }
        isCaptured = false
        // No dialog follows a failure, so scanning resumes here.
        mScannerView.resumeCameraPreview(this)
    }

    /**
     * The preview is resumed only from the listener, so no new code is handled while the details
     * are on screen. The listener then dismisses the dialog itself.
     */
    private fun showDialogDetailVisitorCheckInOut(args: Bundle) {
        // context!! needs the fragment to be attached when the presenter's callback arrives.
        val detailDialog = VisitorDetailCheckInOutDialog(context!!)
        detailDialog.setListener(object : VisitorDetailCheckInOutDialog.ListenerDialogDetailVisitorCheckInOut {
            override fun onDismissed(interfaceDetailDialog: VisitorDetailCheckInOutDialog) {
                mScannerView.resumeCameraPreview(this@VisitorCheckingScanFragment)
                interfaceDetailDialog.dismiss()
            }
        })
        detailDialog.setArguments(args)
        detailDialog.show()
    }

    /**
     * The generic error callback does nothing here: it neither hides the progress dialog nor
     * resumes the preview.
     */
    override fun onError() {}

}
