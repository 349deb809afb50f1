/*
 * Collects tour view-model state, handing each value to a TourStateCollector for this fragment.
 */
package com.tech.bazaar.shipper.tour_order.view

internal suspend fun TourVisitMapFragment.collectTourState() {
    tourVisitMapViewModel.state.collect(TourStateCollector(this))
}
