/*
 * Binds each metric model in items to one tile inflated from vh_rider_metric. The owner assigns
 * items and onClick; the adapter reads them only while binding a row and when a tile is tapped.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.MetricCountBinding
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.rider.model.RiderMetricVhModel
import kotlinx.coroutines.CoroutineScope

/**
 * The rider's metric tiles (vh_rider_metric): icon, title and the value counted up, with the
 * percent sign for percentages. A tap hands the tile and its position to [onClick].
 */
class MetricsAdapter(val scope: CoroutineScope) : RecyclerView.Adapter<MetricsAdapter.MetricViewHolder>() {

    /**
     * Starts as a no-op, so a tap before the owner sets a handler does nothing.
     */
    var onClick: (RiderMetricVhModel, Int) -> Unit = { _, _ -> }
    /**
     * A plain property: assigning a new list does not refresh the rows, so the owner must call one
     * of the notify methods afterwards.
     */
    var items: List<RiderMetricVhModel> = emptyList()

    class MetricViewHolder(val binding: MetricCountBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MetricViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.vh_rider_metric, parent, false)
        return MetricViewHolder(MetricCountBinding(null, view))
    }

    override fun onBindViewHolder(holder: MetricViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            iconView.setImageResource(item.imageResourceId)
            secondCounter.text = item.title
            firstCounter.clearDecimalFormat()
            // Every bind restarts the count at 0, so a recycled or rebound tile animates up again,
            // for example from 0 to 87 for a value of 87.
            firstCounter.countAnimation(0, item.value)
            labelView.visibility = if (item.isInPercentage) View.VISIBLE else View.GONE
            // The position is read at tap time rather than captured during binding, so it reflects
            // moves since the bind. It is RecyclerView.NO_POSITION (-1) if the row has been
            // removed.
            root.setOnClickListener { onClick(item, holder.bindingAdapterPosition) }
        }
    }

    override fun getItemCount(): Int = items.size
}
