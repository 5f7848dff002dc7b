/*
 * Stand-in for the Argox printer SDK's PPLZStorage (the SDK drives a Bluetooth label printer, a device,
 * and no registry reachable here serves it). Only the constant the app uses.
 */
package com.argox.sdk.barcodeprinter.emulation.pplz;

/** The printer memories that hold stored graphics. */
public enum PPLZStorage { Dram }
