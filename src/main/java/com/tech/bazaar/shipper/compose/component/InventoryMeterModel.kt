/*
 * Holds the display data for one inventory entry: image URL, name, quantity as text, and its
 * detail model.
 */
package com.tech.bazaar.shipper.compose.component

data class InventoryMeterModel(
    val imageUrl: String,
    val itemName: String,
    val quantity: String,
    val inventoryItemDetailModel: InventoryItemDetailModel
)
