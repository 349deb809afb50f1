/*
 * Runs the plan-tour screen as an intent-driven state machine: callers send PlanTourIntent values
 * into a channel, and one collector handles them in order and publishes results as PlanTourUiState
 * values. Most handlers first switch the state to DetailsLoading, then start a coroutine that
 * calls RepoManager or the status use case and maps the outcome to a success, failure or message
 * state. The saved PlanTourEntity is shared state: FetchPlanTour writes it, and later intents read
 * its tour number, warehouse and rider from it, falling back to empty strings when no tour is
 * saved. Server error codes become fixed user-facing messages.
 */
package com.tech.bazaar.shipper.plan_tour.viewmodel

import android.app.Application
import androidx.compose.ui.graphics.y_2
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.facade.RepoManager
import com.tech.bazaar.shipper.analytics.AppEvents
import com.tech.bazaar.shipper.order_item.model.OrderItemEntity
import com.tech.bazaar.shipper.plan_tour.model.CreateIssueItemDetails
import com.tech.bazaar.shipper.plan_tour.model.CreateIssueRequest
import com.tech.bazaar.shipper.plan_tour.model.PlanTourEntity
import com.tech.bazaar.shipper.plan_tour.model.PlanTourStatus
import com.tech.bazaar.shipper.plan_tour.model.TourStatusInputDtoModel
import com.tech.bazaar.shipper.plan_tour.model.VehicleConnectivityRequestModel
import com.tech.bazaar.shipper.plan_tour.usecase.TourStatusUpdateResult
import com.tech.bazaar.shipper.plan_tour.usecase.UpdatePlanTourStatus
import com.tech.bazaar.shipper.plan_tour.usecase.UpdatePlanTourStatusInput
import com.tech.bazaar.shipper.visit.model.TourVisitStatus
import com.tech.bazaar.shipper.visit.repo.TourVisitRepository
import intent.PlanTourIntent
import intent.PlanTourIntent.*
import state.PlanTourUiState
import state.PlanTourUiState.*
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * Holds the screen's intent channel and state flow, and exposes small synchronous reads of the
 * locally stored tour and visit data.
 */
