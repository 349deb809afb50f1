/*
 * Reads the certificate transparency flag through FireBaseGet's callback, wraps it in a
 * NetworkConfig and asks NetworkModule.provideNetworkInterceptor for the interceptor. It does this
 * once before and once after writing the flags document to Firestore.
 */
package com.dorbelia.core_network

import android.os.Looper
import com.dorbelia.core_network.di.NetworkModule
import com.dorbelia.core_network.di.NoCertificateTransparencyInterceptor
import com.google.firebase.FirebaseApp
import com.google.firebase.firestore.FirebaseFirestore
import com.tech.bazaar.shipper.base.firebase.FireBaseGet
import corenetwork.BaseUrls
import corenetwork.NetworkConfig
import okhttp3.Interceptor
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Firestore kill switch of certificate transparency, read by FireBaseGet, decides the interceptor. */
@RunWith(RobolectricTestRunner::class)
class CertificateTransparencySwitchTest {

    private val baseUrls = object : BaseUrls {
        override fun mainBaseUrl() = "https://api.service.example/"
        override fun secureBaseUrl() = "https://api.service.example/"
        override fun identityBaseUrl() = "https://auth.service.example/"
    }

    private fun interceptorAfterReadingTheFlag(): Interceptor {
        // Stays null until the callback runs; the !! in isEnabled then throws rather than falling
        // back to a value.
        var enabled: Boolean? = null
        FireBaseGet().getCertificateTransparencyFlag { enabled = it }
        // Lets the callback, posted to the main looper, run before the config is built.
        shadowOf(Looper.getMainLooper()).idle()
        val flag = object : NetworkConfig {
            override fun isEnabled() = enabled!!
        }
        return NetworkModule.provideNetworkInterceptor(flag, baseUrls)
    }

    @Test
    fun checkIsOnUnlessTheFlagDocumentSwitchesItOff() {
        val context = RuntimeEnvironment.getApplication()
        // Initializing the default FirebaseApp twice throws, so it is done only when none exists
        // yet.
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context)
        }

        // No document yet: the read fails and the check stays on.
        assertFalse(interceptorAfterReadingTheFlag() is NoCertificateTransparencyInterceptor)

        // The write's task is not awaited; the next read is expected to see the new value.
        FirebaseFirestore.getInstance().collection("config").document("flags")
            .set(mapOf("certificate_transparency" to false))
        assertTrue(interceptorAfterReadingTheFlag() is NoCertificateTransparencyInterceptor)
    }
}
