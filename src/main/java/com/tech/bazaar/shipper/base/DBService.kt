/*
 * Reads and updates one ObjectBox store through a Box per entity type, answering lookups and money
 * sums over tour orders, order items, collections, discounts, promos, plan tours and tour visit
 * events. Most methods build a case-sensitive query on one field, run it, and return the first
 * match or the whole list. The per-order amount methods call each other: getDueAmount and
 * getVerifiedAmount build on getOrderItemValueTotal, getSettleableAmount, getOrderTotal,
 * getOrderCreditAmount and getOrderAdjustment, and getSettleableAmount builds on
 * getOutstandingAmount. The store-level methods add those per-order values over the tour orders of
 * one visit. Each call reads the store afresh, and updateBreakdownForItems writes on a background
 * coroutine.
 */
package com.tech.bazaar.shipper.base

import com.google.android.gms.internal.measurement.z0_2
import com.tech.bazaar.shipper.config.model.ConfigEntity
import com.tech.bazaar.shipper.database.entity.TourVisitEventEntity
import com.tech.bazaar.shipper.database.entity.TourVisitEventEntity_
import com.tech.bazaar.shipper.dropship.model.DropshipPickupTaskEntity
import com.tech.bazaar.shipper.dropship.model.UomDetailsEntity
import com.tech.bazaar.shipper.order_item.model.OrderItemEntity
import com.tech.bazaar.shipper.order_item.model.OrderItemEntity_
import com.tech.bazaar.shipper.plan_tour.model.BreakdownEntity
import com.tech.bazaar.shipper.plan_tour.model.BreakdownEntity_
import com.tech.bazaar.shipper.plan_tour.model.PlanTourEntity
import com.tech.bazaar.shipper.plan_tour.model.WarehouseEntity
import com.tech.bazaar.shipper.plan_tour.model.WarehouseEntity_
import com.tech.bazaar.shipper.promo.model.BundleEntity
import com.tech.bazaar.shipper.promo.model.BundleProductsEntity
import com.tech.bazaar.shipper.promo.model.BundleProductsEntity_
import com.tech.bazaar.shipper.promo.model.PromoEntity
import com.tech.bazaar.shipper.promo.model.PromoSlabLevelDetailsEntity
import com.tech.bazaar.shipper.promo.model.PromoSlabLevelDetailsEntity_
import com.tech.bazaar.shipper.rider.model.LedgerEntity
import com.tech.bazaar.shipper.rider.model.PayrollEntity
import com.tech.bazaar.shipper.serviceprovider.model.ServiceProviderEntity
import com.tech.bazaar.shipper.store.model.TourVisitEntity
import com.tech.bazaar.shipper.tour_collection.model.CollectionEntity
import com.tech.bazaar.shipper.tour_collection.model.CollectionEntity_
import com.tech.bazaar.shipper.tour_order.enums.TourOrderType
import com.tech.bazaar.shipper.tour_order.model.OrderDiscountDetailEntity
import com.tech.bazaar.shipper.tour_order.model.OrderDiscountDetailEntity_
import com.tech.bazaar.shipper.tour_order.model.StoreVerificationEntity
import com.tech.bazaar.shipper.tour_order.model.TourOrderEntity
import com.tech.bazaar.shipper.tour_order.model.TourOrderEntity_
import io.objectbox.BoxStore
import io.objectbox.query.QueryBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import io.objectbox.Box
import sync.BreakdownSync

/**
 * Holds no state of its own beyond Box handles taken from the given BoxStore at construction, so
 * all data lives in the store and nothing is cached between calls.
 */
class DBService(val boxStore: BoxStore) {

