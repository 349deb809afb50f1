/*
 * Serves tour orders, discount details and order amounts from the local ObjectBox store through
 * DBService, and promotions from ApiService. Writes go straight to tourOrderBox or
 * orderDiscountDetailBox. Reads and the amount getters forward to DBService helpers whose names
 * often differ from the method's own, so each returned figure is whatever that helper computes.
 * Only fetchPromosById is suspending and remote.
 */
package com.tech.bazaar.shipper.tour_order.repo

import api.ApiService
import com.tech.bazaar.shipper.base.DBService
import com.tech.bazaar.shipper.tour_order.model.GetPromosByIdResponseDto
import com.tech.bazaar.shipper.tour_order.model.OrderDiscountDetailEntity
import com.tech.bazaar.shipper.tour_order.model.TourOrderEntity
import com.tech.bazaar.shipper.tour_order.model.TourOrderEntity_
import io.objectbox.query.QueryBuilder

class TourOrderService(
    private val remoteService: ApiService,
    private val dbService: DBService
) : TourOrderQueryRepository {


    /**
     * The whole list goes in one put, with entities that have an existing ObjectBox id updated and
     * the rest inserted.
     */
    override fun saveAll(tourOrders: List<TourOrderEntity>) {
        dbService.tourOrderBox.put(tourOrders)

    }

    /**
     * Reads all stored tour orders at once, which can be large.
     */
    override fun getAllTourOrdersList(): List<TourOrderEntity> {
        return dbService.tourOrderBox.all
    }

    /**
     * The value passed in is treated as a store id.
     */
    override fun findByTourVisitId(storeId: String): List<TourOrderEntity> {
        return dbService.findTourOrdersByStoreId(storeId = storeId)
    }

    /**
     * Entries in the result may be null.
     */
    override fun findAllByIds(ids: List<String>): List<TourOrderEntity?> {
        return dbService.findTourOrdersByIds(ids)
    }

    /**
     * orEmpty turns a null orderId into an empty string before the order-number lookup.
     */
    override fun findByOrderId(orderId: String?): TourOrderEntity? {
        return dbService.findTourOrderByOrderNumber(orderNumber = orderId.orEmpty())
    }

    // Removes the tour orders stored under the given order number.
    override fun deleteByTourVisitId(referenceId: String?) {
        // The match is exact and case-sensitive on orderNumber in the tour order box, and a new
        // query is built on each call.
        val query = dbService.tourOrderBox.query()
            .equal(TourOrderEntity_.orderNumber, referenceId, QueryBuilder.StringOrder.CASE_SENSITIVE)
            .build()
        // remove() deletes all matches and returns their count, which is discarded here.
        query.remove()
    }

    /**
     * The same put semantics apply as in saveAll, for a single entity.
     */
    override fun save(tourOrder: TourOrderEntity) {
        dbService.tourOrderBox.put(tourOrder)
    }

    /**
     * A null order number is queried as an empty string.
     */
    override fun getOrderDiscountDetails(orderNumber: String?): List<OrderDiscountDetailEntity> {
        return dbService.findOrderDiscounts(orderNumber.orEmpty())
    }

    /**
     * These details are stored in their own box, separate from tour orders.
     */
    override fun saveDiscountDetails(orderDiscountDetailEntity: List<OrderDiscountDetailEntity>) {
        dbService.orderDiscountDetailBox.put(orderDiscountDetailEntity)
    }

    override fun getStorePriceDifferential(storeId: String): Double {
        return dbService.getStorePriceDifferential(storeId)
    }

    /**
     * This is the only amount getter that returns an Int.
     */
    override fun getPriceDifferential(orderNumber: String): Int {
        return dbService.getOrderPriceDifferential(orderNumber)
    }

    override fun getWalletAmount(orderNumber: String): Double {
        return dbService.getOrderTotal(orderNumber)
    }

    override fun getCreditAmount(orderNumber: String): Double {
        return dbService.getOrderAdjustment(orderNumber)
    }

    override fun getPlatformFee(orderNumber: String): Double {
        return dbService.getOrderCreditAmount(orderNumber)
    }

    override fun getDeliveryFee(orderNumber: String): Double {
        return dbService.getStoreAdjustmentTotal(orderNumber)
    }

    /**
     * The result comes from getUnsettledAmount, and this method stores nothing.
     */
    override fun adjustBasketDiscount(orderNumber: String, amount: Double): Double {
        return dbService.getUnsettledAmount(orderNumber, amount)
    }

    override fun getAdditionalOrderDiscount(orderNumber: String): Double {
        return dbService.getOrderItemValueTotal(orderNumber)
    }

    override fun getStoreCreditAmount(storeId: String): Double {
        return dbService.getStoreCreditAmount(storeId)
    }

    /**
     * Failures never propagate: an exception or a non-2xx response both return null, and a 2xx
     * response may still return a null body.
     */
    override suspend fun fetchPromosById(orderIds: List<String>?): GetPromosByIdResponseDto? {
        return try {
            val response = remoteService.getPromosById(orderIds = orderIds)
            if (response.isSuccessful) response.body() else null
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * Order ids come from getAllReferenceIds in DBService.
     */
    override fun getAllOrderIds(): List<String> {
        return dbService.getAllReferenceIds()
    }
}
