/*
 * Long-click relay for a spot-order card that calls the optional callback with the stored item and
 * position. It then returns true even when no callback is set.
 */
package com.tech.bazaar.shipper.tour_order.view.viewholder

import android.view.View
import com.tech.bazaar.shipper.tour_order.model.SpotOrderItemVHModel

class SpotOrderLongClickListener(
    private val listener: ((SpotOrderItemVHModel, Int) -> Unit)?,
    private val data: SpotOrderItemVHModel,
    private val position: Int
) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        listener?.invoke(data, position)
        return true
    }
}
