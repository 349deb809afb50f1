package shipper.listener

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.OrderInfoBinding
import com.tech.bazaar.shipper.order_item.model.BillingCollectionDetailsVHModel
import com.tech.bazaar.shipper.recyclerview.ViewType

/**
 * One collection's bill card. A tap on its first row reports the item and its position to
 * onItemClick.
 */
class BillingCollectionViewHolder(val binding: OrderInfoBinding) : RecyclerView.ViewHolder(binding.root) {

    var onItemClick: ((ViewType, Int) -> Unit)? = null

    fun onClick(position: Int, item: BillingCollectionDetailsVHModel) {
        onItemClick?.invoke(item, position)
    }
}
