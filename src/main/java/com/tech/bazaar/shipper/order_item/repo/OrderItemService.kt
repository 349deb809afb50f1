/*
 * Reads and writes order items in the ObjectBox box held by DBService, and wraps the product image
 * request so each outcome is reported through AppEvents. A request or handling exception is logged
 * with code 4001 and rethrown. An unsuccessful response is logged with its HTTP code and a server
 * message. A success posts an event, and the response is returned in both of those cases.
 */
package com.tech.bazaar.shipper.order_item.repo

import api.ApiService
import com.tech.bazaar.shipper.analytics.AppEvents
import com.tech.bazaar.shipper.analytics.BaseEvent
import com.tech.bazaar.shipper.base.DBService
import com.tech.bazaar.shipper.order_item.model.OrderDetailsImageModel
import com.tech.bazaar.shipper.order_item.model.OrderDetailsImageRequest
import com.tech.bazaar.shipper.order_item.model.OrderItemEntity
import org.json.JSONObject
import retrofit2.Response

class OrderItemService(
    val appEvents: AppEvents,
    val dbService: DBService,
    val apiService: ApiService
) : OrderItemStore {
    override fun saveAll(orderItems: List<OrderItemEntity>) {
        dbService.orderItemBox.put(orderItems)
    }

    override fun isEmpty(): Boolean {
        return dbService.orderItemBox.isEmpty
    }

    /**
     * Returns the whole box, with no pending filter applied.
     */
    override fun getPendingItems(): List<OrderItemEntity> {
        return dbService.orderItemBox.all
    }

    override fun filterItems(
        productIds: List<String>
    ): List<OrderItemEntity> {
        return dbService.findOrderItemsByItemIds(productIds)
    }

    suspend fun getProductImagesByIds(orderDetailsImageRequest: OrderDetailsImageRequest): Response<OrderDetailsImageModel?> {
        val response = try {
            apiService.getProductImagesByIds(orderDetailsImageRequest)
        } catch (exception: Exception) {
            appEvents.logImageFailure(4001, exception.message ?: "")
            throw exception
        }

        return try {
            if (response.isSuccessful) {
                // The success event carries an empty parameter map.
                appEvents.sink.post(BaseEvent("on_get_image_success", hashMapOf<String, Any?>()))
            } else {
                appEvents.logImageFailure(
                    response.raw().code, try {
                        // Takes the "errors" string from a JSON error body; a null body, invalid
                        // JSON or a missing key all fall back to a fixed message.
                        JSONObject(response.errorBody()!!.charStream().readText()).getString("errors")
                    } catch (ex: Exception) {
                        "Request fail hogayi, dubaara koshish karein"
                    }
                )
            }

            response
        } catch (exception: Exception) {
            // Exceptions raised while reporting the response are logged with code 4001 and
            // rethrown.
            appEvents.logImageFailure(4001, exception.message ?: "")
            throw exception
        }


    }
}
