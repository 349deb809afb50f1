/*
 * Runs three collectors side by side while the fragment is at least STARTED, and repeatOnLifecycle
 * cancels them on stop and starts them again on the next start.
 */
package com.tech.bazaar.shipper.tour_order.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

suspend fun observeTourVisitState(
    fragment: TourVisitListFragment,
) {
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch { fragment.observePlanTourState() }
        launch { fragment.tourVisitViewModel.state.collect(TourVisitProofCollector(fragment)) }
        launch { fragment.tourPaymentViewModel.state.collect(TourVisitPaymentStateCollector(fragment)) }
    }
}
