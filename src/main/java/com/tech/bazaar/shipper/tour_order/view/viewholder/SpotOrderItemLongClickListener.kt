/*
 * On long-click, hands the stored spot-order item and its position to an optional callback. It
 * returns true either way, so Android treats the press as consumed.
 */
package com.tech.bazaar.shipper.tour_order.view.viewholder

import android.view.View
import com.tech.bazaar.shipper.tour_order.model.SpotOrderItemVHModel

class SpotOrderItemLongClickListener(
    private val listener: ((data: SpotOrderItemVHModel, position: Int) -> Unit)?,
    private val data: SpotOrderItemVHModel,
    private val position: Int
) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        listener?.invoke(data, position)
        return true
    }
}
