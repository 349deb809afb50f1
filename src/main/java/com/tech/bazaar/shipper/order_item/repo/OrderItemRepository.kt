/*
 * Serves order items from the local ObjectBox box and refreshes their product images from the API.
 * Both sources are reached through the injected OrderItemService. The image refresh collects
 * distinct item ids, fetches image URLs for them, then writes the URLs back onto the stored items.
 * The other methods are direct box queries by item id, order id or order number, all matching
 * strings case-sensitively. Two further methods are read-only projections for basket promotions:
 * per-item discount summaries for one order and category, and the first promo slab covering a
 * category.
 */
package com.tech.bazaar.shipper.order_item.repo

import com.tech.bazaar.shipper.promo.enums.PromoDiscountUnit
import com.tech.bazaar.shipper.promo.enums.PromoType
import com.google.android.gms.internal.measurement.z0_2
import com.tech.bazaar.shipper.order_item.model.OrderDetailsImageRequest
import com.tech.bazaar.shipper.order_item.model.OrderItemEntity
import com.tech.bazaar.shipper.order_item.model.OrderItemEntity_
import com.tech.bazaar.shipper.promo.model.PromoSlabLevelDetailsEntity_
import com.tech.bazaar.shipper.tour_order.model.OrderDiscountDetailEntity_
import promo.dto.ProductDiscountDetailDto
import io.objectbox.kotlin.query
import io.objectbox.query.QueryBuilder
import app.promo.CategoryLevelPromoDetails
import app.promo.CategoryLevelPromoSlab

class OrderItemRepository(val service: OrderItemService) : OrderItemRepository2 {

    /**
     * Returns true only after every stored item has been saved back. Any failure returns false: a
     * query or network exception, an unsuccessful response, a null body, or an exception while
     * mapping or saving.
     */
    override suspend fun getProductImagesByIds(): Boolean {

        val response = try {
            // The query has no conditions, so ids come from every item in the box.
            val query =
                service.dbService.orderItemBox
                    .query().build()
            // Duplicates are dropped, so several items sharing an itemId send that id only once.
            val productIds =
                query.property(OrderItemEntity_.itemId)
                    .distinct().findStrings().toList()

            service.getProductImagesByIds(
                OrderDetailsImageRequest(
                    productIds
                )
            )
        } catch (ex: Exception) {
            // The service has already logged a failed call before rethrowing; an exception from
            // the local query is not logged anywhere, and both cases collapse to false.
            return false
        }

        if (!response.isSuccessful) return false

        val body = response.body() ?: return false

        try {
            // All items are reloaded, not only the requested ones. An item absent from
            // body.details, or whose imageUrl is null, keeps its current imageUrl; for example, if
            // details holds only "A", an item "B" is saved unchanged.
            val entities = getAllItems()
                .map { entity ->
                    val detailsImageModel = body.details?.get(entity.itemId)

                    val image = detailsImageModel?.imageUrl
                    if (image != null) {
                        entity.imageUrl = image
                    }
                    entity
                }
            // Unchanged items are written back as well.
            saveAllItems(entities)
        } catch (ex: Exception) {

            return false
        }



        return true
    }

    /**
     * The service's getPendingItems reads the whole box without filtering, so this returns every
     * stored item.
     */
    override fun getAllItems(): List<OrderItemEntity> {
        return service.getPendingItems()
    }

    override fun saveAllItems(orderItems: List<OrderItemEntity>) {
        service.saveAll(orderItems)
    }

    /**
     * Returns null when nothing matches; if several rows share the itemId, only the first found is
     * returned.
     */
    override fun getOrderItem(itemId: String): OrderItemEntity? {
        return service.dbService.orderItemBox.query {
            equal(
                OrderItemEntity_.itemId,
                itemId,
                QueryBuilder.StringOrder.CASE_SENSITIVE
            )
        }.findFirst()
    }

    override fun saveItem(orderItem: OrderItemEntity) {
        service.dbService.orderItemBox.put(orderItem)
    }

    override fun getItemsByOrderNumbers(orderNumbers: List<String>): List<OrderItemEntity> {
        return service.dbService.orderItemBox
            .query {
                `in`(
                    OrderItemEntity_.orderNumber,
                    orderNumbers.toTypedArray(),
                    QueryBuilder.StringOrder.CASE_SENSITIVE
                )
            }
            .find()
    }