    /**
     * One Box per entity type, opened once here; every query and put in this class goes through
     * these fields.
     */
    val tourOrderBox: Box<TourOrderEntity> = boxStore.boxFor(TourOrderEntity::class.java)
    val orderItemBox: Box<OrderItemEntity> = boxStore.boxFor(OrderItemEntity::class.java)
    val planTourBox: Box<PlanTourEntity> = boxStore.boxFor(PlanTourEntity::class.java)
    val warehouseBox: Box<WarehouseEntity> = boxStore.boxFor(WarehouseEntity::class.java)
    val breakdownBox: Box<BreakdownEntity> = boxStore.boxFor(BreakdownEntity::class.java)
    val configBox: Box<ConfigEntity> = boxStore.boxFor(ConfigEntity::class.java)
    val tourVisitBox:Box<TourVisitEntity> = boxStore.boxFor(TourVisitEntity::class.java)
    val serviceProviderBox: Box<ServiceProviderEntity> = boxStore.boxFor(ServiceProviderEntity::class.java)
    val collectionBox: Box<CollectionEntity> = boxStore.boxFor(CollectionEntity::class.java)
    val payrollBox: Box<PayrollEntity> = boxStore.boxFor(PayrollEntity::class.java)
    val ledgerBox: Box<LedgerEntity> = boxStore.boxFor(LedgerEntity::class.java)
    val bundleBox: Box<BundleEntity> = boxStore.boxFor(BundleEntity::class.java)
    val bundleProductsBox: Box<BundleProductsEntity> = boxStore.boxFor(BundleProductsEntity::class.java)
    val storeVerificationBox: Box<StoreVerificationEntity> = boxStore.boxFor(StoreVerificationEntity::class.java)
    val orderDiscountDetailBox: Box<OrderDiscountDetailEntity> = boxStore.boxFor(OrderDiscountDetailEntity::class.java)
    val promoBox: Box<PromoEntity> = boxStore.boxFor(PromoEntity::class.java)
    val promoSlabLevelDetailBox: Box<PromoSlabLevelDetailsEntity> = boxStore.boxFor(PromoSlabLevelDetailsEntity::class.java)
    val dropshipPickupTaskBox: Box<DropshipPickupTaskEntity> = boxStore.boxFor(DropshipPickupTaskEntity::class.java)
    val uomDetailsBox: Box<UomDetailsEntity> = boxStore.boxFor(UomDetailsEntity::class.java)
    val tourVisitEventBox: Box<TourVisitEventEntity> = boxStore.boxFor(TourVisitEventEntity::class.java)

    /**
     * Exact, case-sensitive match on the warehouse id; returns the first hit, or null when no
     * warehouse has that id.
     */
    fun findWarehouseById(warehouseId: String): WarehouseEntity? {
        return warehouseBox.query().let {
            it.equal(WarehouseEntity_.id, warehouseId, QueryBuilder.StringOrder.CASE_SENSITIVE)
            it.build().findFirst()
        }
    }

    /**
     * Returns at once, because the work runs in a new coroutine on the IO dispatcher, so a caller
     * that reads breakdowns right after this call may still see the old values.
     */
    fun updateBreakdownForItems(itemIds: List<String>) {
        CoroutineScope(Dispatchers.IO).launch {
            // Groups the fetched items by itemId so each breakdown can be paired with the items
            // that share its id; ids with no stored item drop out here.
            val itemMap = findOrderItemsByItemIds(itemIds).groupBy { it.itemId }

            // Breakdowns are matched by breakdownId against the item ids, so only breakdowns whose
            // id equals an item id are loaded.
            val breakdownData = breakdownBox.query().let {
                it.`in`(
                    BreakdownEntity_.breakdownId,
                    itemMap.keys.toTypedArray(),
                    QueryBuilder.StringOrder.CASE_SENSITIVE
                )
                it.build().find()
            }

            // BreakdownSync changes the loaded entities, and the put below stores them; without
            // that put the changes would stay in memory only.
            BreakdownSync.applyOrderItems(breakdownData, itemMap, false)

            breakdownBox.put(breakdownData)
        }
    }

