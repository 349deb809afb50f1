package net.ralmero

import javax.net.ssl.SSLSocket

/** okhttp's TLS socket adapter, as the adapters here implement it. */
internal typealias SocketAdapter = okhttp3.internal.platform.android.SocketAdapter

/** okhttp's factory of socket adapters, as BouncyCastle's, Conscrypt's and the GMS one are made. */
internal typealias SocketAdapterFactory = okhttp3.internal.platform.android.DeferredSocketAdapter.Factory

/** okhttp's adapter for a platform socket class (ConscryptAdapterFactory hands it the OpenSSLSocketImpl class it found). */
@Suppress("UNCHECKED_CAST", "FunctionName")
internal fun DeferredSocketAdapter(socketClass: Class<*>): SocketAdapter =
    okhttp3.internal.platform.android.AndroidSocketAdapter(socketClass as Class<in SSLSocket>)
