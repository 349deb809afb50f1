/*
 * Binds a mixed list of order-related rows to a RecyclerView: order headers, item rows with
 * discount styling, totals, bundles, collection summaries and spot-order items. getItemViewType
 * turns each row's ViewType.Type into its ordinal, and onCreateViewHolder maps that ordinal to a
 * holder and view binding. onBindViewHolder then dispatches on the holder's class, casts the row
 * to the model that holder expects and fills the views. The three listener fields and the image
 * loader are shared by every row; listeners are read at bind time, and product images are queued
 * on the loader's pendingImages rather than loaded here. Callers fill items and set listeners
 * before rows are bound.
 */
package orderlist.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.animation.core.q0_2
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.google.android.gms.internal.measurement.z0_2
import com.tech.bazaar.shipper.AppApplication
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.extention.hide
import com.tech.bazaar.shipper.extention.show
import com.tech.bazaar.shipper.helper.ImageMetaData
import com.tech.bazaar.shipper.helper.ImageSequentialLoader
import com.tech.bazaar.shipper.order_item.model.DiscountStatus
import com.tech.bazaar.shipper.order_item.model.OrderVHModel
import com.tech.bazaar.shipper.promo.model.BundleOrderSummary
import com.tech.bazaar.shipper.promo.viewholder.BundleItemViewHolder
import com.tech.bazaar.shipper.recyclerview.ViewType
import com.tech.bazaar.shipper.tour_collection.enums.CollectionType
import com.tech.bazaar.shipper.tour_collection.model.CollectionVHModel
import com.tech.bazaar.shipper.tour_order.model.SpotOrderItemVHModel
import com.tech.bazaar.shipper.tour_order.view.viewholder.AddedItemViewHolder
import com.tech.bazaar.shipper.tour_order.view.viewholder.AvailableItemViewHolder
import com.tech.bazaar.shipper.tour_order.view.viewholder.DiscountHeaderViewHolder
import com.tech.bazaar.shipper.tour_order.view.viewholder.DiscountItemViewHolder
import com.tech.bazaar.shipper.tour_order.view.viewholder.DiscountSummaryViewHolder
import com.tech.bazaar.shipper.tour_order.view.viewholder.OrderClickListener
import com.tech.bazaar.shipper.tour_order.view.viewholder.ProductItemViewHolder
import com.tech.bazaar.shipper.tour_order.view.viewholder.TourOrderItemViewHolder
import app.tour.listener.CollectionSummaryViewHolder
import shipper.listener.OrderTotalViewHolder
import orderstatus.OrderStatusMapper
import hh.isSpotOrder
import app.databinding2.ChannelDetailBinding
import app.databinding2.ComposeBaseBinding
import app.databinding2.DiscountBaseBinding
import app.databinding2.ItemDiscountPricesBinding
import app.databinding2.DiscountItemBinding
import app.databinding2.InfoRowsBinding
import app.databinding2.ProductItemBinding
import app.databinding2.ShimmerCardBinding
import app.databinding2.SummaryBinding

/**
 * The imageLoader given here is passed to four holder kinds when they are created: the summary,
 * return, verify and item-list rows. Every ImageMetaData request queued during binding also goes
 * to it.
 */
