/*
 * Answers nearby-provider lookups by passing dsp, lat and lng unchanged to the injected finder and
 * returning its list, with no logic of its own.
 */
package com.tech.bazaar.shipper.serviceprovider.repo

import com.tech.bazaar.shipper.serviceprovider.model.ServiceProvider
import com.tech.bazaar.shipper.serviceprovider.model.ServiceProviderEntity

class ServiceProviderRepositoryImpl(private val serviceProviderService: ServiceProviderNearbyFinder) :
    ServiceProviderNearbySuspendFinder {

    override suspend fun findNearby(dsp: ServiceProvider, lat: Double, lng: Double): List<ServiceProviderEntity> {
        return serviceProviderService.findNearby(dsp, lat, lng)
    }
}
