/*
 * Stores and queries collection tasks in the local ObjectBox box held by DBService, and fetches
 * the remote collection and drop task list while reporting its timing and outcome to AppEvents.
 * The lookup methods turn null keys into empty strings before querying.
 */
package com.tech.bazaar.shipper.tour_collection.repo

import api.ApiService
import com.tech.bazaar.shipper.analytics.AppEvents
import com.tech.bazaar.shipper.base.DBService
import com.tech.bazaar.shipper.tour_collection.model.CollectionAndDropTaskResponseDto
import com.tech.bazaar.shipper.tour_collection.model.CollectionEntity
import com.tech.bazaar.shipper.tour_collection.model.CollectionEntity_
import org.json.JSONObject
import retrofit2.Response

class CollectionService(
        private val appEvents: AppEvents,
        private val dbService: DBService,
        private val apiService: ApiService
) : CollectionSyncDao {
    override fun findById(reference: String?): CollectionEntity? {
        // A null reference becomes an empty string, so the lookup runs on an empty string instead
        // of failing.
        return dbService.findCollectionByReferenceId(reference.orEmpty())
    }

    override fun findByTourId(storeId: String): List<CollectionEntity> {
        return dbService.findCollectionsByStoreId(storeId)
    }

    override fun saveAll(list: List<CollectionEntity>) {
        dbService.collectionBox.put(list)
    }

    override fun findByCode(code: String?): CollectionEntity? {
        return dbService.findCollectionByOrderNumber(code.orEmpty())
    }

    override fun isEmpty(): Boolean {
        return dbService.collectionBox.isEmpty()
    }

    override fun save(tourCollection: CollectionEntity) {
        dbService.collectionBox.put(tourCollection)
    }

    override fun findAll(): List<CollectionEntity> {
        var builder = dbService.collectionBox.query()
        // A flag value of 0 means ascending order by dbId, so rows come back in insertion-id
        // order.
        builder.order(CollectionEntity_.dbId, 0)
        return builder.build().find()
    }


    /**
     * The fetch reports the outcome in every case and still returns the raw Response, so callers
     * must check isSuccessful themselves.
     */
    suspend fun getCollectionAndDropTaskList(): Response<CollectionAndDropTaskResponseDto> {
        val start = System.currentTimeMillis()
        val response2 = try {
            apiService.getCollectionAndDropTaskList(null)
        } catch (e: Exception) {
            // A call that throws, such as a network failure, is logged with code 0 and rethrown
            // unchanged.
            appEvents.collectionTaskListFailed(0, e.message ?: "")
            throw e
        }
        try {
            if (response2.isSuccessful) {
                val end = System.currentTimeMillis()
                val boDto = response2.body()
                val tasks = boDto?.collectionTasks
                appEvents.collectionTaskListLoaded(end - start, "${tasks?.size}")
            } else {
                // The error message is read from the "errors" field of a JSON error body. A
                // missing body, which fails the !! check, or a non-JSON body falls back to the
                // fixed message below.
                var errorMsg = try {
                    JSONObject(response2.errorBody()!!.charStream().readText()).getString("errors")
                } catch (e: Exception) {
                    "Request fail hogayi, dubaara koshish karein"
                }
                val errorCode = response2.code()
                appEvents.collectionTaskListFailed(errorCode, errorMsg)
            }
        } catch (e: Exception) {
            appEvents.collectionTaskListFailed(0, e.message ?: "")
            throw e
        }
        return response2
    }

}