class OrderItemAdapter(val imageLoader: ImageSequentialLoader) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Receives the tapped view, the row's ViewType and its adapter position. It is copied into
     * each holder and captured by click lambdas at bind time, so replacing it affects only rows
     * bound afterwards.
     */
    var itemClickListener: ((View, ViewType, Int) -> Unit)? = null
    /**
     * Used only by bundle rows, where it is passed straight to BundleItemViewHolder.bind together
     * with the bundle model.
     */
    var promoClickListener: ((Int, BundleOrderSummary?, Int) -> Unit)? = null
    /**
     * Receives the row and its position on long press; like itemClickListener, its value is
     * captured when a row is bound.
     */
    var longClickListener: ((ViewType, Int) -> Unit)? = null
    /**
     * Rows in display order. getItemCount and every position lookup read this list directly, and
     * the adapter sends no change notifications itself, so whoever replaces or edits it must
     * notify the adapter.
     */
    var items: ArrayList<ViewType> = ArrayList()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The view type is the ordinal of the row's ViewType.Type, which onCreateViewHolder compares
     * against the same ordinals, so both sides agree as long as they read the same enum. A row
     * with a null type reports 0, the ordinal of the first Type constant.
     */
    override fun getItemViewType(position: Int): Int {
        val orderViewType = items[position]?.type
        return orderViewType?.ordinal ?: 0
    }

    /**
     * The holder is chosen purely by ordinal. Four holders receive imageLoader because their bind
     * code queues product images. Both spot-order types inflate ShimmerCardBinding but get
     * different holders, and any ordinal not listed falls back to the same header holder as
     * ORDER_HEADER.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ViewType.Type.ORDER_SUMMARY_PRODUCTS.ordinal ->
                DiscountSummaryViewHolder(DiscountItemBinding.inflate(layoutInflater, parent, false), imageLoader)
            ViewType.Type.ORDER_HEADER.ordinal ->
                TourOrderItemViewHolder(ChannelDetailBinding.inflate(layoutInflater, parent, false))
            ViewType.Type.ORDER_TOTAL.ordinal ->
                OrderTotalViewHolder(InfoRowsBinding.inflate(layoutInflater, parent, false))
            ViewType.Type.ORDER_ITEM_RETURN.ordinal ->
                ProductItemViewHolder(ProductItemBinding.inflate(layoutInflater, parent, false), imageLoader)
            ViewType.Type.ORDER_VERIFY.ordinal ->
                DiscountHeaderViewHolder(DiscountBaseBinding.inflate(layoutInflater, parent, false), imageLoader)
            // Both bundle types share one holder; the bind branch passes item.type so the holder
            // can tell the viewed variant from the returned one.
            ViewType.Type.BUNDLE_ITEM_VIEW.ordinal, ViewType.Type.BUNDLE_ITEM_RETURN.ordinal ->
                BundleItemViewHolder(ComposeBaseBinding.inflate(layoutInflater, parent, false))
            ViewType.Type.COLLECTION_SUMMARY.ordinal ->
                CollectionSummaryViewHolder(SummaryBinding.inflate(layoutInflater, parent, false))
            ViewType.Type.ORDER_ITEM_LIST.ordinal ->
                DiscountItemViewHolder(ItemDiscountPricesBinding.inflate(layoutInflater, parent, false), imageLoader)
            ViewType.Type.SPOT_AVAILABLE_ORDER_ITEM_LIST.ordinal ->
                AvailableItemViewHolder(ShimmerCardBinding.inflate(layoutInflater, parent, false))
            ViewType.Type.SPOT_SELECTED_ORDER_ITEM_LIST.ordinal ->
                AddedItemViewHolder(ShimmerCardBinding.inflate(layoutInflater, parent, false))
            else ->
                TourOrderItemViewHolder(ChannelDetailBinding.inflate(layoutInflater, parent, false))
        }
    }

    /**
     * Dispatch is on the holder's class, not the row's type, and each branch casts the row with
     * as, so a row whose model does not match its holder throws ClassCastException. Every holder
     * class created in onCreateViewHolder has a branch here. Views are recycled, so most checks
     * below set visibility, text and listeners for both outcomes instead of relying on layout
     * defaults.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when {
            holder is TourOrderItemViewHolder -> {
                // The bare cast smart-casts item to OrderVHModel for the rest of this branch.
                item as OrderVHModel
                holder.run {
                    val onClick = itemClickListener
                    val onLongClick = longClickListener
                    // The holder's own fields get the current listeners; the lambdas below capture
                    // the same values.
                    onViewClick = onClick
                    onItemAction = onLongClick
                    // True only when the entity, its tourOrderType and the isSpotOrder check are
                    // all present and true; a missing entity counts as a regular order.
                    val isSpotOrder = item.tourOrderEntity?.tourOrderType?.isSpotOrder() == true
                    binding.run {
                        // Spot orders show a fixed label in place of an order number and hide the
                        // channel section entirely.
                        if (isSpotOrder) {
                            orderNumberText.text = AppApplication.appContext.getString(R.string.spot_order)
                            channelDetailLayout.hide()
                        } else {
                            // The label is the resource text followed directly by item.data, with
                            // no separator added here.
                            orderNumberText.text =
                                AppApplication.appContext.getString(R.string.order_number) + item.data
                            // The channel section is filled only when tourOrderEntity is present.
                            // It is made visible again because a recycled spot-order row may have
                            // hidden it.
                            item.tourOrderEntity?.run {
                                channelDetailLayout.show()
                                val channelString =
                                    "${AppApplication.appContext.getString(R.string.channel)} ${orderChannel?.replace("_", " ") ?: ""}"
                                orderChannelText.text = channelString
                                // The raw channel value, before the underscore replacement, is
                                // compared. Only AGENT_APP rows show the agent name and number,
                                // the call icon and a click handler built from holder, item and
                                // position.
                                if (orderChannel == "AGENT_APP") {
                                    agentDetailText.show()
                                    agentDetailText.text = "$agentName - $agentNumber"
                                    imageViewCall.show()
                                    channelDetailLayout.setOnClickListener(OrderClickListener(holder, item, position))
                                } else {
                                    agentDetailText.hide()
                                    imageViewCall.hide()
                                    // Clearing the listener keeps a recycled view from carrying an
                                    // agent row's handler.
                                    channelDetailLayout.setOnClickListener(null)
                                }
                            }
                        }

                        // A null status counts as valid, so the warning shows only when a status
                        // exists and OrderStatusMapper.isInvalid returns true.
                        val isInvalidOrder = item.tourOrderEntity?.orderServiceStatus?.let {
                            OrderStatusMapper.isInvalid(it)
                        } == true
                        if (isInvalidOrder) invalidOrderText.show() else invalidOrderText.hide()

                        // Returning true marks the long press as consumed, so Android does not
                        // also deliver a click for it.
                        root.setOnLongClickListener {
                            onLongClick?.invoke(item, position)
                            true
                        }
                    }
                }
            }
            // Renders a product line with its quantity after returns, price difference, return
            // note, category promo bar and a queued image.
            holder is DiscountSummaryViewHolder -> {
                item as OrderVHModel
                holder.run {
                    val onClick = itemClickListener
                    // Only the click listener is handed to this holder; no long press is wired in
                    // this branch.
                    onItemClick = onClick
                    // Striping alternates by position, e.g. position 3 with no discount model gets
                    // light_gray. IN_ACTIVE uses the same striping, while ACTIVE and DISABLED
                    // always use a fixed colour.
                    val isEven = position % 2 == 0
                    // Row background depends on the category discount state, alternating otherwise
                    val itemDiscountPriceStatus = item.categoryDiscountModel?.isDiscountActive?.let { status ->
                        when (status) {
                            DiscountStatus.ACTIVE -> R.color.light_blue
                            DiscountStatus.IN_ACTIVE -> if (isEven) R.color.white else R.color.light_gray
                            DiscountStatus.DISABLED -> R.color.grey_background_new
                        }
                    } ?: run {
                        if (isEven) R.color.white else R.color.light_gray
                    }
                    binding.run {
                        // This colour may be replaced further down when the item has returns or a
                        // price difference.
                        mainView.setBackgroundColor(
                            ContextCompat.getColor(AppApplication.appContext, itemDiscountPriceStatus)
                        )
                        // Everything except the shimmer start and the click handler depends on
                        // orderItem; with a null orderItem these views are not touched.
                        item.orderItem?.let { orderItem ->
                            itemCategory.text = orderItem.itemName
                            // The shown quantity is what remains after returns: quantity 5 with
                            // returnQuantity 2 shows 3.
                            val q = orderItem.quantity - orderItem.returnQuantity
                            productCounter.text = q.toString()
                            // The strike-through price appears only for a positive
                            // priceDifferential. Its text comes from z0_2.v(orderItem) passed
                            // through q0_2.J, the same call every amount in this adapter goes
                            // through.
                            if (orderItem.priceDifferential > 0) {
                                itemCutContainer.priceCut.show()
                                val priceDiff = z0_2.v(orderItem)
                                itemCutContainer.priceCut.text = q0_2.J(AppApplication.appContext, priceDiff)
                            } else itemCutContainer.priceCut.hide()

                            // The main price, from z0_2.u, is set whether or not a price
                            // difference exists.
                            val price = z0_2.u(orderItem)
                            itemCutContainer.priceWithoutCut.text = q0_2.J(AppApplication.appContext, price)

                            // For example, returnQuantity 2 shows "Returned: 2 - " followed by the
                            // stored reason.
                            if (orderItem.returnQuantity > 0) {
                                returnText.show()
                                returnText.text = "Returned: ${orderItem.returnQuantity} - ${orderItem.returnReason}"
                            } else returnText.hide()

                            // Runs after the earlier background assignment, so any return or
                            // positive price difference overrides the discount or striping colour.
                            if (orderItem.returnQuantity > 0 || orderItem.priceDifferential > 0) {
                                mainView.setBackgroundColor(
                                    ContextCompat.getColor(
                                        AppApplication.appContext,
                                        R.color.return_order_item_color
                                    )
                                )
                            }
                            // The header text is set before the amount check. A promo amount above
                            // zero shows the bar and header; a null amount is read as 0.0 and
                            // hides both, as does a missing discount model.
                            item.categoryDiscountModel?.let {
                                val promoAmount = it.categoryPromoAmount
                                categoryDiscountHeader.text = "Bachat Bazaar - Rs. $promoAmount"
                                if ((promoAmount?.toDouble() ?: 0.0) > 0.0) {
                                    // Structural equality with the after-change amount picks the
                                    // style: 50 and 50 gives the blue bar and blue header shape,
                                    // while 50 and 40 gives gray.
                                    val isPriceSame = promoAmount == it.categoryPromoAmountAfterChange
                                    categoryDiscountBar.show()
                                    if (isPriceSame) {
                                        categoryDiscountBar.setBackgroundColor(ContextCompat.getColor(AppApplication.appContext, R.color.popup_balloon_color))
                                        categoryDiscountHeader.show()
                                        categoryDiscountHeader.setBackgroundResource(R.drawable.blue_half_round_corner)
                                    } else {
                                        categoryDiscountHeader.show()
                                        categoryDiscountBar.setBackgroundColor(ContextCompat.getColor(AppApplication.appContext, R.color.gray))
                                        categoryDiscountHeader.setBackgroundResource(R.drawable.grey_half_round_corner)
                                    }
                                } else {
                                    categoryDiscountBar.hide()
                                    categoryDiscountHeader.hide()
                                }
                            } ?: kotlin.run {
                                categoryDiscountBar.hide()
                                categoryDiscountHeader.hide()
                            }
                        }
                        // The shimmer starts on every bind. Rows without an image URL hide it at
                        // once and show the placeholder. Rows with a URL queue an ImageMetaData
                        // carrying the image view, the shimmer container, the URL and the item
                        // name, and the adapter does not stop the shimmer for them.
                        shimmerViewContainer.startShimmer()
                        item.orderItem?.let {
                            if (it.imageUrl.isNullOrEmpty()) {
                                shimmerViewContainer.hide()
                                productImage.show()
                                productImage.load(R.drawable.product_placeholder)
                            } else imageLoader?.pendingImages?.add(
                                ImageMetaData(
                                    productImage,
                                    shimmerViewContainer,
                                    item.orderItem?.imageUrl ?: "",
                                    item.orderItem?.itemName ?: ""
                                )
                            )
                        }
                        // The position passed is the one captured at this bind.
                        mainView.setOnClickListener {
                            onClick?.invoke(it, item, position)
                        }
                    }
                }
            }
            // In the totals row, thirdText always gets item.data, and the two optional discount
            // rows appear only when their text is non-null.
            holder is OrderTotalViewHolder -> {
                item as OrderVHModel
                holder.run {
                    // Listeners are stored on the holder, but no click handlers are attached in
                    // this branch.
                    onViewClick = itemClickListener
                    onItemAction = longClickListener
                    binding.run {
                        thirdText.text = item.data
                        // Each row is hidden for null and shown otherwise, so a recycled view
                        // never keeps a row from an earlier total; an empty string still shows its
                        // row.
                        if (item.additionalDiscount == null)
                            firstRow.hide()
                        else {
                            firstRow.show()
                            firstText.text = item.additionalDiscount
                        }
                        if (item.basketDiscount == null)
                            secondRow.hide()
                        else {
                            secondRow.show()
                            secondText.text = item.basketDiscount
                        }
                    }
                }
            }
            // Selectable product row. It uses the same striping and discount colours as the
            // summary row, shows quantity and price, and swaps the image for a checkbox when the
            // item is selected.
            holder is ProductItemViewHolder -> {
                item as OrderVHModel
                holder.run {
                    val onClick = itemClickListener
                    val onLongClick = longClickListener
                    onItemClick = onClick
                    onItemAction = onLongClick
                    // Same colour rule as the summary row: position 4 with an IN_ACTIVE or missing
                    // discount state is white, and position 5 is light gray.
                    val isEven = position % 2 == 0
                    val itemDiscountPriceStatus = item.categoryDiscountModel?.isDiscountActive?.let { status ->
                        when (status) {
                            DiscountStatus.ACTIVE -> R.color.light_blue
                            DiscountStatus.IN_ACTIVE -> if (isEven) R.color.white else R.color.light_gray
                            DiscountStatus.DISABLED -> R.color.grey_background_new
                        }
                    } ?: run {
                        if (isEven) R.color.white else R.color.light_gray
                    }
                    binding.run {
                        mainView.setBackgroundColor(
                            ContextCompat.getColor(
                                AppApplication.appContext,
                                itemDiscountPriceStatus
                            )
                        )
                        // orderItem must be non-null for this row type; a null value throws
                        // NullPointerException here.
                        val orderItem = item.orderItem!!
                        itemName.text = orderItem.itemName
                        // The quantity shown is z0_2.P(orderItem), not the raw quantity field.
                        productQuantity.text = z0_2.P(orderItem).toString()
                        discountPrices.priceWithoutCut.text = q0_2.J(
                            AppApplication.appContext,
                            z0_2.w(orderItem).toString()
                        )
                        // The note appears whenever returnReason is non-empty, and the count
                        // itself is not checked; returnQuantity 2 gives "2 item return kiye hain".
                        if (!orderItem.returnReason.isNullOrEmpty()) {
                            itemReturn.show()
                            itemReturn.text = "${orderItem.returnQuantity} item return kiye hain"
                        } else itemReturn.hide()
                        // With a unit discount the struck-through field shows the unit price
                        val priceView: TextView
                        val price: Double
                        // With unitDiscount above zero both fields are visible: priceWithoutCut
                        // gets z0_2.w and priceCut gets unitPrice. Otherwise priceCut is hidden
                        // and priceWithoutCut alone gets z0_2.w.
                        if (orderItem.unitDiscount > 0.0) {
                            discountPrices.priceCut.show()
                            discountPrices.priceWithoutCut.text = q0_2.J(
                                AppApplication.appContext,
                                z0_2.w(orderItem).toString()
                            )
                            price = orderItem.unitPrice
                            priceView = discountPrices.priceCut
                        } else {
                            discountPrices.priceCut.hide()
                            price = z0_2.w(orderItem)
                            priceView = discountPrices.priceWithoutCut
                        }
                        // The Double is turned into text with toString before formatting, so 120.0
                        // reaches q0_2.J as "120.0".
                        priceView.text = q0_2.J(AppApplication.appContext, price.toString())

                        // A null selection flag is treated as not selected.
                        val isSelected = orderItem.isItemSelected ?: false
                        if (isSelected) {
                            // INVISIBLE keeps these views' space in the layout, so selecting an
                            // item swaps the image for the checkbox in place.
                            orderImage.visibility = View.INVISIBLE
                            shimmerViewContainer.visibility = View.INVISIBLE
                            checkbox.show()
                        } else {
                            orderImage.show()
                            shimmerViewContainer.show()
                            checkbox.visibility = View.INVISIBLE
                        }
                        item.categoryDiscountModel?.let {
                            val promoAmount = it.categoryPromoAmount
                            categoryDiscountHeader.text = "Bachat Bazaar - Rs. $promoAmount"
                            if ((promoAmount?.toDouble() ?: 0.0) > 0.0) {
                                val isPriceSame = promoAmount == it.categoryPromoAmountAfterChange
                                categoryDiscountBar.show()
                                if (isPriceSame) {
                                    categoryDiscountBar.setBackgroundColor(ContextCompat.getColor(AppApplication.appContext, R.color.popup_balloon_color))
                                    categoryDiscountHeader.show()
                                    categoryDiscountHeader.setBackgroundResource(R.drawable.blue_half_round_corner)
                                } else {
                                    categoryDiscountHeader.show()
                                    categoryDiscountBar.setBackgroundColor(ContextCompat.getColor(AppApplication.appContext, R.color.gray))
                                    categoryDiscountHeader.setBackgroundResource(R.drawable.grey_half_round_corner)
                                }
                            } else {
                                categoryDiscountBar.hide()
                                categoryDiscountHeader.hide()
                            }
                        } ?: kotlin.run {
                            categoryDiscountBar.hide()
                            categoryDiscountHeader.hide()
                        }
                        shimmerViewContainer.startShimmer()
                        // Image work happens only when the selection flag is explicitly false;
                        // selected rows keep the image hidden and queue nothing.
                        if (item.orderItem?.isItemSelected == false) {
                            if (orderItem.imageUrl.isNullOrEmpty()) {
                                shimmerViewContainer.hide()
                                orderImage.show()
                                orderImage.load(R.drawable.product_placeholder)
                            } else imageLoader?.pendingImages?.add(
                                ImageMetaData(
                                    orderImage,
                                    shimmerViewContainer,
                                    orderItem.imageUrl.toString(),
                                    orderItem.itemName
                                )
                            )
                        }
                        // Add and remove both report to itemClickListener with the tapped view,
                        // and the receiver tells the two actions apart by that view.
                        add.setOnClickListener {
                            onClick?.invoke(it, item, position)
                        }

                        removeItem.setOnClickListener {
                            onClick?.invoke(it, item, position)
                        }

                        // The long press is on mainView and is consumed, so no click follows it.
                        mainView.setOnLongClickListener {
                            onLongClick?.invoke(item, position)
                            true
                        }
                    }
                }
            }
            // Verify row. It uses the same colour logic, with its own background override for a
            // price-difference reason and both prices when the difference is positive.
            holder is DiscountHeaderViewHolder -> {
                item as OrderVHModel
                holder.run {
                    // onLongClick is captured for the long-press handler below, while only
                    // onItemClick is stored on the holder.
                    val onClick = itemClickListener
                    val onLongClick = longClickListener
                    onItemClick = onClick
                    val isEven = position % 2 == 0
                    val itemDiscountPriceStatus = item.categoryDiscountModel?.isDiscountActive?.let { status ->
                        when (status) {
                            DiscountStatus.ACTIVE -> R.color.light_blue
                            DiscountStatus.IN_ACTIVE -> if (isEven) R.color.white else R.color.light_gray
                            DiscountStatus.DISABLED -> R.color.grey_background_new
                        }
                    } ?: run {
                        if (isEven) R.color.white else R.color.light_gray
                    }
                    binding.run {
                        mainView.setBackgroundColor(
                            ContextCompat.getColor(
                                AppApplication.appContext,
                                itemDiscountPriceStatus
                            )
                        )
                        // The shimmer starts before anything else is filled; it is hidden only in
                        // the no-URL case below.
                        shimmerViewContainer.startShimmer()
                        // A non-null orderItem is required, as in the return row.
                        val orderItem = item.orderItem!!

                        discountFlag.text = orderItem.itemName
                        productCount.text = z0_2.P(orderItem).toString()

                        // A non-empty priceDifferentialReason replaces the striping or discount
                        // colour with the in-progress colour. Unlike the summary row, returns do
                        // not change the background here.
                        if (!orderItem.priceDifferentialReason.isNullOrEmpty()) {
                            mainView.setBackgroundColor(
                                ContextCompat.getColor(
                                    AppApplication.appContext,
                                    R.color.order_in_progress_background
                                )
                            )
                        }
                        if (!orderItem.returnReason.isNullOrEmpty()) {
                            returnItem.show()
                            returnItem.text = "${orderItem.returnQuantity} item return kiye hain"
                        } else returnItem.hide()

                        // A positive priceDifferential shows z0_2.v as the strike-through value
                        // beside z0_2.u; otherwise only the z0_2.u value is shown.
                        if (orderItem.priceDifferential > 0) {
                            priceBinding.run {
                                priceCut.show()
                                priceCut.text = q0_2.J(AppApplication.appContext, z0_2.v(orderItem))
                                priceWithoutCut.text = q0_2.J(AppApplication.appContext, z0_2.u(orderItem))
                            }
                        } else {
                            priceBinding.priceWithoutCut.text = q0_2.J(AppApplication.appContext, z0_2.u(orderItem))
                            priceBinding.priceCut.hide()
                        }
                        // Same promo-bar rule as the other item rows: shown above zero, blue when
                        // the amount is unchanged and gray when it differs.
                        item.categoryDiscountModel?.let {
                            val promoAmount = it.categoryPromoAmount
                            categoryDiscountHeader.text = "Bachat Bazaar - Rs. $promoAmount"
                            if ((promoAmount?.toDouble() ?: 0.0) > 0.0) {
                                val isPriceSame = promoAmount == it.categoryPromoAmountAfterChange
                                categoryDiscountBar.show()
                                if (isPriceSame) {
                                    categoryDiscountBar.setBackgroundColor(ContextCompat.getColor(AppApplication.appContext, R.color.popup_balloon_color))
                                    categoryDiscountHeader.show()
                                    categoryDiscountHeader.setBackgroundResource(R.drawable.blue_half_round_corner)
                                } else {
                                    categoryDiscountHeader.show()
                                    categoryDiscountBar.setBackgroundColor(ContextCompat.getColor(AppApplication.appContext, R.color.gray))
                                    categoryDiscountHeader.setBackgroundResource(R.drawable.grey_half_round_corner)
                                }
                            } else {
                                categoryDiscountBar.hide()
                                categoryDiscountHeader.hide()
                            }
                        } ?: kotlin.run {
                            categoryDiscountBar.hide()
                            categoryDiscountHeader.hide()
                        }
                        // A row without a URL shows the placeholder; otherwise the image is queued
                        // on the shared loader.
                        item.orderItem?.let {
                            if (it.imageUrl.isNullOrEmpty()) {
                                shimmerViewContainer.hide()
                                productImage.show()
                                productImage.load(R.drawable.product_placeholder)
                            } else imageLoader?.pendingImages?.add(
                                ImageMetaData(
                                    productImage,
                                    shimmerViewContainer,
                                    item.orderItem?.imageUrl ?: "",
                                    item.orderItem?.itemName ?: ""
                                )
                            )
                        }
                        // Click and long press are both attached to mainView.
                        mainView.setOnClickListener {
                            onClick?.invoke(it, item, position)
                        }

                        mainView.setOnLongClickListener {
                            onLongClick?.invoke(item, position)
                            true
                        }
                    }
                }
            }
            // Bundle rows hand all binding to the holder. bundleVHModel must be non-null for these
            // types, and item.type tells the holder which of the two bundle variants this is.
            holder is BundleItemViewHolder -> {
                item as OrderVHModel
                holder.bind(
                    item.bundleVHModel!!,
                    position,
                    promoClickListener,
                    longClickListener,
                    item.type
                )
            }
            // Collection rows take a CollectionVHModel and show a label, a date, an amount and,
            // for credit collections, plan days and a fee.
            holder is CollectionSummaryViewHolder -> {
                item as CollectionVHModel
                holder.run {
                    val onClick = itemClickListener
                    val onLongClick = longClickListener
                    onViewClick = onClick
                    onItemAction = onLongClick
                    binding.run {
                        // Top-up collections are labelled with their reference id, and all other
                        // types with their order number.
                        labelTextView.text = AppApplication.appContext.getString(
                            R.string.collection_number_text,
                            if (item.entity.collectionType == CollectionType.TOPUP)
                                item.entity.referenceId else item.entity.orderNumber
                        )
                        // The if expression sets the column headers only for TOPUP. Its value is
                        // the date shown in column 2: the request date for TOPUP, collectionDate
                        // otherwise.
                        val dateType = if (item.entity.collectionType == CollectionType.TOPUP) {
                            column2IndicatorTextView.text = AppApplication.appContext.getString(R.string.date)
                            column3IndicatorTextView.text = AppApplication.appContext.getString(R.string.amount)
                            item.entity.formattedRequestDate
                        } else {
                            column2IndicatorTextView.text = AppApplication.appContext.getString(R.string.delivery_date_text)
                            item.entity.collectionDate
                        }

                        // Column 2 shows whichever date the branch above returned.
                        column2ValueTextView.text = dateType
                        // The amount is converted with toInt before formatting, so for a floating
                        // amount the fraction is dropped: 149.75 is shown from "149".
                        column3ValueTextView.text = q0_2.J(
                            AppApplication.appContext,
                            item.entity.amountToBeCollected.toInt().toString()
                        )
                        // Only CREDIT collections show the plan section, with the day count in the
                        // label text and the fee converted with toInt like the amount.
                        if (item.entity.collectionType == CollectionType.CREDIT) {
                            planDaysLayout.show()
                            feeIndicatorTextView.text = AppApplication.appContext.getString(
                                R.string.no_of_days_fee_text,
                                item.entity.planDays.toString()
                            )
                            feeTextView.text = q0_2.J(
                                AppApplication.appContext,
                                item.entity.fee.toInt().toString()
                            )
                        } else planDaysLayout.hide()
                        // The whole row reacts to click and long press.
                        mainView.setOnClickListener {
                            onClick?.invoke(it, item, position)
                        }
                        mainView.setOnLongClickListener {
                            onLongClick?.invoke(item, position)
                            true
                        }
                    }
                }
            }
            // Item-list row. It uses the same colour rule, quantity and promo bar as the other
            // item rows and the price pair described below, with background and handlers on root.
            holder is DiscountItemViewHolder -> {
                item as OrderVHModel
                holder.run {
                    val onClick = itemClickListener
                    val onLongClick = longClickListener
                    onItemClick = onClick
                    onItemAction = onLongClick
                    val isEven = position % 2 == 0
                    val itemDiscountPriceStatus = item.categoryDiscountModel?.isDiscountActive?.let { status ->
                        when (status) {
                            DiscountStatus.ACTIVE -> R.color.light_blue
                            DiscountStatus.IN_ACTIVE -> if (isEven) R.color.white else R.color.light_gray
                            DiscountStatus.DISABLED -> R.color.grey_background_new
                        }
                    } ?: run {
                        if (isEven) R.color.white else R.color.light_gray
                    }
                    binding.run {
                        root.setBackgroundColor(ContextCompat.getColor(AppApplication.appContext, itemDiscountPriceStatus))
                        // A non-null orderItem is required here as well.
                        val orderItem = item.orderItem!!
                        itemTitle.text = orderItem.itemName
                        itemQty.text = z0_2.P(orderItem).toString()
                        // Same promo-bar rule: bar and header appear only above zero, with blue
                        // styling when the amount equals the after-change amount.
                        item.categoryDiscountModel?.let {
                            val promoAmount = it.categoryPromoAmount
                            categoryDiscountHeader.text = "Bachat Bazaar - Rs. $promoAmount"
                            if ((promoAmount?.toDouble() ?: 0.0) > 0.0) {
                                val isPriceSame = promoAmount == it.categoryPromoAmountAfterChange
                                categoryDiscountBar.show()
                                if (isPriceSame) {
                                    categoryDiscountBar.setBackgroundColor(ContextCompat.getColor(AppApplication.appContext, R.color.popup_balloon_color))
                                    categoryDiscountHeader.show()
                                    categoryDiscountHeader.setBackgroundResource(R.drawable.blue_half_round_corner)
                                } else {
                                    categoryDiscountHeader.show()
                                    categoryDiscountBar.setBackgroundColor(ContextCompat.getColor(AppApplication.appContext, R.color.gray))
                                    categoryDiscountHeader.setBackgroundResource(R.drawable.grey_half_round_corner)
                                }
                            } else {
                                categoryDiscountBar.hide()
                                categoryDiscountHeader.hide()
                            }
                        } ?: kotlin.run {
                            categoryDiscountBar.hide()
                            categoryDiscountHeader.hide()
                        }
                        // With a unit discount the struck-through field shows the unit price
                        val priceText: String
                        val priceView: TextView
                        // Same split as the return row, but the price is kept as text. A
                        // unitDiscount above zero puts unitPrice in priceCut and z0_2.w in
                        // priceWithoutCut; otherwise only priceWithoutCut is shown, with z0_2.w.
                        if (orderItem.unitDiscount > 0.0) {
                            discountPrices.priceCut.show()
                            discountPrices.priceWithoutCut.text = q0_2.J(
                                AppApplication.appContext,
                                z0_2.w(orderItem).toString()
                            )
                            priceText = orderItem.unitPrice.toString()
                            priceView = discountPrices.priceCut
                        } else {
                            discountPrices.priceCut.hide()
                            priceText = z0_2.w(orderItem).toString()
                            priceView = discountPrices.priceWithoutCut
                        }
                        priceView.text = q0_2.J(AppApplication.appContext, priceText)
                        // This holder's shimmer view is shimmerContainer, which is hidden only
                        // when there is no URL.
                        item.orderItem?.let {
                            if (it.imageUrl.isNullOrEmpty()) {
                                shimmerContainer.hide()
                                productImage.show()
                                productImage.load(R.drawable.product_placeholder)
                            } else imageLoader?.pendingImages?.add(
                                ImageMetaData(
                                    productImage,
                                    shimmerContainer,
                                    item.orderItem?.imageUrl ?: "",
                                    item.orderItem?.itemName ?: ""
                                )
                            )
                        }

                        // Click and long press use the same shared listeners as the other item
                        // rows.
                        root.setOnClickListener {
                            onClick?.invoke(it, item, position)
                        }
                        root.setOnLongClickListener {
                            onLongClick?.invoke(item, position)
                            true
                        }
                    }
                }
            }
            // Spot rows take a SpotOrderItemVHModel. bind receives the long-click listener before
            // the click listener, the reverse of the field order.
            holder is AvailableItemViewHolder -> {
                item as SpotOrderItemVHModel
                holder.bind(position, item, longClickListener, itemClickListener)
            }
            // Selected spot items bind exactly like available ones, each through its own holder.
            holder is AddedItemViewHolder -> {
                item as SpotOrderItemVHModel
                holder.bind(position, item, longClickListener, itemClickListener)
            }
        }
    }
}
