/*
 * Implements TourOrderRepository by forwarding each call to the injected TourOrderQueryRepository,
 * which holds all storage, lookups and amount calculations. Only two methods reshape anything:
 * getAllOrderIds reduces the full order list to order numbers, and getStoreAmount returns the
 * store price differential. No state is kept here between calls, so the methods can be called in
 * any order.
 */
package com.tech.bazaar.shipper.tour_order.repo

import com.tech.bazaar.shipper.payment.repo.WalletRepository
import com.tech.bazaar.shipper.tour_order.model.OrderDiscountDetailEntity
import com.tech.bazaar.shipper.tour_order.model.TourOrderEntity

class TourOrderRepositoryImpl(
    private val tourOrderService: TourOrderQueryRepository,
    private val paymentService: WalletRepository
) : TourOrderRepository {

    override fun save(tourOrder: TourOrderEntity) {
        tourOrderService.save(tourOrder)
    }

    override fun saveAll(tourOrders: List<TourOrderEntity>) {
        tourOrderService.saveAll(tourOrders)
    }

    override fun findByTourVisitId(storeId: String): List<TourOrderEntity> {
        return tourOrderService.findByTourVisitId(storeId)
    }

    override fun findByOrderId(orderId: String?): TourOrderEntity? {
        // Accepts a null order id and forwards it unchanged, and the result is nullable.
        return tourOrderService.findByOrderId(orderId)
    }

    override fun findAllByIds(ids: List<String>): List<TourOrderEntity> {
        return tourOrderService.findAllByIds(ids)
    }

    override fun getAllOrderIds(): List<String> {
        // Loads every tour order entity and keeps only its orderNumber, in the same order, so an
        // empty store gives an empty list.
        return tourOrderService.getAllTourOrdersList().map { it.orderNumber }
    }

    override fun getAllTourOrders(): List<TourOrderEntity> {
        return tourOrderService.getAllTourOrdersList()
    }

    override fun deleteByTourVisitId(tourVisitId: String?) {
        tourOrderService.deleteByTourVisitId(tourVisitId)
    }

    override fun getWalletAmount(orderNumber: String): Double {
        return tourOrderService.getWalletAmount(orderNumber)
    }

    override fun getCreditAmount(orderNumber: String): Double {
        return tourOrderService.getCreditAmount(orderNumber)
    }
    
    override fun getStoreCreditAmount(storeId: String): Double {
        return tourOrderService.getStoreCreditAmount(storeId)
    }

    override fun getAdditionalOrderDiscount(orderId: String?): Double {
        return tourOrderService.getAdditionalOrderDiscount(orderId)
    }

    override fun adjustBasketDiscount(orderNumber: String, driverWalletUsed: Double): Double {
        // The adjusted discount comes entirely from the query repository, and the driver wallet
        // amount is passed through untouched.
        return  tourOrderService.adjustBasketDiscount(orderNumber,driverWalletUsed)
    }

    override fun getPlatformFee(orderId: String?): Double {
        return tourOrderService.getPlatformFee(orderId)
    }

    override fun getStoreAmount(storeId: String): Double {
        // Answers with the store price differential for this store id rather than computing a
        // separate amount.
        return tourOrderService.getStorePriceDifferential(storeId)
    }

    override fun getDeliveryFee(orderNumber: String): Double {
        return tourOrderService.getDeliveryFee(orderNumber)
    }

    override fun getOrderDiscountDetails(orderId: String?): List<OrderDiscountDetailEntity?>? {
        return tourOrderService.getOrderDiscountDetails(orderId)
    }

    override fun getPriceDifferential(orderNumber: String): Int {
        // Returns an Int, unlike the other amount getters here, which return Double.
        return tourOrderService.getPriceDifferential(orderNumber)
    }
}
