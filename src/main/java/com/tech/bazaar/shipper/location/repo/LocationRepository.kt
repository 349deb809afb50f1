/*
 * Saves location pings through a LocationRepository2 backend and uploads them, taking tour data
 * from PlanTourRepository2. insertLocation stamps each accepted ping with the current plan tour's
 * number and status before saving it. deleteLocation reads the unsynced pings and sends them in
 * chunks of the threshold size. It writes each chunk that uploads back to the store after calling
 * markSynced on it. getLatestLocation falls back to the oldest stored ping.
 */
package com.tech.bazaar.shipper.location.repo

import com.google.android.gms.internal.measurement.z0_2
import com.tech.bazaar.shipper.location.model.LocationEntity
import com.tech.bazaar.shipper.location.model.LocationTrackingRequestModel
import com.tech.bazaar.shipper.location.model.MetaData
import com.tech.bazaar.shipper.plan_tour.repo.PlanTourRepository2

class LocationRepository(
    val locationService: LocationRepository2,
    val planTourService: PlanTourRepository2,
) : LocationLocalDataSource {

    override fun clearAll() {
        locationService.clearAll()
    }

    override fun insertLocation(locationEntity: LocationEntity): Boolean {
        // Nothing is saved and false is returned when getPlanTour gives null or the ping is
        // mocked, because takeIf turns a mocked ping into null.
        return planTourService.getPlanTour()?.takeIf { !locationEntity.isFromMockProvider }
            ?.let { firestorePlanTour ->
                locationEntity.apply {
                    tourNumber = firestorePlanTour.tourNumber.orEmpty()
                    tourStatus = firestorePlanTour.tourStatus
                }.also { locationService.saveLocation(it) }
                true
            } ?: false
    }

    // Uploads pending pings chunk by chunk and stops at the first failed upload.
    override suspend fun deleteLocation(bulkSyncThreshold: Int): Boolean {
        return try {
            val cachedLocations = locationService.getPendingLocations()
            // Fewer pending pings than the threshold sends nothing and returns true; with
            // threshold 50, 49 pings skip the upload.
            if (cachedLocations.size < bulkSyncThreshold) true
            else {
                // For example, 120 pings with threshold 50 give chunks of 50, 50 and 20. all stops
                // at the first failed chunk, so later chunks stay pending.
                cachedLocations.chunked(bulkSyncThreshold)
                    .all { locations ->
                        val firestoreTour = planTourService.getPlanTour()
                        val res = locationService.sendLocation (
                            LocationTrackingRequestModel(
                                tourNumber = firestoreTour?.tourNumber.orEmpty(),
                                pings = z0_2.R0(locations),
                                metaData = MetaData("v2")
                            )
                        )
                        if (res.isSuccessful) {
                            locationService.cacheLocations(locations.onEach { it.markSynced() })
                        }
                        res.isSuccessful
                    }
            }
        } catch (ex: Exception) {
            // A threshold of zero also lands here, because chunked(0) throws.
            false
        }
    }

    override fun getLatestLocation(): LocationEntity? =
        locationService.getLatestLocation() ?: locationService.getOldestLocation()

    override fun getOldestLocation(): LocationEntity? = locationService.getOldestLocation()
}
