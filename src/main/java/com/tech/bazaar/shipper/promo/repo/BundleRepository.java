/*
 * Declares bundle and promo data operations: one remote fetch of bundles by id, and local reads
 * and writes of bundle, slab, promo, order item and order discount records, the last two looked up
 * by tour id.
 */
package com.tech.bazaar.shipper.promo.repo;

import com.tech.bazaar.shipper.order_item.model.OrderItemEntity;
import com.tech.bazaar.shipper.promo.model.BundleEntity;
import com.tech.bazaar.shipper.promo.model.BundleProductsEntity;
import com.tech.bazaar.shipper.promo.model.PromoEntity;
import com.tech.bazaar.shipper.promo.model.PromoSlabLevelDetailsEntity;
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

    /**
     * Kotlin suspend shape: the result comes through $completion, and the returned Object may be
     * the coroutine suspension marker rather than the Response.
     */
    Object getBundlesByIds(List<String > bundleIds, Continuation<? super Response<List<BundleResponseDto>>> $completion);
    void insertBundles(ArrayList<BundleEntity> bundles);
    void saveBundleDetails(double discount, String discountUnit, String promo);
    /**
     * Despite its name, returns slab-level detail records, not BundleEntity rows.
     */
    List<PromoSlabLevelDetailsEntity> getAllBundles();

    List<OrderItemEntity> getOrderItems(String tourId);
    List<BundleProductsEntity> getBundlesByPromoAndIds(String promoId, ArrayList<String> bundleIds);

    List<PromoSlabLevelDetailsEntity> getSlabsByPromoIds(ArrayList<String> bundleId);
    List<String> getBundleIds();
    void updateBundles(ArrayList<PromoSlabLevelDetailsEntity> bundlesToUpdate);
    void deleteBundles(ArrayList<PromoEntity> bundlesToDelete);
    List<OrderDiscountDetailEntity> getOrderDiscounts(String tourId);
    void insertBundle(BundleEntity bundle);
    List<PromoEntity> getAllBundleEntities();
}
