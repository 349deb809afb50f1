/*
 * When invoked, logs the store-detail-opened event and then navigates the fragment to the
 * drop-ship pickup destination.
 */
package com.tech.bazaar.shipper.tour_order.view

import com.tech.bazaar.shipper.R

class ReachedDestinationDialogCallback(private val fragment: TourVisitListFragment) : () -> Unit {
    override fun invoke() {
        fragment.appEvent.logStoreDetailOpened()
        fragment.navigateTo(R.id.dropShipPickupFragment)
    }
}
