/*
 * Describes one tour-visit event as a Moshi request body with generated adapters. It carries the
 * tour number, visit id, time and event type, plus nested objects for the location, the customer,
 * and the ids of the order and collection tasks involved.
 */
package com.tech.bazaar.shipper.tour_order.model

import com.squareup.moshi.JsonClass
import com.tech.bazaar.shipper.store.enums.CustomerChannel

@JsonClass(generateAdapter = true)
data class TourVisitEventRequestDto(
    val tourNumber: String,
    val tourVisitId: String,
    val eventTime: Long,
    val eventType: String,
    val eventLocationDto: EventLocationDto,
    val customerEventDto: CustomerEventDto,
    val orderTasks: List<OrderTasksEventRequestDto>,
    val collectionTasks: List<CollectionTaskEventRequestDto>
) {
    /**
     * Pairs the coordinates with their distance from the customer.
     */
    @JsonClass(generateAdapter = true)
    data class EventLocationDto(
        val lat: Double,
        val lng: Double,
        val distanceFromCustomer: Double
    )

    @JsonClass(generateAdapter = true)
    data class CustomerEventDto(
        val customerId: String,
        val phoneNumber: String,
        val customerChannel: CustomerChannel
    )

    /**
     * Takes tourOrderId and orderNumber, the same fields stored on TourOrderEntity.
     */
    @JsonClass(generateAdapter = true)
    data class OrderTasksEventRequestDto(
        val tourOrderId : String,
        val orderNumber : String,
    )

    /**
     * Identifies a collection task by its id alone.
     */
    @JsonClass(generateAdapter = true)
    data class CollectionTaskEventRequestDto(val collectionTaskId : String)
}
