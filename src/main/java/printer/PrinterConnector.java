/*
 * Bundles a printer manager, a paired printer and a BluetoothConnection built from the given
 * context, and wires the connection's callbacks back to this connector.
 */
package printer;

import android.content.Context;

import com.mazenrashed.printooth.data.PairedPrinter;

import manager.DefaultPrinterManager;
import manager.PrinterManager;

import java.util.List;

import be.PrintCommand;

public final class PrinterConnector {
    /** The connector the print preview built last, kept for the next printer pick. */
    public static PrinterConnector shared;

    public final PrinterManager printerManager;
    public final PairedPrinter pairedPrinter;
    public final BluetoothConnection connection;
    public PrinterListener printerListener;
    public List<PrintCommand> printers;

    public PrinterConnector(DefaultPrinterManager printerManager, PairedPrinter pairedPrinter, Context context) {
        this.printerManager = printerManager;
        this.pairedPrinter = pairedPrinter;
        this.connection = new BluetoothConnection(context);

        // Both listeners get this connector, so when Bluetooth turns on, ConnectOnStateListener
        // connects to pairedPrinter through this same connection.
        this.connection.stateCallback = new ConnectOnStateListener(this);
        this.connection.errorCallback = new PrinterConnectionCallback(this);
    }
}