class PlanTourViewModel(
    application: Application,
    val repoManager: RepoManager,
    private val events: AppEvents,
    private val clock: y_2,
    private val updatePlanTourStatus: UpdatePlanTourStatus,
    private val tourVisitRepository: TourVisitRepository
) :
    AndroidViewModel(application) {

    /**
     * A capacity of Int.MAX_VALUE is the unlimited buffer, so sending an intent never suspends the
     * caller.
     */
    val intents = Channel<PlanTourIntent>(Int.MAX_VALUE)
    /**
     * Starts as PlanTourIdle; every change goes through setUiState, so the last writer among
     * concurrent coroutines wins.
     */
    val uiState: MutableStateFlow<PlanTourUiState> = MutableStateFlow(PlanTourIdle)

    init {
        viewModelScope.launch {
            // The collector runs each emit to completion before taking the next intent, so the
            // DetailsLoading check-and-set in a handler finishes before the next queued intent is
            // examined.
            intents.receiveAsFlow().collect(PlanTourIntentCollector(this@PlanTourViewModel))
        }
    }

    /**
     * Keys the stored order items by itemId; if two items share an id, the later one in the list
     * replaces the earlier.
     */
    fun getOrderItemsById(): Map<String, OrderItemEntity> {
        return repoManager.getOrderItems().associateBy { it.itemId }
    }

    fun getPlanTour(): PlanTourEntity? {
        return repoManager.getPlanTour()
    }

    /**
     * Only visits whose taskStatus is COMPLETED count; for example, completed visits of 500.0 and
     * 250.0 plus a pending 100.0 give 750.0, and no completed visits give 0.0.
     */
    fun getTotalCollected(): Double {
        val collected = repoManager.findAll()
            .filter { it.taskStatus == TourVisitStatus.COMPLETED }
            .sumOf { it.amountToBeCollected }
        return collected
    }

    fun getPlanTourStatus(): PlanTourStatus {
        // With no saved tour, or a tour whose status is null, ATTEMPTED is reported.
        return getPlanTour()?.tourStatus ?: PlanTourStatus.ATTEMPTED
    }

    /**
     * Starts the use case in the background and ignores its result, unlike the UpdateTourStatus
     * intent, which maps the result to a UI state.
     */
    fun putPlanTourStatus(planTourStatus: PlanTourStatus) {
        viewModelScope.launch {
            updatePlanTourStatus.invoke(UpdatePlanTourStatusInput(planTourStatus))
        }
    }

    fun setUiState(planTourState: PlanTourUiState) {
        this.uiState.value = planTourState
    }

    /**
     * Turns each intent into repository calls and state updates on the owning view model.
     */
    private class PlanTourIntentCollector(
        private val model: PlanTourViewModel
    ) : FlowCollector<PlanTourIntent> {

        override suspend fun emit(value: PlanTourIntent) {
            when (value) {
                is UpdateTourStatus -> {
                    // Drops this intent while another request holds DetailsLoading; for example, a
                    // second tap queued behind the first is ignored until the first sets
                    // PlanTourSuccess or TourUpdateFailed.
                    if (model.uiState.value != DetailsLoading) {
                        model.setUiState(DetailsLoading)
                        val status = value.tourStatus
                        model.viewModelScope.launch {
                            // Only a Success result counts; any other TourStatusUpdateResult
                            // becomes TourUpdateFailed.
                            val result = model.updatePlanTourStatus.invoke(UpdatePlanTourStatusInput(status))
                            if (result is TourStatusUpdateResult.Success) {
                                model.setUiState(PlanTourSuccess)
                            } else {
                                model.setUiState(TourUpdateFailed)
                            }
                        }
                    }
                }

                is LockTourOnRecon -> {
                    // Same in-flight guard as for status updates, so a second recon lock is
                    // ignored while one is running.
                    if (model.uiState.value != DetailsLoading) {
                        model.setUiState(DetailsLoading)
                        val status = value.tourStatus
                        model.viewModelScope.launch {
                            try {
                                val lastLatLng = model.repoManager.getLastLocation()
                                // With no saved tour this throws, which the catch below turns into
                                // TourUpdateFailed.
                                val planTour = model.getPlanTour()!!

                                // Without a location the status is still sent, with 0.0 coordinates
                                if (lastLatLng == null) {
                                    model.setUiState(ReconMissingLocation)
                                    model.events.logNoTourLocationAvailable(status.name, planTour)
                                }

                                // The status is set on the entity first because the request body
                                // reads it back through tourStatus, which the !! below relies on
                                // being non-null.
                                planTour.tourStatus = status
                                // Sends the tour number (empty if missing), the new status, the
                                // current device time in milliseconds and the last known
                                // coordinates.
                                val result = model.repoManager.updateTourStatus(
                                    TourStatusInputDtoModel(
                                        planTour.tourNumber ?: "",
                                        planTour.tourStatus!!,
                                        Calendar.getInstance().timeInMillis,
                                        lastLatLng?.latitude ?: 0.0,
                                        lastLatLng?.longitude ?: 0.0
                                    )
                                )

                                // On success the status is also passed to the update use case
                                // before the screen is told the tour is locked.
                                if (result.response.isSuccessful) {
                                    model.putPlanTourStatus(status)
                                    model.setUiState(TourLocked)
                                } else {
                                    // Two known server error codes get their own messages; any
                                    // other code, including none, gets the generic connection
                                    // message.
                                    val errorMessage = when (result.errorCode) {
                                        "TOUR_RECON_ITEM_QUANTITY_MIS_MATCH" -> "Recon nahi hue, wapis refresh kaarein"
                                        "ITEM_PRICE_DIFFERENTIAL_NOT_VERIFIED" -> "Differential verify karwaein"
                                        else -> "Connection mai rukaawat hai, dubaara koshish karein"
                                    }
                                    model.setUiState(ReconMismatch(errorMessage))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                model.setUiState(TourUpdateFailed)
                            }
                        }
                    }
                }

                is FetchWarehouseInfo -> {
                    // The call's result is not used and no UI state is set.
                    model.viewModelScope.launch {
                        model.repoManager.isTourFinished()
                    }
                }

                is FetchTourBreakdowns -> {
                    if (model.uiState.value != DetailsLoading) {
                        model.setUiState(DetailsLoading)
                        // Runs inside emit, not in a coroutine, so the returned check finishes
                        // before the next intent is taken; a returned tour skips the vehicle
                        // check.
                        val isTourReturned = model.repoManager.isTourReturned()
                        if (isTourReturned) {
                            model.setUiState(BreakdownNotNeeded)
                        } else {
                            model.viewModelScope.launch {
                                // A connected vehicle means a breakdown is needed; the tour number
                                // falls back to an empty string when no tour is saved.
                                val isVehicleConnected = model.repoManager.isVehicleConnected(model.getPlanTour()?.tourNumber ?: "")
                                model.setUiState(if (isVehicleConnected) BreakdownNeeded else BreakdownNotNeeded)
                            }
                        }
                    }
                }

                // Matched as an object, without is, and guarded like the other loading intents.
                FetchPlanTour -> {
                    if (model.uiState.value != DetailsLoading) {
                        model.setUiState(DetailsLoading)
                        model.viewModelScope.launch {
                            try {
                                val tourResponse = model.repoManager.fetchPlanTour()
                                val response = tourResponse.body()

                                // Both an HTTP success and a non-null body are needed; either
                                // failing gives PlanTourFailure.
                                if (tourResponse.isSuccessful && response != null) {
                                    // The tour is expected to end at 18:00 today
                                    val calendar = Calendar.getInstance()
                                    // Only hour and minute are set, so today's date and the
                                    // current seconds stay; fetched at 09:15:42, the limit becomes
                                    // 18:00:42 today.
                                    calendar.apply {
                                        set(Calendar.HOUR_OF_DAY, 18)
                                        set(Calendar.MINUTE, 0)
                                    }
                                    val planTourEntity = PlanTourEntity(
                                        tourId = response.tourId ?: "",
                                        tourNumber = response.tourNumber ?: "",
                                        tourStatus = try {
                                            // A null status becomes the empty string, which
                                            // valueOf rejects like any unknown name, so such tours
                                            // fall back to ATTEMPTED.
                                            PlanTourStatus.valueOf(response.tourStatus ?: "")
                                        } catch (e: Exception) {
                                            PlanTourStatus.ATTEMPTED
                                        },
                                        warehouseId = response.warehouseId ?: "",
                                        onTimeLimit = calendar.timeInMillis,
                                        vehicleNumber = response.vehicleNumber,
                                        deliveredBy = response.deliveredBy
                                    )
                                    // The tour is saved before PlanTourLoaded is published, so
                                    // code reacting to that state reads the new entity through
                                    // getPlanTour.
                                    model.repoManager.savePlanTour(planTourEntity)
                                    model.setUiState(PlanTourLoaded)

                                } else {
                                    model.setUiState(PlanTourFailure)
                                }
                            } catch (e: Exception) {
                                model.setUiState(PlanTourFailure)
                            }
                        }
                    }
                }

                is ReturnListIntent -> {
                    // No in-flight check here, so each ReturnListIntent starts its own request,
                    // and the last to finish sets the state.
                    model.setUiState(DetailsLoading)
                    model.viewModelScope.launch {
                        try {
                            val planTour = model.getPlanTour()
                            val returnStatus = model.repoManager.getReturnStatus(planTour?.tourNumber ?: "")
                            val body = returnStatus.body()
                            if (returnStatus.isSuccessful && body != null) {
                                // A null taskStatus is passed on as an empty string.
                                model.setUiState(ReturnStatusUpdate(body.taskStatus ?: ""))
                            } else {
                                model.setUiState(NetworkFailure)
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                            model.setUiState(NetworkFailure)
                        }
                    }
                }

                is ReturnValidationIntent -> {
                    model.setUiState(DetailsLoading)
                    model.viewModelScope.launch {
                        try {
                            val result = model.repoManager.validateReturnBreakdown()
                            val body = result.response.body()
                            if (result.response.isSuccessful && body != null) {
                                model.setUiState(ReturnBreakdownLoaded(body))
                            } else {
                                // Three known error codes map to specific messages and every other
                                // code to the connection message; an exception below gives
                                // FailureMessage with null.
                                when (result.errorCode) {
                                    "FULFILMENTSERVICE_RIDER_RETURN_MARKED_NOT_FOUND" -> {
                                        model.setUiState(FailureMessage("Return mark krwa dein"))
                                    }
                                    "WAREHOUSEOPERATIONSERVICE_LOADING_DATA_NOT_FOUND" -> {
                                        model.setUiState(FailureMessage("LOADING APP pr marking nahi huwi ha"))
                                    }
                                    "WAREHOUSEOPERATIONSERVICE_RETURNAPP_DATA_NOT_FOUND" -> {
                                        model.setUiState(FailureMessage("RETURN APP ke data ma masla ha"))
                                    }
                                    else -> {
                                        model.setUiState(FailureMessage("Connection mai rukaawat hai, dubaara koshish karein"))
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            model.setUiState(FailureMessage(null))
                        }
                    }
                }

                is ValidationIntent -> {
                    model.setUiState(DetailsLoading)
                    model.viewModelScope.launch {
                        try {
                            val breakdownDetails = model.repoManager.getBreakdownDetails()
                            val body = breakdownDetails.response.body()

                            // A successful response with no body is treated like an HTTP error and
                            // gives ServerError.
                            if (breakdownDetails.response.isSuccessful && body != null) {
                                model.setUiState(BreakdownDetailsLoaded(body))
                            } else {
                                model.setUiState(ServerError())
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                            model.setUiState(ServerError())
                        }
                    }
                }

                is CashTowerStatusIntent -> {
                    model.setUiState(DetailsLoading)
                    model.viewModelScope.launch {
                        try {
                            val planTour = model.getPlanTour()
                            val cashTowerStatus = model.repoManager.getCashTowerStatus(planTour?.tourNumber ?: "")
                            val body = cashTowerStatus.body()
                            if (cashTowerStatus.isSuccessful && body != null) {
                                // The body's taskStatus is passed on unchanged.
                                model.setUiState(ReceivedStatus(body.taskStatus))
                            } else {
                                model.setUiState(NetworkError)
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                            model.setUiState(NetworkError)
                        }
                    }
                }

                is TagVehicleNumber -> {
                    model.setUiState(DetailsLoading)
                    model.viewModelScope.launch {
                        try {
                            val planTour = model.getPlanTour()

                            // The typed vehicle number is sent with the saved tour number and
                            // rider, each falling back to an empty string.
                            val vehicleNumberResponse = model.repoManager.sendVehicleConnectivity(
                                VehicleConnectivityRequestModel(
                                    value.vehicleNumber,
                                    planTour?.tourNumber ?: "",
                                    planTour?.deliveredBy ?: ""
                                )
                            )

                            // A successful response whose body is false goes to the error branch;
                            // a successful response with a null body throws here and ends in the
                            // generic exception message.
                            if (vehicleNumberResponse.response.isSuccessful && vehicleNumberResponse.response.body()!!) {
                                // The number is saved locally only when a tour is stored; with
                                // none, the tagged state is still set.
                                planTour?.let {
                                    it.vehicleNumber = value.vehicleNumber
                                    model.repoManager.savePlanTour(it)
                                }
                                model.setUiState(VehicleNumberTagged)
                            } else {
                                // For HTTP 500 the message from the result is shown; every other
                                // failure shows the fixed message.
                                if (vehicleNumberResponse.response.raw().code == 500) {
                                    model.setUiState(VehicleNumberError(vehicleNumberResponse.message))
                                } else {
                                    model.setUiState(VehicleNumberError("Gaari ka number durust nahi.\n Baraye meharbani assignment desk se rujo karein"))
                                }
                            }
                        } catch (e: Exception) {
                            model.setUiState(VehicleNumberError("An Exception has Occurred"))
                        }
                    }
                }

                is CreateIssueInIrd -> {
                    model.setUiState(DetailsLoading)
                    model.viewModelScope.launch {
                        val planTour = model.getPlanTour()
                        val userDetails = model.repoManager.user
                        // Each claimed item becomes one request line carrying its id, name, loaded
                        // and claimed quantities.
                        val claimableItemsDto = value.items.map {
                            CreateIssueItemDetails(
                                it.itemId,
                                it.itemName,
                                it.quantityLoaded,
                                it.quantityClaimed
                            )
                        }
                        // The issue is filed against the warehouse type with the saved tour's
                        // warehouse and number and the current user's id, each empty when
                        // unavailable.
                        val createIssueRequest =
                            CreateIssueRequest("WAREHOUSE", planTour?.warehouseId ?: "", userDetails?.userId ?: "", planTour?.tourNumber ?: "", claimableItemsDto)
                        val response = model.repoManager.createIssue(createIssueRequest)

                        // The repository reports success as a Boolean, which is mapped straight to
                        // IssueCreated or IssueNotCreated.
                        if (response) {
                            model.setUiState(IssueCreated)
                        } else {
                            model.setUiState(IssueNotCreated)
                        }
                    }
                }
            }
        }
    }
}
