/*
 * Builds an unsaved TourVisitEntity in memory, with two events, two collections and one pickup
 * task. It feeds the entity to CollectionOrdersUseCase and PickupTasksSyncUseCase, both on the
 * Unconfined dispatcher. The assertions fix how each use case maps entities onto request parts:
 * status names, defaults for unset fields, the visit's events repeated under each collection's
 * task id, and pickup quantities summed from batches.
 */
package com.tech.bazaar.shipper.visit.usecase

import com.tech.bazaar.shipper.database.entity.PickupItemBatchEntity
import com.tech.bazaar.shipper.database.entity.PickupItemEntity
import com.tech.bazaar.shipper.database.entity.PickupTaskEntity
import com.tech.bazaar.shipper.database.entity.TourVisitEventEntity
import com.tech.bazaar.shipper.store.model.TourVisitEntity
import com.tech.bazaar.shipper.tour_collection.model.CollectionEntity
import com.tech.bazaar.shipper.visit.model.TourVisitStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The collection and pickup parts of a visit's sync request, built from a visit not yet stored.
 */
class VisitSyncTasksTest {

    @Test
    fun collectionsCarryEveryVisitEventAndPickupsSumTheirBatches() = runBlocking {
        // The visit is never stored, so its relation lists are cast to MutableList and filled
        // directly.
        val visit = TourVisitEntity(tourVisitId = "visit-1")
        (visit.tourVisitEvents as MutableList).addAll(listOf(
            TourVisitEventEntity(eventType = "STARTED", eventTime = 1L, latitude = 24.8, longitude = 67.0, distanceFromCustomer = 12.0),
            TourVisitEventEntity(eventType = "REACHED", eventTime = 2L, latitude = 24.9, longitude = 67.1, distanceFromCustomer = 3.0)
        ))
        (visit.tourCollection as MutableList).addAll(listOf(
            CollectionEntity(taskId = "task-1", transactionId = "tx-1", requestDate = null, taskStatus = TourVisitStatus.COMPLETED, collectedAmount = 500.0),
            CollectionEntity(taskId = "task-2", transactionId = "tx-2")
        ))
        // The task is COMPLETED, which reaches the request as the status name.
        val task = PickupTaskEntity(id = "pickup-1", referenceNumber = "PO-1", tourVisitStatus = TourVisitStatus.COMPLETED)
        // pickupQuantity is 9, but the received quantity sent is the sum of the batches: 3 + 4 =
        // 7.
        val counted = PickupItemEntity(name = "Tea 450g", variantId = "var-1", pickupQuantity = 9)
        counted.batches.addAll(listOf(PickupItemBatchEntity(batchId = "b-1", systemBatchCode = "SB-1", quantityReceived = 3),
            PickupItemBatchEntity(batchId = "b-2", systemBatchCode = "SB-2", quantityReceived = 4)))
        (task.items as MutableList).addAll(listOf(counted, PickupItemEntity(name = "Oil 1L", variantId = "var-2")))
        (visit.pickupTasks as MutableList).add(task)

        val collections = CollectionOrdersUseCase(Dispatchers.Unconfined)(visit)
        // The second collection left its status unset and is sent as NOT_STARTED.
        assertEquals(listOf("tx-1" to "COMPLETED", "tx-2" to "NOT_STARTED"), collections.map { it.transactionId to it.collectionStatus })
        // A null requestDate is sent as an empty string.
        assertEquals(listOf(500.0, ""), listOf(collections[0].amountCollected, collections[0].requestDate))
        // Each collection carries both visit events in visit order, under its own task id. task-2
        // is shown here.
        assertEquals(listOf("task-2" to "STARTED", "task-2" to "REACHED"), collections[1].events.map { it.taskId to it.eventType })
        // The event's distanceFromCustomer is sent as distanceFromStore.
        assertEquals(listOf(24.8, 67.0, 12.0), collections[1].events[0].let { listOf(it.lat, it.lng, it.distanceFromStore) })

        val pickup = PickupTasksSyncUseCase(Dispatchers.Unconfined)(visit).single()
        // The pickup id comes from the task id, and the status is sent as its name.
        assertEquals(listOf("pickup-1", "COMPLETED"), listOf(pickup.planTourPickupId, pickup.pickupStatus))
        assertEquals(listOf("var-1" to 7, "var-2" to 0), pickup.items.map { it.itemVariantId to it.quantityReceived })
        // Batch numbers come from the batches' systemBatchCode, in list order.
        assertEquals(listOf("SB-1", "SB-2"), pickup.items[0].batches.map { it.batchNumber })
    }
}
