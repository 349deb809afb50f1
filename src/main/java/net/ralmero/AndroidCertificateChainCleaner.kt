/*
 * Builds the verified certificate chain for a server by passing the peer's chain and hostname to
 * the platform trust manager extensions. A trust failure is turned into an
 * SSLPeerUnverifiedException, so callers see a peer-verification error. Two cleaners are equal
 * only when they hold the very same trust manager instance, and the hash code follows that
 * identity.
 */
package net.ralmero

import android.net.http.X509TrustManagerExtensions
import okhttp3.internal.tls.CertificateChainCleaner
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

internal class AndroidCertificateChainCleaner(
    private val trustManager: X509TrustManager,
    private val x509TrustManagerExtensions: X509TrustManagerExtensions,
) : CertificateChainCleaner() {

    @Suppress("UNCHECKED_CAST")
    override fun clean(
	    chain: List<Certificate>,
        hostname: String
    ): List<Certificate> {
        val certificates = (chain as List<X509Certificate>).toTypedArray()
      try {
        return x509TrustManagerExtensions.checkServerTrusted(certificates, "RSA", hostname) as List<Certificate>
      } catch (ce: CertificateException) {
        val exception: Throwable = SSLPeerUnverifiedException(ce.message)
        // Keeping the CertificateException as the cause preserves the platform's reason for the
        // rejection.
        exception.initCause(ce)
        throw exception
      }
    }

    override fun equals(other: Any?): Boolean {
      return other is AndroidCertificateChainCleaner && other.trustManager === trustManager
    }

    override fun hashCode(): Int {
      return System.identityHashCode(trustManager)
    }
}
