package platform

import okhttp3.Protocol
import okhttp3.internal.platform.BouncyCastlePlatform
import okhttp3.internal.platform.ConscryptPlatform
import okhttp3.internal.platform.Platform

/** okhttp's platform checks, as the socket adapters of net/ralmero read them. */
object TlsPlatform {
    fun isAndroid(): Boolean = Platform.isAndroid

    /** The ALPN names of the protocols (HTTP/1.0 left out, as okhttp sends them). */
    fun protocolNames(protocols: List<Protocol>): List<String> = Platform.alpnProtocolNames(protocols)
}

object BouncyCastleTlsPlatform {
    val isSupported: Boolean get() = BouncyCastlePlatform.isSupported
}

object ConscryptTlsPlatform {
    val isSupported: Boolean get() = ConscryptPlatform.isSupported

    fun isAvailable(): Boolean = isSupported
}
