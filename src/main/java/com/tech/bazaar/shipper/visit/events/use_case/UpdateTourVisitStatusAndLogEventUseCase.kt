/*
 * Applies one status change to a set of tour visits: it loads the plan tour and the rider's latest
 * location, reports the event to the API, then stores it locally and updates the visit statuses.
 * The API request and the database rows are built from the same visits, time and location. The API
 * call runs before any local write, so a required send that fails leaves the database unchanged.
 */
package com.tech.bazaar.shipper.visit.events.use_case

import com.tech.bazaar.shipper.location.repo.LocationRepository
import com.tech.bazaar.shipper.plan_tour.repo.PlanTourRepository
import com.tech.bazaar.shipper.utils.UseCase
import com.tech.bazaar.shipper.visit.repo.TourVisitRepository
import kotlinx.coroutines.CoroutineDispatcher

class UpdateTourVisitStatusAndLogEventUseCase(
    dispatcher: CoroutineDispatcher,
    private val sendTourVisitEventToApi: SendTourVisitEventToApi,
    private val addTourVisitEventToDb: AddTourVisitEventToDb,
    private val tourVisitRepository: TourVisitRepository,
    private val planTourRepository: PlanTourRepository,
    private val locationRepository: LocationRepository
) : UseCase<LogTourVisitEventFor, TourVisitUpdateResult>(dispatcher) {
    override suspend fun execute(event: LogTourVisitEventFor): TourVisitUpdateResult {
        //Get Plan Tour
        val planTour = planTourRepository.getPlanTour()
            ?: return TourVisitUpdateResult.Failure("Plan Tour entity not found.")
        // If either value is missing, the flow stops before the API or database is touched and
        // returns a Failure with a message.
        val riderLastKnownLocation = locationRepository.getLatestLocation()
            ?: return TourVisitUpdateResult.Failure("Last known location not found.")

        //Get List of tour visits for list of tourVisitIds
        val tourVisits = tourVisitRepository.getTourVisitsByIds(event.tourVisitIds)
        var isSyncedToApi = false
        val sendTourVisitEventFor = SendTourVisitEventFor(
            tourVisits = tourVisits,
            eventType = event.eventType,
            eventTime = event.eventTime,
            tourNumber = planTour.tourNumber,
            riderLocation = riderLastKnownLocation,
        )
        // This Boolean from the API use case drives both the failure check below and the isSynced
        // flag saved on each event.
        isSyncedToApi = sendTourVisitEventToApi(sendTourVisitEventFor)
        // A failed send aborts only when the request demands API success. For example, with
        // isApiSuccessMandatory false and a send that returns false, the event is still stored
        // with isSynced false and the result is Success.
        if(event.isApiSuccessMandatory && !isSyncedToApi) {
            return TourVisitUpdateResult.Failure("API was required but failed.")
        }
            val addTourVisitEventFor = AddTourVisitEventFor(
                tourVisits = tourVisits,
                eventType = event.eventType,
                eventTime = event.eventTime,
                tourNumber = planTour.tourNumber,
                riderLocation = riderLastKnownLocation,
                isSynced = isSyncedToApi
            )
            addTourVisitEventToDb(addTourVisitEventFor)
            // The status update runs after the event insert and uses the requested ids, not the
            // loaded visits.
            tourVisitRepository.updateTourVisitStatus(event.tourVisitIds, event.eventType)
        return TourVisitUpdateResult.Success
    }
}
