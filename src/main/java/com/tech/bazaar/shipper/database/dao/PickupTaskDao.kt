/*
 * Reads and writes pickup tasks and their items in ObjectBox, finding a task by its string id with
 * a case-sensitive match. A task can be fetched once or watched as a Flow that re-emits it
 * whenever the query results change. Batch replacement uses the one-shot lookup on the IO
 * dispatcher and saves only the changed item.
 */
package com.tech.bazaar.shipper.database.dao

import com.tech.bazaar.shipper.database.entity.PickupItemBatchEntity
import com.tech.bazaar.shipper.database.entity.PickupTaskEntity
import com.tech.bazaar.shipper.database.entity.PickupTaskEntity_
import com.tech.bazaar.shipper.database.entity.PickupItemEntity

import io.objectbox.Box

import io.objectbox.BoxStore
import io.objectbox.query.QueryBuilder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate

class PickupTaskDao(private val boxStore: BoxStore) {

    private val pickupTaskBox: Box<PickupTaskEntity> = boxStore.boxFor(PickupTaskEntity::class.java)
    private val pickupItemBox: Box<PickupItemEntity> = boxStore.boxFor(PickupItemEntity::class.java)

     /**
      * Returns null when no task has this id, and only the first match when several share it.
      */
     fun getPickupTaskById(pickupId: String): PickupTaskEntity? {
        return  pickupTaskBox
            .query()
            .apply { equal(PickupTaskEntity_.id, pickupId, QueryBuilder.StringOrder.CASE_SENSITIVE) }
            .build()
            .findFirst()
    }

    fun getPickupTaskByIdFlow(pickupId: String): Flow<PickupTaskEntity> = callbackFlow {
        val query = pickupTaskBox
            .query()
            .apply { equal(PickupTaskEntity_.id, pickupId, QueryBuilder.StringOrder.CASE_SENSITIVE) }
            .build()
        // Each result change sends its first task, and empty results send nothing, so collectors
        // wait until a matching task exists.
        val sub = query
            .subscribe()
            .observer { data -> data.firstOrNull()?.let { trySend(it) } }

        // Cancelling when the collector stops detaches the ObjectBox observer.
        awaitClose { sub.cancel() }
    }.conflate()

    fun getAllPickupTasks(): List<PickupTaskEntity> = pickupTaskBox.all

    fun updatePickupTask(pickupTask: PickupTaskEntity) {
        pickupTaskBox.put(pickupTask)
    }

    suspend fun replacePickupItemBatchesByVariantId(
        pickupId: String,
        variantId: String,
        batch: ArrayList<PickupItemBatchEntity>
    ) {
        withContext(Dispatchers.IO) {
            // A missing task, or no item with this variantId, leaves the store untouched.
            getPickupTaskById(pickupId)?.items?.firstOrNull{ it.variantId == variantId }?.let {item->
                val newBatches = batch.toMutableList()
                item.batches.clear()
                item.batches.addAll(newBatches)
                pickupItemBox.put(item)
            }
        }
    }
}
