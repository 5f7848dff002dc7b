/*
 * Stand-in for the Argox printer SDK's BluetoothConnection (the SDK drives a Bluetooth label
 * printer, a device, and no registry reachable here serves it). A plain device stand-in: open()
 * lets the user pick a paired device, connecting reports Connecting then Connected on the main
 * thread, and what is sent to the printer is appended to printer.log in the app's files folder.
 */
package com.argox.sdk.barcodeprinter.connection.bluetooth;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.argox.sdk.barcodeprinter.connection.ConnectionState;
import com.argox.sdk.barcodeprinter.connection.IConnectionStateListener;
import com.argox.sdk.barcodeprinter.connection.PrinterDataListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class BluetoothConnection {
    /** Name of the file in the app's files folder that receives what the printer would print. */
    public static final String LOG_FILE = "printer.log";
    private static final int REQUEST_ENABLE_BT = 0;

    protected Activity activity;
    protected BluetoothAdapter adapter;
    protected BluetoothDevice printerDevice;
    protected boolean closed;

    private boolean connected;
    private IConnectionStateListener stateListener;
    private PrinterDataListener dataListener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public BluetoothConnection(Activity activity) {
        this.activity = activity;
    }

    public void setStateListener(IConnectionStateListener listener) { stateListener = listener; }

    public void setDataListener(PrinterDataListener listener) { dataListener = listener; }

    public boolean isConnected() { return connected; }

    /** Asks to enable Bluetooth if it is off, else lets the user choose a paired printer. */
    public void open() {
        if (closed) return;
        if (adapter == null) adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) return;
        if (!adapter.isEnabled()) {
            activity.startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT);
            return;
        }
        final List<BluetoothDevice> devices = new ArrayList<>(adapter.getBondedDevices());
        if (devices.isEmpty()) {
            Toast.makeText(activity, "No paired printer found", Toast.LENGTH_LONG).show();
            return;
        }
        String[] names = new String[devices.size()];
        for (int i = 0; i < names.length; i++) {
            BluetoothDevice d = devices.get(i);
            names[i] = (d.getName() != null ? d.getName() + " " : "") + d.getAddress();
        }
        new AlertDialog.Builder(activity)
                .setTitle("Select printer")
                .setItems(names, (dialog, which) -> {
                    printerDevice = devices.get(which);
                    connectPrinter();
                })
                .show();
    }

    /** Continues open() once the user has enabled Bluetooth. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_ENABLE_BT && resultCode == Activity.RESULT_OK) open();
    }

    /** Connects to printerDevice; the states arrive later on the main thread, as a radio link's do. */
    protected void connectPrinter() {
        if (closed || printerDevice == null || connected) return;
        main.post(() -> {
            if (closed || connected) return;
            report(ConnectionState.Connecting);
            connected = true;
            report(ConnectionState.Connected);
        });
    }

    public void close() {
        closed = true;
        if (!connected) return;
        connected = false;
        main.post(() -> report(ConnectionState.Disconnected));
    }

    /** Sends bytes to the printer: the stand-in device appends them to printer.log. */
    public void write(byte[] data) throws IOException {
        if (!connected) throw new IOException("Printer is not connected");
        try (FileOutputStream out = new FileOutputStream(new File(activity.getFilesDir(), LOG_FILE), true)) {
            out.write(data);
        }
    }

    private void report(ConnectionState state) {
        if (stateListener != null) stateListener.onStateChanged(state);
    }
}
