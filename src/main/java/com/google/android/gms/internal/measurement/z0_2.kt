package com.google.android.gms.internal.measurement

import com.tech.bazaar.shipper.order_item.model.OrderItemEntity

/**
 * An order item's money and quantity figures, as the bill, the cart and DBService's sums read them.
 */
object z0_2 {

    /**
     * The quantity that stays with the customer: ordered minus returned.
     */
    @JvmStatic
    fun P(item: OrderItemEntity): Int = item.quantity - item.returnQuantity

    /**
     * The unit price after the unit discount.
     */
    @JvmStatic
    fun w(item: OrderItemEntity): Double = item.unitPrice - item.unitDiscount

    /**
     * What the customer pays for the item: discounted unit price times the quantity kept.
     */
    @JvmStatic
    fun u(item: OrderItemEntity): Double = w(item) * P(item)

    /**
     * The same quantity at the undiscounted unit price, shown struck through beside u.
     */
    @JvmStatic
    fun v(item: OrderItemEntity): Double = item.unitPrice * P(item)
}
