/*
 * Action usable as a lambda that shows the pickup-not-done message through the home activity,
 * without navigating anywhere.
 */
package com.tech.bazaar.shipper.tour_order.view

import com.tech.bazaar.shipper.R

class ReachedDestinationNotDone(
    private val fragment: TourVisitMapFragment,
) : () -> Unit {
    override fun invoke() {
        onNotDone()
    }

    fun onNotDone() {
        fragment.homeActivity.showMessage(
            message =
                fragment.getString(
                    R.string.pickup_not_done_message,
                ),
        )
    }
}
