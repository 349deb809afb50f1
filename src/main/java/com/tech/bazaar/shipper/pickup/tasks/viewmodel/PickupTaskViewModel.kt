/*
 * Turns a stored pickup task into screen state, and sends the batch quantities the shipper scans
 * back through the repository. The pickup id comes from saved state. Each non-empty id switches
 * the screen flow onto that task's database flow, and every task emission becomes item rows with
 * filled-versus-required text, chosen and available batches, and a confirm flag. Writes go through
 * the repository and not through the flow, so the screen changes only when the database emits the
 * updated task again.
 */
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
import kotlinx.coroutines.Dispatchers
import app.pickup.model.AvailableBatchUIModel
import app.pickup.model.BatchUIModel
import app.pickup.model.PickupItemUIModel
import app.pickup.model.PickupScreenState
import app.pickup.model.PickupScreenUIModel

class PickupTaskViewModel(
    val repository: PickupTaskRepository,
    private val tourVisitRepository: TourVisitRepositoryOld,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Starts as an empty string until the "pickupId" key is set, so the screen flow below emits
     * nothing and stays Idle until then.
     */
    val pickupIdState = savedStateHandle.getStateFlow("pickupId", "")

    /**
     * flatMapLatest cancels the previous task's database flow when the id changes, so rows from an
     * older task cannot arrive after a newer one. WhileSubscribed(5_00) stops the upstream 500 ms
     * after the last collector leaves, and the last state stays cached.
     */
    val pickupScreenUIState: StateFlow<PickupScreenState> = pickupIdState
        .filter { it.isNotEmpty() }
        .flatMapLatest { id ->
            repository.pickupTaskDao.getPickupTaskByIdFlow(id)
                .map<PickupTaskEntity, PickupScreenState> { entity ->

                    val visitNumber = tourVisitRepository.findCurrentVisit().getDisplayName()

                    // The completion flag comes from item.isFullyReceived and not from comparing filled with
                    // required. Scanned batches of 3 and 2 against a required 10 show "5 / 10".
                    val items = entity.items.map { item ->

                        val filledQuantity = item.receivedBatches.sumOf { it.quantityReceived }

                        // scanned batches keyed by batch id; a later duplicate replaces an earlier one
                        val receivedBatchesById = item.receivedBatches.associateBy { it.batchId }

                        PickupItemUIModel(
                            name = item.name,
                            variantId = item.variantId,
                            imageUrl = item.imageUrl,
                            quantityText = "$filledQuantity / ${item.pickupQuantity}",
                            isRequiredQuantityFilled = item.isFullyReceived,
                            quantityNeeded = item.pickupQuantity,
                            returnReason = item.returnReason,
                            isBatchVisible = item.receivedBatches.isNotEmpty(),

                            selectedBatches = item.receivedBatches.map { batch ->
                                BatchUIModel(
                                    batchNumber = batch.systemBatchCode,
                                    expiry = batch.expiryDate,
                                    mrp = batch.mrp,
                                    quantitySelected = batch.quantityReceived
                                )
                            },

                            availableBatches = item.availableBatches.map { batch ->
                                val alreadyReceivedQuantity = receivedBatchesById[batch.batchId]
                                // Each available batch shows how much was already scanned for it.
                                // An available batch with a received entry of 4 shows 4, and one
                                // never scanned shows 0.
                                AvailableBatchUIModel(
                                    batchNumber = batch.systemBatchCode,
                                    expiry = batch.expiryDate,
                                    mrp = batch.mrp,
                                    batchId = batch.batchId,
                                    quantitySelected = alreadyReceivedQuantity?.quantityReceived ?: 0,
                                    quantityAvailable = batch.quantity
                                )
                            }
                        )
                    }

                    val uiModel = PickupScreenUIModel(
                        storeName = visitNumber,
                        pickupItems = items,
                        isConfirmButtonEnable = items.all { it.isRequiredQuantityFilled }
                    )

                    PickupScreenState.Success(uiModel)
                }

        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_00),
            initialValue = PickupScreenState.Idle
        )


    /**
     * Maps the dialog's batch rows to entities and hands them to the repository with the current
     * pickup id. quantitySelected is copied into both the received field and the quantity field.
     */
    fun updateItemBatchReceivedQuantity(
        variantId: String,
        batch: List<AvailableBatchUIModel>
    ) {
        // The id is read inside the coroutine on the IO dispatcher, so the write uses the value at
        // the time it runs. With no id set, that value is the empty string.
        viewModelScope.launch(Dispatchers.IO) {
            val batchEntities = batch.map { model ->
                PickupItemBatchEntity(
                    systemBatchCode = model.batchNumber,
                    expiryDate = model.expiry,
                    mrp = model.mrp,
                    quantityReceived = model.quantitySelected,
                    batchId = model.batchId,
                    quantity = model.quantitySelected,
                )
            }
            repository.updateItemBatchReceivedQuantityAndPickupTimestamp(
                pickupId = pickupIdState.value,
                variantId = variantId,
                batches = batchEntities,
            )
        }

    }
}
