/*
 * Builds the perform-visit screen from the current tour visit and records status changes for it.
 * putAwayTaskUiStateStream reads the visit when collection starts and turns it into at most two
 * task cards plus customer details and button flags. It emits one Success after the initial
 * Loading. logTourVisitStatusAndEvent runs the update use case in viewModelScope and writes the
 * outcome into uiState, which is separate from the stream. The stream does not read the visit
 * again after an update.
 */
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
     * Starts as UiState.Success before any status update has run; only logTourVisitStatusAndEvent
     * changes it.
     */
    private val mutableUiState = MutableStateFlow<UiState>(UiState.Success)
    val uiState: StateFlow<UiState> = mutableUiState

    /**
     * The flow body runs once per start. WhileSubscribed(500) keeps it alive 500 ms after the last
     * collector leaves, so a quick resubscribe reuses the result. After that, a new collector runs
     * findCurrentVisit again and meanwhile still sees the earlier Success, because stateIn keeps
     * the last value.
     */
    val putAwayTaskUiStateStream: StateFlow<PerformVisitUiState> = flow {
        val tourVisit = tourVisitRepository.findCurrentVisit()
        // Holds the order/collection card first, then the pickup card, and drops any null slot.
        // Example: two orders, no collections and one pickup task give [Order Task, Pickup Task];
        // a visit with none of the three gives an empty list.
        val visitTasks =
            mutableListOf(
                if (tourVisit.tourOrders.isNotEmpty() || tourVisit.tourCollection.isNotEmpty()) {
                    // hasOnlyOrders is tested first. A visit with both kinds falls to else and
                    // shows orderStatus only. On every card, isAllowedToPerform is the opposite of
                    // isCompleted.
                    when {
                        tourVisit.hasOnlyOrders() -> VisitTaskUIModel(
                            title = "Order Task",
                            subTitle = "Tasks count: ${tourVisit.getItemCount()}",
                            type = VisitType.ONLY_ORDER,
                            status = tourVisit.getOrderStatus(),
                            typeColor = performVisitUiStateFactory.orderStatusLabel(tourVisit.getOrderStatus()),
                            isCompleted = z_2.C(tourVisit.getOrderStatus()),
                            isAllowedToPerform = !z_2.C(tourVisit.getOrderStatus())
                        )

                        // Reached only when hasOnlyOrders is false, so its status and colour come
                        // from getCollectionStatus.
                        tourVisit.hasOnlyCollections() -> VisitTaskUIModel(
                            title = "Collection Task",
                            subTitle = "Tasks count: ${tourVisit.getItemCount()}",
                            type = VisitType.ONLY_COLLECTION,
                            status = tourVisit.getCollectionStatus(),
                            typeColor = performVisitUiStateFactory.orderStatusLabel(tourVisit.getCollectionStatus()),
                            isCompleted = z_2.C(tourVisit.getCollectionStatus()),
                            isAllowedToPerform = !z_2.C(tourVisit.getCollectionStatus())
                        )

                        else -> VisitTaskUIModel(
                            title = "Order and Collection",
                            subTitle = "Tasks count: ${tourVisit.getItemCount()}",
                            type = VisitType.ORDER_AND_COLLECTION,
                            status = tourVisit.getOrderStatus(),
                            typeColor = performVisitUiStateFactory.orderStatusLabel(tourVisit.getOrderStatus()),
                            isCompleted = z_2.C(tourVisit.getOrderStatus()),
                            isAllowedToPerform = !z_2.C(tourVisit.getOrderStatus())
                        )
                    }
                } else null,
                if (tourVisit.pickupTasks.isNotEmpty()) {
                    // The count here is pickupTasks.size, not getItemCount, so pickup tasks are
                    // counted apart from orders and collections.
                    VisitTaskUIModel(
                        title = "Pickup Task",
                        subTitle = "Tasks count: ${tourVisit.pickupTasks.size}",
                        type = VisitType.PICKUP,
                        status = tourVisit.getPickupTaskStatus(),
                        typeColor = performVisitUiStateFactory.orderStatusLabel(tourVisit.getPickupTaskStatus()),
                        isCompleted = z_2.C(tourVisit.getPickupTaskStatus()),
                        isAllowedToPerform = !z_2.C(tourVisit.getPickupTaskStatus())
                    )
                } else null
            ).filterNotNull().toMutableList()
        // Cancel and Reattempt are enabled only while the visit is not completed; Complete is
        // enabled exactly when they are not.
        emit(
            PerformVisitUiState.Success(
                tourVisitUIModel = TourVisitUIModel(
                    customerDetailsUIModel = CustomerDetailsUIModel(
                        name = tourVisit.customerName,
                        phoneNumber = tourVisit.customerPhoneNumber
                    ),
                    visits = visitTasks,
                    isCancelEnable = !tourVisit.isCompleted(),
                    isReattemptEnable = !tourVisit.isCompleted(),
                    isCompleteEnabled = tourVisit.isCompleted(),
                )
            )
        )
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(500),
            initialValue = PerformVisitUiState.Loading
        )

    /**
     * Sends a single-id list stamped with the current time, with isApiSuccessMandatory set to
     * false for the use case.
     */
    fun logTourVisitStatusAndEvent(eventType: TourVisitStatus, tourVisitId: String) {
        viewModelScope.launch {
            val updateResult = updateTourVisitStatusAndLogEventUseCase.invoke(
                parameters = LogTourVisitEventFor(
                    tourVisitIds = listOf(tourVisitId),
                    eventType = eventType,
                    eventTime = System.currentTimeMillis(),
                    isApiSuccessMandatory = false
                )
            )
            // Any Failure result overrides the event type and puts its message into uiState.
            if (updateResult is TourVisitUpdateResult.Failure) {
                Log.d(
                    "TourVisitPerformVisitTaskViewModel",
                    "logTourVisitStatusAndEvent: ${updateResult.msg}"
                )
                mutableUiState.update { UiState.Failure(message = updateResult.msg) }
            } else {
                // Non-failure results map by event type: RE_ATTEMPT gives Empty, COMPLETED gives
                // Idle, CANCELLED gives Loading and any other status gives Success. Observers must
                // read these states through this mapping rather than by their names. StateFlow
                // drops a value equal to the current one, so repeating the same event emits
                // nothing new.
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
