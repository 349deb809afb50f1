// Stands in for TrueTime, the NTP-corrected clock the analytics module reads (not served by the
// registry): one SNTP request sets the offset between the server's clock and this device's.
package xd

import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress

object TimeSource {
    @Volatile
    private var offsetMillis: Long? = null

    fun isInitialized(): Boolean = offsetMillis != null

    /** The corrected time in milliseconds; throws until initialize() has succeeded once. */
    fun currentTime(): Long =
        System.currentTimeMillis() + (offsetMillis ?: throw IllegalStateException("TimeSource is not initialized"))

    /** Asks the SNTP server at host (optionally "host:port") for its time; throws when it can't. */
    fun initialize(host: String, timeoutMillis: Int = 5000) {
        val name = host.substringBefore(':')
        val port = host.substringAfter(':', "123").toInt()
        DatagramSocket().use { socket ->
            socket.soTimeout = timeoutMillis
            // Leap indicator 0, version 3, mode 3 (client).
            val request = ByteArray(48).also { it[0] = 0x1B }
            val sentAt = System.currentTimeMillis()
            socket.send(DatagramPacket(request, request.size, InetAddress.getByName(name), port))
            val reply = DatagramPacket(ByteArray(48), 48)
            socket.receive(reply)
            val receivedAt = System.currentTimeMillis()
            val serverReceived = ntpMillis(reply.data, 32)
            val serverSent = ntpMillis(reply.data, 40)
            offsetMillis = ((serverReceived - sentAt) + (serverSent - receivedAt)) / 2
        }
    }

    private fun ntpMillis(data: ByteArray, at: Int): Long {
        fun read32(i: Int): Long = (0 until 4).fold(0L) { acc, k -> (acc shl 8) or (data[i + k].toLong() and 0xFF) }
        val seconds = read32(at)
        val fraction = read32(at + 4)
        // NTP counts from 1900, Java from 1970.
        return (seconds - 2_208_988_800L) * 1000 + fraction * 1000 / 0x1_0000_0000L
    }
}
