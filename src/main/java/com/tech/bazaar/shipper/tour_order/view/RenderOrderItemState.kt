/*
 * Replaces the fragment's order list with a success state's view-holder models, resets the
 * view-model state to idle, redraws the adapter and loads images in the fragment's scope.
 */
package com.tech.bazaar.shipper.tour_order.view

import com.tech.bazaar.shipper.recyclerview.ViewType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.order.state.OrderItemState

internal suspend fun OrderAndCollectionTasksDeliveryFragment.renderOrderItemState(state: OrderItemState){
    delay(100L)
    binding.orderList.clearItems()
    orderItems.clear()
    // Any other state type throws on this cast.
    val models = (state as OrderItemState.OrderVhListSuccess).orderVhList
    orderItems.addAll(models)
    orderItemViewModel.setLoginState(OrderItemState.IdleState)

    itemListingAdapter.run {
        items = orderItems as ArrayList<ViewType?>
        notifyDataSetChanged()
    }
    scope.launch {
        loadImages(this@renderOrderItemState)
    }
}
