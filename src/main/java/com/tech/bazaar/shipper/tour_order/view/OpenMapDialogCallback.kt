/*
 * Callback that logs a shop-address click for the fragment's ongoing visit, then opens a map at
 * that visit.
 */
package com.tech.bazaar.shipper.tour_order.view

import com.tech.bazaar.shipper.extention.AppActions

internal class OpenMapDialogCallback(
    private val fragment: OrderAndCollectionTasksDeliveryFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.appEvents.logShopAddressClick(
            fragment.onGoingTourVisitEntity,
            fragment.javaClass.name,
        )
        // Coordinates and customer name are read from the fragment at invoke time, not at
        // construction.
        AppActions.openMap(
            fragment.homeActivity,
            fragment.onGoingTourVisitEntity.latitude,
            fragment.onGoingTourVisitEntity.longitude,
            fragment.onGoingTourVisitEntity.customerName,
        )
    }
}
