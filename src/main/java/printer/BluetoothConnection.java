/*
 * Manages one classic Bluetooth serial link on Android. System broadcasts for adapter state,
 * bonding and discovery become calls on optional callback objects. A connect thread then opens an
 * RFCOMM socket to a device, and a read thread forwards each received text line. State is shared
 * through public mutable fields: beginStateMonitoring may set adapter, which beginDiscovery and
 * ConnectThread.run use unchecked, and ConnectThread sets device, socket and reader for
 * ReadThread. Worker-thread results are posted to the main looper.
 */
package printer;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.UUID;

public final class BluetoothConnection {
    public Context context;
    public BluetoothAdapter adapter;
    public BluetoothDevice device;
    /**
     * Nothing in this class assigns it; bondReceiver passes whatever value it holds to the pair
     * and unpair callbacks.
     */
    public BluetoothDevice bondingDevice;
    public UUID uuid;
    public BluetoothSocket socket;
    /**
     * Receives connect, message and disconnect events as well as errors; each call site checks it
     * for null first.
     */
    public callbacks.ErrorCallback errorCallback;
    public OutputStream writer;
    /**
     * Line-based view of the socket input for ReadThread, set just before that thread starts.
     */
    public BufferedReader reader;
    public callbacks.DiscoveryCallback discoveryCallback;
    public callbacks.BluetoothStateCallback stateCallback;

    /**
     * BONDING to BONDED reports a pairing and BONDED to NONE an unpairing, and either case
     * unregisters this receiver. Any other pair, such as BONDING to NONE, is ignored and leaves it
     * registered.
     */
    public final BroadcastReceiver bondReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (!"android.bluetooth.device.action.BOND_STATE_CHANGED".equals(action)) {
                return;
            }

            // Integer.MIN_VALUE as the default means a missing extra matches no bond state and
            // falls through both branches.
            int bondState = intent.getIntExtra("android.bluetooth.device.extra.BOND_STATE", Integer.MIN_VALUE);
            int previousState = intent.getIntExtra("android.bluetooth.device.extra.PREVIOUS_BOND_STATE", Integer.MIN_VALUE);

