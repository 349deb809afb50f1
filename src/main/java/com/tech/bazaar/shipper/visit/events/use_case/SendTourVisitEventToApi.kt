/*
 * Builds one API request per tour visit for a single event and sends the whole list in one
 * repository call, returning that call's Boolean. Each request combines the rider's coordinates
 * and distance to the visit with customer details, the visit's order tasks and its collection
 * tasks.
 */
package com.tech.bazaar.shipper.visit.events.use_case

import android.location.Location
import android.location.LocationManager
import com.tech.bazaar.shipper.tour_order.model.TourVisitEventRequestDto
import com.tech.bazaar.shipper.utils.UseCase
import com.tech.bazaar.shipper.visit.repo.TourVisitRepository
import kotlinx.coroutines.CoroutineDispatcher

class SendTourVisitEventToApi(
    dispatcher: CoroutineDispatcher,
    private val tourVisitRepository: TourVisitRepository
) : UseCase<SendTourVisitEventFor, Boolean>(dispatcher) {
    override suspend fun execute(event: SendTourVisitEventFor): Boolean {
        // The tour number is passed as the first request argument.
        val riderId = event.tourNumber
        val timestamp = event.eventTime
        val riderLastKnownLocation = Location(LocationManager.FUSED_PROVIDER).apply {
            latitude = event.riderLocation.latitude
            longitude = event.riderLocation.longitude
        }
        val tourVisitEntities = event.tourVisits
        // Requests come out in the same order as the input visits, one per visit.
        val eventRequest = tourVisitEntities.map {
            val visitLastKnownLocation = Location(LocationManager.FUSED_PROVIDER).apply {
                latitude = it.latitude
                longitude = it.longitude
            }
            // Straight-line distance in metres, widened from Float; equal coordinates give 0.0.
            val distance = (visitLastKnownLocation.distanceTo(riderLastKnownLocation)).toDouble()
            TourVisitEventRequestDto(
                riderId,
                it.tourVisitId,
                timestamp,
                event.eventType.name,
                TourVisitEventRequestDto.EventLocationDto(
                    lat = riderLastKnownLocation.latitude,
                    lng = riderLastKnownLocation.longitude,
                    distanceFromCustomer = distance
                ),
                TourVisitEventRequestDto.CustomerEventDto(
                    customerId = it.customerId,
                    phoneNumber = it.customerPhoneNumber,
                    customerChannel = it.customerChannel
                ),
                it.tourOrders.map {
                    // Here it is the tour order, shadowing the outer visit.
                    TourVisitEventRequestDto.OrderTasksEventRequestDto(
                        tourOrderId = it.tourOrderId,
                        orderNumber = it.orderNumber
                    )
                },
                it.tourCollection.map {
                    // One collection entry per collection task, carrying only its task id.
                    TourVisitEventRequestDto.CollectionTaskEventRequestDto(collectionTaskId = it.taskId)
                }
            )
        }
        // The caller uses this Boolean as the sync result and stores it on each event row.
        return tourVisitRepository.sendTourVisitEvent(eventRequest)
    }
}
