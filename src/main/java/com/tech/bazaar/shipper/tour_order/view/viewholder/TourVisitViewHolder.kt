package com.tech.bazaar.shipper.tour_order.view.viewholder

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tech.bazaar.shipper.AppApplication
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.extention.ViewUtils
import com.tech.bazaar.shipper.store.enums.DeliveryProofImageState
import com.tech.bazaar.shipper.tour_order.model.TourVisitHolder
import com.tech.bazaar.shipper.visit.model.TourVisitStatus
import app.databinding2.ItemRowBinding
import utils.DropshipUtils

/**
 * Binds one tour visit row. View holders are reused, so every bind must reset each view it may
 * have changed on an earlier visit.
 */
class TourVisitViewHolder(private val binding: ItemRowBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private var onItemClick: ((TourVisitHolder, Int) -> Unit)? = null
    private var onShopImageClick: ((TourVisitHolder, Int) -> Unit)? = null

    fun bind(
        position: Int,
        data: TourVisitHolder,
        onItemClick: ((TourVisitHolder, Int) -> Unit)?,
        onShopImageClick: ((TourVisitHolder, Int) -> Unit)?
    ) {
        // The callbacks are replaced on every bind so a reused row never calls back with an
        // earlier visit's handlers.
        this.onItemClick = onItemClick
        this.onShopImageClick = onShopImageClick

        // Apply alternating row background
        val backgroundColor = if (position % 2 == 0) {
            R.color.white
        } else {
            R.color.light_gray
        }
        // This alternating colour stays only for statuses that the status branch below does not
        // cover.
        setRowBackground(backgroundColor)

        with(binding) {
            val tourVisit = data.tourVisitEntity

            // Set primary text
            valueText.text = tourVisit.getDisplayName()

            // Set order and collection counts
            val tourOrders = tourVisit.tourOrders
            val collections = tourVisit.tourCollection
            // Orders only gives "3 Orders", both gives "3 Orders • 2 Collections", collections
            // only gives "2 Collections". With no orders and no collections it is empty.
            val title = when {
                tourOrders.isNotEmpty() && collections.isEmpty() -> "${tourOrders.size} Orders"
                tourOrders.isNotEmpty() && collections.size >= 1 ->
                    "${tourOrders.size} Orders \u2022 ${collections.size} Collections"
                // Orders are known to be empty here, so this matches only when both lists are
                // empty.
                collections.isEmpty() || tourOrders.isNotEmpty() -> ""
                else -> "${collections.size} Collections"
            }
            titleText.text = title

            // Show dropship icon if the first order of this visit is a dropship order
            val isDeliveryEnabled = DropshipUtils.isDropship(
                tourVisit.tourOrders.firstOrNull()?.deliveryType
            )
            if (isDeliveryEnabled) ViewUtils.showView(dropship) else ViewUtils.hideView(dropship)

            // Show/hide visit code based on status
            visitCodeText.text = ""
            // Cleared and hidden on every bind so a reused row can't keep a code from another
            // visit. Only COMPLETED shows it again.
            ViewUtils.hideView(visitCodeText)

            // Set status text
            val statusText = tourVisit.getTourVisitStatus().name.lowercase()
                .split('_')
                .joinToString("-") { it.replaceFirstChar { str -> str.uppercase() } }
            // RE_ATTEMPT becomes "Re-Attempt": the name is lowercased, split on underscores, each
            // part capitalised, then joined with hyphens.
            titleText.text = statusText

            // Update row background and status icon based on status
            when (tourVisit.getTourVisitStatus()) {
                // Each listed status replaces the alternating background set above with a status
                // colour.
                TourVisitStatus.STARTED, TourVisitStatus.REACHED -> {
                    setRowBackground(R.color.order_in_progress_background)
                    synced.setImageResource(R.drawable.ic_progress)
                    setStatusTextColor(R.color.text_orange)

                }
                TourVisitStatus.COMPLETED -> {
                    setRowBackground(R.color.order_completed_background)
                    synced.setImageResource(R.drawable.ic_completed)
                    setStatusTextColor(R.color.text_green)
                    ViewUtils.showView(visitCodeText)
                    visitCodeText.text = data.visitCode
                }
                TourVisitStatus.RE_ATTEMPT -> {
                    setRowBackground(R.color.order_in_reattempt_background)
                    synced.setImageResource(R.drawable.ic_sync_reattempt)
                    setStatusTextColor(R.color.text_ocean_blue)

                }
                TourVisitStatus.CANCELLED,
                TourVisitStatus.NOT_ATTEMPTED -> {
                    setRowBackground(R.color.order_canceled_background)
                    synced.setImageResource(R.drawable.ic_cancelled)
                    setStatusTextColor(R.color.text_red)

                }
                else -> {
                    // Statuses not listed keep the alternating background and only get gray text.
                    setStatusTextColor(R.color.text_gray)

                }
            }

            //sync status icon "if needed"
            if (tourVisit.isSynced) {
                ViewUtils.showView(synced)
            } else {
                ViewUtils.hideView(synced)
            }

            // Handle shop image based on delivery proof image state
            val deliveryProof = tourVisit.getStoreDeliveryProof()
            // No proof hides the image. A proof not yet synced shows dimmed to 0.3, and a synced
            // proof shows at full opacity.
            val imageState = when {
                deliveryProof == null -> DeliveryProofImageState.NOT_AVAILABLE
                deliveryProof.isSynced -> DeliveryProofImageState.SYNCED
                else -> DeliveryProofImageState.CAPTURE
            }

            when (imageState) {
                DeliveryProofImageState.NOT_AVAILABLE -> {
                    ViewUtils.hideView(shopImage)

                }
                DeliveryProofImageState.CAPTURE -> {
                    ViewUtils.showView(shopImage)
                    shopImage.alpha = 0.3f

                }
                DeliveryProofImageState.SYNCED -> {
                    ViewUtils.showView(shopImage)
                    shopImage.alpha = 1f

                }
            }

            // Set click listeners
            rowLayout.setOnClickListener {
                // Passes the position given to bind, not the adapter position at click time.
                onItemClick?.invoke(data, position)
            }

            shopImage.setOnClickListener {
                onShopImageClick?.invoke(data, position)
            }
        }
    }

    /**
     * Colours are resolved against the application context, not the row's own context.
     */
    private fun setRowBackground(@ColorRes colorRes: Int) {
        binding.rowLayout.setBackgroundColor(
            ContextCompat.getColor(AppApplication.appContext, colorRes)
        )
    }

    private fun setStatusTextColor(@ColorRes colorRes: Int) {
        binding.titleText.setTextColor(
            ContextCompat.getColor(AppApplication.appContext, colorRes)
        )
    }

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }
}
