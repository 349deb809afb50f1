/*
 * Dispatches a row click to one of two callbacks chosen by kind. Kind 0 treats data as a
 * BillingDetailsViewHolder and calls its itemClickListener with the BillingDetailsVHModel and
 * position. Any other kind treats data itself as the callback and also passes the clicked view.
 */
package shipper.listener

import android.view.View
import com.tech.bazaar.shipper.order_item.model.BillingDetailsVHModel
import com.tech.bazaar.shipper.order_item.model.OrderVHModel
import com.tech.bazaar.shipper.recyclerview.ViewType

class OrderClickListener(
    val data: Any?,
    val viewType: ViewType?,
    val position: Int,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val viewHolder = data as BillingDetailsViewHolder
                val viewType = viewType as BillingDetailsVHModel
                // If itemClickListener is null, the click is ignored.
                viewHolder.itemClickListener?.let { callback -> callback(viewType, position) }
            }
            else -> {
                val viewHolder = data as ((View, OrderVHModel, Int) -> Unit)?
                val viewType = viewType as OrderVHModel
                // A null callback drops the click, while a non-null callback needs a non-null
                // view, since view!! throws otherwise.
                viewHolder?.let { callback -> callback(view!!, viewType, position) }
            }
        }
    }
}
