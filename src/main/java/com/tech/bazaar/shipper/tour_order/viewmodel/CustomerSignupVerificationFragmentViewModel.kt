/*
 * Records the cancellation of a single tour visit by passing a CANCELLED status event to the
 * update-and-log use case. The call is launched in viewModelScope, so it is abandoned if the view
 * model is cleared.
 */
package com.tech.bazaar.shipper.tour_order.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.tech.bazaar.shipper.visit.events.use_case.LogTourVisitEventFor
import com.tech.bazaar.shipper.visit.events.use_case.UpdateTourVisitStatusAndLogEventUseCase
import com.tech.bazaar.shipper.visit.model.TourVisitStatus
import kotlinx.coroutines.launch

class CustomerSignupVerificationFragmentViewModel(
    application: Application,
    private val updateTourVisitStatusAndLogEventUseCase: UpdateTourVisitStatusAndLogEventUseCase,
) : AndroidViewModel(application) {

    fun logOrderEvent(tourVisitId: String) {
        val eventType = TourVisitStatus.CANCELLED
        // The use case's result is ignored and the caller gets nothing back. The event time is
        // read as the coroutine runs, and isApiSuccessMandatory is passed as false.
        viewModelScope.launch {
            updateTourVisitStatusAndLogEventUseCase.invoke(
                LogTourVisitEventFor(
                    tourVisitIds = listOf(tourVisitId),
                    eventType = eventType,
                    eventTime = System.currentTimeMillis(),
                    isApiSuccessMandatory = false
                )
            )
        }
    }
}
