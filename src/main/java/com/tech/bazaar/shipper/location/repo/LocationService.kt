/*
 * Keeps location pings in a LocationStore box and uploads batches through ApiService, reporting
 * each upload's outcome to AppEvents. Pending pings are those whose isSynced field is false.
 * getLatestLocation picks the filtered ping with the highest dbId.
 */
package com.tech.bazaar.shipper.location.repo

import com.tech.bazaar.shipper.analytics.AppEvents
import com.tech.bazaar.shipper.analytics.BaseEvent
import com.tech.bazaar.shipper.location.model.LocationEntity
import com.tech.bazaar.shipper.location.model.LocationEntity_
import com.tech.bazaar.shipper.location.model.LocationTrackingRequestModel
import org.json.JSONObject
import retrofit2.Response
import locationdb.LocationStore
import api.ApiService

class LocationService(
    val store: LocationStore,
    val uploader: ApiService,
    val events: AppEvents
) : LocationRepository2 {

    override fun clearAll() { store.locationBox.removeAll() }

    override fun saveLocation(locationEntity: LocationEntity) {
        store.locationBox.apply {
            // Only a ping saved into an empty box is marked filtered here, so the first stored
            // ping can always match getLatestLocation's filtered query.
            if (isEmpty()) { locationEntity.markFiltered() }
        }.put(locationEntity)
    }

    override suspend fun sendLocation(locationRequest: LocationTrackingRequestModel?): Response<Void> {
        try {
            // A successful response posts a success event with the ping count. Any other status
            // logs a failure with the HTTP code and a message taken from the error body.
            return uploader.uploadLocations(locationRequest!!).also { response ->
                if (response.isSuccessful) {
                    events.sink.post(
                        BaseEvent(
                            eventName = "api_on_location_dump_success",
                            additionalProperties = hashMapOf<String, Any?>("SyncListSize" to locationRequest.pings.size)
                        )
                    )
                } else {
                    events.logLocationDumpFailure(syncListSize = locationRequest.pings.size, errorCode = response.raw().code, errorMessage = response.errorBody()?.let {
                        try {
                            // Reads the errors field of a JSON error body. An unparsable body, a
                            // missing field or a null body falls back to the same fixed message.
                            JSONObject(it.charStream().readText()).getString("errors")
                        } catch (ex: Exception) {
                            "Request fail hogayi, dubaara koshish karein"
                        }
                    } ?: "Request fail hogayi, dubaara koshish karein")
                }
            }
        }
        catch (ex: Exception) {
            // Exceptions from the upload are logged with code 4001 and then rethrown, so
            // LocationRepository's catch turns them into false.
            events.logLocationDumpFailure(syncListSize = locationRequest!!.pings.size, errorCode = 4001, errorMessage = ex.message.toString())
            throw ex
        }
    }

    override fun getPendingLocations(): MutableList<LocationEntity> {
        return store.locationBox.query().also { it.equal(LocationEntity_.isSynced, false) }.build().find()
    }

    override fun cacheLocations(sentPings: List<LocationEntity>) {
        // Stores the entities as passed, so changes the caller made, such as markSynced in
        // LocationRepository, are persisted.
        store.locationBox.put(sentPings)
    }

    override fun getLatestLocation(): LocationEntity? {
        // Sorting by dbId descending puts the newest filtered ping first. The result is null when
        // no ping is filtered.
        return store.locationBox.query()
            .also { it.equal(LocationEntity_.filtered, true).orderDesc(LocationEntity_.dbId) }
            .build()
            .find()
            .firstOrNull()

    }

    override fun getOldestLocation(): LocationEntity? { return store.getOldestLocation() }
}