    /**
     * Adds up credit over every tour order with this order number (null counts as 0), then caps it
     * by a second figure built from item values, settleable wallet, basket discounts, platform fee
     * and delivery fee.
     */
    fun getDueAmount(orderNumber: String): Double {
        var totalCredit = 0.0
        tourOrderBox.query().let {
            it.equal(TourOrderEntity_.orderNumber, orderNumber, QueryBuilder.StringOrder.CASE_SENSITIVE)
            it.build().find()
        }.forEach {
            val credit = it.credit ?: 0.0
            totalCredit += credit
        }

        val allItemTotal = getOrderItemValueTotal(orderNumber) - getSettleableAmount(orderNumber, false) - getOrderTotal(orderNumber)
        val totalCredits = allItemTotal + getOrderCreditAmount(orderNumber) + getOrderAdjustment(orderNumber)

        // The second figure is used only when it is positive and no more than the summed credit.
        // For example, credit 500 and figure 300 give 300; credit 200 and figure 300 give 200; a
        // figure of 0 or below gives the credit, 500.
        return if (totalCredit >= totalCredits && totalCredits > 0) totalCredits else totalCredit
    }

    /**
     * Limits the wallet total to what the order still owes. With verfiedOnly true, only tour
     * orders marked isCodeVerified count toward the wallet.
     */
    fun getSettleableAmount(orderNumber: String, verfiedOnly: Boolean): Double {
        val isCodeVerifiedQuery = tourOrderBox.query().let {
            it.equal(TourOrderEntity_.orderNumber, orderNumber, QueryBuilder.StringOrder.CASE_SENSITIVE)
            if (verfiedOnly) {
                it.equal(TourOrderEntity_.isCodeVerified, true)
            }
            it.build()
        }

        val totalWalletAmount = isCodeVerifiedQuery.find().sumOf { it.wallet ?: 0.0 }

        val creditAmount = getOrderCreditAmount(orderNumber)
        val adjustment = getOrderAdjustment(orderNumber)
        // What is owed here is the outstanding item value plus platform fee and delivery fee, both
        // of which are 0 unless some item has a positive z0_2.P value.
        val total = getOutstandingAmount(orderNumber) + creditAmount + adjustment

        // Clamps total into the range from 0 up to the wallet total. Owed 1050 with wallet 800
        // gives 800; owed 300 with wallet 800 gives 300; owed −40 gives 0.
        return if (total < 0) {
                0.0
            } else if (total < totalWalletAmount) {
                total
            } else {
                totalWalletAmount
            }
    }

    /**
     * Sums z0_2.u over the order's items, then subtracts only additionalOrderDiscount and the
     * caller's delivered value. basketDiscount is not taken off here, unlike getOutstandingAmount.
     */
    fun getUnsettledAmount(orderNumber: String, deliveredValue: Double): Double {
        var total = 0.0
        orderItemBox.query().let {
            it.equal(OrderItemEntity_.orderNumber, orderNumber, QueryBuilder.StringOrder.CASE_SENSITIVE)
            it.build().find()
        }.forEach {
            total += z0_2.u(it).toDouble()
        }
        val basketAdjustment = findTourOrderByOrderNumber(orderNumber)?.additionalOrderDiscount ?: 0.0
        return total - basketAdjustment - deliveredValue
    }

    /**
     * Gives the two order-level reductions together, additionalOrderDiscount plus basketDiscount,
     * from the first matching tour order; either is 0 when null or when no tour order exists.
     */
    fun getOrderTotal(orderNumber: String): Double {
        val tourOrder = findTourOrderByOrderNumber(orderNumber)
        val basketAdjustment = tourOrder?.additionalOrderDiscount ?: 0.0
        val basketDiscount = tourOrder?.basketDiscount ?: 0.0
        return basketAdjustment + basketDiscount
    }

    /**
     * Integer sum of priceDifferential over all items of the order; it is 0 when the order has no
     * items.
     */
    fun getOrderPriceDifferential(orderNumber: String): Int {
        var total = 0
        orderItemBox.query().let {
            it.equal(OrderItemEntity_.orderNumber, orderNumber, QueryBuilder.StringOrder.CASE_SENSITIVE)
            it.build().find()
        }.forEach {
            total += it.priceDifferential
        }
        return total
    }

