/*
 * Request body holding a plan tour id and its list of spot order tasks, serialised through Moshi.
 */
package com.tech.bazaar.shipper.tour_order.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tech.bazaar.shipper.visit.model.SpotOrdersTaskDto

@JsonClass(generateAdapter = true)
data class SpotOrderRequestModel(
    @Json(name = "planTourId")  val planTourId: String,
    @Json(name = "spotOrders") val spotOrders: List<SpotOrdersTaskDto>
)
