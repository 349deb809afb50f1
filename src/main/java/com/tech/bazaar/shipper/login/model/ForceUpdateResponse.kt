/*
 * Holds version lists read from snake_case JSON keys; both lists are required.
 */
package com.tech.bazaar.shipper.login.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForceUpdateResponse (@Json(name = "min_allowed_version") val minAllowedVersion: List<Long>,
    @Json(name = "blocked_versions") val blockedVersion: List<Long>)
