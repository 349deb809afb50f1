/*
 * Forwards a click to the holder's onViewClick, which is read at click time, so a callback set
 * after construction is still used.
 */
package com.tech.bazaar.shipper.tour_order.view.viewholder

import android.view.View
import com.tech.bazaar.shipper.order_item.model.OrderVHModel

class OrderClickListener(
    private val holder: TourOrderItemViewHolder,
    private val data: OrderVHModel,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.onViewClick?.invoke(v, data, position)
    }
}
