package ui.dropship.picked

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.tech.bazaar.shipper.AppApplication
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.dropship.model.DropshipPickupHolder
import com.tech.bazaar.shipper.extention.highlight
import com.tech.bazaar.shipper.extention.showIf
import com.tech.bazaar.shipper.helper.ImageSequentialLoader
import databinding.VhPickedItemBinding
import viewholder.PickedItemClickListener
import viewholder.PickedItemViewHolder

class PickedItemAdapter(imageLoader: ImageSequentialLoader) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<DropshipPickupHolder> = emptyList()
    var onItemClick: ((DropshipPickupHolder, Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PickedItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return PickedItemViewHolder(VhPickedItemBinding.inflate(inflater, parent, false))
    }

    /**
     * onCreateViewHolder builds only PickedItemViewHolder, whatever the viewType, so this cast
     * holds for every row.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as PickedItemViewHolder
        val item = items[position]
        // The callback is read once per bind, so a callback assigned later reaches only rows bound
        // after that.
        val listener = onItemClick
        holder.listener = listener
        val binding = holder.binding
        val task = item.task
        binding.productName.text = task.productName
        binding.productTitle.text = task.productName

        val productImage = binding.productImage
        // The request targets productImage directly, so Coil sets the loaded image on the view
        // itself.
        val loader = Coil.imageLoader(productImage.context)
        val request = ImageRequest.Builder(productImage.context)
            .data(task.imageUrl)
            .target(productImage)
            .build()
        loader.enqueue(request)

        val quantityView = binding.quantity
        val pickLessMessage: String
        // The short-pick message needs both a recorded picked quantity and a positive shortfall;
        // shortQuantity 2 fills the string with "2".
        if (task.pickedQuantity != null && task.shortQuantity > 0) {
            pickLessMessage = AppApplication.appContext.getString(
                R.string.dropship_pick_item_less,
                task.shortQuantity.toString()
            )
            quantityView.highlight()
        } else {
            pickLessMessage = ""
        }
        binding.pickLessLabel.text = pickLessMessage
        quantityView.text = task.quantity.toString()

        val pickedCheckImage = binding.pickedCheckImage
        pickedCheckImage.showIf(task.isPicked)
        // Picked items that are still short get an orange check mark
        if (task.isPicked && task.shortQuantity > 0) {
            pickedCheckImage.setColorFilter(ContextCompat.getColor(AppApplication.appContext, R.color.orange))
        }
        // The position is fixed at bind time, so the click reports the index this row had when it
        // was last bound.
        binding.itemContainer.setOnClickListener(PickedItemClickListener(listener, item, position, 0))
    }

    override fun getItemCount() = items.size
}
