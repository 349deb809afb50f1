/*
 * A Room relation that embeds a tour order and loads every order item whose orderId column equals
 * the tour order's orderId.
 */
package com.tech.bazaar.shipper.visit.usecase

import androidx.room.Embedded
import androidx.room.Relation

import com.tech.bazaar.shipper.order_item.model.OrderItemEntity
import com.tech.bazaar.shipper.tour_order.model.TourOrderEntity

data class SpotOrderRelation(
    @Embedded val tourOrderEntity: TourOrderEntity,
    @Relation(
        parentColumn = "orderId",
        entityColumn = "orderId"
    )
    val orderItems: List<OrderItemEntity>
)
