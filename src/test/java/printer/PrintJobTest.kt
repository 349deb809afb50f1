package printer

import android.Manifest
import android.bluetooth.BluetoothManager
import android.os.Looper
import be.RawBytesCommand
import be.TextCommand
import com.mazenrashed.printooth.data.PairedPrinter
import manager.DefaultPrinterManager
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/**
 * The receipt's way to the printer: once the connector's link to the paired printer is up, the
 * job goes out as reset, each command in order, two feed lines; the link closes two seconds later.
 */
@RunWith(RobolectricTestRunner::class)
class PrintJobTest {

    @Test
    fun theConnectedPrinterReceivesTheJobInOrderAndTheLinkClosesAfterIt() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(context.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
        val connector = PrinterConnector(DefaultPrinterManager(), PairedPrinter("Printer", "00:11:22:33:44:55"), context)
        val events = mutableListOf<String>()
        connector.printerListener = object : PrinterListener {
            override fun onError(msg: String) { events += "error" }
            override fun onDeviceFound(name: String) {}
            override fun onDiscoveryFinished() {}
            override fun onConnected() { events += "sent" }
            override fun onLineReceived(data: String) {}
            override fun onDisconnected() {}
        }
        connector.printers = listOf(TextCommand("BILL\n", 1, 1), RawBytesCommand(byteArrayOf(0x1B, 0x61, 0x01)))

        val connection = connector.connection
        connection.beginStateMonitoring()
        val thread = connection.ConnectThread(connection.adapter.getRemoteDevice(connector.pairedPrinter.address))
        thread.start()
        thread.join()
        ShadowLooper.idleMainLooper()

        val sink = shadowOf(connection.socket).outputStreamSink
        val sent = ByteArray(sink.available()).also { sink.read(it) }
        val expected = byteArrayOf(0x1B, 0x40) +
            byteArrayOf(0x1B, 0x61, 0x01, 0x1B, 0x21, 0x01) + "BILL\n".toByteArray() +
            byteArrayOf(0x1B, 0x61, 0x01) +
            byteArrayOf(0x1B, 0x64, 0x02)
        assertArrayEquals(expected, sent)
        assertEquals(listOf("sent"), events)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(connection.socket.isConnected)
        // The stand-in socket keeps its streams open on close: end the printer's side so the
        // connection's reader thread stops.
        shadowOf(connection.socket).inputStreamFeeder.close()
    }
}
