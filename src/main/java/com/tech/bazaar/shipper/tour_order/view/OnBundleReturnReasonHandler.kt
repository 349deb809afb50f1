/*
 * Applies a picked return reason, or its removal, to every item inside the bundle at the
 * fragment's selected position. The handler rewrites each item's return fields, saves the bundle's
 * items through the repo manager, recomputes each item's discount and reloads images in the
 * fragment's scope. It requests the order details again in every case, even when no position is
 * selected.
 */
package com.tech.bazaar.shipper.tour_order.view

import com.tech.bazaar.shipper.reasons.model.ReasonModel
import kotlinx.coroutines.launch

internal class OnBundleReturnReasonHandler(
    private val fragment: OrderAndCollectionTasksDeliveryFragment
) : (ReasonModel?) -> Unit {
    override fun invoke(reason: ReasonModel?) {
        val index = fragment.selectedPosition
        if (index != null) {
            val orderItemHolder = fragment.orderItems[index]
            val bundleVHModel = orderItemHolder.bundleVHModel!!
            val bundleItems = bundleVHModel.orderItems

            // A null reason or a zero return quantity clears every item; otherwise each item
            // returns its per-bundle quantity times the returned bundles, e.g. 3 per bundle and 2
            // bundles gives 6.
            if (reason != null && reason.returnQuantity != 0) {
                for (orderItem in bundleItems) {
                    val product = bundleVHModel.findBundleProduct(orderItem.itemId)
                    orderItem.returnQuantity = (product.quantityInBundle * reason.returnQuantity).toInt()
                    orderItem.returnReason = reason.reason
                    orderItem.priceDifferential = 0
                    orderItem.priceDifferentialReason = null
                }
            } else {
                for (orderItem in bundleItems) {
                    orderItem.returnReason = ""
                    orderItem.returnQuantity = 0
                    orderItem.priceDifferential = 0
                    orderItem.priceDifferentialReason = null
                }
            }
            fragment.orderItemViewModel.repoManager.saveOrderItems(
                fragment.orderItems[index].bundleVHModel!!.orderItems
            )
            for (orderItem in fragment.orderItems[index].bundleVHModel!!.orderItems) {
                fragment.orderItemViewModel.updateDiscount(orderItem)
            }
            fragment.scope.launch {
                fragment.loadImages()
            }
        }
        fragment.sendIntentForFetchingOrderDetails()
    }
}
