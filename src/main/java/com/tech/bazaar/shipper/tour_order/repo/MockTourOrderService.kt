/*
 * Implements TourOrderQueryRepository by forwarding to DBService for local data and to ApiService
 * for promotions. Storage goes through the ObjectBox tourOrderBox and orderDiscountDetailBox or
 * through DBService helpers, and only fetchPromosById uses the network. Several methods forward to
 * DBService methods with different names, so each result is whatever that DBService method
 * computes. Its method bodies match TourOrderService line for line.
 */
package com.tech.bazaar.shipper.tour_order.repo

import api.ApiService
import com.tech.bazaar.shipper.base.DBService
import com.tech.bazaar.shipper.tour_order.model.GetPromosByIdResponseDto
import com.tech.bazaar.shipper.tour_order.model.OrderDiscountDetailEntity
import com.tech.bazaar.shipper.tour_order.model.TourOrderEntity
import com.tech.bazaar.shipper.tour_order.model.TourOrderEntity_
import io.objectbox.query.QueryBuilder

class MockTourOrderService(
    private val remoteService: ApiService,
    private val dbService: DBService
) : TourOrderQueryRepository {


    /**
     * ObjectBox put updates entities that have an existing id and inserts the rest.
     */
    override fun saveAll(tourOrders: List<TourOrderEntity>) {
        dbService.tourOrderBox.put(tourOrders)

    }

    override fun getAllTourOrdersList(): List<TourOrderEntity> {
        // Loads every stored tour order into memory at once.
        return dbService.tourOrderBox.all
    }

    /**
     * The argument is forwarded as a store id to findTourOrdersByStoreId.
     */
    override fun findByTourVisitId(storeId: String): List<TourOrderEntity> {
        return dbService.findTourOrdersByStoreId(storeId = storeId)
    }

    /**
     * The result list may contain nulls, as its type allows.
     */
    override fun findAllByIds(ids: List<String>): List<TourOrderEntity?> {
        return dbService.findTourOrdersByIds(ids)
    }

    /**
     * A null orderId becomes an empty string and is looked up as an order number.
     */
    override fun findByOrderId(orderId: String?): TourOrderEntity? {
        return dbService.findTourOrderByOrderNumber(orderNumber = orderId.orEmpty())
    }

    /**
     * Deletes every tour order whose orderNumber equals referenceId, matching case-sensitively and
     * building a fresh query each call.
     */
    override fun deleteByTourVisitId(referenceId: String?) {
        val query = dbService.tourOrderBox.query()
            .equal(TourOrderEntity_.orderNumber, referenceId, QueryBuilder.StringOrder.CASE_SENSITIVE)
            .build()
        query.remove()
    }

    override fun save(tourOrder: TourOrderEntity) {
        dbService.tourOrderBox.put(tourOrder)
    }

    /**
     * A null order number is looked up as an empty string.
     */
    override fun getOrderDiscountDetails(orderNumber: String?): List<OrderDiscountDetailEntity> {
        return dbService.findOrderDiscounts(orderNumber.orEmpty())
    }

    override fun saveDiscountDetails(orderDiscountDetailEntity: List<OrderDiscountDetailEntity>) {
        dbService.orderDiscountDetailBox.put(orderDiscountDetailEntity)
    }

    override fun getStorePriceDifferential(storeId: String): Double {
        return dbService.getStorePriceDifferential(storeId)
    }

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
     * This forwards to getUnsettledAmount and writes nothing itself.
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
     * Any exception, and any unsuccessful HTTP response, yields null, so callers cannot tell these
     * apart from a successful response with an empty body.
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
     * Returns the ids that getAllReferenceIds gathers from local storage.
     */
    override fun getAllOrderIds(): List<String> {
        return dbService.getAllReferenceIds()
    }
}
