/*
 * Declares the location repository: save one entity or cache a list, read pending, oldest and
 * latest ones, clear everything, and send a tracking request over the network.
 */
package com.tech.bazaar.shipper.location.repo;

import com.tech.bazaar.shipper.location.model.LocationEntity;
import com.tech.bazaar.shipper.location.model.LocationTrackingRequestModel;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface LocationRepository2 {

    void saveLocation(LocationEntity locationEntity);

    List<LocationEntity> getPendingLocations();

    void cacheLocations(List<LocationEntity> locations);

    void clearAll();

    LocationEntity getOldestLocation();

    LocationEntity getLatestLocation();

    /**
     * Kotlin suspend call as seen from Java: the continuation resumes with the Retrofit Response.
     */
    Object sendLocation(LocationTrackingRequestModel locationTrackingRequestModel, Continuation<? super Response<Void>> continuation);
}
