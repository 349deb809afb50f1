package com.tech.bazaar.shipper.visit.usecase

import app.dropship.pickup.DropshipPickupRepositoryImpl
import com.tech.bazaar.shipper.dropship.model.DropshipPickupTaskEntity_
import com.tech.bazaar.shipper.dropship.model.InboundTaskRequestDto
import com.tech.bazaar.shipper.dropship.model.MarkGrnRequestModel
import com.tech.bazaar.shipper.plan_tour.repo.PlanTourService
import com.tech.bazaar.shipper.store.model.TourVisitEntity
import com.tech.bazaar.shipper.utils.UseCase
import com.tech.bazaar.shipper.visit.model.DropshipPickupTasks
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher

class DropshipPickupTasksUseCase(
    dispatcher: CoroutineDispatcher,
    val objectBoxStore: DropshipPickupRepositoryImpl,
    val planTourService: PlanTourService,
) : UseCase<TourVisitEntity, List<DropshipPickupTasks>>(dispatcher) {
    /**
     * The visit's locked, unsynced tasks: those whose product is an item of one of the visit's orders
     * (as the drop-ship screen finds a task's order item).
     */
    fun lockedTasks(visit: TourVisitEntity) = objectBoxStore.dbService.dropshipPickupTaskBox.query()
            .equal(DropshipPickupTaskEntity_.isLocked, true)
            .equal(DropshipPickupTaskEntity_.isSynced, false)
            .build()
            .find()
            .filter { task -> objectBoxStore.dbService.findOrderItemsByItemIds(listOf(task.productId)).any { it.orderId in visit.getOrderIds() } }

    /**
     * Marks the visit's locked tasks that went out in [sent] synced once its sync went through, so they go out
     * once (a task locked while the sync ran goes out with the next).
     */
    fun markSynced(visit: TourVisitEntity, sent: List<DropshipPickupTasks>) = objectBoxStore.saveAll(lockedTasks(visit)
        .filter { task -> sent.any { grn -> grn.markGrnRequestModel.grnItems.any { it.productId == task.productId } } }
        .onEach { it.isSynced = true })

    /**
     * Only the visit's locked, unsynced tasks are included. The result is empty when there are no such tasks
     * or no plan tour; otherwise it holds exactly one DropshipPickupTasks.
     */
    override suspend fun execute(parameters: TourVisitEntity): List<DropshipPickupTasks> {
        val tasks = lockedTasks(parameters)

        if (tasks.isNotEmpty()) {

            // Both requests need the tour's warehouse id, so nothing is built without a plan tour.
            val tour = planTourService.getPlanTour() ?: return emptyList()

            // The purchase order number and vendor name come from the first task, so all matched tasks are sent
            // under one purchase order.
            val grnWise = MarkGrnRequestModel(
                grnItems = tasks.map {
                    // An unrecorded quantityPicked is sent as 0. uomId and uomName fill the unit of
                    // measure fields.
                    MarkGrnRequestModel.GrnItemDto(
                        productId = it.productId,
                        productVariantId = it.productVariantId,
                        productName = it.productName,
                        quantity = it.quantity,
                        quantityReceived = it.quantityPicked ?: 0,
                        quantityUnitOfMeasureId = it.uomId,
                        quantityUnitOfMeasureName = it.uomName,
                    )
                },
                purchaseOrderNumber = tasks[0].poNumber,
                status = "MARKED",
                receivedAt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).format(
                    Date(System.currentTimeMillis())
                ),
                warehouseId = tour.warehouseId,
                vendorName = tasks[0].vendorName,
            )

            // Only tasks with a remaining quantity get a breakdown entry
            val breakdowns: List<InboundTaskRequestDto.BreakdownDto> =
                tasks.mapNotNull {
                    // Only an exact zero is skipped. Any other remaining quantity, including a
                    // negative one, becomes an ITEM breakdown.
                    if (it.getRemainingQuantity() == 0) {
                        null
                    } else InboundTaskRequestDto.BreakdownDto(
                        type = "ITEM",
                        breakdownId = it.productId,
                        breakdownName = it.productName,
                        quantity = it.getRemainingQuantity(),
                        variantId = it.productVariantId
                    )
                }

            // The expected arrival is the current device time in the default zone, formatted like
            // receivedAt and sent without an offset.
            val request = InboundTaskRequestDto(
                type = "PURCHASE_ORDER",
                vendorName = tasks[0].vendorName,
                poNumber = tasks[0].poNumber,
                plannedReceivingAt = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss",
                    Locale.getDefault()
                ).format(
                    Date(System.currentTimeMillis())
                ),
                warehouseId = tour.warehouseId,
                grnId = tasks[0].procurementId,
                vertical = "BAZAAR_MARKETPLACE",
                breakdowns = breakdowns
            )

            return listOf(
                DropshipPickupTasks(
                    markGrnRequestModel = grnWise,
                    inboundTaskRequestDto = request
                )
            )
        } else return emptyList()
    }

}
