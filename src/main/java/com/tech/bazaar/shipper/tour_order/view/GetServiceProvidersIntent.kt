/*
 * Sends a LocationRequested intent with the last known coordinates to the service-provider view
 * model; a null location sends nothing.
 */
package com.tech.bazaar.shipper.tour_order.view

import com.tech.bazaar.shipper.location.model.LocationEntity
import intent.ServiceProviderIntent

internal suspend fun TourVisitMapFragment.getServiceProvidersIntent(lastLocation: LocationEntity?) {
    lastLocation?.let { loc ->
        serviceProviderViewModel.intents.send(
            ServiceProviderIntent.LocationRequested(
                latitude = loc.latitude,
                longitude = loc.longitude,
            )
        )
    }
}
