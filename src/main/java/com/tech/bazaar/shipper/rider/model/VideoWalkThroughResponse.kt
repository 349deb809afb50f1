/*
 * List of walkthrough strings read from the JSON key "app_walkthrough". The list itself is
 * required.
 */
package com.tech.bazaar.shipper.rider.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoWalkThroughResponse(
    @Json(name = "app_walkthrough")
    val appWalkthrough: List<String>
)
