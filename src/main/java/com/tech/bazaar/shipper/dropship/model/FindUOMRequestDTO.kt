/*
 * Request body whose required field id holds a list of integer ids.
 */
package com.tech.bazaar.shipper.dropship.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FindUOMRequestDTO(
    @Json(name = "id") val id: List<Int>
)
