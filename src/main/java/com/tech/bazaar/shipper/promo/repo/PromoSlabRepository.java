/*
 * Declares slab-level promo storage: saving and listing slab details, looking them up by promo and
 * id, listing promos and a tour's discount details, plus two suspending calls that check sync
 * state and clear slabs.
 */
package com.tech.bazaar.shipper.promo.repo;

import com.tech.bazaar.shipper.promo.model.BundleEntity;
import com.tech.bazaar.shipper.promo.model.BundleProductsEntity;
import com.tech.bazaar.shipper.promo.model.PromoEntity;
import com.tech.bazaar.shipper.promo.model.PromoSlabLevelDetailsEntity;
import com.tech.bazaar.shipper.tour_order.model.OrderDiscountDetailEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

public interface PromoSlabRepository {

    void saveSlabDetails(double discount, String discountUnit, String promo);

    List<PromoSlabLevelDetailsEntity> getAllSlabs();

    void insertBundle(BundleEntity bundleEntity);

    List<BundleProductsEntity> getSlabsByPromoAndIds(String promoId, ArrayList<String> slabIds);

    List<PromoSlabLevelDetailsEntity> getSlabsByIds(ArrayList<String> slabId);

    /**
     * Suspend shape: the Boolean arrives through $completion, and the returned Object may be the
     * suspension marker.
     */
    Object isSlabSynced(Continuation<? super Boolean> $completion);

    Object clearSlabs(Continuation<? super Boolean> $completion);

    List<PromoEntity> getAllPromos();

    List<OrderDiscountDetailEntity> getDiscountDetails(String tourId);
}
