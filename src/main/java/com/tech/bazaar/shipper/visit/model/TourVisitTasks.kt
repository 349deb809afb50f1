/*
 * Groups a visit's order, collection, spot-order and pickup task lists with drop-ship, visit-proof
 * and store-verification tasks, each of which may be null.
 */
package com.tech.bazaar.shipper.visit.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TourVisitTasks(
    val orderTasks: List<OrderTaskDto>,
    val collectionTasks: List<CollectionTaskDto>,
    val dropShipTask: DropShipTaskDto?,
    val visitProofTask: VisitProofTaskDto?,
    val storeVerification: StoreVerificationTaskDto?,
    val spotOrdersTasks: List<SpotOrdersTaskDto>,
    val pickupTasks: List<PickupTaskDto>
)
