/*
 * Same steps as providerFabActionOne: show the provider FAB, then run the map toggle handler.
 */
package com.tech.bazaar.shipper.tour_order.view

internal fun TourVisitMapFragment.providerFabActionTwo() {
    showProviderFab()
    onMapToggleClick()
}
