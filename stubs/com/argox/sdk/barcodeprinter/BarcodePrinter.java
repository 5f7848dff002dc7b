/*
 * Stand-in for the Argox printer SDK's BarcodePrinter (the SDK drives a Bluetooth label printer,
 * a device, and no registry reachable here serves it). It pairs a connection with the emulation
 * (printer language) that sends its labels through that connection.
 */
package com.argox.sdk.barcodeprinter;

import com.argox.sdk.barcodeprinter.connection.bluetooth.BluetoothConnection;
import com.argox.sdk.barcodeprinter.emulation.pplz.PPLZ;

public class BarcodePrinter<C extends BluetoothConnection, E extends PPLZ> {
    private C connection;
    private E emulation;

    public C getConnection() { return connection; }

    public void setConnection(C connection) {
        this.connection = connection;
        if (emulation != null) emulation.setConnection(connection);
    }

    public E getEmulation() { return emulation; }

    public void setEmulation(E emulation) {
        this.emulation = emulation;
        if (emulation != null) emulation.setConnection(connection);
    }
}
