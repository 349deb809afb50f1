package wallet

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.RadioOptionBindingBase
import com.tech.bazaar.shipper.recyclerview.ViewType

/**
 * One collection cancellation reason row, on the same layout as the return reasons.
 */
class WalletReasonViewHolder(val binding: RadioOptionBindingBase) : RecyclerView.ViewHolder(binding.root) {
    var onItemClick: ((viewType: ViewType, position: Int) -> Unit?)? = null
    var onItemLongClick: ((viewType: ViewType, position: Int) -> Unit?)? = null
}
