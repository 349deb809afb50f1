package shipper.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.InfoRowsBinding
import com.tech.bazaar.shipper.recyclerview.ViewType

/**
 * The order total row (vh_order_total): the total with its additional and basket discount rows.
 */
class OrderTotalViewHolder(val binding: InfoRowsBinding) : RecyclerView.ViewHolder(binding.root) {
    var onViewClick: ((View, ViewType, Int) -> Unit)? = null
    var onItemAction: ((ViewType, Int) -> Unit)? = null
}
