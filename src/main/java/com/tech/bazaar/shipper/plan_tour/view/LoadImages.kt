/*
 * Waits 200 ms, then starts the fragment's sequential image loader.
 */
package com.tech.bazaar.shipper.plan_tour.view

import kotlinx.coroutines.delay

@Suppress("FunctionName")
internal suspend fun TourValidationFragment.loadImages() {
    delay(200)
    imageSequentialLoader.load()
}
