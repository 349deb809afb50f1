package com.tech.bazaar.shipper.pickup.tasks.repo

import com.tech.bazaar.shipper.database.dao.PickupTaskDao
import com.tech.bazaar.shipper.store.repo.TourVisitRepositoryOld
import app.pickup.model.AvailableBatchUIModel

class PickupTaskRepository(
    val tourVisitRepository: TourVisitRepositoryOld,
    val pickupTaskDao: PickupTaskDao
) {

    suspend fun updateItemBatchReceivedQuantityAndPickupTimestamp(
        pickupTaskItemId: String,
        variantId: String,
        newBatches: ArrayList<AvailableBatchUIModel>
    ) {
        // Batches are replaced even when no task matches the id; only updatedAt is then left
        // unchanged.
        pickupTaskDao.replacePickupItemBatchesByVariantId(pickupTaskItemId, variantId, newBatches)
        // The task's updatedAt is bumped after its batches change.
        pickupTaskDao.getPickupTaskById(pickupTaskItemId)?.let {
            it.updatedAt = System.currentTimeMillis()
            pickupTaskDao.updatePickupTask(it)
        }
    }
}
