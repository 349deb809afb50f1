/*
 * Builds the pickup list state once from the current tour visit and shares it with the screen as a
 * StateFlow.
 */
package com.tech.bazaar.shipper.pickup.task_list.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tech.bazaar.shipper.pickup.tasks.repo.PickupTaskRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

class PickupTaskListViewModel(
    private val repository: PickupTaskRepository
) : ViewModel() {
    /**
     * Loading shows until the flow emits, and collection stops 500 ms after the last subscriber
     * leaves.
     */
    val uiState: StateFlow<PickupListState> = flow {
        // The current visit's tasks: the list opens from that visit's pickup card.
        val items = repository.tourVisitRepository.findCurrentVisit().pickupTasks.map {
            // itemCount is the task's item total as text, so a task with three items gives "3".
            PickupTaskItemUIModel(it.id, it.referenceNumber, it.items.size.toString())
        }

        emit(
            PickupListState.Success(
                items
            )
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(500),
        initialValue = PickupListState.Loading
    )
}
