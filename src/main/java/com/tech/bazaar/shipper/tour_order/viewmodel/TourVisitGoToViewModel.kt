/*
 * Applies a status chosen by the caller to one tour visit through the update-and-log use case and
 * hands the use case's result back to the caller.
 */
package com.tech.bazaar.shipper.tour_order.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.tech.bazaar.shipper.visit.events.use_case.LogTourVisitEventFor
import com.tech.bazaar.shipper.visit.events.use_case.TourVisitUpdateResult
import com.tech.bazaar.shipper.visit.events.use_case.UpdateTourVisitStatusAndLogEventUseCase
import com.tech.bazaar.shipper.visit.model.TourVisitStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class TourVisitGoToViewModel(
    application: Application,
    private val updateTourVisitStatusAndLogEventUseCase: UpdateTourVisitStatusAndLogEventUseCase,
) : AndroidViewModel(application) {

    /**
     * This suspends until the use case returns, then wraps that single result in a flow that emits
     * it once and completes. The event time is taken when the call is made, and
     * isApiSuccessMandatory is passed as false.
     */
    suspend fun logOrderEvent(tourVisitId: String, newStatus: TourVisitStatus): Flow<TourVisitUpdateResult> {
        val res = updateTourVisitStatusAndLogEventUseCase.invoke(
            LogTourVisitEventFor(
                tourVisitIds = listOf(tourVisitId),
                eventType = newStatus,
                eventTime = System.currentTimeMillis(),
                isApiSuccessMandatory = false
            )
        )
        return flowOf(res)
    }
}
