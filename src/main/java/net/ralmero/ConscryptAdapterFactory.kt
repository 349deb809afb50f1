/*
 * Matches sockets whose class sits under the given package prefix. For each one it builds a
 * deferred adapter bound to the class named OpenSSLSocketImpl in that socket's class hierarchy.
 */
package net.ralmero

import javax.net.ssl.SSLSocket

internal class ConscryptAdapterFactory : SocketAdapterFactory {
    private val packagePrefix = "com.google.android.gms.org.conscrypt"

    /**
     * The trailing dot stops a package that merely begins with the same prefix from matching.
     */
    override fun matchesSocket(sslSocket: SSLSocket): Boolean = sslSocket.javaClass.name.startsWith("$packagePrefix.")
    override fun create(sslSocket: SSLSocket): SocketAdapter {
      // Walk up the class hierarchy until the OpenSSLSocketImpl class is found.
      var possibleConscryptSocketClass: Class<*> = sslSocket.javaClass
      while (possibleConscryptSocketClass.simpleName != "OpenSSLSocketImpl") {
        possibleConscryptSocketClass = possibleConscryptSocketClass.superclass
            ?: throw AssertionError("No OpenSSLSocketImpl superclass of socket of type ${sslSocket.javaClass}")
      }

      return DeferredSocketAdapter(possibleConscryptSocketClass)
    }
}
