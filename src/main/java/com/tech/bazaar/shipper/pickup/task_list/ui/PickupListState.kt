/*
 * Screen states for the pickup list: loading, or loaded task rows.
 */
package com.tech.bazaar.shipper.pickup.task_list.ui

sealed class PickupListState {
    object Loading : PickupListState()
    data class Success(val pickupTaskItemUIModel: List<PickupTaskItemUIModel>) :
        PickupListState()
}
