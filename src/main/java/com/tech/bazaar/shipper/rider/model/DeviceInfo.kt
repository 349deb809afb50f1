/*
 * Describes the client device as eight required string fields whose JSON names match the property
 * names. The annotation tells Moshi to use a dedicated adapter for this class instead of
 * reflection.
 */
package com.tech.bazaar.shipper.rider.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceInfo(

    @Json(name = "deviceId")
    val deviceId: String,

    @Json(name = "appVersion")
    val appVersion: String,

    @Json(name = "androidVersion")
    val androidVersion: String,

    @Json(name = "clientTime")
    val clientTime: String,

    @Json(name = "clientTimeZone")
    val clientTimeZone: String,

    @Json(name = "deviceBrand")
    val deviceBrand: String,

    @Json(name = "deviceManufacturer")
    val deviceManufacturer: String,

    @Json(name = "deviceModel")
    val deviceModel: String,

    )
