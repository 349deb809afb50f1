/*
 * Carries a device's model and ID as two required JSON strings, read and written by a Moshi
 * adapter.
 */
package com.tech.bazaar.shipper.rider.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceSaveAndVerifyDto(

    @Json(name = "deviceModel")
    val deviceModel: String,

    @Json(name = "deviceId")
    val deviceId: String,

    )
