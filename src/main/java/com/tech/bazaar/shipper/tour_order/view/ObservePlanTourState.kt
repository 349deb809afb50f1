/*
 * Collects plan-tour UI states for the visit list fragment, and must be called from a coroutine
 * because collect suspends while the flow is active. Loading shows the divider. Failure hides it
 * and shows the network-failure message. Success hides it, runs the completion and connectivity
 * checks, then resets the state to idle.
 */
package com.tech.bazaar.shipper.tour_order.view

import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.extention.ViewUtils
import state.PlanTourUiState

suspend fun TourVisitListFragment.observePlanTourState() {
    planTourViewModel.uiState.collect { uiState ->
        when (uiState) {
            is PlanTourUiState.PlanTourIdle -> {}
            is PlanTourUiState.DetailsLoading -> {
                ViewUtils.showView(binding.dividerView)
            }
            is PlanTourUiState.PlanTourFailure -> {
                ViewUtils.hideView(binding.dividerView)
                homeActivity.showMessage(
                    getString(R.string.network_failure_message))
            }
            is PlanTourUiState.PlanTourSuccess -> {
                ViewUtils.hideView(binding.dividerView)
                checkCompleteStatus()
                checkNavigationToConnectivity()
                planTourViewModel.setUiState(PlanTourUiState.PlanTourIdle)
            }
            else -> {}
        }
    }


}
