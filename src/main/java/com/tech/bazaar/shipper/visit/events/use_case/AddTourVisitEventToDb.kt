/*
 * Turns one visit event into a database row per tour visit and inserts them all in a single
 * repository call. Each row carries the rider's coordinates, the distance from the rider to that
 * visit, the caller's sync flag and a link back to its visit entity.
 */
package com.tech.bazaar.shipper.visit.events.use_case

import android.location.Location
import android.location.LocationManager
import com.tech.bazaar.shipper.database.entity.TourVisitEventEntity
import com.tech.bazaar.shipper.utils.UseCase
import com.tech.bazaar.shipper.visit.repo.TourVisitRepository
import kotlinx.coroutines.CoroutineDispatcher

class AddTourVisitEventToDb(
    dispatcher: CoroutineDispatcher,
    private val tourVisitRepository: TourVisitRepository
) : UseCase<AddTourVisitEventFor, Unit>(dispatcher) {
    override suspend fun execute(event: AddTourVisitEventFor) {
        //Log Event for each visit
         val tourVisits = event.tourVisits
         val eventTime = event.eventTime
         // Wraps the rider position in an Android Location so distanceTo can be used; the provider
         // string only labels the object.
         val riderLastKnownLocation = Location(LocationManager.FUSED_PROVIDER).apply {
            latitude = event.riderLocation.latitude
            longitude = event.riderLocation.longitude
        }
        val tourVisitEventEntities = tourVisits.map {
            val visitLastKnownLocation = Location(LocationManager.FUSED_PROVIDER).apply {
                latitude = it.latitude
                longitude = it.longitude
            }
            // distanceTo returns metres as a Float; a visit at exactly the rider's coordinates
            // gives 0.0.
            val distance = (visitLastKnownLocation.distanceTo(riderLastKnownLocation)).toDouble()
            TourVisitEventEntity(
                tourNumber = event.tourNumber,
                tourVisitId = it.tourVisitId,
                eventType = event.eventType.name,
                eventTime = eventTime,
                latitude = riderLastKnownLocation.latitude,
                longitude = riderLastKnownLocation.longitude,
                distanceFromCustomer = distance,
                isSynced = event.isSynced
            ).apply {
                // Sets the visit on the row's tourVisitEntity relation so the event stays tied to
                // that visit.
                tourVisitEntity.target = it
            }
        }
        // An empty visit list still reaches this call, as an empty list.
        tourVisitRepository.insertTourVisitsEventsToDb(tourVisitEventEntities)
    }
}
