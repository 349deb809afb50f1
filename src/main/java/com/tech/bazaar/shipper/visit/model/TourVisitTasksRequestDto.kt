/*
 * Holds six task lists, one per task kind, all non-null; TourVisitTasksRequestDtoJsonAdapter
 * requires every one of them when reading JSON.
 */
package com.tech.bazaar.shipper.visit.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TourVisitTasksRequestDto(
    val dropTasks: List<TourOrderRequestDto>,
    val collectionTasks: List<CollectionOrdersDto>,
    val verificationTasks: List<CustomerVerificationDto>,
    val spotOrderTasks: List<SpotOrdersTaskDto>,
    val dropShipPickupTasks: List<DropshipPickupTasks>,
    val pickupTasks: List<PickupTasksSyncRequestDto>
)
