/*
 * Turns a tour visit's collection orders into collection DTOs, one per order, in the same order,
 * running through the UseCase base on the given dispatcher. Task status and collection type are
 * sent by enum name. Every order gets its own copy of all of the visit's events. For example, 3
 * orders and 2 events give 3 DTOs with 2 events each, so 6 event entries in all.
 */
package com.tech.bazaar.shipper.visit.usecase

import com.tech.bazaar.shipper.store.model.TourVisitEntity
import com.tech.bazaar.shipper.utils.UseCase
import com.tech.bazaar.shipper.visit.model.CollectionOrdersDto
import kotlinx.coroutines.CoroutineDispatcher

class CollectionOrdersUseCase(
    dispatcher: CoroutineDispatcher,
) : UseCase<TourVisitEntity, List<CollectionOrdersDto>>(dispatcher) {

    /**
     * An empty tourCollection gives an empty list, and an empty event list gives DTOs with no
     * events.
     */
    override suspend fun execute(parameters: TourVisitEntity): List<CollectionOrdersDto> {
        val orders = parameters.tourCollection

        // The events belong to the whole visit, not to one order, so each order's event list
        // repeats all of them.
        val visitEvents = parameters.tourVisitEvents

        // Each event copy carries this order's taskId, a fixed taskType of "PICKUP" and order 0.
        // Its distanceFromStore comes from distanceFromCustomer.
        return orders.map {
            CollectionOrdersDto(
                transactionId = it.transactionId,
                orderNumber = it.orderNumber,
                amountCollected = it.collectedAmount,
                amountToBeCollected = it.amountToBeCollected,
                collectionStatus = it.taskStatus.name,
                collectionCancellationReason = it.cancellationReason,
                isCodeVerified = it.isCodeVerified,
                deliveryDate = it.deliveryDate,
                collectionDate = it.collectionDate,
                requestDate = it.requestDate ?: "",
                collectionType = it.collectionType.name,
                referenceId = it.referenceId,
                events = visitEvents.map { event ->
                    CollectionOrdersDto.Event(
                        taskId = it.taskId,
                        taskType = "PICKUP",
                        order = 0,
                        eventTime = event.eventTime,
                        eventType = event.eventType,
                        lat = event.latitude,
                        lng = event.longitude,
                        distanceFromStore = event.distanceFromCustomer
                    )
                }
            )
        }
    }

}
