/*
 * Implements PromoSlabRepository by delegating to a BundleRepository for storage and remote bundle
 * fetches, and to TourOrderQueryRepository for tour orders and their promos. Most methods pass
 * straight through. clearSlabs re-fetches bundles for the stored bundle ids, attaches each
 * bundle's stored order items and inserts them again. isSlabSynced fetches promos for all tour
 * orders and hands the resulting promo and slab rows to the promo service.
 */
package com.tech.bazaar.shipper.promo.repo

import com.tech.bazaar.shipper.order_item.model.OrderItemEntity
import com.tech.bazaar.shipper.promo.model.BundleEntity
import com.tech.bazaar.shipper.promo.model.BundleProductsEntity
import com.tech.bazaar.shipper.promo.model.PromoEntity
import com.tech.bazaar.shipper.promo.model.PromoSlabLevelDetailsEntity
import com.tech.bazaar.shipper.tour_order.model.OrderDiscountDetailEntity
import com.tech.bazaar.shipper.tour_order.repo.TourOrderQueryRepository

import io.grpc.t_2

class PromoRepository(private val promoService: BundleRepository,private val  tourOrderService: TourOrderQueryRepository) : PromoSlabRepository {

    override fun getSlabsByIds(itemIds: ArrayList<String>): List<PromoSlabLevelDetailsEntity> {
        return promoService.getSlabsByPromoIds(itemIds)
    }

    override fun getSlabsByPromoAndIds(promoId: String, itemIds: ArrayList<String>): List<BundleProductsEntity> {
        return promoService.getBundlesByPromoAndIds(promoId, itemIds)
    }

    override fun saveSlabDetails(discountAmount: Double, orderNumber: String, slabId: String?) {
        promoService.saveBundleDetails(discountAmount, orderNumber, slabId)
    }

    /**
     * Returns true only when the fetch succeeds with a non-empty body; any exception from reading
     * ids, the fetch, the cast or the insert is caught and becomes false.
     */
    override suspend fun clearSlabs(): Boolean {
        return try {
            val itemIds = promoService.getBundleIds()
            val responseDto = promoService.getBundlesByIds(itemIds)

            if (responseDto.isSuccessful && responseDto.body().isNullOrEmpty().not()) {
                val entities = t_2.c0(responseDto.body()!!)
                entities.forEach {
                    // The cast needs orderItems to be a mutable list at runtime; each bundle's
                    // locally stored order items are appended so they are saved along with it.
                    val items = promoService.getOrderItems(it.bundleId)
                    (it.orderItems as MutableList<OrderItemEntity>).addAll(items)
                }
                promoService.insertBundles(entities)
                true
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
    }

    override fun insertBundle(bundle: BundleEntity) {
        promoService.insertBundle(bundle)
    }

    /**
     * Unlike clearSlabs there is no try here, so exceptions reach the caller; false
     * means only that fetchPromosById returned null.
     */
    override suspend fun isSlabSynced(): Boolean {
        // All tour order ids go into a single fetchPromosById call.
        val orderIds = tourOrderService.getAllTourOrdersList().map { it.orderId }
        val bundles = tourOrderService.fetchPromosById(orderIds)
        if (bundles != null){
            val promos = arrayListOf<PromoEntity>()
            val bundleEntities = arrayListOf<PromoSlabLevelDetailsEntity>()

            bundles.categoryLevelPromos.forEach{
                promos.add(PromoEntity(promoId = it.promoId, promoType = it.promoType))
                // Each category-level promo yields one promo row and one slab row, with
                // includedCategories joined by comma and space.
                bundleEntities.add(PromoSlabLevelDetailsEntity(
                    amount = it.categoryLevelPromoSlab.amount,
                    discount = it.categoryLevelPromoSlab.discount.toDouble(),
                    discountUnit = it.categoryLevelPromoSlab.discountUnit,
                    discountCap = it.categoryLevelPromoSlab.discountCap,
                    promoId = it.promoId,
                    includedCategories = it.includedCategories.joinToString()
                ))
            }
            bundles.productLevelPromos.forEach {
                promos.add(PromoEntity(promoId = it.promoId, promoType = it.promoType, productId = it.productId))
                // Each product-level promo yields one promo row tagged with its productId plus one
                // slab row per slab, carrying only quantity and discount; a promo with three slabs
                // adds one promo row and three slab rows.
                bundleEntities.addAll(it.productLevelPromoSlab.map { slab ->
                    PromoSlabLevelDetailsEntity(
                        quantity = slab.quantity,
                        discount = slab.discount.toDouble(),
                        promoId = it.promoId,
                    )
                })
            }
            // Slab rows go through updateBundles before promo rows go through deleteBundles, and
            // true is returned only after both calls return.
            promoService.updateBundles(bundleEntities)
            promoService.deleteBundles(promos)
            return true
        } else {
            return false
        }
    }

    override fun getAllSlabs(): List<PromoSlabLevelDetailsEntity> {
        return promoService.getAllBundles()
    }

    override fun getDiscountDetails(orderNumber: String): List<OrderDiscountDetailEntity> {
        return promoService.getOrderDiscounts(orderNumber)
    }

    override fun getAllPromos(): List<PromoEntity> {
        return promoService.getAllBundleEntities()
    }
}
