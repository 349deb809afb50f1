/*
 * Renders one already-added spot-order item into a shimmer card, showing its name, a price
 * subtitle, a green added count and a product image, and wires the card's click and long-click to
 * the caller's callbacks. bind does all the work and must run each time the holder is reused,
 * because it sets every view property and both listeners afresh.
 */
package com.tech.bazaar.shipper.tour_order.view.viewholder

import android.view.View
import androidx.compose.animation.core.q0_2
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.facebook.shimmer.ShimmerFrameLayout
import com.tech.bazaar.shipper.AppApplication
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.extention.ViewUtils
import com.tech.bazaar.shipper.recyclerview.ViewType
import com.tech.bazaar.shipper.tour_order.model.SpotOrderItemVHModel
import app.databinding2.ShimmerCardBinding
import coil.transform.RoundedCornersTransformation

class AddedItemViewHolder(
    private val binding: ShimmerCardBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Both fields are overwritten on every bind with the callbacks passed in, and stay null when
     * the caller passes none.
     */
    var onItemClick: ((v: View, data: ViewType, position: Int) -> Unit)? = null
    var onItemLongClick: ((data: ViewType, position: Int) -> Unit)? = null

    fun bind(
        position: Int,
        data: SpotOrderItemVHModel,
        onItemLongClick: ((data: ViewType, position: Int) -> Unit)?,
        onClick: ((v: View, data: ViewType, position: Int) -> Unit)?
    ) {
        this.onItemClick = onClick
        this.onItemLongClick = onItemLongClick

        // Set on every bind, so a recycled card never keeps an earlier background color.
        binding.cardContainer.setBackgroundColor(ContextCompat.getColor(AppApplication.appContext, R.color.white))
        val item = data.breakdownEntity
        binding.valueTextView.text = item.breakdownName
        binding.subTitleTextView.text = q0_2.J(AppApplication.appContext, item.getUnitPriceValue().toString())
        binding.titleTextView.run {
            // Quantity 1 gives "1 item added" and 3 gives "3 items added"; 0 also takes the plural
            // form.
            text =
                if (data.breakdownEntity.getSpotQuantityValue() == 1) "${data.breakdownEntity.getSpotQuantityValue()} item added" else "${data.breakdownEntity.getSpotQuantityValue()} items added"
            setTextColor(AppApplication.appContext.resources.getColor(R.color.text_green))
        }
        (binding.shimmerContainer as ShimmerFrameLayout).stopShimmer()

        // Load image or show default icon
        if (data.breakdownEntity.imageUrl.isNullOrEmpty()) {
            // With no URL, the bundled placeholder drawable is loaded through Coil into the icon,
            // with no corner rounding.
            ViewUtils.hideView(binding.shimmerContainer)
            ViewUtils.showView(binding.iconImageView)
            val imageLoader = Coil.imageLoader(binding.iconImageView.context)
            val builder = ImageRequest.Builder(binding.iconImageView.context)
                .data(R.drawable.product_placeholder)
                .target(binding.iconImageView)
            imageLoader.enqueue(builder.build())
        } else {
            val imageLoader = Coil.imageLoader(binding.iconImageView.context)
            // With a URL, each corner is rounded by 10 and the placeholder shows until the remote
            // image arrives. Both branches end with the icon shown and the shimmer hidden.
            val builder = ImageRequest.Builder(binding.iconImageView.context)
                .data(data.breakdownEntity.imageUrl)
                .target(binding.iconImageView)
                .transformations(RoundedCornersTransformation(10f, 10f, 10f, 10f))
            builder.placeholder(R.drawable.product_placeholder)
            imageLoader.enqueue(builder.build())
            ViewUtils.showView(binding.iconImageView)
            ViewUtils.hideView(binding.shimmerContainer)
        }

        // Item click listeners
        binding.cardContainer.run {
            // The listeners capture the position given to bind, so callbacks report that position
            // until the holder is bound again.
            setOnClickListener(SpotOrderItemClickListener(onClick, data, position))
            setOnLongClickListener(SpotOrderItemLongClickListener(onItemLongClick, data, position))
        }
    }
}
