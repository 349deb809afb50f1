/*
 * Maps a tour visit's pickup tasks into sync request DTOs. Each task's items and each item's
 * batches are nested and kept in the order they are held. A batch's systemBatchCode goes out as
 * batchNumber, and an item's pickupQuantity goes out as quantity. An item's quantityReceived is
 * worked out from its batches and not read from the item.
 */
package com.tech.bazaar.shipper.visit.usecase

import com.tech.bazaar.shipper.store.model.TourVisitEntity
import com.tech.bazaar.shipper.utils.UseCase
import com.tech.bazaar.shipper.visit.model.PickupItem
import com.tech.bazaar.shipper.visit.model.PickupItemBatch
import com.tech.bazaar.shipper.visit.model.PickupTasksSyncRequestDto
import kotlinx.coroutines.CoroutineDispatcher

class PickupTasksSyncUseCase(
    dispatcher: CoroutineDispatcher,
) : UseCase<TourVisitEntity, List<PickupTasksSyncRequestDto>>(dispatcher) {

    /**
     * One request per pickup task. totalDistance and totalDuration are always 0.0, and the status is
     * sent by enum name.
     */
    override suspend fun execute(parameters: TourVisitEntity): List<PickupTasksSyncRequestDto> {
        val pickupTasks = parameters.pickupTasks

        // With no pickup tasks the result is an empty list, and a task with no items is still
        // sent, with an empty item list.
        return pickupTasks.map { pickupTask ->
            PickupTasksSyncRequestDto(
                planTourPickupId = pickupTask.id,
                referenceNumber = pickupTask.referenceNumber,
                totalDistance = 0.0,
                totalDuration = 0.0,
                pickupStatus = pickupTask.tourVisitStatus.name,
                items = pickupTask.items.map { item ->
                    val batches = item.batches.map { batch ->
                        PickupItemBatch(
                            batchId = batch.batchId,
                            batchNumber = batch.systemBatchCode,
                            quantity = batch.quantity,
                            quantityReceived = batch.quantityReceived
                        )
                    }
                    // The received quantity is the sum over the mapped batches. For example,
                    // batches that received 4 and 6 give 10, and an item with no batches gets 0.
                    PickupItem(
                        itemVariantId = item.variantId,
                        itemVariantName = item.name,
                        quantity = item.pickupQuantity,
                        batches = batches,
                        quantityReceived = batches.sumBy { it.quantityReceived }
                    )
                }
            )
        }
    }
}
