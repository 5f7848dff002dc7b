/*
 * Stand-in for the Argox printer SDK's Encoding (the SDK drives a Bluetooth label printer, a
 * device, and no registry reachable here serves it). Only UTF_8.getBytes, which the app calls.
 */
package com.argox.sdk.barcodeprinter.util;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public enum Encoding {
    UTF_8(StandardCharsets.UTF_8);

    private final Charset charset;

    Encoding(Charset charset) { this.charset = charset; }

    public Charset getCharset() { return charset; }

    public byte[] getBytes(String text) { return text.getBytes(charset); }
}
