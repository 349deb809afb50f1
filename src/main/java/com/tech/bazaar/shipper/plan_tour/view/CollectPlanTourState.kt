package com.tech.bazaar.shipper.plan_tour.view

import kotlinx.coroutines.launch
import state.LocationSyncState

internal suspend fun TourValidationFragment.collectPlanTourState() {
	planTourViewModel.uiState.collect {
		when (it) {
			is LocationSyncState.Loading -> {
				showLoadingMessage()
			}
			
			is LocationSyncState.Error -> {
				homeActivity.hideLoader()
				homeActivity.showMessage("Location submit nahi hue hain")
			}
			
			is LocationSyncState.Success -> {
				// Sending runs in its own coroutine, so this collector keeps receiving states
				// while the send waits.
				scope.launch {
					sendLockedStatusIntent()
				}
			}
		}
	}
}
