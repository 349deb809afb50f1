/*
 * Holds a single filtrationAlgoVersion string, carried as the metaData of a
 * LocationTrackingRequestModel.
 */
package com.tech.bazaar.shipper.location.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetaData(
		@Json(name = "filtrationAlgoVersion") val filtrationAlgoVersion: String
)
