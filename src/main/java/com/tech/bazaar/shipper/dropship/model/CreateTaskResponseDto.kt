/*
 * Response body holding the id of a created task, where taskId defaults to an empty string.
 */
package com.tech.bazaar.shipper.dropship.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateTaskResponseDto(
    @Json(name = "taskId") val taskId: String = ""
)
