package com.tech.bazaar.shipper.promo.repo;

import com.tech.bazaar.shipper.order_item.model.OrderItemEntity;
import com.tech.bazaar.shipper.promo.model.BundleEntity;
import com.tech.bazaar.shipper.promo.model.BundleResponseDto;
import com.tech.bazaar.shipper.tour_order.model.OrderDiscountDetailEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

/**
 * getBundlesByIds is a suspend call returning the Retrofit Response. Callers check success and body
 * themselves.
 */
public interface BundleRepository {

    Object getBundlesByIds(List<String > bundleIds, Continuation<? super Response<List<BundleResponseDto>>> $completion);
    void insertBundles(ArrayList bundles);
    void saveBundleDetails(double discount, String discountUnit, String promo);
    ArrayList getAllBundles();

    List<OrderItemEntity> getOrderItems(String tourId);
    /**
     * The raw collections here are not type-checked. Passing the wrong element type only fails
     * when an element is used.
     */
    List getBundlesByPromoAndIds(String promoId, ArrayList bundleIds);

    List getSlabsByPromoIds(ArrayList bundleId);
    List<String> getBundleIds();
    void updateBundles(ArrayList bundlesToUpdate);
    void deleteBundles(ArrayList bundlesToDelete);
    List<OrderDiscountDetailEntity> getOrderDiscounts(String tourId);
    void insertBundle(BundleEntity bundle);
    ArrayList getAllBundleEntities();
}