    override fun getItemsByOrderIds(orderIds: List<String>): List<OrderItemEntity> {
        return service.dbService.orderItemBox
            .query {
                `in`(
                    OrderItemEntity_.orderId,
                    orderIds.toTypedArray(),
                    QueryBuilder.StringOrder.CASE_SENSITIVE
                )
            }
            .find()
    }

    override fun getItemsByOrderId(orderId: String): List<OrderItemEntity> {
        return service.dbService.orderItemBox.query {
            equal(
                OrderItemEntity_.orderId,
                orderId,
                QueryBuilder.StringOrder.CASE_SENSITIVE
            )
        }.find()
    }

    /**
     * Removes every row with this order number; the removed count is discarded.
     */
    override fun deleteByOrderNumber(orderNumber: String) {
        service.dbService.orderItemBox.query {
            equal(
                OrderItemEntity_.orderNumber,
                orderNumber,
                QueryBuilder.StringOrder.CASE_SENSITIVE
            )
        }.remove()
    }

    /**
     * Both conditions must hold, so only items of this order in this exact category are
     * summarized; a null variantId or categoryId becomes an empty string, and the promo id is left
     * empty.
     */
    override fun getItemSummaries(orderNumber: String, categoryId: String): List<ProductDiscountDetailDto?> {
        return service.dbService.orderItemBox.query {
            equal(
                OrderItemEntity_.orderNumber,
                orderNumber,
                QueryBuilder.StringOrder.CASE_SENSITIVE
            )
            equal(OrderItemEntity_.categoryId, categoryId, QueryBuilder.StringOrder.CASE_SENSITIVE)
        }.find().map {
            // With unitPrice 100, unitDiscount 10 and z0_2.P(it) at 3: discountedUnitPrice 90,
            // totalDiscountedPrice 270, totalPrice 300.
            ProductDiscountDetailDto(
                productId = it.itemId,
                variantId = it.variantId ?: "",
                categoryId = it.categoryId ?: "",
                discountedUnitPrice = it.unitPrice - it.unitDiscount,
                quantity = z0_2.P(it),
                unitPrice = it.unitPrice,
                totalDiscountedPrice = (it.unitPrice - it.unitDiscount) * z0_2.P(it),
                totalPrice = it.unitPrice * z0_2.P(it),
                promoId = "",
                promoType = PromoType.BASKET
            )
        }
    }

    /**
     * Reads once rather than observing. It loads the order's discount rows, collects their promo
     * ids, and fetches slab rows with those ids. It returns the first slab whose
     * includedCategories contains the category, or null if none does.
     */
    override fun observeStatus(orderNumber: String, categoryId: String): CategoryLevelPromoDetails? {
        val orderDiscount = service.dbService.orderDiscountDetailBox.query {
            equal(
                OrderDiscountDetailEntity_.orderNumber,
                orderNumber,
                QueryBuilder.StringOrder.CASE_SENSITIVE
            )
        }.find()

        val promoDetails = service.dbService.promoSlabLevelDetailBox.query {
            `in`(
                PromoSlabLevelDetailsEntity_.promoId, orderDiscount.map {
                    // A discount row without a promo id is sent as an empty string, so it can only
                    // match a slab row whose promoId is exactly empty.
                    it.promoId ?: ""
                }.toTypedArray(),
                QueryBuilder.StringOrder.CASE_SENSITIVE
            )
        }.find().filter { promoDetailsEntity ->
            promoDetailsEntity.includedCategories?.contains(categoryId) == true
        }.firstOrNull()

        // Missing fields fall back to amount "0.0", discount 0.0, cap 0.0 and ABSOLUTE. A stored
        // unit that names no PromoDiscountUnit constant makes valueOf throw
        // IllegalArgumentException.
        return promoDetails?.let { promoSlabLevelDetailsEntity ->
            CategoryLevelPromoDetails(
                promoId = promoSlabLevelDetailsEntity.promoId ?: "",
                promoType = PromoType.BASKET,
                categoryLevelPromoSlab = CategoryLevelPromoSlab(
                    amount = promoSlabLevelDetailsEntity.amount ?: "0.0",
                    discount = promoSlabLevelDetailsEntity.discount ?: 0.0,
                    discountUnit = PromoDiscountUnit.valueOf(
                        promoSlabLevelDetailsEntity.discountUnit ?: PromoDiscountUnit.ABSOLUTE.name
                    ),
                    discountCap = promoSlabLevelDetailsEntity.discountCap ?: 0.0
                )
            )
        }

    }

}
