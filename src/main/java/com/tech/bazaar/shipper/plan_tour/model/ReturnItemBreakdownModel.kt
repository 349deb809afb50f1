/*
 * Holds one returned item's id, name, image URL, return and reported quantities, and its
 * order-number and store-name rows.
 */
package com.tech.bazaar.shipper.plan_tour.model

data class ReturnItemBreakdownModel(
    val itemId: String,
    val itemName: String,
    val ImageUrl: String,
    val returnQuantity: String,
    val reportedQuantity: String,
    val listOfOrderNumberAndStoreNames: List<OrderNumberAndStoreNamesVHModel>
)
