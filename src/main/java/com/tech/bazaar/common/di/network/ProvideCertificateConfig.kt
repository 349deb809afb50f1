package com.tech.bazaar.common.di.network

import com.appmattus.certificatetransparency.CTInterceptorBuilder
import com.tech.bazaar.common.cache.SharedHelper

/**
 * The flag is read when the builder is configured, so a later change is not seen by this builder.
 */
class ProvideCertificateConfig(private val sharedHelper: SharedHelper) : (CTInterceptorBuilder) -> Unit {
    override fun invoke(p1: CTInterceptorBuilder) {
        // Certificate transparency errors only block requests while the stored flag is on
        p1.failOnError = sharedHelper.certificateTransparencyFlag
    }
}
