/*
 * Defines the JSON shape of one location ping, with each property mapped by Moshi to a key of the
 * same name. Coordinates and times are sent as strings, speed as a number, and orderNumber,
 * orderStatus and tourStatus may be null.
 */
package com.tech.bazaar.shipper.location.model

import com.squareup.moshi.Json

data class LocationDumpDto(
    @Json(name = "latitude")
    val latitude: String,

    @Json(name = "longitude")
    val longitude: String,

    @Json(name = "eventTimeMs")
    val eventTimeMs: String,

    @Json(name = "eventTime")
    val eventTime: String,

    @Json(name = "orderNumber")
    val orderNumber: String?,


    @Json(name = "orderStatus")
    val orderStatus: String?,


    @Json(name = "tourNumber")
    val tourNumber: String,


    @Json(name = "tourStatus")
    val tourStatus: String?,


    @Json(name = "speed")
    val speed: Double
)
