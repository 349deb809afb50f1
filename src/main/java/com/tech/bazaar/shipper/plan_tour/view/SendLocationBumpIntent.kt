package com.tech.bazaar.shipper.plan_tour.view

import intent.LocationIntent

internal suspend fun TourValidationFragment.sendLocationBumpIntent() {
	
	// Update latest db record as filterered = LOCKED
	val locationDS = planTourViewModel.repoManager
	// If no location is stored, nothing is marked, but the dump is still sent.
	locationDS.getLatestLocation()?.let { latest ->
		latest.filteredReason = "LOCKED"
		locationDS.insertLocation(latest)
	}
	
	// Then Bump next
	locationViewModel.intentChannel.send(LocationIntent.Dump())
}
