/*
 * Keeps pings in the same kind of LocationStore box as LocationService but never contacts a
 * server. sendLocation returns a successful empty response. Saving, pending queries and write-back
 * match LocationService, while both location reads return the store's oldest location.
 */
package com.tech.bazaar.shipper.location.repo

import com.tech.bazaar.shipper.analytics.AppEvents
import com.tech.bazaar.shipper.location.model.LocationEntity
import com.tech.bazaar.shipper.location.model.LocationEntity_
import com.tech.bazaar.shipper.location.model.LocationTrackingRequestModel
import retrofit2.Response
import locationdb.LocationStore

class LocationServiceStub(
    val store: LocationStore,
    val events: AppEvents
) : LocationRepository2 {

    override fun clearAll() { store.locationBox.removeAll() }

    override fun saveLocation(locationEntity: LocationEntity) {
        store.locationBox.apply {
            // As in LocationService, only a ping saved into an empty box is marked filtered.
            if (isEmpty()) { locationEntity.markFiltered() }
        }.put(locationEntity)
    }

    override suspend fun sendLocation(locationRequest: LocationTrackingRequestModel?): Response<Void> {
        try {
            // Given this success, LocationRepository.deleteLocation writes every chunk back after
            // markSynced and returns true.
            return Response.success(null)
        }
        catch (ex: Exception) {
            events.logLocationDumpFailure(syncListSize = locationRequest!!.pings.size, errorCode = 4001, errorMessage = ex.message.toString())
            throw ex
        }
    }

    override fun getPendingLocations(): MutableList<LocationEntity> {
        return store.locationBox.query().also { it.equal(LocationEntity_.isSynced, false) }.build().find()
    }

    override fun cacheLocations(sentPings: List<LocationEntity>) {
        store.locationBox.put(sentPings)
    }

    override fun getLatestLocation(): LocationEntity? = store.getOldestLocation()

    override fun getOldestLocation(): LocationEntity? = store.getOldestLocation()
}
