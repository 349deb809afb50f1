/*
 * Models the pickup summary screen as either still loading or showing mapped items.
 */
package com.tech.bazaar.shipper.pickup.summary

import app.pickup.model.PickupItemUIModel

sealed class PickupItemsScreenUIState {

    object Loading : PickupItemsScreenUIState()
    data class Success(
        val pickupItems: List<PickupItemUIModel>
    ) : PickupItemsScreenUIState()
}
