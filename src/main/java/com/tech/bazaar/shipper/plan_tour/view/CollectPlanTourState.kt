package com.tech.bazaar.shipper.plan_tour.view


internal suspend fun TourValidationFragment.collectPlanTourState() {
	// Each plan tour state is handled by ObservePlanTourStateCollector.
	planTourViewModel.uiState.collect(ObservePlanTourStateCollector(this))
}
