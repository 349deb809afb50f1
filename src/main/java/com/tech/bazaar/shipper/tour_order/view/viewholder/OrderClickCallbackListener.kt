/*
 * Forwards a click, with the stored order and position, to an optional callback. data!! is
 * evaluated only when a callback exists.
 */
package com.tech.bazaar.shipper.tour_order.view.viewholder

import android.view.View
import com.tech.bazaar.shipper.order_item.model.OrderVHModel

class OrderClickCallbackListener(
    private val position: Int,
    private val data: OrderVHModel?,
    private val listener: ((v: View, data: OrderVHModel, position: Int) -> Unit)?
) : View.OnClickListener {

    override fun onClick(v: View) {
        listener?.invoke(v, data!!, position)
    }
}
