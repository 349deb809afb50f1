/*
 * Builds an OkHttp interceptor chosen by the NetworkConfig flag: a certificate transparency
 * interceptor covering the hosts of the secure, main and identity base URLs when enabled,
 * otherwise a NoCertificateTransparencyInterceptor.
 */
package com.dorbelia.core_network.di

import com.appmattus.certificatetransparency.certificateTransparencyInterceptor
import com.appmattus.certificatetransparency.loglist.LogListDataSourceFactory
import corenetwork.BaseUrls
import corenetwork.NetworkConfig
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor

object NetworkModule {
    fun provideNetworkInterceptor(
        certTransparencyFlagProvider: NetworkConfig,
        baseUrls: BaseUrls
    ): Interceptor {
        if (certTransparencyFlagProvider.isEnabled()) {
            // Despite its name this is the interceptor itself; toHttpUrl throws on a malformed
            // base URL, so a bad URL only fails when the flag is enabled.
            val hostsToCheck =
                certificateTransparencyInterceptor {
                    // Hosts whose certificates are verified against the CT logs
                    +baseUrls.secureBaseUrl().toHttpUrl().host
                    +baseUrls.mainBaseUrl().toHttpUrl().host
                    +baseUrls.identityBaseUrl().toHttpUrl().host

                    logListService {
                        LogListDataSourceFactory.createLogListService("https://www.gstatic.com/ct/log_list/v3/")
                    }
                }

            return hostsToCheck
        } else return NoCertificateTransparencyInterceptor()
    }
}
