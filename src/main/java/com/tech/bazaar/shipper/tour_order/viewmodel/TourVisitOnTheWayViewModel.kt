package com.tech.bazaar.shipper.tour_order.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.tech.bazaar.shipper.visit.events.use_case.LogTourVisitEventFor
import com.tech.bazaar.shipper.visit.events.use_case.TourVisitUpdateResult
import com.tech.bazaar.shipper.visit.events.use_case.UpdateTourVisitStatusAndLogEventUseCase
import com.tech.bazaar.shipper.visit.model.TourVisitStatus

import util.toInt2

import kotlinx.coroutines.flow.d_2
import kotlinx.coroutines.flow.p_2

class TourVisitOnTheWayViewModel(
    application: Application,
    private val updateTourVisitStatusAndLogEventUseCase: UpdateTourVisitStatusAndLogEventUseCase
) : AndroidViewModel(application) {


    /**
     * toInt2 is applied to the id before the use case runs. The timestamp is read when this
     * function is called, not when the update finishes, and the call passes allowRetry = false.
     */
    suspend fun updateTourVisitStatus(
        tourVisitId: String,
        tourVisitStatus: TourVisitStatus
    ): d_2<TourVisitUpdateResult> =
        p_2(
            updateTourVisitStatusAndLogEventUseCase(
                LogTourVisitEventFor(
                    tourVisitId = tourVisitId.toInt2(),
                    tourVisitStatus,
                    System.currentTimeMillis(),
                    allowRetry = false
                )
            )
        )

}
