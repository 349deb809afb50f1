/*
 * Enumerates service providers, of which only one constant exists.
 */
package com.tech.bazaar.shipper.serviceprovider.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ServiceProvider {
    KONNECT
}
