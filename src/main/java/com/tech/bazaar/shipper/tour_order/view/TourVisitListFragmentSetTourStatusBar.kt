/*
 * After a pause, shows the pending and fulfilled visit counts and copies them onto the home
 * activity.
 */
package com.tech.bazaar.shipper.tour_order.view

import kotlinx.coroutines.delay

suspend fun TourVisitListFragment.setTourStatusBar(pendingVisits: Int, fulfilledVisits: Int) {
    // If the coroutine is cancelled during this delay, nothing is updated.
    delay(300)
    binding.nestedBinding.secondCountView.text = pendingVisits.toString()
    binding.nestedBinding.countView.text = fulfilledVisits.toString()
    homeActivity.pendingStatusCode = fulfilledVisits
    homeActivity.pendingRequestCode = pendingVisits
}