    /**
     * Returns the first matching tour order's platformFee, but only when at least one item of the
     * order has a positive z0_2.P value. Otherwise, or when there is no tour order or the fee is
     * null, it returns 0.
     */
    fun getOrderCreditAmount(orderNumber: String): Double {
        if (orderItemBox.query().let {
                it.equal(OrderItemEntity_.orderNumber, orderNumber, QueryBuilder.StringOrder.CASE_SENSITIVE)
                it.build().find()
            }.any { z0_2.P(it) > 0 }) {
            val creditAmount = tourOrderBox.query().let {
                it.equal(TourOrderEntity_.orderNumber, orderNumber, QueryBuilder.StringOrder.CASE_SENSITIVE)
                it.build()
            }.findFirst()?.let {
                it.platformFee
            } ?: 0.0
            return creditAmount
        }
        return 0.0
    }

    /**
     * Same gate as getOrderCreditAmount, but it returns deliveryFee. The two methods run the same
     * item query separately.
     */
    fun getOrderAdjustment(orderNumber: String): Double {
        if (orderItemBox.query().let {
                it.equal(OrderItemEntity_.orderNumber, orderNumber, QueryBuilder.StringOrder.CASE_SENSITIVE)
                it.build().find()
            }.any { z0_2.P(it) > 0 }) {
            val adjustment = tourOrderBox.query().let {
                it.equal(TourOrderEntity_.orderNumber, orderNumber, QueryBuilder.StringOrder.CASE_SENSITIVE)
                it.build()
            }.findFirst()?.let {
                it.deliveryFee
            } ?: 0.0
            return adjustment
        }
        return 0.0
    }

    /**
     * Sums z0_2.v over the order's items and subtracts the same two reductions that getOrderTotal
     * adds up. Items worth 1200 with discounts 100 and 50 give 1050.
     */
    fun getOutstandingAmount(orderNumber: String): Double {
        var allItemTotal = 0.0
        orderItemBox.query().let {
            it.equal(OrderItemEntity_.orderNumber, orderNumber, QueryBuilder.StringOrder.CASE_SENSITIVE)
            it.build().find()
        }.forEach {
            allItemTotal += z0_2.v(it).toDouble()
        }
        val tourOrder = findTourOrderByOrderNumber(orderNumber)
        val basketDiscount = tourOrder?.additionalOrderDiscount ?: 0.0
        val basketAdjustment = tourOrder?.basketDiscount ?: 0.0

        return allItemTotal - (basketDiscount + basketAdjustment)
    }

    /**
     * The storeId argument is compared with tourVisitId, so this returns every tour order of that
     * visit.
     */
    fun findTourOrdersByStoreId(storeId: String): List<TourOrderEntity> {
        return tourOrderBox.query().let {
            it.equal(TourOrderEntity_.tourVisitId, storeId, QueryBuilder.StringOrder.CASE_SENSITIVE)
            it.build().find()
        }
    }

    /**
     * Looks tour orders up by tourOrderId; ids with no stored order are simply absent from the
     * result.
     */
    fun findTourOrdersByIds(ids: List<String>): List<TourOrderEntity> {
        return tourOrderBox.query().let {
            it.`in`(TourOrderEntity_.tourOrderId, ids.toTypedArray(), QueryBuilder.StringOrder.CASE_SENSITIVE)
            it.build().find()
        }
    }

    /**
     * First tour order with this order number, or null. Several methods above rely on this to read
     * the order-level discount fields.
     */
    fun findTourOrderByOrderNumber(orderNumber: String): TourOrderEntity? {
        val time = System.currentTimeMillis()
        val query = tourOrderBox.query().let {
            it.equal(TourOrderEntity_.orderNumber, orderNumber, QueryBuilder.StringOrder.CASE_SENSITIVE)
            it.build()
        }
        return query.findFirst().also {
            val time1 = System.currentTimeMillis()
        }
    }

