/*
 * Sends a long click to one listener with the row's model and position, after checking the model
 * against the type the case number names. Case 0 is for order-store rows, case 1 for collections
 * and any other number for orders.
 */
package ui.click

import android.view.View
import com.tech.bazaar.shipper.order_item.model.OrderVHModel
import com.tech.bazaar.shipper.plan_tour.model.OrderNumberAndStoreNamesVHModel
import com.tech.bazaar.shipper.recyclerview.ViewType
import com.tech.bazaar.shipper.tour_collection.model.CollectionVHModel

class ModelLongClickListener(
    val listener: ((ViewType, Int) -> Unit)?,
    val data: ViewType?,
    val position: Int,
    val case: Int
) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        when (case) {
            0 -> {
                val item = data as OrderNumberAndStoreNamesVHModel
                listener?.invoke(item, position)
            }
            1 -> {
                val item = data as CollectionVHModel
                listener?.invoke(item, position)
            }
            else -> {
                val item = data as OrderVHModel?
                listener?.invoke(item!!, position)
            }
        }
        // Returning true consumes the long click, so no further handling follows.
        return true
    }
}
