/*
 * Implements BundleRepository over DBService for local reads and writes and ApiService for the
 * remote bundle lookup, with AppEvents for API logging. Storage methods go straight to DBService
 * boxes or query helpers. Only getBundlesByIds touches the network: it times the call and logs
 * either success with the body size and duration, or failure with the server's error text and
 * status code.
 */
package com.tech.bazaar.shipper.promo.repo

import com.tech.bazaar.shipper.analytics.AppEvents
import com.tech.bazaar.shipper.base.DBService
import com.tech.bazaar.shipper.order_item.model.OrderItemEntity
import com.tech.bazaar.shipper.promo.model.BundleEntity
import com.tech.bazaar.shipper.promo.model.BundleProductsEntity
import com.tech.bazaar.shipper.promo.model.BundleResponseDto
import com.tech.bazaar.shipper.promo.model.PromoEntity
import com.tech.bazaar.shipper.promo.model.PromoSlabLevelDetailsEntity
import com.tech.bazaar.shipper.tour_order.model.OrderDiscountDetailEntity
import api.ApiService

import org.json.JSONObject

import retrofit2.Response

class PromoService(
    private val appEvents: AppEvents,
    private val dbService: DBService,
    private val apiService: ApiService
) : BundleRepository {

    override fun getSlabsByPromoIds(itemIds: ArrayList<String>): List<PromoSlabLevelDetailsEntity> {
        return dbService.findPromoSlabLevelDetailsByPromoIds(itemIds)
    }

    override fun getBundlesByPromoAndIds(
        promoId: String,
        itemIds: ArrayList<String>
    ): List<BundleProductsEntity> {
        return dbService.findBundleProducts(promoId, itemIds)
    }

    override fun saveBundleDetails(discountAmount: Double, orderNumber: String, slabId: String?) {
        dbService.updateDiscountAmount(discountAmount, orderNumber, slabId)
    }

    override fun getAllBundles(): List<PromoSlabLevelDetailsEntity> {
        return dbService.promoSlabLevelDetailBox.getAll()
    }

    override fun getOrderDiscounts(orderNumber: String): List<OrderDiscountDetailEntity> {
        return dbService.findOrderDiscountDetails(orderNumber)
    }

    override suspend fun getBundlesByIds(itemIds: List<String>): Response<List<BundleResponseDto>> {
        val eventName = "/v1/catalog/bundle/get-by-ids"
        // Timing starts before the call, and the duration is only computed and logged on success.
        val startTime = System.currentTimeMillis()
        return try {
            val responseDto = apiService.getBundlesByIds(itemIds)
            if (responseDto.isSuccessful) {
                val duration = System.currentTimeMillis() - startTime
                // If a successful response has no body, body()!! throws inside the try, so the
                // catch below logs it as a failure and rethrows.
                appEvents.logApiSuccess(eventName, responseDto.body()!!.size, duration)
            } else {
                // Falls back to a generic message when the error body can't be parsed
                val error = try {
                    // Expects a JSON error body with a string errors field; a missing body,
                    // invalid JSON or an absent key all land in the catch.
                    JSONObject(responseDto.errorBody()!!.charStream().readText()).getString("errors")
                } catch (e: Exception) {
                    "Request fail hogayi, dubaara koshish karein"
                }
                appEvents.logApiFailure(error, responseDto.code(), eventName)
            }
            responseDto
        } catch (e: Exception) {
            // Exceptions are logged with the fixed code 4001 in place of an HTTP status, then
            // rethrown so the caller still sees them.
            appEvents.logApiFailure(e.message.orEmpty(), 4001, eventName)
            throw e
        }
    }

    override fun insertBundles(bundles: ArrayList<BundleEntity>) {
        // The whole list goes to the box in one put call.
        dbService.bundleBox.put(bundles)
    }

    override fun getAllBundleEntities(): List<PromoEntity> {
        return dbService.promoBox.getAll()
    }

    override fun insertBundle(bundle: BundleEntity) {
        dbService.bundleBox.put(bundle)
    }

    override fun getBundleIds(): List<String> {
        return dbService.getBundleIds()
    }

    override fun getOrderItems(bundleId: String): List<OrderItemEntity> {
        return dbService.findOrderItemsByBundleId(bundleId)
    }

    /**
     * Stores the given promo entities in promoBox with put; nothing is removed here.
     */
    override fun deleteBundles(promoEntities: ArrayList<PromoEntity>){
        dbService.promoBox.put(promoEntities)
    }

    override fun updateBundles(promoEntities: ArrayList<PromoSlabLevelDetailsEntity>){
        dbService.promoSlabLevelDetailBox.put(promoEntities)
    }
}
