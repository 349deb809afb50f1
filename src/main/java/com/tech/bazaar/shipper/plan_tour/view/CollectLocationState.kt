/*
 * Suspends while forwarding each location sync state to a PlanTourStateCollector.
 */
package com.tech.bazaar.shipper.plan_tour.view

internal suspend fun TourValidationFragment.collectLocationState() {
	locationViewModel.syncState.collect(PlanTourStateCollector(this))
}
