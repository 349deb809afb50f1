package printer;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.OutputStream;

import be.PrintCommand;

/**
 * The connector's side of its BluetoothConnection: once the link is up it sends the print job
 * (reset, every command in order, two feed lines) and closes the link two seconds later, so the
 * printer has the bytes before the socket goes; every event is passed on to the printer listener.
 */
public final class PrinterConnectionCallback implements callbacks.ErrorCallback {
    private static final long CLOSE_DELAY_MILLIS = 2000L;

    public final PrinterConnector connector;

    public PrinterConnectionCallback(PrinterConnector connector) {
        this.connector = connector;
    }

    @Override
    public void onDeviceConnected(BluetoothDevice device) {
        BluetoothConnection connection = connector.connection;
        try {
            OutputStream writer = connection.writer;
            writer.write(connector.printerManager.initCommand());
            if (connector.printers != null) {
                for (PrintCommand command : connector.printers) {
                    writer.write(command.toBytes(connector.printerManager));
                }
            }
            writer.write(connector.printerManager.feedLinesCommand((byte) 2));
            writer.flush();
            if (connector.printerListener != null) {
                connector.printerListener.onConnected();
            }
        } catch (IOException ex) {
            onError(ex.getMessage());
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            try {
                connection.socket.close();
            } catch (IOException ex) {
                onError(ex.getMessage());
            }
        }, CLOSE_DELAY_MILLIS);
    }

    @Override
    public void onDeviceDisconnected(BluetoothDevice device, String message) {
        if (connector.printerListener != null) {
            connector.printerListener.onDisconnected();
        }
    }

    @Override
    public void onMessage(String message) {
        if (connector.printerListener != null) {
            connector.printerListener.onLineReceived(message);
        }
    }

    @Override
    public void onError(String message) {
        if (connector.printerListener != null) {
            connector.printerListener.onError(message);
        }
    }

    @Override
    public void onConnectError(BluetoothDevice device, String message) {
        onError(message);
    }
}
