/*
 * Bluetooth state callback that connects to the connector's paired printer once the adapter
 * reports it is on; the other three state changes are ignored.
 */
package printer;

import android.bluetooth.BluetoothDevice;

public final class ConnectOnStateListener implements callbacks.BluetoothStateCallback {
    public final PrinterConnector connector;

    public ConnectOnStateListener(PrinterConnector connector) {
        super();
        this.connector = connector;
    }

    @Override
    public void onBluetoothTurningOn() {
    }

    @Override
    public void onBluetoothOn() {
        BluetoothConnection connection = this.connector.connection;
        String address = this.connector.pairedPrinter.getAddress();
        // This runs only through stateReceiver, which beginStateMonitoring registers after setting
        // adapter, so adapter is null here only if the Bluetooth service was missing.
        BluetoothDevice remoteDevice = connection.adapter.getRemoteDevice(address);
        connection.new ConnectThread(remoteDevice).start();
    }

    @Override
    public void onBluetoothTurningOff() {
    }

    @Override
    public void onBluetoothOff() {
    }
}
