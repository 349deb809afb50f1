package callbacks;

import android.bluetooth.BluetoothDevice;

/**
 * What a BluetoothConnection reports about its link: connected, lost, a line read from the device,
 * and the failures. BluetoothConnection posts each call to the main looper.
 */
public interface ErrorCallback {
    void onDeviceConnected(BluetoothDevice device);

    void onDeviceDisconnected(BluetoothDevice device, String message);

    void onMessage(String message);

    void onError(String message);

    void onConnectError(BluetoothDevice device, String message);
}
