/*
 * Collects provider view-model state, handing each value to a ProviderStateEmitter for this
 * fragment.
 */
package com.tech.bazaar.shipper.tour_order.view

internal suspend fun TourVisitMapFragment.collectProviderState() {
    serviceProviderViewModel.state.collect(ProviderStateEmitter(this))
}
