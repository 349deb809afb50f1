/*
 * Holds one timed visit event with its coordinates and distance from the customer, for
 * Moshi-generated JSON mapping.
 */
package com.tech.bazaar.shipper.visit.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TourVisitEvent(
        val eventTimeInMillis: Long,
        val eventType: String,
        val lat: Double,
        val lng: Double,
        val distanceFromCustomer: Double,
)
