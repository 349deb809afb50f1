/*
 * Declares a nearby lookup in Kotlin's suspend-function shape: findNearby takes a provider, a
 * latitude and a longitude, plus a Continuation that receives the List<ServiceProviderEntity>, and
 * returns that list or Kotlin's suspension marker as Object.
 */
package com.tech.bazaar.shipper.serviceprovider.repo;

import com.tech.bazaar.shipper.serviceprovider.model.ServiceProvider;
import com.tech.bazaar.shipper.serviceprovider.model.ServiceProviderEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ServiceProviderNearbyFinder {
    Object findNearby(ServiceProvider serviceProvider, double latitude, double longitude,
                      Continuation<? super List<ServiceProviderEntity>> continuation);
}
