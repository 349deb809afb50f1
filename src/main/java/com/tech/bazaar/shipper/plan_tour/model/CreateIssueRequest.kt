/*
 * Groups facility, rider and tour identifiers with a list of per-item counts into one JSON body.
 * All five fields are required and non-null.
 */
package com.tech.bazaar.shipper.plan_tour.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateIssueRequest(
    @Json(name = "facilityType")
    val facilityType: String,
    @Json(name = "facilityId")
    val facilityId: String,
    @Json(name = "riderId")
    val riderId: String,
    @Json(name = "tourNumber")
    val tourNumber: String,
    @Json(name = "itemDetails")
    val itemDetails: List<CreateIssueItemDetails>,
)
