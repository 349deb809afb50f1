/*
 * Round-trips a TierGroup and an OrderItemPrice through their column converters, from object to
 * stored value and back, and expects an equal object each time. It also expects a null column to
 * give a null TierGroup.
 */
package com.tech.bazaar.shipper.order_item

import com.tech.bazaar.shipper.order_item.model.OrderItemPrice
import com.tech.bazaar.shipper.order_item.model.Tier
import com.tech.bazaar.shipper.order_item.model.TierGroup
import com.tech.bazaar.shipper.order_item.model.converter.OrderItemPriceConverter
import com.tech.bazaar.shipper.order_item.model.converter.TierGroupConverter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** An order item's tier prices and price, stored as JSON columns through the app's shared Moshi. */
class PriceColumnConvertersTest {

    @Test
    fun tierGroupAndPriceSurviveTheColumnAndNullStaysNull() {
        // The two tiers have different values in every position but the last, so a dropped or
        // swapped field breaks the equality.
        val tiers = TierGroup("g1", listOf(Tier(1, 100.0, 5.0, 0.0), Tier(10, 950.0, 47.5, 0.0)))
        val tierConverter = TierGroupConverter()
        assertEquals(tiers, tierConverter.convertToEntityProperty(tierConverter.convertToDatabaseValue(tiers)))
        // A null column gives null rather than throwing.
        assertNull(tierConverter.convertToEntityProperty(null))

        val price = OrderItemPrice(90.0, 4.5, 0.0)
        val priceConverter = OrderItemPriceConverter()
        assertEquals(price, priceConverter.convertToEntityProperty(priceConverter.convertToDatabaseValue(price)))
    }
}
