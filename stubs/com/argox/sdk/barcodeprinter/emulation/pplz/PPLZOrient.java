/*
 * Stand-in for the Argox printer SDK's PPLZOrient (the SDK drives a Bluetooth label printer, a device,
 * and no registry reachable here serves it). Only the constant the app uses.
 */
package com.argox.sdk.barcodeprinter.emulation.pplz;

/** The text orientations. */
public enum PPLZOrient { Clockwise_0_Degrees }
