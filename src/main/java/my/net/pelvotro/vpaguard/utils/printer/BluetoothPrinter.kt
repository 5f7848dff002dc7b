/*
 * Connects an Argox BluetoothConnection to an already-paired printer chosen by its Bluetooth
 * address. connectPrinter(address) gets the default adapter if needed and shows a toast when the
 * device has no Bluetooth. When Bluetooth is enabled, it searches the bonded devices for the
 * address. A match is stored in the inherited printerDevice, and the inherited no-argument
 * connectPrinter is called; the address and name getters read that same field.
 */
package my.net.pelvotro.vpaguard.utils.printer

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.widget.Toast

import com.argox.sdk.barcodeprinter.connection.bluetooth.BluetoothConnection

class BluetoothPrinter(val mActivity: Activity) : BluetoothConnection(mActivity) {


    /**
     * Getter Bluetooth Printer Address
     * @return String
     */
    val bluetoothPrinterAddress: String?
        get() {
            return if (null != printerDevice) printerDevice.address else null
        }

    /**
     * Getter Bluetooth Printer Name
     * @return String
     */
    val bluetoothPrinterName: String?
        get() {
            return if (null != printerDevice) printerDevice.name else null
        }


    /**
     * Connect Bluetooth Printer
     * @param address
     */
    fun connectPrinter(address: String) {
        // Nothing is attempted once the inherited closed flag is set.
        if (closed) return
        if (null == adapter) adapter = BluetoothAdapter.getDefaultAdapter()
        if (null == adapter) {
            Toast.makeText(
                activity,
                "Your device doesn't support bluetooth",
                Toast.LENGTH_LONG
            ).show()
            return
        }
        // When Bluetooth is off, this only starts the enable request with code 0 and does not
        // connect.
        if (!adapter.isEnabled) {
            activity.startActivityForResult(
                Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),
                0
            )
        } else {
            findPrinterByAddress(address)
        }
    }


    private fun findPrinterByAddress(address: String) {
        if (null == adapter) return
        val devices = adapter.bondedDevices
        // Cleared first, so a failed search leaves both getters returning null rather than a
        // previous printer.
        printerDevice = null
        for (device in devices) {
            if (device.address == address) {
                printerDevice = device
                break
            }
        }
        if (null != printerDevice) {
            connectPrinter()
        } else {
            Toast.makeText(
                activity,
                "Printer device not found",
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
