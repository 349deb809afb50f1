/*
 * Wraps the pings in a JSON object under the "pings" key.
 */
package com.tech.bazaar.shipper.location.model

import com.squareup.moshi.Json

data class LocationDumpRequestModel(
    @Json(name = "pings")
    val pings: List<LocationDumpDto>,
)
