/*
 * Stand-in for the Argox printer SDK's PPLZ emulation (the printer language of a Bluetooth label
 * printer, a device; no registry reachable here serves the SDK). It builds the label in memory, one
 * readable line per text or graphic, and printOut() sends it through the connection followed by a
 * separator line, so the stand-in device's printer.log shows what each receipt held.
 */
package com.argox.sdk.barcodeprinter.emulation.pplz;

import android.graphics.Bitmap;

import com.argox.sdk.barcodeprinter.connection.bluetooth.BluetoothConnection;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class PPLZ {
    public static final String SEPARATOR = "-----";

    private BluetoothConnection connection;
    private final StringBuilder label = new StringBuilder();
    private final Map<String, String> stored = new HashMap<>();
    private final TextUtil textUtil = new TextUtil();
    private final GraphicsUtil graphicsUtil = new GraphicsUtil();
    private final SetUtil setUtil = new SetUtil();
    private final IOUtil ioUtil = new IOUtil();

    public void setConnection(BluetoothConnection connection) { this.connection = connection; }

    public TextUtil getTextUtil() { return textUtil; }

    public GraphicsUtil getGraphicsUtil() { return graphicsUtil; }

    public SetUtil getSetUtil() { return setUtil; }

    public IOUtil getIOUtil() { return ioUtil; }

    public class TextUtil {
        /** Adds the text (encoded bytes, as Encoding gives them) at x, y to the label. */
        public void printText(int x, int y, PPLZOrient orient, PPLZFont font, int width, int height, byte[] data, int spacing) {
            label.append(new String(data, StandardCharsets.UTF_8)).append('\n');
        }
    }

    public class GraphicsUtil {
        /** Keeps the bitmap in the printer's memory under name. */
        public void storeGraphic(Bitmap bitmap, PPLZStorage storage, String name) {
            stored.put(storage + ":" + name, bitmap.getWidth() + "x" + bitmap.getHeight());
        }

        /** Adds a stored graphic at x, y to the label. */
        public void printStoreGraphic(int x, int y, PPLZStorage storage, String name, int scaleX, int scaleY) {
            String size = stored.get(storage + ":" + name);
            if (size == null) throw new IllegalStateException("No graphic " + name + " in " + storage);
            label.append("[image ").append(name).append(' ').append(size).append(']').append('\n');
        }
    }

    public class SetUtil {
        // Label settings are accepted; the stand-in's log has no paper to size.
        public void setLabelLength(int length) { }

        public void setPrintOut(int p1, int p2, int p3, boolean p4) { }
    }

    public class IOUtil {
        /** Sends the label built so far to the printer; the label is emptied either way. */
        public void printOut() throws IOException {
            String text = label.append(SEPARATOR).append('\n').toString();
            label.setLength(0);
            if (connection == null) throw new IOException("No printer connection");
            connection.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }
}
