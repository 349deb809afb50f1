package callbacks;

/**
 * The adapter's state changes, as BluetoothConnection's state receiver passes them on.
 */
public interface BluetoothStateCallback {
    void onBluetoothTurningOn();

    void onBluetoothOn();

    void onBluetoothTurningOff();

    void onBluetoothOff();
}
