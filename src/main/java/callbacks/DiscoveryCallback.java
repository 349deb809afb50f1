package callbacks;

import android.bluetooth.BluetoothDevice;

/**
 * What a BluetoothConnection reports while it discovers and pairs devices.
 */
public interface DiscoveryCallback {
    void onDiscoveryStarted();

    void onDiscoveryFinished();

    void onDeviceFound(BluetoothDevice device);

    void onDevicePaired(BluetoothDevice device);

    void onDeviceUnpaired(BluetoothDevice device);

    void onError(String message);
}
