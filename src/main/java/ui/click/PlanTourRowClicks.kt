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

/** A tap on a store row: hands the row's item and bound position to [listener]. */
class ModelClickListener(
    val listener: ((ViewType, Int) -> Unit)?,
    val item: ViewType,
    val position: Int,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        listener?.invoke(item, position)
    }
}

/** A long press on a store row: hands the row's item and position to [listener]. */
class ModelLongClickListener(
    val listener: ((ViewType, Int) -> Unit)?,
    val item: ViewType,
    val position: Int,
    val kind: Int,
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        listener?.invoke(item, position)
        return true
    }
}
