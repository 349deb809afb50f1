/*
 * Binds each task of a visit into a VhOrderAndCollectionBinding row: its icon, type name, order
 * number and invalid tag. The row and copy-button taps go to two optional callbacks that the owner
 * sets.
 */
package orderlist.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tech.bazaar.shipper.tour_order.model.VisitTasksItemUiModel
import databinding.VhOrderAndCollectionBinding

/**
 * The task rows of one visit (its orders and collections). A row tap reports the task through
 * [onItemClick]; the copy button reports it through [onInfoClick].
 */
class TourVisitTaskAdapter : RecyclerView.Adapter<TourVisitTaskAdapter.TaskViewHolder>() {

    /**
     * Replacing the list does not refresh the rows by itself; the owner must notify the adapter
     * afterwards.
     */
    var items: List<VisitTasksItemUiModel> = emptyList()
    var onItemClick: ((VisitTasksItemUiModel) -> Unit)? = null
    var onInfoClick: ((VisitTasksItemUiModel) -> Unit)? = null

    class TaskViewHolder(val binding: VhOrderAndCollectionBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder =
        TaskViewHolder(VhOrderAndCollectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            taskIcon.setImageResource(item.icon)
            taskType.text = item.taskType.displayName
            // The number is prefixed with '#', so order number 1042 shows as "#1042".
            orderNumber.text = "#${item.orderNumber}"
            // GONE rather than INVISIBLE, so a valid task's row leaves no empty space where the
            // tag would be.
            invalidTag.visibility = if (item.showInvalidTag) android.view.View.VISIBLE else android.view.View.GONE
            // Listeners are set again on every bind and capture this position's item, so a
            // recycled holder reports its current task. While a callback is null, the tap does
            // nothing.
            rowLayout.setOnClickListener { onItemClick?.invoke(item) }
            copyButton.setOnClickListener { onInfoClick?.invoke(item) }
        }
    }
}
