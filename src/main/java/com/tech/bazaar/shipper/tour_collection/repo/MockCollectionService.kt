/*
 * Provides the same ObjectBox-backed collection storage as CollectionService, but serves the task
 * list from a bundled JSON asset after a fixed delay instead of calling the API. It reports no
 * analytics events.
 */
package com.tech.bazaar.shipper.tour_collection.repo

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tech.bazaar.shipper.AppApplication
import com.tech.bazaar.shipper.base.DBService
import com.tech.bazaar.shipper.extention.AppActions
import com.tech.bazaar.shipper.tour_collection.model.CollectionAndDropTaskResponseDto
import com.tech.bazaar.shipper.tour_collection.model.CollectionEntity
import com.tech.bazaar.shipper.tour_collection.model.CollectionEntity_
import kotlinx.coroutines.delay
import retrofit2.Response

class MockCollectionService(private val dbService: DBService) : CollectionSyncDao {
    override fun findById(reference: String?): CollectionEntity? {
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
        // With order flag 0, results are sorted ascending by dbId, the same as in
        // CollectionService.
        builder.order(CollectionEntity_.dbId, 0)
        return builder.build().find()
    }


    /**
     * The call waits one second and then parses fulfilment_task_details.json from the app assets
     * with Gson. Response.success wraps the result as a successful response, so callers take their
     * success path. A missing or malformed asset throws from here.
     */
    suspend fun getCollectionAndDropTaskList(): Response<CollectionAndDropTaskResponseDto> {
        // simulated network latency before serving the bundled sample data
        delay(1000)
        return Response.success(
                Gson().fromJson<CollectionAndDropTaskResponseDto>(
                        AppActions.readAssetText(AppApplication.appContext, "fulfilment_task_details.json"),
                        object : TypeToken<CollectionAndDropTaskResponseDto>() {}.type
                )
        )
    }

}
