/*
 * Shows pending and fulfilled visit counts in the overlay after a pause and stores them on the
 * activity.
 */
package com.tech.bazaar.shipper.tour_order.view

import kotlinx.coroutines.delay

internal suspend fun TourVisitMapFragment.setTourStatusBar(pendingVisits: Int, fulfilledVisits: Int) {
    // The caller stays suspended for 300 ms before any view changes.
    delay(300)
    // Refresh the visit counters with the new totals
    binding.includedTransparentOverlay.secondCountView.text = pendingVisits.toString()
    binding.includedTransparentOverlay.countView.text = fulfilledVisits.toString()

    // The fulfilled count goes to pendingStatusCode and the pending count to pendingRequestCode.
    homeActivity.pendingStatusCode = fulfilledVisits
    homeActivity.pendingRequestCode = pendingVisits
}
