/*
 * Collects the shared view model's secondary state, cancelling any unfinished handling when a
 * newer value arrives, and passes each value to handleValidationResponse as a nullable validation
 * response.
 */
package com.tech.bazaar.shipper.plan_tour.view

import com.tech.bazaar.shipper.plan_tour.model.ReturnBreakdownValidationResponse
import kotlinx.coroutines.flow.collectLatest

@Suppress("FunctionName")
internal suspend fun TourValidationFragment.fetchReturnValidationDetails() {
    sharedViewModel
        .secondaryState
        .collectLatest {
            handleValidationResponse(this, it as ReturnBreakdownValidationResponse?)
        }
}
