package com.google.android.gms.internal.measurement

import com.tech.bazaar.shipper.location.model.LocationEntity
import com.tech.bazaar.shipper.location.model.LocationTrackingDto
import com.tech.bazaar.shipper.order_item.model.OrderItemEntity

/**
 * An order item's money and quantity figures, as the bill, the cart and DBService's sums read them;
 * the location pings as the upload sends them.
 */
object z0_2 {

    /**
     * The quantity that stays with the customer: ordered minus returned.
     */
    @JvmStatic
    fun P(item: OrderItemEntity): Int = item.quantity - item.returnQuantity

    /**
     * The unit price after the unit discount, and after its bundle's unit discount for an item
     * sold in a bundle.
     */
    @JvmStatic
    fun w(item: OrderItemEntity): Double = item.unitPrice - item.unitDiscount -
        (item.getBundle()?.bundleProducts?.firstOrNull { it.productId == item.itemId }?.unitDiscount ?: 0.0)

    /**
     * What the customer pays for the item: v less the item's price differential.
     */
    @JvmStatic
    fun u(item: OrderItemEntity): Double = v(item) - item.priceDifferential

    /**
     * The item's total before any price differential: discounted unit price times the quantity
     * kept, shown struck through beside u when the price was changed.
     */
    @JvmStatic
    fun v(item: OrderItemEntity): Double = w(item) * P(item)

    /**
     * The stored pings as the location upload sends them; a missing value goes out empty or zero.
     */
    @JvmStatic
    fun R0(locations: List<LocationEntity>): List<LocationTrackingDto> = locations.map {
        LocationTrackingDto(
            latitude = it.latitude.toString(),
            longitude = it.longitude.toString(),
            eventTimeDttm = it.eventTimeDttm.orEmpty(),
            eventTime = it.eventTime,
            orderNumber = it.orderNumber,
            orderStatus = it.orderStatus?.name.orEmpty(),
            tourStatus = it.tourStatus?.name.orEmpty(),
            provider = it.provider,
            speed = it.speed,
            accuracy = it.accuracy ?: 0F,
            isFromMockProvider = it.isFromMockProvider,
            filtered = it.filtered,
            filteredReason = it.filteredReason.orEmpty(),
            pingType = it.pingType.orEmpty(),
            userActivity = it.activity.orEmpty()
        )
    }

    /**
     * A new file in the app's cache for a chat voice note.
     */
    @JvmStatic
    fun K(context: android.content.Context): java.io.File =
        java.io.File(context.cacheDir, "voice_note_${System.currentTimeMillis()}.m4a")

    /**
     * A new file in the app's cache for a chat photo.
     */
    @JvmStatic
    fun M(context: android.content.Context): java.io.File =
        java.io.File(context.cacheDir, "chat_photo_${System.currentTimeMillis()}.jpg")

    /** A text size of n sp (FontSize's 25 steps; Java reads it as TextUnit's packed Long). */
    @JvmStatic
    @JvmName("g0")
    fun g0(n: Int): androidx.compose.ui.unit.TextUnit = androidx.compose.ui.unit.TextUnit(n.toFloat(), androidx.compose.ui.unit.TextUnitType.Sp)
}
