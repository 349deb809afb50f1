/*
 * Turns location sync states into fragment UI work: loading shows a message, success requests a
 * tour lock, error hides the loader and shows a message, and other states are ignored.
 */
package com.tech.bazaar.shipper.plan_tour.view

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import state.LocationSyncState

internal class PlanTourStateCollector(val fragment: TourValidationFragment) :
	FlowCollector<LocationSyncState> {
	override suspend fun emit(value: LocationSyncState) {
		when (value) {
			is LocationSyncState.Loading -> {
				fragment.showLoadingMessage()
			}
			
			is LocationSyncState.Success -> {
				// Launched on the fragment's scope so emit returns without waiting for the lock
				// request.
				fragment.scope.launch {
					fragment.sendLockedStatusIntent()
				}
			}
			
			is LocationSyncState.Error -> {
				fragment.homeActivity.hideLoader()
				fragment.homeActivity.showMessage(
					"Location submit nahi hue hain",
				)
			}
			
			else -> {}
		}
	}
}
