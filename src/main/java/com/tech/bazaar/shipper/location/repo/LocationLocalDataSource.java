/*
 * Declares local storage for location records: insert, clear, oldest and latest lookups, and a
 * suspending delete by id that resumes with a Boolean.
 */
package com.tech.bazaar.shipper.location.repo;

import com.tech.bazaar.shipper.location.model.LocationEntity;

import kotlin.coroutines.Continuation;

public interface LocationLocalDataSource {

    boolean insertLocation(LocationEntity locationEntity);

    void clearAll();

    Object deleteLocation(int id, Continuation<? super Boolean> continuation);

    LocationEntity getOldestLocation();

    LocationEntity getLatestLocation();
}
