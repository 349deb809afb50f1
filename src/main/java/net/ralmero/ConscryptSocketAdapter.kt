/*
 * Drives Conscrypt sockets through the static Conscrypt helpers: it enables session tickets, sets
 * the application protocols and reads back the negotiated one. The companion factory creates
 * adapters only when Conscrypt is available and the socket belongs to it.
 */
package net.ralmero

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import org.conscrypt.Conscrypt
import platform.ConscryptTlsPlatform
import platform.TlsPlatform

/**
 * Socket adapter for Conscrypt SSLSockets.
 */
internal class ConscryptSocketAdapter : SocketAdapter {
    override fun matchesSocket(sslSocket: SSLSocket): Boolean =
      Conscrypt.isConscrypt(sslSocket)

    override fun isSupported(): Boolean =
        ConscryptTlsPlatform.isSupported

    override fun getSelectedProtocol(sslSocket: SSLSocket) =
        if (matchesSocket(sslSocket)) Conscrypt.getApplicationProtocol(sslSocket) else null

    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        // Only Conscrypt sockets are touched, and any other socket is left as it is.
        if (matchesSocket(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true)
            Conscrypt.setApplicationProtocols(sslSocket, TlsPlatform.protocolNames(protocols).toTypedArray())
        }
    }

    companion object {
        val factory = object : SocketAdapterFactory {
            override fun matchesSocket(sslSocket: SSLSocket): Boolean = ConscryptTlsPlatform.isAvailable() &&
                Conscrypt.isConscrypt(sslSocket)

            override fun create(sslSocket: SSLSocket): SocketAdapter = ConscryptSocketAdapter()
        }
    }
}
