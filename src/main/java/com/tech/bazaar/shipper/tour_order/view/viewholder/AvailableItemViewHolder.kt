/*
 * Renders one spot-order item that is still available, showing its name, a price subtitle, an
 * orange count of what remains and a product image, on rows that alternate white and light gray.
 * bind sets every view property and both listeners on each call, so a reused holder shows only its
 * latest item.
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

class AvailableItemViewHolder(
    private val binding: ShimmerCardBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Both fields are overwritten on every bind with the callbacks passed in, and stay null when
     * none are given.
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
        // Even positions are white and odd ones light gray: 0 is white, 1 is gray, 2 is white.
        val bgColorRes = if (position % 2 == 0) {
            R.color.white
        } else {
            R.color.light_gray
        }
        binding.cardContainer.setBackgroundColor(ContextCompat.getColor(AppApplication.appContext, bgColorRes))
        val item = data.breakdownEntity
        binding.valueTextView.text = item.breakdownName
        binding.subTitleTextView.text = q0_2.J(AppApplication.appContext, item.getUnitPriceValue().toString())
        // The count is the loaded return balance after spot, shown as is; 1 gives the singular
        // label, while 0 or 5 give the plural.
        val availCount = item.getLoadedReturnBalanceAfterSpot()
        val label = if (availCount == 1) {
            "$availCount item moujood hai"
        } else {
            "$availCount items moujood hain"
        }
        binding.titleTextView.run {
            text = label
            setTextColor(AppApplication.appContext.resources.getColor(R.color.text_orange))
        }

        (binding.shimmerContainer as ShimmerFrameLayout).stopShimmer()

        // Load image or show default icon
        if (data.breakdownEntity.imageUrl.isNullOrEmpty()) {
            // With no URL, the bundled placeholder drawable is loaded through Coil into the icon,
            // without rounding.
            ViewUtils.hideView(binding.shimmerContainer)
            ViewUtils.showView(binding.iconImageView)
            val imageLoader = Coil.imageLoader(binding.iconImageView.context)
            val builder = ImageRequest.Builder(binding.iconImageView.context)
                .data(R.drawable.product_placeholder)
                .target(binding.iconImageView)
            imageLoader.enqueue(builder.build())
        } else {
            val imageLoader = Coil.imageLoader(binding.iconImageView.context)
            // With a URL, each corner is rounded by 10 and the placeholder shows while the remote
            // image loads. Both branches end with the icon visible and the shimmer hidden.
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
            // The position is fixed at bind time, and the long-click listener always consumes the
            // press.
            setOnClickListener(SpotOrderClickListener(onClick, data, position))
            setOnLongClickListener(SpotOrderLongClickListener(onItemLongClick, data, position))
        }
    }
}
