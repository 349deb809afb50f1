/*
 * Loads the current plan tour's visits from the network, but only when the local order item and
 * collection stores are both empty, and turns every visit's tasks into local entities that are
 * written through the injected stores. A single pass maps each visit, attaching regular, spot and
 * dropship orders, collections, delivery proofs, events and pickup tasks to a TourVisitEntity.
 * Order items, discount details, spot items, UOM rows and dropship pick rows are saved while that
 * mapping runs. Store verifications are saved and logged only after every visit is mapped, and the
 * visits themselves are saved last. The companion's createDiscountDetails serves both regular and
 * dropship orders.
 */
package com.tech.bazaar.shipper.visit.usecase

import androidx.compose.material.z_2
import androidx.compose.ui.graphics.y_2

import app.dropship.pickup.DropshipPickupRepository
import app.dropship.pickup.UomDetailsRepository
import listutil.ListUtils
import orderstatus.OrderStatusMapper
import tiergroup.toTierGroup

import com.tech.bazaar.shipper.analytics.AppEvents
import com.tech.bazaar.shipper.database.entity.AvailableBatchEntity
import com.tech.bazaar.shipper.database.entity.PickupItemBatchEntity
import com.tech.bazaar.shipper.database.entity.PickupItemEntity
import com.tech.bazaar.shipper.database.entity.PickupTaskEntity
import com.tech.bazaar.shipper.database.entity.TourVisitEventEntity
import com.tech.bazaar.shipper.dropship.enums.UOMMeasureType
import com.tech.bazaar.shipper.dropship.enums.UOMType
import com.tech.bazaar.shipper.dropship.model.DropshipPickupTaskEntity
import com.tech.bazaar.shipper.dropship.model.UomDetailsEntity
import com.tech.bazaar.shipper.order_item.model.OrderItemEntity
import com.tech.bazaar.shipper.order_item.model.OrderItemPrice
import com.tech.bazaar.shipper.order_item.repo.OrderItemStore
import com.tech.bazaar.shipper.plan_tour.repo.PlanTourRepository2
import com.tech.bazaar.shipper.store.db.StoreDeliveryProofEntity
import com.tech.bazaar.shipper.store.model.TourVisitEntity
import com.tech.bazaar.shipper.store.repo.StoreVerificationRepository
import com.tech.bazaar.shipper.tour_collection.model.CollectionEntity
import com.tech.bazaar.shipper.tour_collection.repo.CollectionSyncDao
import com.tech.bazaar.shipper.tour_order.enums.DeliveryType
import com.tech.bazaar.shipper.tour_order.enums.OrderServiceStatus
import com.tech.bazaar.shipper.tour_order.enums.TourOrderType
import com.tech.bazaar.shipper.tour_order.model.OrderDiscountDetailEntity
import com.tech.bazaar.shipper.tour_order.model.OrderLevelDiscountDto
import com.tech.bazaar.shipper.tour_order.model.StoreVerificationEntity
import com.tech.bazaar.shipper.tour_order.model.TourOrderEntity
import com.tech.bazaar.shipper.tour_order.repo.TourOrderQueryRepository
import com.tech.bazaar.shipper.visit.model.TourVisitStatus
import com.tech.bazaar.shipper.visit.repo.TourVisitRepository

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Holds the stores and network repository that fetchFulfilment reads from and writes to; it keeps
 * no mutable state of its own between calls.
 */
