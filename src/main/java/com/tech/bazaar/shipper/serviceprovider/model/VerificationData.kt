/*
 * Groups verification data by role, mapping the spaced JSON keys Team Lead and Care Agent onto
 * camel-case fields; every role is optional.
 */
package com.tech.bazaar.shipper.serviceprovider.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerificationData(
    @Json(name = "Rider")
    val rider: VerifierData?,
    @Json(name = "Team Lead")
    val teamLead: VerifierData?,
    @Json(name = "Care Agent")
    val careAgent: VerifierData?
)
