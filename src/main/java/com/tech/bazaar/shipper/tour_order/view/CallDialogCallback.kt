/*
 * Callback that logs a phone-number click for the fragment's ongoing visit, then dials that
 * visit's customer number.
 */
package com.tech.bazaar.shipper.tour_order.view

import com.tech.bazaar.shipper.extention.AppActions

internal class CallDialogCallback(
    private val fragment: OrderAndCollectionTasksDeliveryFragment,
) : () -> Unit {
    override fun invoke() {
        // Logging runs before dialing and records the fragment's class name.
        fragment.appEvents.logPhoneNumberClick(
            fragment.onGoingTourVisitEntity,
            fragment.javaClass.name,
        )
        AppActions.dialNumber(
            fragment.homeActivity,
            fragment.onGoingTourVisitEntity.customerPhoneNumber
        )
    }
}
