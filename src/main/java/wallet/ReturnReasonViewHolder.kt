package wallet

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.RadioOptionBindingBase
import com.tech.bazaar.shipper.recyclerview.ViewType

/**
 * One return or cancel reason row (vh_return_reason_list): a radio button and the reason's text.
 */
class ReturnReasonViewHolder(val binding: RadioOptionBindingBase) : RecyclerView.ViewHolder(binding.root) {
    var onItemClick: ((viewType: ViewType, position: Int) -> Unit?)? = null
    var onItemLongClick: ((viewType: ViewType, position: Int) -> Unit?)? = null
}
