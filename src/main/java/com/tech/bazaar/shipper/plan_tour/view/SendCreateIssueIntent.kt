/*
 * Asks the plan tour view model to raise an issue for the validation response's claimable items.
 */
package com.tech.bazaar.shipper.plan_tour.view

import com.tech.bazaar.shipper.plan_tour.model.ReturnBreakdownValidationResponse
import intent.PlanTourIntent

internal suspend fun TourValidationFragment.sendCreateIssueIntent(response: ReturnBreakdownValidationResponse) {
	planTourViewModel.intents.send(
		PlanTourIntent.CreateIssueInIrd(
			items = response.claimableItems,
		),
	)
}
