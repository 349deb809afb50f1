/*
 * Describes the device and app environment as one JSON object that Moshi serializes with a
 * generated adapter, each property mapped to a JSON key of the same name.
 */
package com.tech.bazaar.shipper.login.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is non-null with no default, so the generated adapter rejects a payload that
 * omits a field or sends null for it; screen, RAM and storage sizes travel as strings, while
 * clientTime is a Long.
 */
@JsonClass(generateAdapter = true)
data class ClientInfo(
    @Json(name = "deviceId") val deviceId: String,
    @Json(name = "appVersion") val appVersion: Int,
    @Json(name = "androidVersion") val androidVersion: Int,
    @Json(name = "ipAddresses") val ipAddresses: List<String>,
    @Json(name = "screenWidth") val screenWidth: String,
    @Json(name = "screenHeight") val screenHeight: String,
    @Json(name = "screenDpi") val screenDpi: String,
    @Json(name = "isWifiEnabled") val isWifiEnabled: Boolean,
    @Json(name = "totalRam") val totalRam: String,
    @Json(name = "availableRam") val availableRam: String,
    @Json(name = "totalStorage") val totalStorage: String,
    @Json(name = "availableStorage") val availableStorage: String,
    @Json(name = "deviceBrand") val deviceBrand: String,
    @Json(name = "deviceManufacturer") val deviceManufacturer: String,
    @Json(name = "deviceModel") val deviceModel: String,
    @Json(name = "clientTime") val clientTime: Long,
    @Json(name = "clientTimeZone") val clientTimeZone: String,
    @Json(name = "totalDataUsage") val totalDataUsage: String,
    @Json(name = "competitorApps") val competitorApps: List<String>,
    @Json(name = "socialMediaApps") val socialMediaApps: List<String>
)
