package ui.click

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemRowBinding
import app.databinding2.ShimmerRowLayoutBinding
import com.tech.bazaar.shipper.recyclerview.ViewType

/** A return-validation row of PlanTourAdapter (vh_return_validation) with the adapter's callbacks. */
class ReturnValidationViewHolder(val binding: ShimmerRowLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
    var onItemClick: ((ViewType, Int) -> Unit)? = null
    var onItemLongClick: ((ViewType, Int) -> Unit)? = null
}

/** A store row of PlanTourAdapter (vh_store_list) with the adapter's callbacks. */
class StoreViewHolder(val binding: ItemRowBinding) : RecyclerView.ViewHolder(binding.root) {
    var onItemClick: ((ViewType, Int) -> Unit)? = null
    var onItemLongClick: ((ViewType, Int) -> Unit)? = null
}
