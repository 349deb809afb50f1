/*
 * Runs observeStateScope each time the lifecycle reaches STARTED, and its coroutines are cancelled
 * when the lifecycle falls below STARTED.
 */
package com.tech.bazaar.shipper.tour_order.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun TourVisitMapFragment.observeStateLifecycle() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        observeStateScope(scope = this)
    }
}
