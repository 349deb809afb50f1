/*
 * Turns each tour visit state into loader, message and start-button updates on the host activity
 * and fragment.
 */
package com.tech.bazaar.shipper.tour_order.view

import kotlinx.coroutines.flow.FlowCollector
import state.TourVisitState

internal class TourStateCollector(
    private val fragment: TourVisitMapFragment,
) : FlowCollector<TourVisitState> {
    override suspend fun emit(value: TourVisitState) {
        // The activity is read again on every emission.
        val activity = fragment.homeActivity
        when (value) {
            TourVisitState.Idle -> {
                activity.hideLoader()
            }
            TourVisitState.Loading -> {
                activity.showLoader("Tour shuru horaha hai, please wait...")
            }
            is TourVisitState.Error -> {
                // Error and success both clear the loader before showing their message.
                activity.hideLoader()
                activity.showMessage(value.message)
            }
            TourVisitState.Success -> {
                activity.hideLoader()
                activity.showMessage("Ab aap visit shuru kar sakte hain.")
                // Only success reveals the start button, placed with the pager fragment's bottom
                // container and button.
                fragment.showTourStartButton(
                    fragment.pagerFragment.contBottom,
                    fragment.pagerFragment.bottomButton,
                )
            }
        }
    }
}
