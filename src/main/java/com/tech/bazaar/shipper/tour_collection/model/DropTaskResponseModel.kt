/*
 * Moshi-mapped reply that pairs a tour order id with its order details; both fields are required
 * and non-null.
 */
package com.tech.bazaar.shipper.tour_collection.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tech.bazaar.shipper.tour_order.model.OrderResponseModel

@JsonClass(generateAdapter = true)
data class DropTaskResponseModel(
    @Json(name = "tourOrderId") val tourOrderId: String,
    @Json(name = "orderDetail") val orderDetail: OrderResponseModel
)
