/*
 * Callback contract for printer discovery, connection, received lines, errors and disconnection.
 */
package printer;

public interface PrinterListener {
    void onError(String msg);

    void onDeviceFound(String name);

    void onDiscoveryFinished();

    void onConnected();

    void onLineReceived(String data);

    void onDisconnected();
}
