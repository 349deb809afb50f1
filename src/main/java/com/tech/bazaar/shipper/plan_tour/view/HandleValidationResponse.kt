package com.tech.bazaar.shipper.plan_tour.view

import com.tech.bazaar.shipper.plan_tour.model.ReturnBreakdownValidationResponse
import kotlinx.coroutines.launch

internal suspend fun handleValidationResponse(
    mFragment: TourValidationFragment,
    response: ReturnBreakdownValidationResponse?
) {
    // The loader is hidden on both paths, including the null case.
    mFragment.homeActivity.hideLoader()
    if (response != null) {
        mFragment.showValidationDetails(response)
    } else {
        // No stored response yet, so continue from the current task status
        mFragment.scope.launch {
            mFragment.fetchUpdateOnTaskStatus()
        }
    }
}
