/*
 * Collects plan tour UI states only while the fragment is started, restarting after each stop.
 */
package com.tech.bazaar.shipper.plan_tour.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun TourValidationFragment.observePlanTourState() {
	repeatOnLifecycle(Lifecycle.State.STARTED) {
		collectPlanTourState()
	}
}
