/*
 * Runs a full-screen QR scanner for one audit location, passes each decoded result to the
 * presenter and shows the outcome. onCreate sets up the toolbar and a non-cancelable result
 * dialog, reads the location uuid from the intent, asks the presenter for the security-checking
 * uuid and adds the scanner view. The camera runs only between onResume and onPause. Each scan
 * opens the dialog in a loading state. The presenter then calls back either scanQRCode, which
 * shows success and waits for OK to finish with RESULT_OK, or scanQRCodeFailed, which closes the
 * dialog, resumes the preview and shows a toast.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.patrolscanauditlocation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast

import com.google.zxing.Result

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_patrol_scan_audit_location.*

import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.di.component.activity.patrolscanauditlocation.DaggerPatrolScanAuditLocationActivityComponent
import my.net.pelvotro.vpaguard.di.module.activity.patrolscanauditlocation.PatrolScanAuditLocationActivityModule
import my.net.pelvotro.vpaguard.utils.customviewfinderview.CustomViewFinderView
import my.net.pelvotro.vpaguard.utils.scanner.IViewFinder
import my.net.pelvotro.vpaguard.utils.scanner.ZXingScannerView
import my.net.pelvotro.vpaguard.views.base.BaseActivity
import my.net.pelvotro.vpaguard.views.ui.activity.patrolauditlocation.PatrolAuditLocationActivity
import my.net.pelvotro.vpaguard.views.ui.dialog.patrolscanauditlocation.PatrolScanAuditLocationDialog

class PatrolScanAuditLocationActivity : BaseActivity(), PatrolScanAuditLocationView, ZXingScannerView.ResultHandler {

    @Inject
    lateinit var presenter: PatrolScanAuditLocationPresenter

    private lateinit var mScannerView: ZXingScannerView
    /**
     * handleResult checks this flag, and a true value would make it ignore scans;
     * initQRCodeScanner resets it to false.
     */
    private var isCaptured: Boolean = false
    private lateinit var patrolScanAuditLocationDialog: PatrolScanAuditLocationDialog

    /**
     * Stays null until the presenter answers through loadData.
     */
    private var securityCheckingUuid: String? = null
    /**
     * Set in doLoadData before the scanner is created, so it is ready when handleResult passes it
     * to the presenter.
     */
    private lateinit var uuidSecurityAuditLocation: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_patrol_scan_audit_location)

        initToolbar()
        initPatrolScanAuditLocationDialog()

        doLoadData()
        initQRCodeScanner()
    }

    override fun onResume() {
        super.onResume()
        // The handler and camera are set up again on every resume because onPause stops the
        // camera.
        mScannerView.setResultHandler(this)
        mScannerView.startCamera()
    }

    override fun onPause() {
        super.onPause()
        mScannerView.stopCamera()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean = when (item?.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun initPatrolScanAuditLocationDialog() {
        // OK returns RESULT_OK to the caller with an intent for PatrolAuditLocationActivity; the
        // flags stay on that result intent, since nothing is started here.
        patrolScanAuditLocationDialog = PatrolScanAuditLocationDialog(context = this,
                listenerPatrolScanAuditLocationDialog = object : PatrolScanAuditLocationDialog.ListenerPatrolScanAuditLocationDialog {
                    override fun onClickButtonOk(dialogInterface: PatrolScanAuditLocationDialog) {
                        dialogInterface.dismiss()
                        val intent: Intent = Intent(this@PatrolScanAuditLocationActivity, PatrolAuditLocationActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                })
        // Back or an outside tap can't close the dialog; it closes only through OK after success,
        // or through scanQRCodeFailed.
        patrolScanAuditLocationDialog.setCancelable(false)
    }

    /**
     * Init toolbar
     */
    private fun initToolbar() {
        toolbar_activity_patrol_scan_audit_location.title = getString(R.string.patrol)
        setSupportActionBar(toolbar_activity_patrol_scan_audit_location)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Read the audit location uuid from the intent and load data
     */
    private fun doLoadData() {

        // The caller must put a String extra under this key; if it is missing or not a String, the
        // cast throws and onCreate fails.
        this.uuidSecurityAuditLocation = intent.extras?.get("uuidSecurityAuditLocation") as String

        // The presenter must already be injected and attached here; it answers at once through
        // loadData.
        presenter.onLoadData()
    }

    override fun loadData(securityCheckingUuid: String) {
        this.securityCheckingUuid = securityCheckingUuid
    }

    private fun initQRCodeScanner() {

        isCaptured = false

        // An anonymous subclass draws CustomViewFinderView as the overlay in place of the default
        // view finder.
        mScannerView = object : ZXingScannerView(this) {
            override fun createViewFinderView(context: Context): IViewFinder {
                return CustomViewFinderView(context)
            }
        }

        // The scanner is only attached to the layout here; the camera is started later in
        // onResume.
        frame_layout_qrcode_scanner_activity_patrol_scan_audit_location.addView(mScannerView)
    }

    /**
     * Handle result of QR Scanner
     */
    override fun handleResult(rawResult: Result?) {

        // A null result still goes to the presenter, which rejects a null code with a failure
        // message.
        if (isCaptured.not()) {
            val qrCodeText: String? = rawResult?.text

            patrolScanAuditLocationDialog.show()
            patrolScanAuditLocationDialog.showLoading()

            presenter.onScanQRCode(qrCode = qrCodeText, uuidSecurityAuditLocation = uuidSecurityAuditLocation)
        }
    }

    override fun scanQRCode() {
        // Success swaps the spinner for the success content and wires the dialog's listeners,
        // including the OK button.
        patrolScanAuditLocationDialog.hideLoading()
        patrolScanAuditLocationDialog.showContentSuccess()
        patrolScanAuditLocationDialog.initListeners()
    }

    override fun scanQRCodeFailed(message: String?) {
        patrolScanAuditLocationDialog.hideLoading()
        patrolScanAuditLocationDialog.dismiss()

        // Passing this activity as handler lets the next scan reach handleResult again.
        mScannerView.resumeCameraPreview(this)

        // Every failure call in the presenter passes a non-null literal message.
        Toast.makeText(this, message!!, Toast.LENGTH_SHORT).show()
    }

    override fun onError() {
    }

    override fun onActivityInject() {

        // Builds the component from the app component, fills the @Inject fields, then attaches
        // this activity so the presenter's getView() reaches it.
        DaggerPatrolScanAuditLocationActivityComponent
                .builder()
                .appComponent(getAppComponent())
                .patrolScanAuditLocationActivityModule(PatrolScanAuditLocationActivityModule())
                .build()
                .inject(this)

        presenter.attachView(this)
    }
}
