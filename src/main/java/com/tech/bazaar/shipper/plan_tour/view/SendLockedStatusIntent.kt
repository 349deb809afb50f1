package com.tech.bazaar.shipper.plan_tour.view

import com.tech.bazaar.shipper.plan_tour.model.PlanTourStatus
import intent.PlanTourIntent

/**
 * The loader is shown first, so it covers any wait in send.
 */
internal suspend fun TourValidationFragment.sendLockedStatusIntent() {
	// show loading work
	showLoadingMessage()
	// Lock the tour on its reconciliation
	planTourViewModel.intents.send(PlanTourIntent.LockTourOnRecon(PlanTourStatus.LOCKED))
}
