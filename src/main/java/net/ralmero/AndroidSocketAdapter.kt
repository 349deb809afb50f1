/*
 * Sets up application protocol negotiation on platform SSL sockets from API 29 on, and reads back
 * the protocol that was negotiated.
 */
package net.ralmero

import android.net.ssl.SSLSockets
import android.os.Build
import compat.SslSocketCompat
import java.io.IOException
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import platform.TlsPlatform

internal class AndroidSocketAdapter : SocketAdapter {

    override fun matchesSocket(sslSocket: SSLSocket): Boolean =
        SSLSockets.isSupportedSocket(sslSocket)

    override fun isSupported(): Boolean =
        TlsPlatform.isAndroid() && Build.VERSION.SDK_INT >= 29

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
        sslSocket.applicationProtocol.takeIf { it != "" }

    override fun configureTlsExtensions(
      sslSocket: SSLSocket,
      hostname: String?,
      protocols: List<Protocol>,
    ) {
      try {
        SslSocketCompat.configure(sslSocket)

        val sslParameters = sslSocket.sslParameters
        // The protocol list is written to the socket's parameters object and takes effect only
        // once that object is set back on the socket.
        sslParameters.applicationProtocols = TlsPlatform.protocolNames(protocols)
            .toTypedArray()
        sslSocket.sslParameters = sslParameters
      } catch (iae: IllegalArgumentException) {
        // The platform's IllegalArgumentException is rethrown as an IOException, so callers handle
        // it as a connection failure.
        throw IOException("Android internal error", iae)
      }
    }
}
