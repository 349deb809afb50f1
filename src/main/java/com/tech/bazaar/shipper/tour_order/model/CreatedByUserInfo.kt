/*
 * JSON model of the creating user, holding a required phone number and a required full name.
 */
package com.tech.bazaar.shipper.tour_order.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatedByUserInfo(
    @Json(name = "userPhoneNumber")
    val userPhoneNumber: String,
    @Json(name = "fullName")
    val fullName: String
)
