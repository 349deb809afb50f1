/*
 * Exposes pickup items from the repository as a StateFlow of screen states. It starts at Loading
 * and emits one Success after mapping each repository item to a UI model.
 */
package com.tech.bazaar.shipper.pickup.summary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tech.bazaar.shipper.pickup.tasks.repo.PickupTaskRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

import app.pickup.model.PickupItemUIModel

@HiltViewModel
class PickupItemsSummaryViewModel @Inject constructor(
    private val repository: PickupTaskRepository
) : ViewModel() {

    /**
     * Collection starts with the first subscriber and stops 500 ms after the last one leaves. A
     * later resubscribe reruns the repository call.
     */
    val uiState = flow<PickupItemsScreenUIState> {
        // Each item starts unfilled with no batches. pickupQuantity feeds both quantity fields, so
        // a quantity of 10 gives quantityText "10" and quantityNeeded 10.
        emit(repository.getPickupTasksItems().map { item ->
            PickupItemUIModel(
                name = item.name,
                variantId = item.variantId,
                imageUrl = item.imageUrl,
                quantityText = item.pickupQuantity.toString(),
                isRequiredQuantityFilled = false,
                quantityNeeded = item.pickupQuantity,
                returnReason = item.returnReason,
                isBatchVisible = false,
                selectedBatches = emptyList(),
                availableBatches = emptyList(),
            )
        }.let {
            PickupItemsScreenUIState.Success(it)
        })
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(500L),
        PickupItemsScreenUIState.Loading
    )
}
