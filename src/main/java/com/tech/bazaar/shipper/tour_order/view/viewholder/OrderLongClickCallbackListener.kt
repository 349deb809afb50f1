/*
 * Long-click relay for nullable order data: data!! runs only when a callback is set, and true is
 * always returned to consume the press.
 */
package com.tech.bazaar.shipper.tour_order.view.viewholder

import android.view.View
import com.tech.bazaar.shipper.order_item.model.OrderVHModel

class OrderLongClickCallbackListener(
    private val listener: ((OrderVHModel, Int) -> Unit)?,
    private val data: OrderVHModel?,
    private val position: Int
) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        listener?.invoke(data!!, position)
        return true
    }
}
