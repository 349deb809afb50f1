/*
 * Marks every visit returned by the repository as attempted in a single event stamped with the
 * current time, then sets the plan tour status to attempted. The tour update runs only if the
 * visit update did not return Failure, so the two steps happen in that order or the second not at
 * all. The result is true only when the tour update returns Success. An empty visit list still
 * passes through both steps.
 */
package com.tech.bazaar.shipper.visit.events.use_case

import com.tech.bazaar.shipper.plan_tour.model.PlanTourStatus
import com.tech.bazaar.shipper.plan_tour.usecase.TourStatusUpdateResult
import com.tech.bazaar.shipper.plan_tour.usecase.UpdatePlanTourStatus
import com.tech.bazaar.shipper.plan_tour.usecase.UpdatePlanTourStatusInput
import com.tech.bazaar.shipper.utils.UseCase
import com.tech.bazaar.shipper.visit.model.TourVisitStatus
import com.tech.bazaar.shipper.visit.repo.TourVisitRepository
import kotlinx.coroutines.CoroutineDispatcher

class StartTourAndMarkVisitsAttemptedUseCase(
    dispatcher: CoroutineDispatcher,
    private val tourVisitRepository: TourVisitRepository,
    private val updateTourVisitStatusAndLogEventUseCase: UpdateTourVisitStatusAndLogEventUseCase,
    private val updatePlanTourStatus: UpdatePlanTourStatus
) : UseCase<Unit, Boolean>(dispatcher) {

    override suspend fun execute(p: Unit): Boolean {
        val tourVisits = tourVisitRepository.getTourVisits()
        val tourVisitIds = tourVisits.map { it.tourVisitId }
        // isApiSuccessMandatory is set so that the visit update can report Failure when its API
        // call fails, which then stops the tour update.
        val eventInputCommon = LogTourVisitEventFor(
            tourVisitIds = tourVisitIds,
            eventType = TourVisitStatus.ATTEMPTED,
            eventTime = System.currentTimeMillis(),
            isApiSuccessMandatory = true
        )

        val tourVisitResult = updateTourVisitStatusAndLogEventUseCase(eventInputCommon)

        // Returning here leaves the plan tour status unchanged, so the tour is not marked
        // attempted while its visits are not.
        if (tourVisitResult is TourVisitUpdateResult.Failure) {
            return false
        }

        val tourStatusResult = updatePlanTourStatus(
            UpdatePlanTourStatusInput(
                planTourStatus = PlanTourStatus.ATTEMPTED
            )
        )

        // Any tour result other than Success, including a failed one, gives false.
        return tourStatusResult is TourStatusUpdateResult.Success
    }
}
