package com.tech.bazaar.shipper.tour_order.view

import kotlinx.coroutines.delay

internal suspend fun TourVisitMapFragment.setTourStatusBar(pendingVisits: Int, fulfilledVisits: Int) {
    // Cancelling during this 300 ms wait skips both the view and activity updates.
    delay(300)
    // Refresh the visit counters with the new totals
    binding.includedBinding.pendingCountView.apply {
        b()
        a(pendingVisits)
    }
    binding.includedBinding.fulfilledCountView.apply {
        b()
        a(fulfilledVisits)
    }

    homeActivity.fulfilledVisitCount = fulfilledVisits
    homeActivity.pendingVisitCount = pendingVisits
}
