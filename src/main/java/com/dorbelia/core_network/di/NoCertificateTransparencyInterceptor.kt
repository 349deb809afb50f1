package com.dorbelia.core_network.di

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Stands in for the certificate-transparency interceptor while the check is switched off.
 */
class NoCertificateTransparencyInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