    /**
     * The store-level sums map each tour order of the visit to its order number without removing
     * duplicates. Two tour orders that share one order number therefore add that order's value
     * twice.
     */
    fun getStorePriceDifferential(storeId: String): Double {
        return findTourOrdersByStoreId(storeId).map { it.orderNumber }.sumOf { getOrderPriceDifferential(it).toDouble() }
    }

    fun getStoreCreditAmount(storeId: String): Double {
        return findTourOrdersByStoreId(storeId).map { it.orderNumber }.sumOf {
            getOrderCreditAmount(it)
        }
    }

    fun getStoreAdjustmentTotal(storeId: String): Double {
        return findTourOrdersByStoreId(storeId).map { it.orderNumber }.sumOf {
            getOrderAdjustment(it)
        }
    }

    /**
     * Adds getVerifiedAmount per order, so each order is capped on its own before the values are
     * summed.
     */
    fun getVerifiedAmountForStore(storeId: String): Double {
        return findTourOrdersByStoreId(storeId).map { it.orderNumber }.sumOf {
            getVerifiedAmount(it)
        }
    }

    /**
     * Sums the settleable wallet of code-verified tour orders only, order by order.
     */
    fun getVerifiedCodeAmountForStore(storeId: String): Double {
        return findTourOrdersByStoreId(storeId).map { it.orderNumber }.sumOf {
            getSettleableAmount(it,true)
        }
    }

    /**
     * Like findTourOrdersByStoreId, this matches the argument against tourVisitId.
     */
    fun findCollectionsByStoreId(storeId: String): List<CollectionEntity> {
        return collectionBox.query().let {
            it.equal(CollectionEntity_.tourVisitId, storeId, QueryBuilder.StringOrder.CASE_SENSITIVE)
            it.build().find()
        }
    }

    /**
     * First collection with this reference id, or null when none matches.
     */
    fun findCollectionByReferenceId(referenceId: String): CollectionEntity? {
        return collectionBox.query().let {
            it.equal(CollectionEntity_.referenceId, referenceId, QueryBuilder.StringOrder.CASE_SENSITIVE)
            it.build().findFirst()
        }
    }

    fun findCollectionByOrderNumber(orderNumber: String): CollectionEntity? {
        return collectionBox.query().let {
            it.equal(CollectionEntity_.orderNumber, orderNumber, QueryBuilder.StringOrder.CASE_SENSITIVE)
            it.build().findFirst()
        }
    }

    /**
     * Plain sum of z0_2.u over the order's items. Both getDueAmount and getVerifiedAmount start
     * from this value.
     */
    fun getOrderItemValueTotal(orderNumber: String): Double {
        var allItemTotal = 0.0
        orderItemBox.query().let {
            it.equal(OrderItemEntity_.orderNumber, orderNumber, QueryBuilder.StringOrder.CASE_SENSITIVE)
            it.build().find()
        }.forEach {
            allItemTotal += z0_2.u(it).toDouble()
        }
        return allItemTotal
    }

    /**
     * Mirrors getDueAmount, but uses only tour orders with isCodeVerified true, both for the
     * credit sum and for the settleable part. When the figure is positive it caps the credit the
     * same way.
     */
    fun getVerifiedAmount(orderNumber: String): Double {
        val isCodeVerifiedQuery = tourOrderBox.query().let {
            it.equal(TourOrderEntity_.orderNumber, orderNumber, QueryBuilder.StringOrder.CASE_SENSITIVE)
            it.equal(TourOrderEntity_.isCodeVerified, true)
            it.build()
        }

        val totalWalletAmount = isCodeVerifiedQuery.find().sumOf {
            it.credit ?: 0.0
        }

        val verifiedOutstanding = getOrderItemValueTotal(orderNumber) - getSettleableAmount(orderNumber, true) - getOrderTotal(orderNumber)
        val total = verifiedOutstanding + getOrderCreditAmount(orderNumber) + getOrderAdjustment(orderNumber)
        return if (totalWalletAmount >= total && total > 0) {
            total
        } else {
            totalWalletAmount
        }
    }

