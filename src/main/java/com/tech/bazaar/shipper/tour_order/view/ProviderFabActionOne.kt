/*
 * Shows the provider FAB, then runs the map toggle click handler.
 */
package com.tech.bazaar.shipper.tour_order.view

internal fun TourVisitMapFragment.providerFabActionOne() {
    showProviderFab()
    onMapToggleClick()
}
