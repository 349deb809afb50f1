package com.tech.bazaar.shipper.pickup.tasks.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tech.bazaar.shipper.database.entity.PickupItemBatchEntity
import com.tech.bazaar.shipper.database.entity.PickupTaskEntity
import com.tech.bazaar.shipper.pickup.tasks.repo.PickupTaskRepository
import com.tech.bazaar.shipper.store.repo.TourVisitRepositoryOld
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.o0_2
import app.pickup.model.AvailableBatchUIModel
import app.pickup.model.BatchUIModel
import app.pickup.model.PickupItemUIModel
import app.pickup.model.PickupScreenState
import app.pickup.model.PickupScreenUIModel

class PickupTaskViewModel(
    private val repository: PickupTaskRepository,
    private val tourVisitRepository: TourVisitRepositoryOld,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val pickupIdState = savedStateHandle.getStateFlow("pickupId", "")

    /**
     * Until a non-empty pickup id is set, nothing is emitted and the state stays Idle. A new id
     * cancels observation of the previous task. The upstream keeps running 500 ms after the last
     * subscriber leaves.
     */
    val pickupScreenUIState: StateFlow<PickupScreenState> = pickupIdState
        .filter { it.isNotEmpty() }
        .flatMapLatest { id ->
            repository.pickupDao.observePickupTask(id)
                .map<PickupTaskEntity, PickupScreenState> { entity ->

                    val visitNumber = tourVisitRepository.findCurrentVisit().visitNumber

                    // The completion flag comes from item.k() and not from comparing filled with
                    // required. Scanned batches of 3 and 2 against a required 10 show "5 / 10".
                    val items = entity.c().map { item ->

                        val filledQuantity = item.h().sumOf { it.g() }

                        // scanned batches keyed by batch id; a later duplicate replaces an earlier one
                        val receivedBatchesById = item.h().associateBy { it.a() }

                        PickupItemUIModel(
                            itemId = item.e(),
                            itemName = item.j(),
                            itemIcon = item.d(),
                            requiredQuantityFormatted = "$filledQuantity / ${item.f()}",
                            isRequiredQuantityFilled = item.k(),
                            requiredQuantity = item.f(),
                            incompleteReason = item.i(),
                            isExpanded = item.h().isNotEmpty(),

                            scannedBatches = item.h().map { batch ->
                                BatchUIModel(
                                    batchNumber = batch.d(),
                                    expiryDate = batch.b(),
                                    manufacturingDate = batch.h(),
                                    scannedQuantity = batch.g()
                                )
                            },

                            availableBatch = item.a().map { batch ->
                                val alreadyReceivedQuantity = receivedBatchesById[batch.a()]
                                // A batch with no scanned entry under the same id shows a received
                                // quantity of 0.
                                AvailableBatchUIModel(
                                    batchNumber = batch.d(),
                                    expiryDate = batch.b(),
                                    manufacturingDate = batch.g(),
                                    batchId = batch.a(),
                                    receivedQuantity = alreadyReceivedQuantity?.g() ?: 0,
                                    availableQuantity = batch.f()
                                )
                            }
                        )
                    }

                    // If the task has no items, all() returns true, so the screen counts as
                    // complete.
                    val uiModel = PickupScreenUIModel(
                        storeName = visitNumber,
                        items = items,
                        isAllItemsComplete = items.all { it.isRequiredQuantityFilled }
                    )

                    // This flow only emits Success. Idle is just the initial value.
                    PickupScreenState.Success(uiModel)
                }

        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_00),
            initialValue = PickupScreenState.Idle
        )


    fun updateItemBatchReceivedQuantity(
        variantId: String,
        batch: List<AvailableBatchUIModel>
    ) {
        // This write runs on the given dispatcher rather than the main thread.
        viewModelScope.launch(o0_2.b_3) {
            val batchEntities = batch.map { model ->
                PickupItemBatchEntity(
                    batchNumber = model.batchNumber,
                    expiryDate = model.expiryDate,
                    productionDate = model.manufacturingDate,
                    receivedQuantity = model.receivedQuantity,
                    batchId = model.batchId,
                    availableQuantity = model.receivedQuantity,
                )
            }
            // The pickup id is read when the coroutine runs, so the write goes to whatever id is
            // current at that moment.
            repository.updateItemBatchReceivedQuantityAndPickupTimestamp(
                pickupId = pickupIdState.value,
                variantId = variantId,
                batches = batchEntities,
            )
        }

    }
}