    /**
     * Both conditions must hold: the product id is in the list, and the bundle id matches.
     */
    fun findBundleProducts(bundleId: String, productIds: ArrayList<String>): List<BundleProductsEntity> {
        return bundleProductsBox.query().let {
            it.`in`(BundleProductsEntity_.productId, productIds.toTypedArray(), QueryBuilder.StringOrder.CASE_SENSITIVE)
            it.equal(BundleProductsEntity_.bundleId, bundleId, QueryBuilder.StringOrder.CASE_SENSITIVE)
            it.build().find()
        }
    }

    /**
     * Distinct bundleId values taken across all order items, read through a property query so that
     * whole entities are not loaded.
     */
    fun getBundleIds(): List<String> {
        return orderItemBox.query().build()
            .property(OrderItemEntity_.bundleId)
            .distinct()
            .findStrings()
            .toList()
    }

    fun findOrderItemsByBundleId(bundleId: String): List<OrderItemEntity> {
        return orderItemBox.query().let {
            it.equal(OrderItemEntity_.bundleId, bundleId, QueryBuilder.StringOrder.CASE_SENSITIVE)
            it.build().find()
        }
    }

    /**
     * Runs the same query as findOrderDiscountDetails below, so both return the same list.
     */
    fun findOrderDiscounts(orderNumber: String): List<OrderDiscountDetailEntity> {
        return orderDiscountDetailBox.query().let {
            it.equal(OrderDiscountDetailEntity_.orderNumber, orderNumber, QueryBuilder.StringOrder.CASE_SENSITIVE)
            it.build().find()
        }
    }

    /**
     * Case-sensitive lookup over a set of itemIds; updateBreakdownForItems uses it to get the
     * items to group.
     */
    fun findOrderItemsByItemIds(itemIds: List<String>): List<OrderItemEntity> {
        return orderItemBox.query().let {
            it.`in`(OrderItemEntity_.itemId, itemIds.toTypedArray(), QueryBuilder.StringOrder.CASE_SENSITIVE)
            it.build().find()
        }
    }

    fun findOrderDiscountDetails(orderNumber: String): List<OrderDiscountDetailEntity> {
        return orderDiscountDetailBox.query().let {
            it.equal(OrderDiscountDetailEntity_.orderNumber, orderNumber, QueryBuilder.StringOrder.CASE_SENSITIVE)
            it.build().find()
        }
    }

    /**
     * Fetches slab details for all the given promos in one query; unmatched promo ids add nothing.
     */
    fun findPromoSlabLevelDetailsByPromoIds(promoIds: ArrayList<String>): List<PromoSlabLevelDetailsEntity> {
        return promoSlabLevelDetailBox.query().let {
            it.`in`(PromoSlabLevelDetailsEntity_.promoId, promoIds.toTypedArray(), QueryBuilder.StringOrder.CASE_SENSITIVE)
            it.build().find()
        }
    }

    /**
     * Loads every discount detail and every order item, collects their promoId values, and removes
     * duplicates only after the two lists are joined.
     */
    fun getAllReferenceIds(): List<String> {
        return arrayListOf<String>().apply {
            val promoDiscountReferenceIds = orderDiscountDetailBox.getAll().map { it.promoId ?: "" }
            addAll(promoDiscountReferenceIds)
            val itemReferenceIds = orderItemBox.getAll().map { it.promoId ?: "" }
            addAll(itemReferenceIds)
        }.distinct()
    }

    /**
     * Updates only the first detail that matches both the order number and promoId. When nothing
     * matches, nothing is written.
     */
    fun updateDiscountAmount(discountAmount: Double, orderNumber: String, promoId: String?) {
        orderDiscountDetailBox.query().let { query ->
            query.equal(OrderDiscountDetailEntity_.orderNumber, orderNumber, QueryBuilder.StringOrder.CASE_SENSITIVE)
            query.equal(OrderDiscountDetailEntity_.promoId, promoId, QueryBuilder.StringOrder.CASE_SENSITIVE)
            query.build().findFirst()?.apply{
                amountAfterChange = discountAmount
                // The entity is put back inside apply, so amountAfterChange is stored as soon as
                // it is set.
                orderDiscountDetailBox.put(this)
            }
        }
    }

