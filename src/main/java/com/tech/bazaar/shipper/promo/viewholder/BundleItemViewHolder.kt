/*
 * Hosts a Compose view inside a RecyclerView row and on each bind renders content chosen by the
 * ViewType.Type argument. BUNDLE_ITEM_VIEW shows BundleItemView. BUNDLE_ITEM_RETURN shows
 * BundleItemViewReturn, whose two callbacks become listener calls with action types 1 and 2 plus
 * the same data and position. Any other type renders nothing.
 */
package com.tech.bazaar.shipper.promo.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.tech.bazaar.shipper.promo.component.BundleItemViewReturn
import com.tech.bazaar.shipper.promo.component.BundleItemView
import com.tech.bazaar.shipper.promo.model.BundleOrderSummary
import com.tech.bazaar.shipper.recyclerview.ViewType
import app.databinding2.ComposeBaseBinding

class BundleItemViewHolder(private val binding : ComposeBaseBinding) : RecyclerView.ViewHolder(binding.root) {
    private var onBundleClick : ((actionType : Int, data : BundleOrderSummary?, position : Int)-> Unit)? =null
    private var onViewTypeClick : ((data : ViewType, position : Int)-> Unit)? =null
    fun bind(data : BundleOrderSummary?, position: Int, listener : ((actionType : Int, data : BundleOrderSummary?, position : Int)-> Unit)?, viewTypeClick: ((data : ViewType, position : Int)-> Unit)?, type: ViewType.Type) {
        this.onBundleClick = listener
        this.onViewTypeClick = viewTypeClick
        // Calling setContent on every bind replaces the previous composition, so a recycled row
        // shows the new data.
        binding.composeView.setContent {
            when(type){
                ViewType.Type.BUNDLE_ITEM_VIEW -> {
                    // Both rendered types require non-null data; a null summary throws at the !!
                    // here.
                    BundleItemView(data!!, position)
                }
                ViewType.Type.BUNDLE_ITEM_RETURN -> {
                    BundleItemViewReturn(data!!, {
                        listener?.invoke(1,data,position)
                    },{

                        listener?.invoke(2,data,position)
                    }, position)
                }
                else -> {}
            }
        }
    }
}
