/*
 * Sets and reads the negotiated application protocol on BouncyCastle JSSE sockets through their
 * parameters object. The companion factory creates an adapter only for such sockets, and only
 * while the BouncyCastle platform reports support.
 */
package net.ralmero

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import org.bouncycastle.jsse.BCSSLSocket
import platform.BouncyCastleTlsPlatform
import platform.TlsPlatform

/**
 * Socket adapter for BouncyCastle SSLSockets.
 */
internal class BouncyCastleSocketAdapter : SocketAdapter {

    override fun matchesSocket(sslSocket: SSLSocket): Boolean =
        sslSocket is BCSSLSocket

    override fun isSupported(): Boolean =
        BouncyCastleTlsPlatform.isSupported

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
        (sslSocket as BCSSLSocket).applicationProtocol.takeIf { it != "" }

    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
      // Sockets of any other type are left unchanged.
      if (matchesSocket(sslSocket)) {
        val bcSslSocket = sslSocket as BCSSLSocket
        val sslParameters = bcSslSocket.parameters

        sslParameters.applicationProtocols = TlsPlatform.protocolNames(protocols)
            .toTypedArray()

        bcSslSocket.parameters = sslParameters
      }
    }

    companion object {
        val factory = object : SocketAdapterFactory {
            override fun matchesSocket(sslSocket: SSLSocket): Boolean = BouncyCastleTlsPlatform.isSupported &&
                sslSocket is BCSSLSocket

            override fun create(sslSocket: SSLSocket): SocketAdapter = BouncyCastleSocketAdapter()
        }
    }
}
