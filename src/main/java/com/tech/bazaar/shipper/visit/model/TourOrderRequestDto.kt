/*
 * Models the JSON body for a tour order: its id, a list of timestamped location events, order
 * totals and status, per-item quantities and prices, and the customer's phone number. Each nested
 * class maps to its own JSON object through Moshi.
 */
package com.tech.bazaar.shipper.visit.model

import com.squareup.moshi.JsonClass
import com.tech.bazaar.shipper.tour_order.model.ServiceCharges

@JsonClass(generateAdapter = true)
data class TourOrderRequestDto(
    val tourOrderId: String,
    val events: List<Event>,
    val orderDetail: OrderDetail,
    val orderItemDetails: List<OrderItemDetail>,
    val customerPhoneNumber: String
) {
    @JsonClass(generateAdapter = true)
    data class Event(
        val eventTime: Long,
        val eventType: String,
        val lat: Double,
        val lng: Double,
        val distanceFromStore: Double
    )

    /**
     * In the Kotlin type, only orderNumber and subtotal accept null.
     */
    @JsonClass(generateAdapter = true)
    data class OrderDetail(
        val collectedAmount: Double,
        val reason: String,
        val orderStatus: String,
        val orderNumber: String?,
        val subtotal: Double?,
        val additionalOrderDiscount: Double,
        val serviceCharges: ServiceCharges,
        val isCodeVerified: Boolean
    )

    /**
     * Ordered, returned and delivered quantities are separate Int fields, and nothing in this
     * class ties them to one another.
     */
    @JsonClass(generateAdapter = true)
    data class OrderItemDetail(
        val itemId: String,
        val itemName: String,
        val orderedQuantity: Int,
        val returnedQuantity: Int,
        val deliveredQuantity: Int,
        val reason: String,
        val unitPrice: Double,
        val unitDiscount: Double,
        val priceDifferential: Double,
        val priceDifferentialReason: String,
        val bundleId: String,
        val variantId: String,
        val amountTax: Double
    )
}
