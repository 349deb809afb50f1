package ui.dropship.picked

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tech.bazaar.shipper.dropship.model.DropshipPickupHolder
import com.tech.bazaar.shipper.extention.hideView
import com.tech.bazaar.shipper.extention.showView
import com.tech.bazaar.shipper.helper.ImageMetaData
import com.tech.bazaar.shipper.helper.ImageSequentialLoader
import databinding.VhPickedItemBinding

/**
 * The drop-ship pickup tasks, one row each: product, task quantity and picked quantity. Each row
 * queues its product image on the loader, which the screen runs once the list is bound.
 */
class PickedItemAdapter(
    private val imageSequentialLoader: ImageSequentialLoader
) : RecyclerView.Adapter<PickedItemAdapter.PickedItemViewHolder>() {

    private val items = ArrayList<DropshipPickupHolder>()
    var onItemClick: ((DropshipPickupHolder, Int) -> Unit)? = null

    /**
     * Replaces the rows; the caller notifies the adapter.
     */
    fun setItems(newItems: List<DropshipPickupHolder>) {
        items.clear()
        items.addAll(newItems)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PickedItemViewHolder =
        PickedItemViewHolder(VhPickedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PickedItemViewHolder, position: Int) {
        val item = items[position]
        val task = item.dropshipPickup
        with(holder.binding) {
            productName.text = task.productName
            quantityText.text = "${task.quantity} ${task.uomName}"
            // An unpicked task shows no picked quantity.
            pickedQuantityText.text = task.quantityPicked?.toString().orEmpty()
            hideView(productImage)
            showView(imageShimmer)
            imageShimmer.startShimmer()
            imageSequentialLoader.pendingImages.add(
                ImageMetaData(productImage, imageShimmer, task.imageUrl, task.productName)
            )
            root.setOnClickListener { onItemClick?.invoke(item, holder.bindingAdapterPosition) }
        }
    }

    class PickedItemViewHolder(val binding: VhPickedItemBinding) : RecyclerView.ViewHolder(binding.root)
}
