/*
 * Feeds each tour order UI state to ViewModelStateCollector, which shows or hides the progress
 * bar.
 */
package com.tech.bazaar.shipper.home.view

suspend fun HomeActivity.observeInitialState() {
    tourOrderViewModel.uiState.collect(ViewModelStateCollector(this@observeInitialState))
}
