/*
 * Moshi-decoded pair of a tour number and a task status, both required, non-null strings.
 */
package com.tech.bazaar.shipper.plan_tour.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReturnStatusResponse(
    @param:Json(name = "tourNumber") val tourNumber: String,
    @param:Json(name = "taskStatus") val taskStatus: String
)
