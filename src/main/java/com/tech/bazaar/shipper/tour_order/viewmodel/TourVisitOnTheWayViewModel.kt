package com.tech.bazaar.shipper.tour_order.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.tech.bazaar.shipper.visit.events.use_case.LogTourVisitEventFor
import com.tech.bazaar.shipper.visit.events.use_case.TourVisitUpdateResult
import com.tech.bazaar.shipper.visit.events.use_case.UpdateTourVisitStatusAndLogEventUseCase
import com.tech.bazaar.shipper.visit.model.TourVisitStatus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class TourVisitOnTheWayViewModel(
    application: Application,
    private val updateTourVisitStatusAndLogEventUseCase: UpdateTourVisitStatusAndLogEventUseCase
) : AndroidViewModel(application) {


    /**
     * The timestamp is read when this function is called, not when the update finishes, and the
     * call does not require the API send to succeed.
     */
    suspend fun updateTourVisitStatus(
        tourVisitId: String,
        tourVisitStatus: TourVisitStatus
    ): Flow<TourVisitUpdateResult> =
        flowOf(
            updateTourVisitStatusAndLogEventUseCase(
                LogTourVisitEventFor(
                    tourVisitIds = listOf(tourVisitId),
                    tourVisitStatus,
                    System.currentTimeMillis(),
                    isApiSuccessMandatory = false
                )
            )
        )

}
