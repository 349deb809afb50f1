/*
 * Fetches reason lists from the remote source, stores them locally as typed rows, and serves
 * reason texts, priority reasons and the priority count back out of that store. clearReasons
 * requests five keys, turns nullable lists into empty ones with orEmpty, and passes them to
 * saveReasons. saveReasons flattens everything into ReasonEntity rows tagged 1 to 5 and replaces
 * the store's contents. A failed or throwing request saves a built-in fallback set instead.
 */
package com.tech.bazaar.shipper.reasons.repo

import androidx.compose.material.z_2
import com.tech.bazaar.shipper.reasons.model.ReasonEntity
import com.tech.bazaar.shipper.reasons.model.ReasonResponseModel

class ReasonRepository(private val dataSource: ReasonRepository2) : ReasonStringRepository {

    override fun getReasonTexts(): List<String> {
        val reasons = dataSource.getAllReasons().map { it.reason }
        // An empty store gives a one-item list rather than an empty one, so callers always get at
        // least one entry.
        return if (reasons.isEmpty()) listOf("Unknown Reason") else reasons
    }

    override suspend fun clearReasons() {
        try {
            val keys = listOf("cancel_order_reasons", "return_item_reasons", "item_price_reasons", "priority_reason_count", "cancel_collection_reasons").joinToString(",")
            val response = dataSource.getReasons(keys)
            // A successful response with a null body takes the fallback branch, as does any
            // unsuccessful status.
            if (response.isSuccessful && response.body() != null) {
                val apiResponse = response.body()!!
                saveReasons(ReasonResponseModel(
                    apiResponse.cancelOrderReasons.orEmpty(),
                    apiResponse.returnItemReasons.orEmpty(),
                    apiResponse.itemPriceReasons.orEmpty(),
                    apiResponse.priorityReasonCount.orEmpty(),
                    apiResponse.cancelCollectionReasons.orEmpty()
                ))
            } else {
                saveReasons(ReasonResponseModel(z_2.s(), z_2.x(), listOf("Weight issue hai", "Item damage hai"), listOf(4), z_2.s()))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Exceptions from getReasons, which ReasonService logs and rethrows, end up here and
            // also save the fallback set.
            saveReasons(ReasonResponseModel(z_2.s(), z_2.x(), listOf("Weight issue hai", "Item damage hai"), listOf(4), z_2.s()))
        }
    }

    // Reason types: 1 cancel order, 2 return item, 3 item price, 4 priority count, 5 cancel collection
    fun saveReasons(data: ReasonResponseModel) {
        val allEntities = ArrayList<ReasonEntity>()
        allEntities.addAll(data.cancelOrderReasons.map { ReasonEntity(reason = it, reasonType = 1L) })
        allEntities.addAll(data.returnItemReasons.map { ReasonEntity(reason = it, reasonType = 2L) })
        allEntities.addAll(data.itemPriceReasons.map { ReasonEntity(reason = it, reasonType = 3L) })
        allEntities.addAll(data.cancelCollectionReasons.map { ReasonEntity(reason = it, reasonType = 5L) })
        // The priority count is stored as a single type-4 row with an empty reason.
        // Only the first priorityReasonCount value is used; an empty list keeps the built-in count of 4.
        allEntities.add(ReasonEntity(reason = "", priorityCount = data.priorityReasonCount.firstOrNull() ?: 4, reasonType = 4L))
        dataSource.saveReasons(allEntities)
    }

    /**
     * With ReasonService as the dataSource, this reads type-2 rows, and getPriorityCount returns
     * the saved type-4 count, or 0 if none exists.
     */
    override fun getPriorityReasons(): List<String> = dataSource.getPriorityReasonEntities().map { it.reason }
    override fun getPriorityCount(): Int = dataSource.countPriorityReasons()
    override fun getReasonTypes(): List<String> = dataSource.getReasonEntities().map { it.reason }
}
