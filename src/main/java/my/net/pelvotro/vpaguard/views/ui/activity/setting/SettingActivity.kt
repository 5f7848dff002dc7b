/*
 * Settings screen that pairs with and reconnects to a Bluetooth label printer through the Argox
 * barcode printer SDK using PPLZ emulation, and reacts to user revocation reported by its
 * presenter. On creation it asks the presenter for a stored printer address, and the presenter
 * answers through printerAddress, which builds a fresh printer and connects when the address is
 * non-empty. Tapping the pairing row also builds a fresh printer, but opens its connection
 * instead. A state listener shows the printer name and status and saves the address once
 * connected. The printer field is shared by all these paths and is closed in onDestroy.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.setting

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import com.argox.sdk.barcodeprinter.BarcodePrinter
import com.argox.sdk.barcodeprinter.connection.ConnectionState
import com.argox.sdk.barcodeprinter.connection.IConnectionStateListener
import com.argox.sdk.barcodeprinter.connection.PrinterDataListener
import com.argox.sdk.barcodeprinter.emulation.pplz.PPLZ

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_setting.*

import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.di.component.activity.setting.DaggerSettingActivityComponent
import my.net.pelvotro.vpaguard.di.module.activity.setting.SettingActivityModule
import my.net.pelvotro.vpaguard.utils.printer.BluetoothPrinter
import my.net.pelvotro.vpaguard.views.base.BaseActivity
import my.net.pelvotro.vpaguard.views.ui.activity.newLogin.NewLoginActivity

import org.jetbrains.anko.intentFor

class SettingActivity : BaseActivity(), SettingView, View.OnClickListener {

    @Inject
    lateinit var presenter: SettingPresenter

    private lateinit var progressDialog: ProgressDialog

    /**
     * Null until initPrinter runs, and every access is null-safe, so the SDK is untouched when
     * there is no stored address and no pairing tap.
     */
    private var printer: BarcodePrinter<BluetoothPrinter, PPLZ>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        initProgressDialog()
        initToolbar()
        initListeners()
        // Only requests the address; any connection happens later in the printerAddress callback.
        checkPrinter()
    }

    private fun initProgressDialog() {
        progressDialog = ProgressDialog(this)
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.please_wait))
    }

    private fun initToolbar() {
        toolbar_activity_setting.title = getString(R.string.settings)
        setSupportActionBar(toolbar_activity_setting)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun initListeners() {
        linear_layout_container_printer_pairing_activity_setting.setOnClickListener(this)
    }

    private fun checkPrinter(){
        presenter.getPrinterAddress()
    }

    override fun printerAddress(address: String) {
        // An empty address means none is stored, so no printer is built and the status texts keep
        // their layout values.
        if (address.isNotEmpty()){
            initPrinter()
            printer?.connection?.connectPrinter(address)
        }
    }

    private fun initPrinter() {
        val printerDevice = BluetoothPrinter(this)

        // The previous connection is closed before the field is replaced, so repeated pairing or
        // reconnecting leaves at most one connection open.
        printer?.connection?.close()
        printer = BarcodePrinter<BluetoothPrinter, PPLZ>()
        printer?.emulation = PPLZ()
        printer?.connection = printerDevice

        printer?.connection?.setStateListener(object : IConnectionStateListener {
            override fun onStateChanged(state: ConnectionState) {
                // The callback is not assumed to run on the main thread, so view updates are
                // posted with runOnUiThread.
                this@SettingActivity.runOnUiThread(Runnable {
                    val printerName = printer?.connection?.bluetoothPrinterName
                    this@SettingActivity.text_view_printer_name_setting.text =
                        String.format(this@SettingActivity.getString(R.string.name_double_format), printerName)
                    this@SettingActivity.text_view_printer_status_setting.text =
                        String.format(this@SettingActivity.getString(R.string.status_double_format), state.toString())
                    // Saving the address on Connected lets the next checkPrinter reconnect without
                    // pairing again.
                    if (state === ConnectionState.Connected) {
                        printer?.connection?.bluetoothPrinterAddress?.let {
                            presenter.savePrinterAddress(it)
                        }
                        printer?.connection?.bluetoothPrinterName?.let {
                            Toast.makeText(
                                this@SettingActivity,
                                "Connected to printer $it",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } else if (state === ConnectionState.Disconnected) {
                        Toast.makeText(
                            this@SettingActivity,
                            "Printer is disconnected",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                })
            }
        })

        printer?.connection?.setDataListener(object : PrinterDataListener {
            override fun onReceive(receivedData: ByteArray) {
                // Decoded with the platform default charset and only logged.
                val receivedResult = String(receivedData)
                Log.i("DataListener", receivedResult)
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Home is the up arrow enabled in initToolbar.
        if (item?.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.linear_layout_container_printer_pairing_activity_setting -> pairBluetoothPrinter()
        }
    }

    private fun showProgressDialog() {
        // Showing or dismissing a dialog on a finishing activity can fail, so both helpers skip
        // that case.
        if (!this.isFinishing) {
            if (!progressDialog.isShowing) {
                progressDialog.show()
            }
        }
    }

    private fun hideProgressDialog() {
        if (!this.isFinishing) {
            if (progressDialog.isShowing) {
                progressDialog.dismiss()
            }
        }
    }

    override fun revokeUser() {
        hideProgressDialog()
        val intent = intentFor<NewLoginActivity>()
        // CLEAR_TASK only takes effect together with NEW_TASK, and the pair leaves the login
        // screen as the only activity in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent)
    }

    override fun revokeUserFailed(message: String?) {
        hideProgressDialog()
        Toast.makeText(this, message!!, Toast.LENGTH_LONG).show()
    }

    override fun onError() {

    }

    override fun onActivityInject() {
        DaggerSettingActivityComponent.builder()
            .appComponent(getAppComponent())
            .settingActivityModule((SettingActivityModule()))
            .build()
            .inject(this)
        // Must follow inject, since presenter is only assigned there.
        presenter.attachView(this)
    }

    private fun pairBluetoothPrinter() {
        initPrinter()
        printer?.connection?.open()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            0 -> {
                // With a stored address the printer is rebuilt and reconnected; otherwise the
                // result goes to the SDK connection to finish its own flow.
                if (presenter.printerAddress().isNotEmpty()){
                    checkPrinter()
                } else {
                    printer?.connection?.onActivityResult(requestCode, resultCode, data)
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onDestroy() {
        // Closed before super so the Bluetooth link does not outlive the activity.
        printer?.connection?.close()
        super.onDestroy()
    }

}
