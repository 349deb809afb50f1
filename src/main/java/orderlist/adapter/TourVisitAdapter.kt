/*
 * Holds the visit rows and builds one ItemRowBinding per view holder. On each bind it gives
 * TourVisitViewHolder the row's position, its item and both tap callbacks.
 */
package orderlist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemRowBinding
import com.tech.bazaar.shipper.tour_order.model.TourVisitHolder
import com.tech.bazaar.shipper.tour_order.view.viewholder.TourVisitViewHolder

/**
 * The rows of the visit list; each row reports taps on itself and on its shop image.
 */
class TourVisitAdapter : RecyclerView.Adapter<TourVisitViewHolder>() {

    /**
     * A plain property with no setter logic, so assigning a new list does not redraw anything. The
     * caller must also notify the adapter.
     */
    var items: List<TourVisitHolder> = emptyList()
    /**
     * Read at bind time. A callback set later reaches a row only when that row is bound again.
     */
    var onItemClick: ((TourVisitHolder, Int) -> Unit)? = null
    var onImageClick: ((TourVisitHolder, Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TourVisitViewHolder =
        TourVisitViewHolder(ItemRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: TourVisitViewHolder, position: Int) {
        // The position indexes items directly, so items must match what the adapter was last told.
        holder.bind(position, items[position], onItemClick, onImageClick)
    }
}
