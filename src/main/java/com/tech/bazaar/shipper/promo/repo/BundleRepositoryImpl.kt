/*
 * Implements BundleRepository by handing each call to the injected DBService, either to one of its
 * query methods or to its promoSlabLevelDetailBox, bundleBox and promoBox stores. The one
 * exception is getBundlesByIds, which parses a local JSON asset with Gson and wraps the list as a
 * successful Retrofit Response, so callers handle it like a network result. The class holds no
 * state beyond dbService, so the order of calls matters only as far as DBService itself requires.
 */
package com.tech.bazaar.shipper.promo.repo

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tech.bazaar.shipper.AppApplication
import com.tech.bazaar.shipper.base.DBService
import com.tech.bazaar.shipper.extention.AppActions
import com.tech.bazaar.shipper.promo.model.BundleEntity
import com.tech.bazaar.shipper.promo.model.BundleProductsEntity
import com.tech.bazaar.shipper.promo.model.PromoEntity
import com.tech.bazaar.shipper.promo.model.PromoSlabLevelDetailsEntity
import com.tech.bazaar.shipper.promo.model.BundleResponseDto
import com.tech.bazaar.shipper.tour_order.model.OrderDiscountDetailEntity
import retrofit2.Response

class BundleRepositoryImpl(
    val dbService: DBService
) : BundleRepository {
    override fun getSlabsByPromoIds(bIds: ArrayList<String>): List<PromoSlabLevelDetailsEntity> {
        return dbService.findPromoSlabLevelDetailsByPromoIds(bIds)
    }

    override fun getBundlesByPromoAndIds(
        promoID: String,
        bIds: ArrayList<String>
    ): List<BundleProductsEntity> {
        return dbService.findBundleProducts(promoID,bIds)
    }

    /**
     * bPromotionId may be null and is passed through unchanged, so DBService decides which
     * discount rows match in that case.
     */
    override fun saveBundleDetails(amount: Double, orderNumber: String, bPromotionId: String?) {
        dbService.updateDiscountAmount(amount,orderNumber,bPromotionId)
    }

    override fun getAllBundles(): List<PromoSlabLevelDetailsEntity> {
        return dbService.promoSlabLevelDetailBox.getAll()
    }

    override fun getOrderDiscounts(orderNumber: String): List<OrderDiscountDetailEntity> {
        return dbService.findOrderDiscountDetails(orderNumber)
    }


    // Bundles are read from a bundled asset file instead of the network
    override suspend fun getBundlesByIds(ids: List<String>): Response<List<BundleResponseDto>> {
        // The anonymous TypeToken subclass keeps the generic element type at runtime, because a
        // plain List class would lose BundleResponseDto to erasure.
        val listType = object : TypeToken<List<BundleResponseDto>>() {}.type
        val jsonString = AppActions.readAssetText(
            AppApplication.appContext, "bundles_response.json"
        )
        val gsonp = Gson().fromJson<List<BundleResponseDto>>(jsonString, listType)
        // Malformed JSON makes Gson throw here rather than produce an error Response, so callers
        // see an exception instead of an unsuccessful result.
        return Response.success(gsonp)
    }

    override fun insertBundles(bundles: ArrayList<BundleEntity>) {
        // The whole list is stored in a single put call rather than one call per bundle.
        dbService.bundleBox.put(bundles)
    }

    override fun getAllBundleEntities(): List<PromoEntity> {
        return dbService.promoBox.getAll()
    }

    override fun insertBundle(bundleEntity: BundleEntity) {
        dbService.bundleBox.put(bundleEntity)
    }

    override fun getBundleIds(): List<String> {
        return dbService.getBundleIds()
    }

    override fun getOrderItems(bundleId: String) =
        dbService.findOrderItemsByBundleId(bundleId)

    override fun deleteBundles(remainingBundles: ArrayList<PromoEntity>) {
        dbService.promoBox.put(remainingBundles)
    }

    override fun updateBundles(toMutableList: ArrayList<PromoSlabLevelDetailsEntity>) {
        dbService.promoSlabLevelDetailBox.put(toMutableList)
    }

}
