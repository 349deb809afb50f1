/*
 * Holds one response's collection tasks and drop tasks; both lists are required and have no
 * defaults.
 */
package com.tech.bazaar.shipper.tour_collection.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CollectionAndDropTaskResponseDto(
    @Json(name = "collectionTasks")
    val collectionTasks: List<CollectionDetailResponseDto>,
    @Json(name = "dropTasks")
    val dropTasks: List<DropTaskResponseModel>
)
