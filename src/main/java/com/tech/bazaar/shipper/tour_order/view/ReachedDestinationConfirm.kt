/*
 * Confirm action usable as a lambda: logs a store-detail-opened event through appEvent, then
 * navigates to the drop-ship pickup screen.
 */
package com.tech.bazaar.shipper.tour_order.view

import com.tech.bazaar.shipper.R

class ReachedDestinationConfirm(
    private val fragment: TourVisitMapFragment,
) : () -> Unit {
    override fun invoke() {
        onConfirm()
    }

    fun onConfirm() {
        fragment.appEvent.logStoreDetailOpened()
        fragment.navigateTo(R.id.dropShipPickupFragment)
    }
}
