package shipper.listener

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.OrderInfoBinding
import com.tech.bazaar.shipper.order_item.model.BillingCollectionDetailsVHModel
import com.tech.bazaar.shipper.recyclerview.ViewType

/**
 * One collection's billing card (vh_collection_billing_details); BillingAdapter binds its views.
 */
class BillingCollectionViewHolder(val binding: OrderInfoBinding) : RecyclerView.ViewHolder(binding.root) {
    var itemClickListener: ((ViewType, Int) -> Unit)? = null

    /**
     * Hands the card's item and bind-time position to the adapter's click callback, if one is set.
     */
    fun onClick(position: Int, vhModel: BillingCollectionDetailsVHModel) {
        itemClickListener?.invoke(vhModel, position)
    }
}
