/*
 * Stand-in for the Argox printer SDK's PrinterDataListener (the SDK drives a Bluetooth label
 * printer, a device, and no registry reachable here serves it).
 */
package com.argox.sdk.barcodeprinter.connection;

/** Receives bytes the printer sends back. */
public interface PrinterDataListener {
    void onReceive(byte[] bytes);
}
