/*
 * Marks tour orders as NOT_ATTEMPTED when the order-status service reports that status for them,
 * and marks their items as fully returned. It fetches statuses for the given ids and keeps those
 * whose z_2.W result equals NOT_ATTEMPTED. It then loads the tour orders, updates and saves each
 * matching one on its own, and saves all of their items in one batch. The returned list holds the
 * same updated entity objects.
 */
package com.tech.bazaar.shipper.tour_order.domain

import androidx.compose.material.z_2
import app.facade.RepoManager
import com.tech.bazaar.shipper.order_item.model.OrderItemEntity
import com.tech.bazaar.shipper.tour_order.model.TourOrderEntity
import com.tech.bazaar.shipper.visit.model.TourVisitStatus

class DefaultOrderStatusSyncUseCase(
    private val repoManager: RepoManager,
) : OrderDomainMarker {

    suspend fun sync(orderIds: List<String>): List<TourOrderEntity> {
        val orderStatusResponse = repoManager.getOrderStatuses(orderIds)
        // With no statuses at all, nothing is read or written and the caller gets an empty list.
        if (orderStatusResponse.orderStatuses.isEmpty()) return emptyList()

        // Keyed by id and matched against tourOrderId. If an id repeats, associate
        // keeps the last status.
        val cancelledStatuses = orderStatusResponse.orderStatuses
            .filter { z_2.W(it.status) == TourVisitStatus.NOT_ATTEMPTED }
            .associate { it.id to it.status }

        // Item lookup is by order number, so the numbers are collected here while orders are
        // matched by tourOrderId.
        val updatedOrderNumbers = mutableListOf<String>()
        val updatedOrders = mutableListOf<TourOrderEntity>()
        repoManager.getTourOrders(orderIds)
            .filter { cancelledStatuses.containsKey(it.tourOrderId) }
            .forEach { tourOrderEntity ->
                updatedOrderNumbers.add(tourOrderEntity.orderNumber)
                // The list stores the entity reference, so the returned entry also shows the
                // status assigned on the next line.
                updatedOrders.add(tourOrderEntity)
                // getValue cannot throw here because the filter kept only orders whose tourOrderId
                // is a key of the map.
                tourOrderEntity.tourVisitStatus = z_2.W(cancelledStatuses.getValue(tourOrderEntity.tourOrderId))
                repoManager.saveOrder(tourOrderEntity)
            }

        val updateOrderItemEntities =
            repoManager.getOrderItemsByOrderNumbers(orderNumbers = updatedOrderNumbers)
                .map { orderItemEntity ->
                    orderItemEntity.returnReason = "NOT_ATTEMPTED"
                    // The whole quantity is returned, so an item with quantity 5 gets
                    // returnQuantity 5.
                    orderItemEntity.returnQuantity = orderItemEntity.quantity
                    return@map orderItemEntity
                }
        repoManager.saveOrderItems(updateOrderItemEntities)
        return updatedOrders
    }

}
