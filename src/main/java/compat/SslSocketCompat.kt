package compat

import android.net.ssl.SSLSockets
import javax.net.ssl.SSLSocket

/** The platform socket's own TLS setting the Android 10 adapter makes before its protocols: session tickets on. */
object SslSocketCompat {
    fun configure(sslSocket: SSLSocket) {
        SSLSockets.setUseSessionTickets(sslSocket, true)
    }
}
