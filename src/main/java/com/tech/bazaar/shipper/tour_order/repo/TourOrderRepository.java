/*
 * Declares a second order repository that shares most of TourOrderQueryRepository's lookups, but
 * offers no discount-detail saving or promo fetching and names two calls differently:
 * getAllTourOrders and getStoreAmount.
 */
package com.tech.bazaar.shipper.tour_order.repo;

import com.tech.bazaar.shipper.tour_order.model.OrderDiscountDetailEntity;
import com.tech.bazaar.shipper.tour_order.model.TourOrderEntity;

import java.util.List;

public interface TourOrderRepository {


    void save(TourOrderEntity tourOrderEntity);

    List<TourOrderEntity> findByTourVisitId(String tourVisitId);

    void saveAll(List<TourOrderEntity> tourOrderEntities);

    void deleteByTourVisitId(String tourVisitId);



    List<String> getAllOrderIds();

    List<TourOrderEntity> findAllByIds(List<String> ids);

    List<TourOrderEntity> getAllTourOrders();



    double getPlatformFee(String orderId);
    double getDeliveryFee(String orderId);
    double getStoreAmount(String storeId);
    double getStoreCreditAmount(String storeId);
    double adjustBasketDiscount(String orderId, double basketDiscount);
    /**
     * The only lookup here keyed by orderNumber; every other per-order amount takes an orderId and
     * the store amounts take a storeId.
     */
    int getPriceDifferential(String orderNumber);

    double getWalletAmount(String orderId);
    double getCreditAmount(String orderId);

    double getAdditionalOrderDiscount(String orderId);



    TourOrderEntity findByOrderId(String orderId);

    List<OrderDiscountDetailEntity> getOrderDiscountDetails(String orderId);





}
