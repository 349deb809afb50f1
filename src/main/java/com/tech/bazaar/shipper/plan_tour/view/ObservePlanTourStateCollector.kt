/*
 * Maps each plan tour UI state to fragment and activity actions. A loaded breakdown caches the
 * response in the shared view model's secondary state, stops location updates and shows the
 * details. Failures hide the loader and show a message. A locked tour re-reads the cached
 * response. A created issue is followed by a location bump. Other states are ignored.
 */
package com.tech.bazaar.shipper.plan_tour.view

import android.util.Log
import com.tech.bazaar.shipper.R
import state.PlanTourUiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class ObservePlanTourStateCollector(
    private val mFragment: TourValidationFragment
) : FlowCollector<PlanTourUiState> {
    override suspend fun emit(value: PlanTourUiState) {
        Log.d("Tour Recon Screen", value.toString())
        when (value) {
            is PlanTourUiState.DetailsLoading -> {
                mFragment.showLoadingMessage()
            }

            is PlanTourUiState.ReturnBreakdownLoaded -> {
                // This is launched so the 200 ms image delay does not hold up the rest of this
                // branch.
                mFragment.scope.launch {
                    mFragment.loadImages()
                }
                // The cached value is what fetchReturnValidationDetails collects, so a later
                // TourLocked can show it without a new load. A null cache falls back to the task
                // status.
                mFragment.sharedViewModel
                    .secondaryState
                    .value = value.response
                mFragment.homeActivity.stopLocationService()
                mFragment.showValidationDetails(value.response)
                mFragment.homeActivity.hideLoader()
            }

            is PlanTourUiState.FailureMessage -> {
                mFragment.homeActivity.hideLoader()
                // A null message falls back to the generic network failure text.
                mFragment.homeActivity
                    .showMessage(value.message ?: mFragment.getString(R.string.network_failure_message))
            }
            is PlanTourUiState.ReconMismatch -> {
                mFragment.homeActivity.hideLoader()
                mFragment.homeActivity
                    .showMessage(value.message ?: mFragment.getString(R.string.network_failure_message))
            }
            is PlanTourUiState.TourLocked -> {
                mFragment.scope.launch {
                    mFragment.fetchReturnValidationDetails()
                }
            }

            is PlanTourUiState.NetworkFailure, PlanTourUiState.IssueNotCreated, PlanTourUiState.TourUpdateFailed -> {
                mFragment.homeActivity.hideLoader()
                mFragment.homeActivity.showMessage(
                    mFragment.getString(R.string.network_failure_message)
                )
            }

            is PlanTourUiState.IssueCreated -> {
                // Issue creation is followed by the same location bump that LockIntentDialogAction
                // sends when there are no claimable items.
                mFragment.scope.launch {
                    mFragment.sendLocationBumpIntent()
                }
            }

            else -> {}
        }
    }
}
