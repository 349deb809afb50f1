package com.tech.bazaar.shipper.visit.repo

import api.ApiService
import com.tech.bazaar.shipper.database.dao.TourVisitDao
import com.tech.bazaar.shipper.visit.model.CollectionOrdersDto
import com.tech.bazaar.shipper.visit.model.TourVisitSyncRequestModel

class TourVisitRepository(
    val apiService: ApiService,
    val tourVisitDao: TourVisitDao
) {

    /**
     * Any thrown exception and any unsuccessful response both return false, so callers get a
     * single failure signal with no detail.
     */
    suspend fun sendTourVisitEvent(tasks: ArrayList<CollectionOrdersDto>): Boolean {
        return try {
            val response = apiService.sendTourVisitEvent(tasks)
            response.isSuccessful
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Same contract as sendTourVisitEvent: false on an exception or an unsuccessful response.
     */
    suspend fun syncTourVisits(requestModel: TourVisitSyncRequestModel) : Boolean {
        return try {
            val response = apiService.syncTourVisits(requestModel)
            response.isSuccessful
        } catch (e: Exception) {
            false
        }
    }
}
