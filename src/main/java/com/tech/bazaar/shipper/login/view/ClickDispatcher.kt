/*
 * Routes one View.OnClickListener class to one of several screen actions, chosen by the integer
 * kind given at construction, with target cast to the screen type that kind expects. Kind 0 queues
 * a session request on the login view model's intent channel, and kind 1 shows or hides an extra
 * section. Kind 2 builds or rewrites a spot order and its items through the repositories, kinds 3
 * and 4 delegate to a fragment method, and any other kind treats target as a (View) -> Unit
 * callback. A kind paired with a target of the wrong type fails with ClassCastException only at
 * click time.
 */
package com.tech.bazaar.shipper.login.view

import intent.LoginIntent
import android.view.View
import com.tech.bazaar.shipper.analytics.AppEvents
import com.tech.bazaar.shipper.analytics.BaseEvent
import com.tech.bazaar.shipper.extention.ViewUtils
import com.tech.bazaar.shipper.plan_tour.view.TourValidationFragment
import com.tech.bazaar.shipper.tour_order.enums.OrderServiceStatus
import com.tech.bazaar.shipper.tour_order.enums.TourOrderType
import com.tech.bazaar.shipper.tour_order.model.TourOrderEntity
import com.tech.bazaar.shipper.tour_order.view.SpotOrderFragment
import com.tech.bazaar.shipper.tour_order.view.TourVisitListFragment
import com.tech.bazaar.shipper.tour_order.view.TourVisitOnTheWayFragment
import ih.OrderItemBuilder
import java.util.HashMap
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * Shared click listener; [kind] selects which screen's action runs for [target].
 */
class ClickDispatcher(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    /**
     * Each branch casts target according to kind; nothing checks that pairing when the dispatcher
     * is constructed.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val fragment = target as LoginFragment
                // send is a suspend function, so it runs inside a coroutine; the receiving channel
                // is unlimited, so it queues the intent instead of waiting for the consumer.
                fragment.scope.launch {
                    fragment.homeActivity.loginViewModel.loginIntents.send(LoginIntent.RequestSession)
                }
            }

            1 -> {
                val fragment = target as TourValidationFragment
                // The flag is flipped first, so the branch below shows the extra header and list
                // when the tour has just become loaded, and hides them otherwise.
                fragment.isTourLoaded = !fragment.isTourLoaded

                if (fragment.isTourLoaded) {
                    val extraHeader = fragment.binding.extraHeader
                    ViewUtils.showView(extraHeader)
                    val extraRecyclerView = fragment.binding.extraRecyclerView
                    ViewUtils.showView(extraRecyclerView)
                } else {
                    val extraHeader = fragment.binding.extraHeader
                    ViewUtils.hideView(extraHeader)
                    val extraRecyclerView = fragment.binding.extraRecyclerView
                    ViewUtils.hideView(extraRecyclerView)
                }
            }

            2 -> {
                val fragment = target as SpotOrderFragment
                fragment.hideCartBar()
                // A new order gets a 32-character hex id from a random UUID (36 characters) with
                // its four hyphens removed; an existing order keeps its order number.
                var currentOrderId = if (fragment.currentOrder == null) {
                    UUID.randomUUID().toString().replace("-", "")
                } else fragment.currentOrder!!.orderNumber
                val spotCategories = fragment.spotItems
                // Items are built before any new order exists, so they already carry the id the
                // new order is given below.
                val itemEntities =
                    OrderItemBuilder.build(
                        spotCategories, currentOrderId,
                        fragment.tourVisit.tourVisitStatus, fragment.currentTimeUtil.currentTimeMillis()
                    )
                if (fragment.currentOrder == null) {
                    val value = fragment.tourVisit

                    // The same generated id fills orderNumber, orderId and tourOrderId.
                    fragment.currentOrder = TourOrderEntity(
                        orderNumber = currentOrderId,
                        tourVisitId = value.tourVisitId,
                        orderId = currentOrderId,
                        tourOrderId = currentOrderId,
                        itemCount = itemEntities.size,
                        orderCreationTime = fragment.currentTimeUtil.currentTimeMillis(),
                        tourVisitStatus = value.tourVisitStatus,
                        orderServiceStatus = OrderServiceStatus.OPEN,
                        tourOrderType = TourOrderType.SPOT_ORDER
                    )
                    fragment.currentOrder!!.tourVisitEntity.target = value

                    fragment.tourOrderViewModel.repoManager.saveOrder(fragment.currentOrder!!)
                    fragment.homeActivity.orderItemViewModel.repoManager.saveOrderItems(itemEntities)
                } else {
                    // Editing an existing order replaces its items: the old rows for the order
                    // number are deleted, then the rebuilt list is saved, so removed items do not
                    // remain.
                    fragment.homeActivity.orderItemViewModel.repoManager
                        .deleteOrderItem(fragment.currentOrder!!.orderNumber)
                    fragment.homeActivity.orderItemViewModel.repoManager.saveOrderItems(itemEntities)
                    // If the rebuilt list is empty, the order itself is removed as well, since the
                    // save above added no items.
                    if (itemEntities.isEmpty()) {
                        fragment.tourOrderViewModel.repoManager.removeOrderById(fragment.currentOrder!!.orderNumber)
                    }
                    val orderIds = fragment.pendingOrderIds
                    // The saved items' breakdowns are updated only when pendingOrderIds is non-null.
                    if (orderIds != null) fragment.tourOrderViewModel.repoManager.markItemsUpdated(orderIds)
                }

                // The analytics event carries the tour visit's parameters and is posted for both
                // new and existing orders.
                val params = HashMap<String, Any?>()
                AppEvents.putTourVisitParams(params, fragment.tourVisit)
                fragment.appEvents.sink.post(
                    BaseEvent("on_spot_sales_item_sold", params)
                )
                // The cart bar hidden at the start of this branch is shown again before navigating
                // back.
                fragment.showCartBar()
                fragment.navController.navigateUp()
            }

            3 -> {
                val fragment = target as TourVisitListFragment
                fragment.checkNavigationToConnectivity()
            }

            4 -> {
                val fragment = target as TourVisitOnTheWayFragment
                fragment.setupMap()
            }

            else -> {
                // Any kind not listed above, including negative values, expects target to be a
                // (View) -> Unit. Only the function arity can be checked at runtime, so a callback
                // with other parameter types fails only when it is invoked.
                @Suppress("UNCHECKED_CAST")
                val callback = target as (View) -> Unit
                callback.invoke(v)
            }

        }
    }
}
