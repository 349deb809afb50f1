package com.tech.bazaar.shipper.visit.viewmodel

import android.util.Log
import androidx.compose.material.z_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tech.bazaar.shipper.store.repo.TourVisitRepositoryOld
import com.tech.bazaar.shipper.visit.events.use_case.LogTourVisitEventFor
import com.tech.bazaar.shipper.visit.events.use_case.TourVisitUpdateResult
import com.tech.bazaar.shipper.visit.events.use_case.UpdateTourVisitStatusAndLogEventUseCase
import com.tech.bazaar.shipper.visit.model.TourVisitStatus
import com.tech.bazaar.shipper.visit.state.VisitType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import uimodel.CustomerDetailsUIModel
import uimodel.PerformVisitUiStateFactory
import uimodel.TourVisitUIModel
import uimodel.VisitTaskUIModel

class TourVisitPerformVisitTaskViewModel(
    private val tourVisitRepository: TourVisitRepositoryOld,
    private val performVisitUiStateFactory: PerformVisitUiStateFactory,
    private val updateTourVisitStatusAndLogEventUseCase: UpdateTourVisitStatusAndLogEventUseCase
) :
    ViewModel() {

    /**
     * Starts as Success before any event is logged.
     */
    private val mutableUiState = MutableStateFlow<UiState>(UiState.Success)
    val uiState: StateFlow<UiState> = mutableUiState

    /**
     * The repository read runs each time collection starts. WhileSubscribed(500) keeps it alive
     * 500 ms after the last collector leaves, so a quick resubscribe reuses the result. Later
     * subscribers see the last value until a fresh read emits.
     */
    val putAwayTaskUiStateStream: StateFlow<PerformVisitUiState> = flow {
        val tourVisit = tourVisitRepository.findCurrentVisit()
        // Builds at most two cards: one for orders and collections, and one for pickups. Nulls are
        // removed, so a visit with neither yields an empty list.
        val visitTasks =
            mutableListOf(
                if (tourVisit.tourOrders.isNotEmpty() || tourVisit.tourCollection.isNotEmpty()) {
                    // hasOnlyOrders is tested first. A visit with both kinds falls to else and
                    // shows orderStatus only. On every card, isEditable is the opposite of
                    // isTerminalStatus.
                    when {
                        tourVisit.hasOnlyOrders -> VisitTaskUIModel(
                            taskTitle = "Order Task",
                            taskCount = "Tasks count: ${tourVisit.itemCount}",
                            visitType = VisitType.ONLY_ORDER,
                            status = tourVisit.orderStatus,
                            statusLabel = performVisitUiStateFactory.orderStatusLabel(tourVisit.orderStatus),
                            isTerminalStatus = z_2.C(tourVisit.orderStatus),
                            isEditable = !z_2.C(tourVisit.orderStatus)
                        )

                        tourVisit.hasOnlyCollections -> VisitTaskUIModel(
                            taskTitle = "Collection Task",
                            taskCount = "Tasks count: ${tourVisit.itemCount}",
                            visitType = VisitType.ONLY_COLLECTION,
                            status = tourVisit.collectionStatus,
                            statusLabel = performVisitUiStateFactory.orderStatusLabel(tourVisit.collectionStatus),
                            isTerminalStatus = z_2.C(tourVisit.collectionStatus),
                            isEditable = !z_2.C(tourVisit.collectionStatus)
                        )

                        else -> VisitTaskUIModel(
                            taskTitle = "Order and Collection",
                            taskCount = "Tasks count: ${tourVisit.itemCount}",
                            visitType = VisitType.ORDER_AND_COLLECTION,
                            status = tourVisit.orderStatus,
                            statusLabel = performVisitUiStateFactory.orderStatusLabel(tourVisit.orderStatus),
                            isTerminalStatus = z_2.C(tourVisit.orderStatus),
                            isEditable = !z_2.C(tourVisit.orderStatus)
                        )
                    }
                } else null,
                if (tourVisit.pickupTasks.isNotEmpty()) {
                    // Counts pickupTasks directly, while the first card uses itemCount.
                    VisitTaskUIModel(
                        taskTitle = "Pickup Task",
                        taskCount = "Tasks count: ${tourVisit.pickupTasks.size}",
                        visitType = VisitType.PICKUP,
                        status = tourVisit.pickupTaskStatus,
                        statusLabel = performVisitUiStateFactory.orderStatusLabel(tourVisit.pickupTaskStatus),
                        isTerminalStatus = z_2.C(tourVisit.pickupTaskStatus),
                        isEditable = !z_2.C(tourVisit.pickupTaskStatus)
                    )
                } else null
            ).filterNotNull().toMutableList()
        // Both buttons show only while the visit is not completed. isForVerification is true
        // exactly when they are hidden.
        emit(
            PerformVisitUiState.Success(
                tourVisitUIModel = TourVisitUIModel(
                    customerDetailsUIModel = CustomerDetailsUIModel(
                        customerName = tourVisit.customerName,
                        number = tourVisit.customerPhoneNumber
                    ),
                    visitTaskUIModels = visitTasks,
                    showVerifyCheckoutButton = !tourVisit.isCompleted,
                    showCompleteButton = !tourVisit.isCompleted,
                    isForVerification = tourVisit.isCompleted,
                )
            )
        )
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(500),
            initialValue = PerformVisitUiState.Loading
        )

    fun logTourVisitStatusAndEvent(eventType: TourVisitStatus, tourVisitId: String) {
        viewModelScope.launch {
            // Logs one visit as an offline event stamped with the current time in milliseconds.
            val updateResult = updateTourVisitStatusAndLogEventUseCase.invoke(
                params = LogTourVisitEventFor(
                    tourVisitIds = listOf(tourVisitId),
                    eventType = eventType,
                    eventTime = System.currentTimeMillis(),
                    isOnline = false
                )
            )
            if (updateResult is TourVisitUpdateResult.Failure) {
                Log.d(
                    "TourVisitPerformVisitTaskViewModel",
                    "logTourVisitStatusAndEvent: ${updateResult.message}"
                )
                mutableUiState.update { UiState.Failure(message = updateResult.message) }
            } else {
                // Each status maps to its own UiState. StateFlow drops a value equal to the
                // current one, so two results in a row that map to the same state notify observers
                // once.
                when (eventType) {

                    TourVisitStatus.RE_ATTEMPT -> mutableUiState.update { UiState.Empty }
                    TourVisitStatus.COMPLETED -> mutableUiState.update { UiState.Idle }
                    TourVisitStatus.CANCELLED -> mutableUiState.update { UiState.Loading }
                    else -> mutableUiState.update { UiState.Success }

                }
            }
        }
    }
}
