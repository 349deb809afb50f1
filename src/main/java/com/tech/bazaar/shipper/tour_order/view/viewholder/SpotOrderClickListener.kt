/*
 * Forwards a click on a spot-order card, with its stored item and bind-time position, to an
 * optional callback. It does nothing when the callback is null.
 */
package com.tech.bazaar.shipper.tour_order.view.viewholder

import android.view.View
import com.tech.bazaar.shipper.tour_order.model.SpotOrderItemVHModel

class SpotOrderClickListener(
    private val listener: ((v: View, data: SpotOrderItemVHModel, position: Int) -> Unit)?,
    private val data: SpotOrderItemVHModel,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        listener?.invoke(v, data, position)
    }
}
