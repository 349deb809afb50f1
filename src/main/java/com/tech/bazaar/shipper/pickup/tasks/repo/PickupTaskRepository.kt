/*
 * Reads the items of the current visit's pickup tasks, and saves new batch quantities for one
 * variant of a pickup task. After the batches are replaced, it stamps the task's update time, so
 * the change shows on the task itself.
 */
package com.tech.bazaar.shipper.pickup.tasks.repo

import com.tech.bazaar.shipper.database.dao.PickupTaskDao
import com.tech.bazaar.shipper.database.entity.PickupItemBatchEntity
import com.tech.bazaar.shipper.database.entity.PickupItemEntity
import com.tech.bazaar.shipper.store.repo.TourVisitRepositoryOld

class PickupTaskRepository(
    val tourVisitRepository: TourVisitRepositoryOld,
    val pickupTaskDao: PickupTaskDao
) {

    /**
     * Every item of the current visit's pickup tasks, task by task.
     */
    fun getPickupTasksItems(): List<PickupItemEntity> =
        tourVisitRepository.findCurrentVisit().pickupTasks.flatMap { it.items }

    suspend fun updateItemBatchReceivedQuantityAndPickupTimestamp(
        pickupId: String,
        variantId: String,
        batches: List<PickupItemBatchEntity>
    ) {
        pickupTaskDao.replacePickupItemBatchesByVariantId(pickupId, variantId, ArrayList(batches))
        // When no task has this id, the batches are still replaced, but no timestamp is written.
        pickupTaskDao.getPickupTaskById(pickupId)?.let {
            it.updatedAt = System.currentTimeMillis()
            pickupTaskDao.updatePickupTask(it)
        }
    }
}
