package app.shipper.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemRowBinding
import app.databinding2.ShimmerRowLayoutBinding
import app.image.rounded.RoundedCornersTransformation
import coil.Coil
import coil.request.ImageRequest
import com.tech.bazaar.shipper.AppApplication
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.extention.ViewUtils
import com.tech.bazaar.shipper.helper.ImageSequentialLoader
import com.tech.bazaar.shipper.plan_tour.model.OrderNumberAndStoreNamesVHModel
import com.tech.bazaar.shipper.plan_tour.model.TourReturnValidationVHModel
import com.tech.bazaar.shipper.recyclerview.ViewType
import ui.click.ModelClickListener
import ui.click.ModelLongClickListener
import ui.click.ReturnClickListener
import ui.click.ReturnLongClickListener
import ui.click.ReturnValidationViewHolder
import ui.click.StoreViewHolder

/**
 * Shows return-validation rows and store rows. Each row's kind comes from its item's type ordinal.
 */
class PlanTourAdapter (
    loader: ImageSequentialLoader,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list does not notify the adapter, so the caller must trigger a refresh.
     */
    var items: List<ViewType> = emptyList()
    var onItemClick: ((ViewType, Int) -> Unit)? = null
    var onItemLongClick: ((ViewType, Int) -> Unit)? = null

    /**
     * The view type is the enum ordinal, which must match the ordinals checked in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = items[position].type.ordinal

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {

            ViewType.Type.RETURN_VALIDATION_LIST.ordinal -> {
                val binding = ShimmerRowLayoutBinding.inflate(inflater, parent, false)
                ReturnValidationViewHolder(binding)
            }

            ViewType.Type.ITEM_RETURN_VALIDATION_LIST.ordinal-> {
                val binding = ItemRowBinding.inflate(inflater, parent, false)
                StoreViewHolder(binding)
            }

            else -> {
                // Unknown types also get the return-validation holder. Their items must then be
                // TourReturnValidationVHModel, or the cast in onBindViewHolder throws
                // ClassCastException.
                val binding = ShimmerRowLayoutBinding.inflate(inflater, parent, false)
                ReturnValidationViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ReturnValidationViewHolder -> {
                val item = items[position] as TourReturnValidationVHModel

                holder.onItemClick = onItemClick
                holder.onItemLongClick = onItemLongClick

                // Rows alternate between white and light gray
                val bg = if (position % 2 == 0) R.color.white else R.color.light_gray
                holder.binding.rootLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(AppApplication.appContext, bg))

                holder.binding.titleText.text = item.itemName
                holder.binding.subtitleText.text = item.reportedReturns
                holder.binding.labelText.text = item.riderReturns

                // A row counts as matched when the two strings are exactly equal. For example, "2"
                // and "02" count as a mismatch.
                val isReturnMatched = item.reportedReturns == item.riderReturns


                if (isReturnMatched) {
                    holder.binding.arrowImage.setImageResource(R.drawable.ic_completly_marked_icon)
                    ViewUtils.hideView(holder.binding.valueText)
                }else{
                    holder.binding.arrowImage.setImageResource(R.drawable.ic_partail_marked_icon)
                    ViewUtils.showView(holder.binding.valueText)

                    // For extra items the label text is not set here, so it shows whatever the
                    // view last held.
                    if(!item.isItemExtra){
                        holder.binding.valueText.text = "Return mein issue hai"
                    }

                    // This must follow the alternating background above, because a mismatch
                    // overrides it.
                    holder.binding.rootLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(AppApplication.appContext, R.color.return_order_item_color))
                }

                holder.binding.shimmerLayout.startShimmer()
                val imageUrl = item.imageUrl
                val productImage = holder.binding.iconImage
                // An empty URL requests only the placeholder resource. Otherwise the URL is
                // requested with the placeholder set on the builder.
                if (imageUrl.isEmpty()) {
                    ViewUtils.hideView(holder.binding.shimmerLayout)
                    ViewUtils.showView(productImage)
                    val imageLoader = Coil.imageLoader(productImage.context)
                    val builder = ImageRequest.Builder(productImage.context)
                    builder.data(R.drawable.product_placeholder)
                    builder.target(productImage)
                    imageLoader.enqueue(builder.build())
                } else {
                    val imageLoader = Coil.imageLoader(productImage.context)
                    val builder = ImageRequest.Builder(productImage.context)
                    builder.data(imageUrl)
                    builder.target(productImage)
                    builder.transformations(RoundedCornersTransformation(10f, 10f, 10f, 10f))
                    builder.placeholder(R.drawable.product_placeholder)
                    imageLoader.enqueue(builder.build())

                    ViewUtils.showView(productImage)
                    ViewUtils.hideView(holder.binding.shimmerLayout)
                }

                // The position is captured at bind time, so a callback reports the position the
                // row had when it was last bound.
                holder.binding.rootLayout.setOnClickListener(ReturnClickListener(onItemClick, item, position))
                holder.binding.rootLayout.setOnLongClickListener(ReturnLongClickListener(onItemLongClick, item, position))
            }


            is StoreViewHolder -> {
                val item = items[position] as OrderNumberAndStoreNamesVHModel

                holder.onItemClick = onItemClick
                holder.onItemLongClick = onItemLongClick

                val bg = if (position % 2 == 0) R.color.white else R.color.light_gray
                holder.binding.rowLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(AppApplication.appContext, bg))
                holder.binding.valueText.text = item.storeName
                // The synced view is always hidden for store rows.
                ViewUtils.hideView(holder.binding.synced)

                holder.binding.titleText.text = "Order #" + item.orderNumber
                holder.binding.visitCodeText.text = item.reportedQuantity

                holder.binding.rowLayout.setOnClickListener(ModelClickListener(onItemClick, item, position, 0))
                holder.binding.rowLayout.setOnLongClickListener(ModelLongClickListener(onItemLongClick, item, position, 0))
            }

        }
    }
}
