/*
 * Routes a click by kind, passing position through unchanged and ignoring the clicked view. Kind 0
 * casts data to a BillingCollectionViewHolder and viewType to a BillingCollectionDetailsVHModel.
 * Any other kind treats data as a nullable (ViewType, Int) callback and viewType as a
 * WalletReasonModel.
 */
package shipper.listener

import android.view.View
import com.tech.bazaar.shipper.order_item.model.BillingCollectionDetailsVHModel
import com.tech.bazaar.shipper.reasons.model.WalletReasonModel
import com.tech.bazaar.shipper.recyclerview.ViewType

class ReasonClickListener(
    val data: Any?,
    val viewType: ViewType?,
    val position: Int,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val viewHolder = data as BillingCollectionViewHolder
                val viewType = viewType as BillingCollectionDetailsVHModel
                // A null itemClickListener ignores the click.
                viewHolder.itemClickListener?.let { callback -> callback(viewType, position) }
            }
            else -> {
                val viewHolder = data as Function2<ViewType, Int, Unit>?
                val viewType = viewType as WalletReasonModel
                // If data is null, the click is ignored.
                viewHolder?.let { callback -> callback(viewType, position) }
            }
        }
    }
}
