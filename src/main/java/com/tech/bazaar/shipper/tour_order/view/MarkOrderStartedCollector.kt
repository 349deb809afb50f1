/*
 * Every result of the STARTED update is handled the same way. The cart bar is shown, an analytics
 * event carrying the visit's parameters is posted, and the screen then moves on to the on-the-way
 * destination.
 */
package com.tech.bazaar.shipper.tour_order.view

import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.analytics.AppEvents
import com.tech.bazaar.shipper.analytics.BaseEvent
import com.tech.bazaar.shipper.visit.events.use_case.TourVisitUpdateResult
import kotlinx.coroutines.flow.FlowCollector

class MarkOrderStartedCollector(
    private val fragment: TourVisitGoToFragment,
) : FlowCollector<TourVisitUpdateResult> {
    override suspend fun emit(value: TourVisitUpdateResult) {
        fragment.showCartBar()

        val appEvents = fragment.appEvents
        val entity = fragment.onGoingTourVisitEntity
        val properties = HashMap<String, Any?>()
        AppEvents.putTourVisitParams(properties, entity)
        appEvents.sink.post(BaseEvent("on_nikal_raha_hoon_click", properties))

        // The current destination is popped before navigating, so the on-the-way screen takes its
        // place instead of stacking above it; the null arguments and options pass nothing.
        fragment.navController.popBackStack()
        fragment.navController.navigate(R.id.tourVisitOnTheWayFragment, null, null)
    }
}
