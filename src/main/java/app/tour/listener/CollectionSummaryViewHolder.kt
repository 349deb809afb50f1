package app.tour.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.SummaryBinding
import com.tech.bazaar.shipper.recyclerview.ViewType

/**
 * One collection's summary row (vh_collection_summary): its number, date, amount and, for credit,
 * the plan days and fee.
 */
class CollectionSummaryViewHolder(val binding: SummaryBinding) : RecyclerView.ViewHolder(binding.root) {
    var onViewClick: ((View, ViewType, Int) -> Unit)? = null
    var onItemAction: ((ViewType, Int) -> Unit)? = null
}
