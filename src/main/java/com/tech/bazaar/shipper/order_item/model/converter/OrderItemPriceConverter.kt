/*
 * Converts an OrderItemPrice to and from a JSON string so ObjectBox can keep it in a single string
 * column. Both directions use the adapter from the shared MoshiProvider instance. Reading turns a
 * null column into null. Writing serializes into an in-memory okio buffer and returns its UTF-8
 * text.
 */
package com.tech.bazaar.shipper.order_item.model.converter

import com.tech.bazaar.shipper.order_item.model.OrderItemPrice
import com.tech.bazaar.shipper.utils.MoshiProvider
import io.objectbox.converter.PropertyConverter
import java.io.IOException

class OrderItemPriceConverter : PropertyConverter<OrderItemPrice?, String> {

    override fun convertToEntityProperty(databaseValue: String?): OrderItemPrice? {
        if (databaseValue == null) return null
        val adapter = MoshiProvider.moshi.adapter(OrderItemPrice::class.java)
        return adapter.fromJson(databaseValue) as OrderItemPrice
    }

    override fun convertToDatabaseValue(orderItemPrice: OrderItemPrice?): String {
        val adapter = MoshiProvider.moshi.adapter(OrderItemPrice::class.java)
        val buffer = okio.Buffer()
        try {
            adapter.toJson(com.squareup.moshi.JsonWriter.of(buffer), orderItemPrice)
        } catch (e: IOException) {
            // The buffer lives in memory, so an IOException is not expected here; it is rethrown
            // as an AssertionError rather than declared on the override.
            throw AssertionError(e)
        }
        return buffer.readUtf8()
    }

}