class FetchFulfilmentRepositoryV3(
    private val tourOrderService: TourOrderQueryRepository,
    private val tourVisitService: StoreVerificationRepository,
    private val orderItemService: OrderItemStore,
    private val planTourService: PlanTourRepository2,
    private val collectionService: CollectionSyncDao,
    private val clock: y_2,
    private val dropshipService: DropshipPickupRepository,
    private val uomService: UomDetailsRepository,
    private val appEvents: AppEvents,
    private val tourVisitRepository: TourVisitRepository
) {

    /**
     * Discount mapping is static so that both the regular order path and the dropship path build
     * discount rows the same way, keyed by order number.
     */
    companion object {
        /**
         * Exposes the helper as a plain static method for Java callers, so they don't need to go
         * through the Companion instance.
         */
        @JvmStatic
        fun createDiscountDetails(
            tourOrderId: String,
            discounts: List<OrderLevelDiscountDto>,
        ): List<OrderDiscountDetailEntity> =
            if (discounts.isNotEmpty()) {
                // Each discount becomes exactly one row, and amountAfterChange starts equal to
                // amount; for example, discounts of 10 and 5 give two rows with amountAfterChange
                // 10 and 5.
                discounts.map {
                    OrderDiscountDetailEntity(
                        orderNumber = tourOrderId,
                        amount = it.amount,
                        type = it.type,
                        promoId = it.referenceId,
                        amountAfterChange = it.amount
                    )
                }
            } else {
                // An empty discount list yields an empty result, so the later saveDiscountDetails
                // call receives no rows for that order.
                emptyList()
            }
    }

    /**
     * Returns false without any network call unless the order item store and the
     * collection store are both empty. Returns true only after every visit has been mapped and
     * all writes below have run.
     */
    suspend fun fetchFulfilment(): Boolean {
        // This guard makes the fetch a one-time seed: if either store already holds data, nothing
        // is fetched or written and the caller gets false.
        if (!(orderItemService.isEmpty() && collectionService.isEmpty())) return false

        // The call fails with a NullPointerException when no plan tour is stored, before any
        // request is made or anything is written.
        val planTourId = planTourService.getPlanTour()!!

        // The request uses the tour id, but the event rows built below use the tour number, so
        // both fields of the plan tour must be set.
        val tourVisitResponses = tourVisitRepository.apiService.getTourVisits(
            planTourId.tourId
        )
        // This map does more than transform: several stores are written from inside it, visit by
        // visit, so an exception part way through leaves the writes of earlier visits already made
        // while the visits themselves are never saved.
        val tourVisits = tourVisitResponses.map { tourVisitNetworkModel ->
            val tourVisitStatus = tourVisitNetworkModel.status
            val customer = tourVisitNetworkModel.customer
            val address = tourVisitNetworkModel.address

            // Events are tagged with the tour number, not the tour id used for the request.
            val deviationEventsDto = tourVisitNetworkModel.events.map {
                // Every event row starts with dbId 0 and carries the visit id, which links it back
                // to its visit.
                TourVisitEventEntity(
                    dbId = 0L,
                    tourNumber = planTourId.tourNumber,
                    tourVisitId = tourVisitNetworkModel.id,
                    eventType = it.eventType,
                    eventTime = it.eventTimeInMillis,
                    latitude = it.lat,
                    longitude = it.lng
                )
            }

            // The visit is created with its child lists empty; orders, collections, proofs, events
            // and pickup tasks are appended at the end of this lambda.
            val tourVisit = TourVisitEntity(
                customerName = customer.name,
                sequence = tourVisitNetworkModel.sequence,
                customerOwnerName = customer.ownerName,
                tourVisitId = tourVisitNetworkModel.id,
                address = address.address,
                latitude = address.latitude,
                longitude = address.longitude,
                customerPhoneNumber = customer.phoneNumber,
                customerId = customer.id,
                addressAdditionalInfo = address.additionalInfo,
                customerChannel = customer.customerChannel,
                status = tourVisitStatus
            )

            // The visit's task bundle feeds every later section: order tasks, collection tasks,
            // spot orders, visit proof, dropship and pickup tasks.
            val events = tourVisitNetworkModel.tasks

            // Tour orders
            val tourOrders = events.orderTasks.map { orderTaskDto ->
                // Order-Item
                val list = orderTaskDto.orderItems.map { model ->
                    val itemId = model.id
                    val itemName = model.itemName
                    val unitPrice = model.unitPrice
                    val unitDiscount = model.totalUnitDiscount
                    val quantity = model.quantity
                    val total = model.total
                    val orderId = orderTaskDto.orderId
                    val orderNumber = orderTaskDto.orderNumber
                    val reason = model.reason
                    val returnedQuantity = model.returnedQuantity
                    // The differential is stored as an Int on the item entity, whatever numeric
                    // type the network model carries.
                    val priceDifferential = model.priceDifferential.toInt()
                    val priceDifferentialReason = model.priceDifferentialReason
                    // Each item takes the service status of its parent order task rather than a
                    // status of its own.
                    val orderServiceStatus: OrderServiceStatus =
                        OrderStatusMapper.toOrderServiceStatus(orderTaskDto.orderServiceStatus)
                    val taskStatus = z_2.W(tourVisitStatus.name)
                    // The timestamp is parsed with a fixed US-locale pattern and no time zone, so
                    // the device's default zone decides the epoch value; any parse failure,
                    // including a null string, falls back to 0.
                    val orderCreationTimeNumeric = try {
                        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
                        val date: Date? = simpleDateFormat.parse(orderTaskDto.orderCreationTime)
                        date?.time ?: 0L
                    } catch (e: Exception) {
                        0L
                    }
                    val bundleId = model.bundleId
                    val categoryId = model.categoryId
                    val variantId = model.variantId
                    val promoId = model.promoId
                    val purchaseType = model.unitOfMeasureDto.purchase
                    val stockType = model.unitOfMeasureDto.stock
                    val salesType = model.unitOfMeasureDto.sales
                    // The actual price is copied field by field into the local price type: the
                    // price itself, then exclusive tax, then inclusive tax.
                    val itemActualPrice = OrderItemPrice(
                        model.itemActualPrice.price,
                        model.itemActualPrice.exclusiveTax,
                        model.itemActualPrice.inclusiveTax
                    )
                    // An item without a tier group keeps a null tierGroup instead of getting a
                    // default.
                    val tierGroup = model.tierGroup?.toTierGroup()
                    OrderItemEntity(
                        itemId = itemId,
                        itemName = itemName,
                        unitPrice = unitPrice,
                        unitDiscount = unitDiscount,
                        quantity = quantity,
                        total = total,
                        orderId = orderId,
                        orderNumber = orderNumber,
                        returnReason = reason,
                        returnQuantity = returnedQuantity,
                        priceDifferential = priceDifferential,
                        priceDifferentialReason = priceDifferentialReason,
                        orderServiceStatus = orderServiceStatus,
                        tourVisitStatus = taskStatus,
                        orderCreationTime = orderCreationTimeNumeric,
                        bundleId = bundleId,
                        categoryId = categoryId,
                        promoId = promoId,
                        variantId = variantId,
                        purchaseUom = purchaseType,
                        stockUom = stockType,
                        salesUom = salesType,
                        itemActualPrice = itemActualPrice,
                        tierGroup = tierGroup
                    )
                }

                // Discount rows are keyed by order number, not by tour order id, despite the
                // parameter name.
                val discountDetails = createDiscountDetails(
                    tourOrderId = orderTaskDto.orderNumber,
                    discounts = orderTaskDto.orderLevelDiscounts,
                )
                val visitId = tourVisitNetworkModel.id
                val taskStatus = tourVisitStatus
                val orderServiceStatus: OrderServiceStatus =
                    OrderStatusMapper.toOrderServiceStatus(orderTaskDto.orderServiceStatus)
                val tourOrderId = orderTaskDto.tourOrderId
                val orderId = orderTaskDto.orderId
                val itemCount = orderTaskDto.itemCount
                val reason = orderTaskDto.reason
                // The collected amount is kept as its string form in receivedPayment.
                val collectedAmount = orderTaskDto.collectedAmount.toString()
                val pinCode = orderTaskDto.pinCode
                val orderNumber = orderTaskDto.orderNumber
                // The order-level additional discount is taken from the amount that excludes the
                // basket discount.
                val amountAfterAdditionalDisc = orderTaskDto.amountAdditionalDiscountWithoutBasketDiscount
                val isCodeVerified = orderTaskDto.isCodeVerified
                val createdBy = orderTaskDto.createdByUserInfo.fullName
                val createdByPhoneNumber = orderTaskDto.createdByUserInfo.userPhoneNumber
                val orderTimeString = orderTaskDto.orderCreationTime
                val orderTime = try {
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
                    val date: Date? = simpleDateFormat.parse(orderTimeString)
                    date?.time ?: 0L
                } catch (e: Exception) {
                    0L
                }
                val orderChannel = orderTaskDto.orderChannel
                val platformFees = orderTaskDto.serviceCharges.platformFees
                // Every order in orderTasks is tagged as a bazaar delivery, which is how these
                // orders are told apart from the dropship order built below.
                val orderType = DeliveryType.BAZAAR_DELIVERY
                val purchaseOrderId = ""
                val deliveryFee = orderTaskDto.serviceCharges.deliveryFee
                // Items and discounts are saved here, while the order entity itself is only
                // attached to the visit and saved later along with it.
                TourOrderEntity(
                    tourOrderId = tourOrderId,
                    tourVisitId = visitId,
                    orderId = orderId,
                    orderNumber = orderNumber,
                    itemCount = itemCount,
                    orderCancelReason = reason,
                    receivedPayment = collectedAmount,
                    pinCode = pinCode,
                    isCodeVerified = isCodeVerified,
                    tourVisitStatus = taskStatus,
                    orderServiceStatus = orderServiceStatus,
                    additionalOrderDiscount = amountAfterAdditionalDisc,
                    orderCreationTime = orderTime,
                    agentName = createdBy,
                    deliveryType = orderType,
                    purchaseOrderId = purchaseOrderId,
                    orderChannel = orderChannel,
                    agentNumber = createdByPhoneNumber,
                    platformFee = platformFees,
                    deliveryFee = deliveryFee
                ).also {
                    // Items are saved once per order task, so a visit with three orders makes
                    // three saveAll calls.
                    orderItemService.saveAll(list)
                    tourOrderService.saveDiscountDetails(discountDetails)
                }
            }

            // Collection
            val collection = events.collectionTasks.map { collectionTaskDto ->
                CollectionEntity(
                    transactionId = collectionTaskDto.transactionId,
                    requestDate = collectionTaskDto.requestDate,
                    tourVisitId = tourVisit.tourVisitId,
                    deliveryDate = collectionTaskDto.deliveryDate,
                    planDays = collectionTaskDto.planDays,
                    fee = collectionTaskDto.fee,
                    collectedAmount = collectionTaskDto.collectedAmount,
                    cancellationReason = collectionTaskDto.cancellationReason,
                    taskStatus = z_2.W(tourVisitStatus.name),
                    referenceId = collectionTaskDto.referenceId,
                    orderNumber = collectionTaskDto.orderNumber,
                    collectionType = collectionTaskDto.collectionType,
                    amountToBeCollected = collectionTaskDto.amountToBeCollected,
                    collectionDate = collectionTaskDto.collectionDate,
                    isCodeVerified = collectionTaskDto.isCodeVerified,
                    pinCode = collectionTaskDto.pinCode,
                    taskId = collectionTaskDto.taskId
                )
            }

            // Spot Orders
            val spotOrderEntities = events.spotOrdersTasks.map { spotOrderDto ->
                val tourOrderEntity = TourOrderEntity(
                    tourOrderId = spotOrderDto.referenceId,
                    tourVisitId = tourVisit.tourVisitId,
                    orderId = spotOrderDto.referenceId,
                    orderNumber = spotOrderDto.referenceId,
                    itemCount = spotOrderDto.items?.size ?: 0,
                    receivedPayment = spotOrderDto.collectedAmount.toString(),
                    tourVisitStatus = tourVisitStatus,
                    orderServiceStatus = OrderServiceStatus.OPEN,
                    orderCreationTime = System.currentTimeMillis(),
                    isCodeVerified = true,
                    tourOrderType = TourOrderType.SPOT_ORDER
                )

                // A spot order with null items gets no item rows and an itemCount of 0, but its
                // order entity is still created.
                val spotOrderEntity = spotOrderDto.items?.map { item ->
                    val itemStatus = TourVisitStatus.COMPLETED
                    val url = item.imageUrl
                    val itemId = item.itemId
                    val itemName = item.itemName
                    val unitPrice = item.unitPrice
                    val quantity = item.quantity
                    // The total is recomputed on the device rather than read from the network
                    // model; for example, a unit price of 25 and a quantity of 4 give a total of
                    // 100.
                    val total = unitPrice * quantity

                    // Spot items reuse the order's referenceId as both orderId and orderNumber,
                    // which is what ties them to the spot TourOrderEntity above.
                    OrderItemEntity(
                        itemId = itemId,
                        itemName = itemName,
                        unitPrice = unitPrice,
                        quantity = quantity,
                        total = total,
                        orderServiceStatus = OrderServiceStatus.OPEN,
                        tourVisitStatus = itemStatus,
                        tourOrderType = TourOrderType.SPOT_ORDER,
                        orderNumber = spotOrderDto.referenceId,
                        orderId = spotOrderDto.referenceId,
                        imageUrl = url
                    )
                } ?: emptyList()

                // Each pair keeps the spot order and its items together, so the two can be split
                // into separate lists afterwards.
                SpotOrderRelation(
                    tourOrderEntity = tourOrderEntity,
                    orderItems = spotOrderEntity
                )
            }
            // Items from all of the visit's spot orders are flattened into one list, so they can
            // be saved with a single call.
            val spotOrderList = spotOrderEntities.flatMap { it.orderItems }

            // Spot items are written immediately, before the visit is saved, just as the regular
            // order items are.
            orderItemService.saveAll(spotOrderList)
            // Only the order entities go on to the visit; their items have already been saved
            // above.
            val spotOrders = spotOrderEntities.map {
                it.tourOrderEntity
            }

            // A proof row is produced only when a visit proof task exists and its image id is
            // non-empty; otherwise the visit gets no proof.
            val storeDeliveryProofEntities = when (events.visitProofTask) {
                null -> emptyList()
                else -> {
                    val imageId = events.visitProofTask.imageId
                    if (imageId.isNullOrEmpty()) {
                        emptyList()
                    } else {
                        // The proof is marked as synced and stores no local file path, because the
                        // image is referenced by the server-side image id checked above.
                        val items = ListUtils.singletonListOf(
                            StoreDeliveryProofEntity(
                                tourVisitId = tourVisit.tourVisitId,
                                imageFilePath = "",
                                isSynced = true
                            )
                        )
                        items
                    }
                }
            }

            // A visit without a dropship task contributes no dropship order; when one exists, it
            // yields one order built from its drop subtask.
            val dropShipTaskList = events.dropShipTask?.let { dropShipTaskDto ->

                val list1 = dropShipTaskDto.dropShipDropSubTask.orderItems.map { model ->
                    val itemId = model.id
                    val itemName = model.itemName
                    val unitPrice = model.unitPrice
                    val unitDiscount = model.totalUnitDiscount
                    val quantity = model.quantity
                    val total = model.total
                    val orderId = dropShipTaskDto.dropShipDropSubTask.orderId
                    val orderNumber = dropShipTaskDto.dropShipDropSubTask.orderNumber
                    val reason = model.reason
                    val returnedQuantity = model.returnedQuantity
                    val priceDifferential = model.priceDifferential.toInt()
                    val priceDifferentialReason = model.priceDifferentialReason
                    val orderServiceStatus: OrderServiceStatus = OrderStatusMapper.toOrderServiceStatus(
                        dropShipTaskDto.dropShipDropSubTask.orderServiceStatus
                    )
                    val taskStatus = z_2.W(tourVisitStatus.name)
                    val orderCreationTimeNumeric = try {
                        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
                        val date: Date? = simpleDateFormat.parse(
                            dropShipTaskDto.dropShipDropSubTask.orderCreationTime
                        )
                        date?.time ?: 0L
                    } catch (e: Exception) {
                        0L
                    }
                    val bundleId = model.bundleId
                    val categoryId = model.categoryId
                    val variantId = model.variantId
                    val promoId = model.promoId
                    val purchaseType = model.unitOfMeasureDto.purchase
                    val stockType = model.unitOfMeasureDto.stock
                    val salesType = model.unitOfMeasureDto.sales
                    val itemActualPrice = OrderItemPrice(
                        model.itemActualPrice.price,
                        model.itemActualPrice.exclusiveTax,
                        model.itemActualPrice.inclusiveTax
                    )
                    val tierGroup = model.tierGroup?.toTierGroup()

                    OrderItemEntity(
                        itemId = itemId,
                        itemName = itemName,
                        unitPrice = unitPrice,
                        unitDiscount = unitDiscount,
                        quantity = quantity,
                        total = total,
                        orderId = orderId,
                        orderNumber = orderNumber,
                        returnReason = reason,
                        returnQuantity = returnedQuantity,
                        priceDifferential = priceDifferential,
                        priceDifferentialReason = priceDifferentialReason,
                        orderServiceStatus = orderServiceStatus,
                        tourVisitStatus = taskStatus,
                        orderCreationTime = orderCreationTimeNumeric,
                        bundleId = bundleId,
                        categoryId = categoryId,
                        promoId = promoId,
                        variantId = variantId,
                        purchaseUom = purchaseType,
                        stockUom = stockType,
                        salesUom = salesType,
                        itemActualPrice = itemActualPrice,
                        tierGroup = tierGroup,
                    )
                }

                // Dropship discounts are keyed by the drop subtask's order number, using the same
                // helper as regular orders.
                val discountDetails = createDiscountDetails(
                    tourOrderId = dropShipTaskDto.dropShipDropSubTask.orderNumber,
                    discounts = dropShipTaskDto.dropShipDropSubTask.orderLevelDiscounts,
                )
                val visitId = tourVisitNetworkModel.id
                val taskStatus = z_2.W(tourVisitStatus.name)
                val orderServiceStatus: OrderServiceStatus = OrderStatusMapper.toOrderServiceStatus(
                    dropShipTaskDto.dropShipDropSubTask.orderServiceStatus
                )
                val tourOrderId = dropShipTaskDto.dropShipDropSubTask.tourOrderId
                val orderId = dropShipTaskDto.dropShipDropSubTask.orderId
                val itemCount = dropShipTaskDto.dropShipDropSubTask.itemCount
                val reason = dropShipTaskDto.dropShipDropSubTask.reason
                val collectedAmount = dropShipTaskDto.dropShipDropSubTask.collectedAmount.toString()
                val orderNumber = dropShipTaskDto.dropShipDropSubTask.orderNumber
                // The drop subtask's subtotal is what gets stored as additionalOrderDiscount on
                // the dropship order below.
                val subTotal = dropShipTaskDto.dropShipDropSubTask.subTotal
                val isCodeVerified = dropShipTaskDto.dropShipDropSubTask.isCodeVerified
                val createdBy = dropShipTaskDto.dropShipDropSubTask.createdByUserInfo.fullName
                val createdByPhoneNumber =
                    dropShipTaskDto.dropShipDropSubTask.createdByUserInfo.userPhoneNumber
                val orderTimeString = dropShipTaskDto.dropShipDropSubTask.orderCreationTime
                val orderTime = try {
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
                    val date: Date? = simpleDateFormat.parse(orderTimeString)
                    date?.time ?: 0L
                } catch (e: Exception) {
                    0L
                }
                val orderChannel = dropShipTaskDto.dropShipDropSubTask.orderChannel
                val platformFees =
                    dropShipTaskDto.dropShipDropSubTask.serviceCharges.platformFees
                // The dropship delivery type, together with a real purchase order id, sets this
                // order apart from the regular orders of the same visit.
                val orderType = DeliveryType.DROPSHIP
                val purchaseOrderId = dropShipTaskDto.dropShipDropSubTask.purchaseOrderId
                val deliveryFee = dropShipTaskDto.dropShipDropSubTask.serviceCharges.deliveryFee

                // As with regular orders, the items and discounts are saved in also, while the
                // order waits to be saved with its visit.
                val dropShipOrder = TourOrderEntity(
                    tourOrderId = tourOrderId,
                    tourVisitId = visitId,
                    orderId = orderId,
                    orderNumber = orderNumber,
                    itemCount = itemCount,
                    orderCancelReason = reason,
                    receivedPayment = collectedAmount,
                    isCodeVerified = isCodeVerified,
                    tourVisitStatus = taskStatus,
                    orderServiceStatus = orderServiceStatus,
                    additionalOrderDiscount = subTotal,
                    orderCreationTime = orderTime,
                    agentName = createdBy,
                    deliveryType = orderType,
                    purchaseOrderId = purchaseOrderId,
                    orderChannel = orderChannel,
                    agentNumber = createdByPhoneNumber,
                    platformFee = platformFees,
                    deliveryFee = deliveryFee
                ).also {
                    orderItemService.saveAll(list1)
                    tourOrderService.saveDiscountDetails(discountDetails)
                }

                // Each network UOM is turned into a local entity, with both of its enum fields
                // resolved by matching the type value.
                val listDropShipUom = dropShipTaskDto.uomDtos.map {
                    UomDetailsEntity(
                        uomId = it.id,
                        active = it.active,
                        uomType = it.uomType.let { s ->
                            UOMType.values().first {
                                s == it.type
                            }
                        },
                        uomMeasureType = it.uomMeasureType.let { s ->
                            UOMMeasureType.values().first { s == it.type }
                        },
                        quantityBaseUnit = it.quantityBaseUnit,
                        factor = it.factor,
                        rounding = it.rounding
                    )
                }
                // Pick subtasks become pickup rows that carry their own lock and sync flags
                // straight from the network model.
                val list2 = dropShipTaskDto.dropShipPickSubTasks.map {
                    DropshipPickupTaskEntity(
                        productName = it.productName,
                        productId = it.productId,
                        productVariantId = it.productVariantId,
                        imageUrl = it.imageUrl,
                        quantity = it.quantity,
                        quantityPicked = it.quantityPicked,
                        uomId = it.uomId,
                        uomName = it.uomName,
                        poNumber = it.poNumber,
                        vendorName = it.vendorName,
                        isLocked = it.isLocked,
                        isSynced = it.isSynced,
                        procurementId = it.procurementId
                    )
                }
                // The UOM rows and pickup rows are saved as soon as the dropship task is mapped,
                // for each visit that has one.
                uomService.saveAll(ArrayList(listDropShipUom))
                dropshipService.saveAll(list2)


                // The result is wrapped as a one-element list so it can be appended to tourOrders
                // in the same way as the other order lists.
                ListUtils.singletonListOf(dropShipOrder)
            } ?: emptyList()

            // Pickup tasks are not saved here; they are attached to the visit together with their
            // items and batches.
            val pickupTask = tourVisitNetworkModel.tasks.pickupTasks.map { pickupTaskDto ->

                val pickupItemEntities = pickupTaskDto.items.map { pickupItemDto ->

                    // Available batches of the item, keyed by batch id
                    val pickupItemAvailableBatches = pickupItemDto.availableBatches.associateBy {
                        it.batchId
                    }

                    // These are the batches received by Shipper
                    val pickupItemBatchEntities = pickupItemDto.batches
                        .map { pickupItemBatchDto ->

                            val availableBatch = pickupItemAvailableBatches[pickupItemBatchDto.batchId]


                            // A received batch takes its MRP and expiry from the available batch
                            // with the same id; a batch with no match gets empty values for both.
                            PickupItemBatchEntity(
                                batchId = pickupItemBatchDto.batchId,
                                systemBatchCode = pickupItemBatchDto.systemBatchCode,
                                quantity = pickupItemBatchDto.quantity,
                                quantityReceived = pickupItemBatchDto.quantityReceived,
                                mrp = availableBatch?.mrp ?: "",
                                expiryDate = availableBatch?.expiryDate ?: ""
                            )
                        }

                    // These are the available batches of the item which should be claimed
                    val pickupItemAvailableBatchEntities = pickupItemDto.availableBatches
                        .map {
                            AvailableBatchEntity(
                                batchId = it.batchId,
                                systemBatchCode = it.systemBatchCode,
                                mrp = it.mrp,
                                expiryDate = it.expiryDate,
                                quantity = it.quantity
                            )
                        }

                    // The batch lists are filled through casts to MutableList, which work only if
                    // the entity's default lists are mutable at runtime; otherwise a
                    // ClassCastException is thrown.
                    PickupItemEntity(
                        name = pickupItemDto.name,
                        imageUrl = pickupItemDto.imageUrl,
                        variantId = pickupItemDto.variantId,
                        pickupQuantity = pickupItemDto.pickupQuantity,
                        returnReason = pickupItemDto.returnReason
                    ).apply {
                        (batches as MutableList<PickupItemBatchEntity>).addAll(pickupItemBatchEntities)
                        (availableBatches as MutableList<AvailableBatchEntity>).addAll(pickupItemAvailableBatchEntities)
                    }
                }

                // The task id and reference number come from the network model, and the task's
                // items list is filled after construction.
                PickupTaskEntity(
                    id = pickupTaskDto.id,
                    referenceNumber = pickupTaskDto.referenceNumber,
                    tourVisitStatus = z_2.W(tourVisitStatus.name),
                ).apply {
                    (items as MutableList<PickupItemEntity>).addAll(pickupItemEntities)
                }
            }


            // Regular, spot and dropship orders all end up in the single tourOrders list, in that
            // order.
            tourVisit.apply {
                (this.tourOrders as MutableList<TourOrderEntity>).addAll(tourOrders)
                (this.tourOrders as MutableList<TourOrderEntity>).addAll(spotOrders)
                (this.tourOrders as MutableList<TourOrderEntity>).addAll(dropShipTaskList)
                (tourCollection as MutableList<CollectionEntity>).addAll(collection)
                (storeDeliveryProofs as MutableList<StoreDeliveryProofEntity>).addAll(storeDeliveryProofEntities)
                (tourVisitEvents as MutableList<TourVisitEventEntity>).addAll(deviationEventsDto)
                (pickupTasks as MutableList<PickupTaskEntity>).addAll(pickupTask)
            }
        }

        // Only visits that have a store verification task produce a verification row, so the
        // result can be shorter than the number of visits.
        val storeVerifications = tourVisitResponses.filter {
            it.tasks.storeVerification != null
        }.map { tourVisitDto ->
            val customer = tourVisitDto.customer
            // The filter above ensures this value is non-null.
            val storeVerification = tourVisitDto.tasks.storeVerification!!
            StoreVerificationEntity(
                storeId = customer.id,
                isCompleted = storeVerification.isCompleted,
                synced = storeVerification.isCompleted, // completed on the server: nothing to send
                latitude = tourVisitDto.address.latitude,
                longitude = tourVisitDto.address.longitude
            )
        }
        // Verifications are saved first and then logged, both with the same list, before the
        // visits are written.
        tourVisitService.saveVisits(ArrayList(storeVerifications)).also {
            appEvents.logVerificationDataSaved(ArrayList(storeVerifications))
        }
        // The visits are saved last, carrying every child list attached above.
        tourVisitService.saveTourVisits(ArrayList(tourVisits))

        tourVisitService.getAllVisits()

        // Returning true means every visit was mapped and every save call above has been made.
        return true
    }
}
