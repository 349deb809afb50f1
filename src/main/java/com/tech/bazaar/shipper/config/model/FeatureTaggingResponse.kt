/*
 * Moshi model for one feature flag entry, holding its name and whether it is enabled; both keys
 * are required.
 */
package com.tech.bazaar.shipper.config.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureTaggingResponse(
    @Json(name = "name") val name: String,
    @Json(name = "isEnabled") val isEnabled: Boolean
)
