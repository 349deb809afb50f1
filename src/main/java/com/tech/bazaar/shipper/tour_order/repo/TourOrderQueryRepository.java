/*
 * Declares the order data operations a caller relies on: saving and finding TourOrderEntity
 * records by order id, tour visit id or id list, deleting by visit, storing and reading discount
 * details, and reading per-order or per-store money amounts.
 */
package com.tech.bazaar.shipper.tour_order.repo;

import com.tech.bazaar.shipper.tour_order.model.GetPromosByIdResponseDto;
import com.tech.bazaar.shipper.tour_order.model.OrderDiscountDetailEntity;
import com.tech.bazaar.shipper.tour_order.model.TourOrderEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface TourOrderQueryRepository {
    void save(TourOrderEntity tourOrder);

    TourOrderEntity findByOrderId(String orderId);

    void saveDiscountDetails(List<OrderDiscountDetailEntity> details);

    List<String> getAllOrderIds();

    List<TourOrderEntity> getAllTourOrdersList();

    List<TourOrderEntity> findByTourVisitId(String tourVisitId);

    List<OrderDiscountDetailEntity> getOrderDiscountDetails(String orderId);

    List<TourOrderEntity> findAllByIds(List<String> orderIds);

    void saveAll(List<TourOrderEntity> orderList);

    void deleteByTourVisitId(String tourVisitId);

    double getWalletAmount(String orderId);

    double getCreditAmount(String orderId);

    double getPlatformFee(String orderId);
    double getDeliveryFee(String orderId);
    double getStorePriceDifferential(String storeId);
    double getStoreCreditAmount(String storeId);
    double adjustBasketDiscount(String orderId, double basketDiscount);

    /**
     * Keyed by orderNumber and returning an int, unlike the per-order amounts around it, which
     * take an orderId and return a double.
     */
    int getPriceDifferential(String orderNumber);

    double getAdditionalOrderDiscount(String orderId);
    /**
     * Kotlin suspend function seen from Java: the caller supplies a Continuation and gets back
     * either the GetPromosByIdResponseDto or the coroutine-suspended marker.
     */
    Object fetchPromosById(List<String> discountCods, Continuation<? super GetPromosByIdResponseDto> continuation);
}
