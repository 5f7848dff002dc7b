/*
 * Stand-in for the Argox printer SDK's IConnectionStateListener (the SDK drives a Bluetooth label
 * printer, a device, and no registry reachable here serves it).
 */
package com.argox.sdk.barcodeprinter.connection;

public interface IConnectionStateListener {
    void onStateChanged(ConnectionState state);
}
