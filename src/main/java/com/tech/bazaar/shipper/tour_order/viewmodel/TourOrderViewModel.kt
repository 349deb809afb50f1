/*
 * Computes money figures for tour orders from values read through RepoManager, and writes status
 * and cancellation changes for a store's orders and their items back through it. The amount
 * helpers round charges up and clamp balances at zero, and calculateFinalAmount combines them into
 * the amount for one order. Both writing methods save the orders first, then the items, then mark
 * the item ids as updated, although updateStoreOrdersStatus touches items only for COMPLETED.
 * refreshOrdersStatus is the only method that launches a coroutine; every other method calls the
 * repository directly.
 */
package com.tech.bazaar.shipper.tour_order.viewmodel

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.tech.bazaar.shipper.tour_order.domain.DefaultOrderStatusSyncUseCase
import com.tech.bazaar.shipper.tour_order.domain.OrderDomainMarker
import com.tech.bazaar.shipper.tour_order.model.TourOrderEntity
import com.tech.bazaar.shipper.visit.model.TourVisitStatus
import orderstatus.OrderStatusMapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.facade.RepoManager
import com.tech.bazaar.shipper.visit.viewmodel.UiState
import kotlin.math.ceil

class TourOrderViewModel(
    application: Application,
    val repoManager: RepoManager,
    orderDomain: DefaultOrderStatusSyncUseCase,
) : AndroidViewModel(application) {

    /**
     * The use case is held under the marker type. refreshOrdersStatus casts it back, and the cast
     * succeeds because the constructor accepts only a DefaultOrderStatusSyncUseCase.
     */
    private val orderDomain: OrderDomainMarker = orderDomain

    val uiState = MutableStateFlow<UiState>(UiState.Idle)

    /**
     * Both fields hold null until something sets them.
     */
    val isSyncInProgress = ObservableField<Boolean>()
    val isNetworkAvailable = ObservableField<Boolean>()

    fun getStoreBalance(storeId: String): Double {
        val orders = repoManager.getOrdersForStore(storeId)
        // Each order's balance less its price differentials is clamped at zero before summing, so
        // an overpaid order can't offset another. Balances of -20 and 50 give 50, not 30.
        return orders.sumOf { order -> (getClampedBalance(order.orderNumber) - repoManager.getPriceDifferential(order.orderNumber)).coerceAtLeast(0.0) }
    }

    /**
     * Total 100 and paid 30 give 70. Extra charges of 5.2 round up to 6, giving 76, and total
     * charges of 10 give 86. A stored credit of 4 and a discount of 2 give 80, and a creditAmount
     * of 10 returns 70.
     */
    fun calculateFinalAmount(orderNumber: String, creditAmount: Double): Double {
        val orderTotal = repoManager.getOrderTotal(orderNumber)
        val amountPaid = repoManager.getAmountPaid(orderNumber)
        // Base balance (clamped to non-negative)
        var balance = orderTotal - amountPaid
        // Only the base balance is clamped. After credits are subtracted the result can drop below
        // zero, so a balance of 70 with 90 in credits returns -20.
        if (balance < 0) balance = 0.0
        var finalAmount = balance
        // Add extra charges
        finalAmount += getExtraCharges(orderNumber)
        finalAmount += getTotalAmount(orderNumber)
        // Subtract credit amount and discount
        finalAmount -= repoManager.getCreditAmount(orderNumber)
        finalAmount -= repoManager.getDiscountAmount(orderNumber)
        // Subtract provided credit
        finalAmount -= creditAmount
        return finalAmount
    }

    fun getTotalAmount(orderNumber: String): Double {
        // The charges are rounded up to a whole amount, so 10.01 becomes 11.0 while 10.0 stays
        // 10.0.
        return ceil(repoManager.getTotalCharges(orderNumber))
    }

    fun getExtraCharges(orderNumber: String): Double {
        // This is rounded up in the same way as getTotalAmount.
        return ceil(repoManager.getExtraChargesAmount(orderNumber))
    }

    fun getClampedBalance(orderNumber: String): Double {
        val balance = repoManager.getBalanceAmount(orderNumber)
        // A negative repository balance becomes 0.0, and zero or positive balances pass through
        // unchanged.
        return if (balance < 0) 0.0 else balance
    }

    fun getCompletedOrdersTotal(): Double {
        // receivedPayment is text. A value that does not parse as a number adds 0.0, so "12.5"
        // adds 12.5 and "n/a" adds nothing.
        return getAllOrders()
            .filter { it.tourVisitStatus == TourVisitStatus.COMPLETED }
            .sumOf { it.receivedPayment.toDoubleOrNull() ?: 0.0 }
    }

    fun getAllOrders(): List<TourOrderEntity> = repoManager.getAllTourOrders()

    fun cancelOrders(reason: String, storeId: String) {
        val orders = repoManager.getOrdersForStore(storeId)
        for (tourOrder in orders) {
            // Each order is saved with the reason before its items are loaded. Only the items get
            // the CANCELLED status here, and the order's own tourVisitStatus is left as it is.
            tourOrder.orderCancelReason = reason
            repoManager.saveOrder(tourOrder)
            val orderItems = repoManager.getOrderItems(tourOrder.orderId)
            // apply changes each item in place and returns it, so updatedItems holds the same
            // objects that were loaded.
            val updatedItems = orderItems.map { orderItem ->
                orderItem.apply {
                    // Items whose service status the mapper reports as invalid get the fixed
                    // reason "Order Invalid" in place of the one passed in.
                    if (OrderStatusMapper.isInvalid(orderServiceStatus)) {
                        returnReason = "Order Invalid"
                    } else {
                        returnReason = reason
                    }
                    // The full ordered quantity is marked for return.
                    returnQuantity = orderItem.quantity
                    tourVisitStatus = TourVisitStatus.CANCELLED
                }
            }
            repoManager.saveOrderItems(updatedItems)
            val itemIds = updatedItems.map { it.itemId }
            repoManager.markItemsUpdated(itemIds)
        }
    }

    fun updateStoreOrdersStatus(
        tourVisitStatus: TourVisitStatus,
        storeId: String,
    ) {
        val orders = repoManager.getOrdersForStore(storeId)
        orders.forEach { it.tourVisitStatus = tourVisitStatus }
        repoManager.saveOrders(orders)
        // Items are updated only for COMPLETED; any other status changes the orders alone.
        if (tourVisitStatus == TourVisitStatus.COMPLETED) {
            val orderNumbers = orders.map { it.orderNumber }
            val orderItems = repoManager.getOrderItemsByOrderNumbers(orderNumbers)
            orderItems.forEach { it.tourVisitStatus = TourVisitStatus.COMPLETED }
            repoManager.saveOrderItems(orderItems)
            // mapNotNull drops null item ids before they are marked updated.
            val itemIds = orderItems.mapNotNull { it.itemId }
            repoManager.markItemsUpdated(itemIds)
        }
    }

    /**
     * Refreshes the statuses of the given orders through the order domain.
     */
    fun refreshOrdersStatus(ids: List<String>?) {
        // Runs in viewModelScope, so the sync stops if the view model is cleared. A null ids list
        // is synced as an empty one.
        viewModelScope.launch {
            (orderDomain as DefaultOrderStatusSyncUseCase).sync(ids.orEmpty())
        }
    }
}
