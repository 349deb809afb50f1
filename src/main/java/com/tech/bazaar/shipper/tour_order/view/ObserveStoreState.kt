/*
 * Collects the tour-visit view model's state into a StoreStateEmitter for this fragment.
 */
package com.tech.bazaar.shipper.tour_order.view

internal suspend fun TourVisitMapFragment.observeStoreState(){
    tourVisitViewModel.state.collect(
        StoreStateEmitter(this),
    )
}
