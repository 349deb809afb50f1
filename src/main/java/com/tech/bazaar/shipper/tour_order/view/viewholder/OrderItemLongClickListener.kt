/*
 * Long-click listener that passes the stored order and position to an optional callback. It
 * returns true even without one, consuming the event.
 */
package com.tech.bazaar.shipper.tour_order.view.viewholder

import android.view.View
import com.tech.bazaar.shipper.order_item.model.OrderVHModel

class OrderItemLongClickListener(
    private val listener: ((OrderVHModel, Int) -> Unit)?,
    private val data: OrderVHModel,
    private val position: Int
) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        listener?.invoke(data, position)
        return true
    }
}
