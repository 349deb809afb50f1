/*
 * Collects location sync states only while the fragment is started, restarting after each stop.
 */
package com.tech.bazaar.shipper.plan_tour.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun TourValidationFragment.observeLocationState() {
	repeatOnLifecycle(Lifecycle.State.STARTED) {
		collectLocationState()
	}
}
