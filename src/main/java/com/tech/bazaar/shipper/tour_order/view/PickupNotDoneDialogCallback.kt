/*
 * Callable with no arguments that shows the pickup-not-done string resource through the fragment's
 * host activity when invoked.
 */
package com.tech.bazaar.shipper.tour_order.view

import com.tech.bazaar.shipper.R

class PickupNotDoneDialogCallback(private val fragment: TourVisitListFragment) : () -> Unit {
    override fun invoke() {
        val activity = fragment.homeActivity
        val message = fragment.getString(R.string.pickup_not_done_message)
        activity.showMessage(message)
    }
}
