/*
 * Passes the stored order and position to an optional callback on long-click and always returns
 * true, so the press counts as handled.
 */
package com.tech.bazaar.shipper.tour_order.view.viewholder

import android.view.View
import com.tech.bazaar.shipper.order_item.model.OrderVHModel

class OrderLongClickListener(
    private val listener: ((OrderVHModel, Int) -> Unit)?,
    private val data: OrderVHModel,
    private val position: Int
) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        listener?.invoke(data, position)
        return true
    }
}
