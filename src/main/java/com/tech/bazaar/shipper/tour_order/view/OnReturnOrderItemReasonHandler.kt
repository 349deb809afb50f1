/*
 * Records a return reason for the single order item at the fragment's selected position and brings
 * dependent data in line with it. It sets the item's return fields, recomputes its unit price for
 * the quantity it keeps and saves it. Any dropship pickup task with the same item id then has its
 * picked quantity reset to that kept quantity, expressed in the task's unit of measure. The
 * discount is recomputed last and the order details are requested again; nothing happens when no
 * position is selected.
 */
package com.tech.bazaar.shipper.tour_order.view

import androidx.compose.animation.core.q0_2
import androidx.compose.material.z_2
import com.tech.bazaar.shipper.dropship.enums.UOMType
import com.tech.bazaar.shipper.order_item.model.OrderItemPrice
import com.tech.bazaar.shipper.order_item.viewmodel.TierQuantityComparator
import com.tech.bazaar.shipper.order_item.model.OrderItemEntity
import com.tech.bazaar.shipper.order_item.model.Tier
import com.tech.bazaar.shipper.reasons.model.ReasonModel

/** The price the item was ordered at: the stored unit price (the model keeps no other). */
private val OrderItemEntity.originalUnitPrice: Double get() = unitPrice

internal class OnReturnOrderItemReasonHandler(
    private val fragment: OrderAndCollectionTasksDeliveryFragment
) : (ReasonModel?) -> Unit {
    override fun invoke(reason: ReasonModel?) {
        val index = fragment.selectedPosition ?: return
        val orderItem = fragment.orderItems[index]
        // A null reason clears the reason and zeroes the return quantity; the price differential
        // is cleared either way.
        orderItem.orderItem!!.returnReason = reason?.reason
        orderItem.orderItem!!.returnQuantity = reason?.returnQuantity ?: 0
        orderItem.orderItem!!.priceDifferential = 0
        orderItem.orderItem!!.priceDifferentialReason = null

        val returnQuantity = reason?.returnQuantity
        val pricedItem = orderItem.orderItem!!
        // A tier price is used only when the TIER_BASE_PRICING feature is on and a tier group
        // exists; every other path keeps the stored unit price.
        orderItem.orderItem!!.unitPrice =
            if (fragment.orderItemViewModel.repoManager.isFeatureEnabled("TIER_BASE_PRICING")) {
                val tierPricing = pricedItem.tierGroup
                if (tierPricing != null) {
                    // Highest tier whose minimum quantity the kept quantity still reaches
                    val keptQuantity = pricedItem.quantity - (returnQuantity ?: 0)
                    val tier = tierPricing.tiers.sortedWith(TierQuantityComparator<Tier>())
                        .lastOrNull { it.quantity <= keptQuantity }
                    val tierPrice = if (tier != null) {
                        tier.amount + tier.exclusiveTax
                    } else {
                        val itemPrice = pricedItem.itemActualPrice as OrderItemPrice
                        itemPrice.price + itemPrice.exclusiveTax
                    }
                    // A computed price of exactly zero counts as missing and falls back to the
                    // stored unit price.
                    tierPrice.takeIf { it != 0.0 } ?: pricedItem.originalUnitPrice
                } else {
                    pricedItem.originalUnitPrice
                }
            } else {
                pricedItem.originalUnitPrice
            }

        fragment.orderItemViewModel.repoManager.updateOrderItem(
            orderItem.orderItem!!
        )

        val item = orderItem.orderItem!!
        val itemId = item.itemId
        val dropshipPickViewModel = fragment.dropshipPickViewModel
        val task = dropshipPickViewModel.repoManager.findDropshipPickupTask(itemId)

        task?.let {
            val orderUom = item.salesUom
            val orderUomModel = dropshipPickViewModel.repoManager.findUomDetails(
                q0_2.Y(orderUom?.toInt()))
            val taskUomModel = dropshipPickViewModel.repoManager.findUomDetails(it.uomId.toInt())

            val orderUomBaseRank = q0_2.X(orderUomModel?.quantityBaseUnit)
            val taskUomBaseRank = q0_2.X(taskUomModel?.quantityBaseUnit)
            val uomType = taskUomModel?.uomType?.type.orEmpty()

            // Convert the kept quantity from the order's UOM into the pickup task's UOM
            val quantityInOrderUom = (item.quantity - item.returnQuantity).toLong() * orderUomBaseRank
            // BIGGER and REFERENCE task units divide by the task's base rank, and any other type
            // multiplies; e.g. keeping 3 at an order rank of 12 gives 36, and a BIGGER task rank
            // of 6 then gives 6.
            val quantityInTaskUom = if (uomType == UOMType.BIGGER.type || uomType == UOMType.REFERENCE.type) {
                quantityInOrderUom / taskUomBaseRank
            } else {
                quantityInOrderUom * taskUomBaseRank
            }
            val updatedQuantityPicked = z_2.q(quantityInTaskUom, z_2.r(1 / taskUomBaseRank)).toLong().toInt()
            dropshipPickViewModel.repoManager.saveDropshipPickupTask(
                it.copy(quantityPicked = updatedQuantityPicked)
            )
        }
        fragment.orderItemViewModel.updateDiscount(orderItem.orderItem!!)
        fragment.sendIntentForFetchingOrderDetails()
    }
}
