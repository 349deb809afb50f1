/*
 * Stores one discount line of an order in ObjectBox, where a dbId of 0 lets ObjectBox assign the
 * id on first put.
 */
package com.tech.bazaar.shipper.tour_order.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class OrderDiscountDetailEntity(
    @Id var dbId: Long = 0,
    val orderNumber: String = "",
    var amount: Double? = null,
    val type: String? = null,
    val promoId: String? = null,
    var amountAfterChange: Double? = null,
)
