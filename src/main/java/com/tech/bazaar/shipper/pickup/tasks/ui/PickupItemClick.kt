/*
 * Carries what a tapped pickup item needs: the quantity wanted, the variant and its batches.
 */
package com.tech.bazaar.shipper.pickup.tasks.ui

import app.pickup.model.AvailableBatchUIModel

data class PickupItemClick(
    val quantityNeeded: Int,
    val variantId: String,
    val availableBatches: List<AvailableBatchUIModel>
)