            if (bondState == BluetoothDevice.BOND_BONDED && previousState == BluetoothDevice.BOND_BONDING) {
                context.unregisterReceiver(BluetoothConnection.this.bondReceiver);
                if (BluetoothConnection.this.discoveryCallback != null) {
                    BluetoothConnection.this.discoveryCallback.onDevicePaired(BluetoothConnection.this.bondingDevice);
                }
            } else if (bondState == BluetoothDevice.BOND_NONE && previousState == BluetoothDevice.BOND_BONDED) {
                context.unregisterReceiver(BluetoothConnection.this.bondReceiver);
                if (BluetoothConnection.this.discoveryCallback != null) {
                    BluetoothConnection.this.discoveryCallback.onDeviceUnpaired(BluetoothConnection.this.bondingDevice);
                }
            }
        }
    };

    /**
     * Maps each of the four adapter states to its stateCallback method; unknown or missing states
     * are dropped, and the receiver stays registered afterwards.
     */
    public final BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null || !action.equals("android.bluetooth.adapter.action.STATE_CHANGED")) {
                return;
            }

            int state = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", Integer.MIN_VALUE);
            if (BluetoothConnection.this.stateCallback == null) {
                return;
            }

            switch (state) {
                case BluetoothAdapter.STATE_OFF:
                    BluetoothConnection.this.stateCallback.onBluetoothOff();
                    break;
                case BluetoothAdapter.STATE_TURNING_ON:
                    BluetoothConnection.this.stateCallback.onBluetoothTurningOn();
                    break;
                case BluetoothAdapter.STATE_ON:
                    BluetoothConnection.this.stateCallback.onBluetoothOn();
                    break;
                case BluetoothAdapter.STATE_TURNING_OFF:
                    BluetoothConnection.this.stateCallback.onBluetoothTurningOff();
                    break;
                default:
                    break;
            }
        }
    };

    public final BroadcastReceiver discoveryReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }

            // An unlisted action leaves the index at -1, which matches no case below.
            int actionIndex = -1;
            switch (action) {
                case "android.bluetooth.device.action.FOUND":
                    actionIndex = 3;
                    break;
                case "android.bluetooth.adapter.action.STATE_CHANGED":
                    actionIndex = 1;
                    break;
                case "android.bluetooth.adapter.action.DISCOVERY_STARTED":
                    actionIndex = 2;
                    break;
                case "android.bluetooth.adapter.action.DISCOVERY_FINISHED":
                    actionIndex = 0;
                    break;
            }

            switch (actionIndex) {
                case 0:
                    // Finishing unregisters this receiver, so each beginDiscovery call registers
                    // it afresh for one scan.
                    context.unregisterReceiver(BluetoothConnection.this.discoveryReceiver);
                    if (BluetoothConnection.this.discoveryCallback != null) {
                        BluetoothConnection.this.discoveryCallback.onDiscoveryFinished();
                    }
                    break;
                case 1:
                    int state = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", Integer.MIN_VALUE);
                    // Only a switch to STATE_OFF is reported, as an error, and it does not
                    // unregister the receiver.
                    if (state == BluetoothAdapter.STATE_OFF && BluetoothConnection.this.discoveryCallback != null) {
                        BluetoothConnection.this.discoveryCallback.onError("Bluetooth turned off");
                    }
                    break;
                case 2:
                    if (BluetoothConnection.this.discoveryCallback != null) {
                        BluetoothConnection.this.discoveryCallback.onDiscoveryStarted();
                    }
                    break;
                case 3:
                    // getParcelableExtra yields null if the extra is absent, and that null is
                    // passed on as is.
                    BluetoothDevice device = intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                    if (BluetoothConnection.this.discoveryCallback != null) {
                        BluetoothConnection.this.discoveryCallback.onDeviceFound(device);
                    }
                    break;
            }
        }
    };

    /**
     * Stores only the context and UUID; adapter stays null until beginStateMonitoring runs.
     */
    public BluetoothConnection(Context context) {
        this.context = context;
        // Standard Serial Port Profile UUID
        this.uuid = UUID.fromString("00001101-0000-1000-8000-00805f9b34fb");
        this.errorCallback = null;
        this.discoveryCallback = null;
        this.stateCallback = null;
    }

    /**
     * Leaves adapter null if the Bluetooth service is unavailable, yet still registers
     * stateReceiver.
     */
    public final void beginStateMonitoring() {
        BluetoothManager bluetoothManager = (BluetoothManager) this.context.getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager != null) {
            this.adapter = bluetoothManager.getAdapter();
        }
        this.context.registerReceiver(this.stateReceiver, new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED"));
    }

    /**
     * The receiver is registered before the scan starts so DISCOVERY_STARTED is not missed;
     * adapter must already be set, or startDiscovery throws NullPointerException.
     */
    public final void beginDiscovery() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.bluetooth.device.action.FOUND");
        filter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
        filter.addAction("android.bluetooth.adapter.action.DISCOVERY_FINISHED");
        filter.addAction("android.bluetooth.adapter.action.DISCOVERY_STARTED");
        this.context.registerReceiver(this.discoveryReceiver, filter);
        this.adapter.startDiscovery();
    }

    /**
     * Creates the socket on the constructing thread and connects in run on the new thread; both
     * write the outer device and socket fields that ReadThread and the callbacks later read.
     */
    public final class ConnectThread extends Thread {
        public ConnectThread(BluetoothDevice bluetoothDevice) {
            device = bluetoothDevice;
            try {
                socket = bluetoothDevice.createRfcommSocketToServiceRecord(uuid);
            } catch (IOException ex) {
                // A null socket tells run to report a connect error; this error itself is
                // delivered directly on the constructing thread, not posted to the main looper.
                socket = null;
                if (errorCallback != null) {
                    errorCallback.onError(ex.getMessage());
                }
            }
        }

        public void run() {
            // Discovery is cancelled first because an active scan slows connection attempts.
            adapter.cancelDiscovery();

            if (socket == null) {
                if (errorCallback != null) {
                    new Handler(Looper.getMainLooper()).post(() -> errorCallback.onConnectError(device, "Socket could not be created"));
                }
                return;
            }

            try {
                socket.connect();
                writer = socket.getOutputStream();
                reader = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                // ReadThread starts before onDeviceConnected is posted, so an onMessage for an
                // early line can reach the main thread ahead of it.
                new ReadThread().start();

                if (errorCallback != null) {
                    new Handler(Looper.getMainLooper()).post(() -> errorCallback.onDeviceConnected(device));
                }
            } catch (IOException ex) {
                if (errorCallback != null) {
                    new Handler(Looper.getMainLooper()).post(() -> errorCallback.onConnectError(device, ex.getMessage()));
                }

                // Closing releases the failed socket; a close failure is reported separately
                // through onError.
                try {
                    socket.close();
                } catch (IOException closeEx) {
                    if (errorCallback != null) {
                        new Handler(Looper.getMainLooper()).post(() -> errorCallback.onError(closeEx.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * readLine blocks and each complete line, without its terminator, is posted to onMessage on
     * the main thread. End of stream ends the loop silently, while an IOException reports
     * onDeviceDisconnected.
     */
    public final class ReadThread extends Thread implements Runnable {
        public void run() {
            String line;
            try {
                while ((line = reader.readLine()) != null) {
                    final String receivedLine = line;
                    if (errorCallback != null) {
                        new Handler(Looper.getMainLooper()).post(() -> errorCallback.onMessage(receivedLine));
                    }
                }
            } catch (IOException ex) {
                if (errorCallback != null) {
                    new Handler(Looper.getMainLooper()).post(() -> errorCallback.onDeviceDisconnected(device, ex.getMessage()));
                }
            }
        }
    }
}
