/*
 * Stand-in for the Argox printer SDK's ConnectionState (the SDK drives a Bluetooth label printer,
 * a device, and no registry reachable here serves it).
 */
package com.argox.sdk.barcodeprinter.connection;

/** States a printer connection reports to its IConnectionStateListener. */
public enum ConnectionState { Connecting, Connected, Disconnected }
