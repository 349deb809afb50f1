/*
 * Sends a LocationUpdated intent carrying the given location's latitude and longitude to the
 * fragment's service-provider view model.
 */
package com.tech.bazaar.shipper.tour_order.view

import com.tech.bazaar.shipper.location.model.LocationEntity
import intent.ServiceProviderIntent

internal suspend fun TourVisitMapFragment.fetchServiceProvidersIntent(location: LocationEntity,) {
    serviceProviderViewModel.intents.send(
        ServiceProviderIntent.LocationUpdated(
            latitude = location.latitude,
            longitude = location.longitude,
        )
    )
}
