/*
 * Wraps the tour visit API and the local TourVisitDao behind one class. The two suspend network
 * methods return the response's isSuccessful flag. Any exception is turned into false, so callers
 * only ever get a Boolean back. The other methods pass straight through to the DAO to read visits,
 * update their status and store events.
 */
package com.tech.bazaar.shipper.visit.repo

import api.ApiService
import com.tech.bazaar.shipper.database.dao.TourVisitDao
import com.tech.bazaar.shipper.database.entity.TourVisitEventEntity
import com.tech.bazaar.shipper.store.model.TourVisitEntity
import com.tech.bazaar.shipper.tour_order.model.TourVisitEventRequestDto
import com.tech.bazaar.shipper.visit.model.TourVisitStatus
import com.tech.bazaar.shipper.visit.model.TourVisitSyncRequestModel

class TourVisitRepository(
    val apiService: ApiService,
    val tourVisitDao: TourVisitDao
) {

    suspend fun sendTourVisitEvent(tasks: List<TourVisitEventRequestDto>): Boolean {
        return try {
            val response = apiService.sendTourVisitEvent(tasks)
            response.isSuccessful
        } catch (e: Exception) {
            // A thrown exception and a non-successful response both give false, so a caller cannot
            // tell them apart.
            false
        }
    }

    suspend fun syncTourVisits(requestModel: TourVisitSyncRequestModel) : Boolean {
        return try {
            val response = apiService.syncTourVisits(requestModel)
            response.isSuccessful
        } catch (e: Exception) {
            false
        }
    }

    fun getTourVisits(): List<TourVisitEntity> = tourVisitDao.loadTourVisits()

    fun getTourVisitsByIds(tourVisitIds: List<String>): List<TourVisitEntity> =
        tourVisitDao.findByTourVisitIds(tourVisitIds)

    /**
     * This is the only DAO call made as a suspend function; the other DAO calls run on the
     * caller's thread.
     */
    suspend fun updateTourVisitStatus(tourVisitIds: List<String>, status: TourVisitStatus) =
        tourVisitDao.updateTourVisitStatus(tourVisitIds, status)

    fun insertTourVisitsEventsToDb(events: List<TourVisitEventEntity>) =
        tourVisitDao.insertTourVisitEvents(events)
}