    /**
     * Counts events whose type is COMPLETED, CANCELLED or NOT_ATTEMPTED, and returns the share of
     * them that happened at or before the plan tour's onTimeLimit, after the warehouse adjustment.
     */
    fun getCompletedVisitPercent(): Int {
        val excludedStates = setOf("COMPLETED", "CANCELLED", "NOT_ATTEMPTED")
        val visits = tourVisitEventBox.query().let{
            it.`in`(TourVisitEventEntity_.eventType, excludedStates.toTypedArray(), QueryBuilder.StringOrder.CASE_SENSITIVE)
            it.build().find()
        }
        val totalVisits = visits.size
        // Returns 0 when no such event exists, which also keeps the division below from dividing
        // by zero.
        if (totalVisits == 0) {
            return 0
        }
        val currentPlanTour = getCurrentPlanTour() ?: return 0
        // A missing onTimeLimit becomes 0, so only events stamped at or before that instant can
        // count.
        val currentTime = currentPlanTour.onTimeLimit ?: 0L
        
        // Check for warehouse ID "4" and adjust time accordingly
        val adjustedTime = if (currentPlanTour.warehouseId == "4") {
            // Subtract 1 hour (3600000 milliseconds) for warehouse ID "4"
            currentTime - 3600000L
        } else {
            currentTime
        }
        
        // For example, if 6 of 8 events fall at or before the adjusted time, the result is 75.
        // Since toInt truncates, 2 of 3 gives 66.
        val completedAfterLimitVisits = visits.filter { it.eventTime <= adjustedTime }
        val completedVisits = completedAfterLimitVisits.size
        return (completedVisits.toDouble() / totalVisits * 100).toInt()
    }

    /**
     * Uses only items whose tourOrderType equals the NORMAL id. Each item is weighted by z0_2.w,
     * and the available quantity is compared with the ordered quantity.
     */
    fun getNormalOrderCompletionPercent(): Int {
        val normalOrderItemsList = orderItemBox.query().let {
            it.equal(OrderItemEntity_.tourOrderType, TourOrderType.NORMAL.id.toLong())
            it.build().find()
        }
        
        // An empty list returns 0 here, before the division.
        if (normalOrderItemsList.isEmpty()) return 0
        
        val totalNormalOrderItemCount = normalOrderItemsList.sumOf { z0_2.w(it) * it.quantity }
        val totalCompletedOrderItems = normalOrderItemsList.sumOf { z0_2.w(it) * it.availableQuantity() }
        
        return (( totalCompletedOrderItems / totalNormalOrderItemCount ) * 100).toInt()
    }

    /**
     * Uses only REACHED events and gives the percentage of them whose distanceFromCustomer is at
     * most 100.0. For example, 4 of 5 gives 80, and a distance of exactly 100.0 still counts.
     */
    fun getReachedVisitPercentage(): Int {
        val allVisits = tourVisitEventBox.query().let {
            it.equal(TourVisitEventEntity_.eventType, "REACHED", QueryBuilder.StringOrder.CASE_SENSITIVE)
            it.build().find()
        }
        val totalVisits = allVisits.size
        
        if (totalVisits <= 0) {
            return 0
        }
        val completedVisitsWithinDistance = allVisits.filter { it.distanceFromCustomer <= 100.0 }.size
        return ((completedVisitsWithinDistance.toDouble() / totalVisits) * 100).toInt()
    }
    
    /**
     * Takes the first plan tour that getAll returns, or null when the box is empty.
     * getCompletedVisitPercent returns 0 in that case.
     */
    fun getCurrentPlanTour(): PlanTourEntity? {
        return planTourBox.getAll().firstOrNull()
    }
}
