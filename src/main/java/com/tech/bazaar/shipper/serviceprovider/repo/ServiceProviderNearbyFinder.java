package com.tech.bazaar.shipper.serviceprovider.repo;

import com.tech.bazaar.shipper.serviceprovider.model.ServiceProvider;

import java.io.Serializable;

import kotlin.coroutines.Continuation;

public interface ServiceProviderNearbyFinder {
    /**
     * The Continuation is raw, so the result type goes unchecked and callers must cast the
     * returned Serializable themselves.
     */
    Serializable findNearby(ServiceProvider serviceProvider, double latitude, double longitude,
                            Continuation continuation);
}
