/*
 * Changes the stored plan tour's status. It needs a stored plan tour and the oldest recorded
 * location, may ask the tour service to accept the event, and only then saves a copy with the new
 * status through the gateway. A missing tour or location, or a false answer from the service, ends
 * in a Failure and nothing is saved.
 */
package com.tech.bazaar.shipper.plan_tour.usecase

import app.facade.RepositoryGateway
import com.tech.bazaar.shipper.location.repo.LocationRepository
import com.tech.bazaar.shipper.plan_tour.model.TourStatusInputDtoModel
import com.tech.bazaar.shipper.plan_tour.repo.PlanTourRepository
import com.tech.bazaar.shipper.utils.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import java.util.Calendar

class UpdatePlanTourStatus(
    dispatcher: CoroutineDispatcher,
    private val planTourRepository: PlanTourRepository,
    private val locationRepository: LocationRepository,
    private val repositoryGateway: RepositoryGateway
) : UseCase<UpdatePlanTourStatusInput, TourStatusUpdateResult>(dispatcher) {

     override suspend fun execute(input: UpdatePlanTourStatusInput): TourStatusUpdateResult {
        val status = input.planTourStatus
        val planTour = planTourRepository.planTour ?: return TourStatusUpdateResult.Failure("Plan tour not found")
        // The location is required even when isApiMandatory is false and its coordinates go
        // unused.
        val location = locationRepository.oldestLocation ?: return TourStatusUpdateResult.Failure("Location not available")

        val statusUpdated = if (input.isApiMandatory) {
            val statusInput = TourStatusInputDtoModel(
                tourNumber = planTour.tourNumber,
                eventType = status,
                eventTime = Calendar.getInstance().timeInMillis,
                lat = location.latitude,
                lng = location.longitude,
            )
            // The service's Boolean answer alone decides whether the local tour is updated.
            planTourRepository.planTourService.checkTourStatus(statusInput)
        } else {
            true
        }

        return if (statusUpdated) {
            // Only tourStatus differs in the saved copy.
            val updated = planTour.copy(tourStatus = status)
            repositoryGateway.updatePlanTour(updated)
            TourStatusUpdateResult.Success
        } else {
            TourStatusUpdateResult.Failure("Failed to update tour status")
        }
    }

}
