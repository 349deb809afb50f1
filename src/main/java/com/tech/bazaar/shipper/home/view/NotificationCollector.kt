/*
 * Handles deep-link notifications on the home screen, acting only for a logged-in user and
 * branching on the URI host. A deposit-success link opens a bottom sheet and then resets the
 * shared event to EMPTY. A not-attempted link updates the stored tour order and its items through
 * the repository. Other hosts are ignored, and for a logged-out user the event is just reset.
 */
package com.tech.bazaar.shipper.home.view

import androidx.compose.material.z_2
import com.tech.bazaar.shipper.helper.notification.NotificationData
import com.tech.bazaar.shipper.helper.notification.NotificationReceivedEvent
import com.tech.bazaar.shipper.order_item.model.OrderItemEntity
import com.tech.bazaar.shipper.visit.model.TourVisitStatus
import kotlinx.coroutines.flow.FlowCollector

internal class NotificationCollector(private val activity: HomeActivity) : FlowCollector<NotificationData> {
    override suspend fun emit(value: NotificationData) {
        val notificationData = value
        val deepLink = notificationData.uri
        if (activity.loginViewModel.repository.isLoggedIn()) {
            when (deepLink.host) {
                "deposit-success" -> {
                    val provider = deepLink.getQueryParameter("providerName")
                    val amount = deepLink.getQueryParameter("amount")
                    activity.showDepositBottomSheet(provider, amount)
                    // Resetting to EMPTY keeps this deposit link from being handled again.
                    NotificationReceivedEvent.event.value.value = NotificationData.EMPTY
                }
                "not-attempted" -> {
                    val viewModel = activity.tourOrderViewModel
                    // Missing query parameters become empty strings rather than null.
                    val orderStatus = deepLink.getQueryParameter("orderStatus") ?: ""
                    val orderNumber = deepLink.getQueryParameter("orderNumber") ?: ""
                    val visitStatus = z_2.W(orderStatus)
                    val repository = viewModel.repoManager
                    // Update the tour order, then mark all of its items as not attempted
                    val tourOrder = repository.getTourOrderByOrderNumber(orderNumber)
                    // If no tour order has this number, the order update is skipped but the items
                    // are still processed.
                    if (tourOrder != null) {
                        tourOrder.tourVisitStatus = visitStatus
                        repository.saveOrder(tourOrder)
                    }
                    val orderItems = repository.getOrderItemsByOrderNumbers(listOf(orderNumber)).map { item: OrderItemEntity ->
                        item.tourVisitStatus = TourVisitStatus.NOT_ATTEMPTED
                        // Each item's current value is reset to its original value.
                        item.updateCurrentValue(item.originalValue())
                        item
                    }
                    repository.saveOrderItems(orderItems)
                }
            }
        } else {
            NotificationReceivedEvent.event.value.value = NotificationData.EMPTY
        }
    }
}
