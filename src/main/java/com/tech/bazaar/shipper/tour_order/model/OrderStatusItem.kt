/*
 * Pairs a status string with an id, both required and unchecked.
 */
package com.tech.bazaar.shipper.tour_order.model

data class OrderStatusItem(
    val status: String,
    val id: String,

)
