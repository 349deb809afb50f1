/*
 * Wraps the ObjectBox boxes for tour visits and their events, and queries visits by id, status and
 * sync flag. A status update marks the affected visits unsynced. getUnsyncedCompletedVisits then
 * selects completed or cancelled visits that still wait to sync, and isAnyVisitsToSync reports
 * whether there are any.
 */
package com.tech.bazaar.shipper.database.dao

import com.tech.bazaar.shipper.database.entity.TourVisitEventEntity
import com.tech.bazaar.shipper.store.model.TourVisitEntity
import com.tech.bazaar.shipper.store.model.TourVisitEntity_
import com.tech.bazaar.shipper.visit.model.TourVisitStatus

import io.objectbox.Box

import io.objectbox.BoxStore
import io.objectbox.query.QueryBuilder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TourVisitDao(boxStore: BoxStore) {

    private val tourVisitEventBox: Box<TourVisitEventEntity> = boxStore.boxFor(TourVisitEventEntity::class.java)
    private val tourVisitBox: Box<TourVisitEntity> = boxStore.boxFor(TourVisitEntity::class.java)
    val objectBox: Box<TourVisitEntity> get() = tourVisitBox

    fun loadTourVisits(): List<TourVisitEntity> = tourVisitBox.all

    fun insertTourVisitEvents(events: List<TourVisitEventEntity>) {
        tourVisitEventBox.put(events)
    }


    fun findByTourVisitIds(tourVisitIds: List<String>): List<TourVisitEntity> {
        return tourVisitBox.query().apply {
            `in`(TourVisitEntity_.tourVisitId, tourVisitIds.toTypedArray(), QueryBuilder.StringOrder.CASE_SENSITIVE)
        }.build().find()
    }

    fun getUnsyncedCompletedVisits(): List<TourVisitEntity> {
        return tourVisitBox.query().apply {
            // Stored status text is matched case-sensitively, so only visits stored as exactly
            // COMPLETED or CANCELLED qualify.
            `in`(TourVisitEntity_.status, listOf("COMPLETED", "CANCELLED").toTypedArray(), QueryBuilder.StringOrder.CASE_SENSITIVE)
            equal(TourVisitEntity_.isSynced, false)      // pick only not-yet-synced
        }.build().find()
    }

    /**
     * Loads every visit on the IO dispatcher, and returns true when no visits are stored.
     */
    suspend fun isAllVisitsSyncedAndFulfilled(): Boolean = withContext(Dispatchers.IO){
        tourVisitBox.all.all { it.isSynced && it.isFinished() }
    }

    suspend fun isAnyVisitsToSync(): Boolean{
        return getUnsyncedCompletedVisits().isNotEmpty()
    }

     suspend fun updateTourVisitStatus(
         tourVisitIds :  List<String>,
         status : TourVisitStatus
    ) {
         // Ids with no stored visit are skipped. Each found visit is saved as a copy with the new
         // status and isSynced cleared, so it counts as unsynced again.
         tourVisitBox.put(
             findByTourVisitIds(tourVisitIds)
                 .map { it.copy(status = status, isSynced = false) }
         )
    }
}
