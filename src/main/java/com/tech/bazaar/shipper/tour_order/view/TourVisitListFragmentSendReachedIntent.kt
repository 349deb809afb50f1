/*
 * Sends an intent asking the plan-tour view model to mark the tour status REACHED.
 */
package com.tech.bazaar.shipper.tour_order.view

import com.tech.bazaar.shipper.plan_tour.model.PlanTourStatus
import intent.PlanTourIntent

suspend fun TourVisitListFragment.sendReachedIntent() {
    planTourViewModel.intents.send(PlanTourIntent.UpdateTourStatus(PlanTourStatus.REACHED))
}
