/*
 * Has the same suspend-style contract: findNearby gets a provider and a coordinate pair, hands a
 * List<ServiceProviderEntity> to the Continuation, and returns either that list or the coroutine
 * suspension marker.
 */
package com.tech.bazaar.shipper.serviceprovider.repo;

import com.tech.bazaar.shipper.serviceprovider.model.ServiceProvider;
import com.tech.bazaar.shipper.serviceprovider.model.ServiceProviderEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ServiceProviderNearbySuspendFinder {
    Object findNearby(ServiceProvider serviceProvider, double latitude, double longitude,
                      Continuation<? super List<ServiceProviderEntity>> continuation);
}
