/*
 * Backs the reason repository with a local ReasonDao store and the remote ApiService, and reports
 * request outcomes through AppEvents. Reads filter the stored ReasonEntity rows by reasonType.
 * getReasons posts a success event or logs the error code and message, then returns the response
 * unchanged.
 */
package com.tech.bazaar.shipper.reasons.repo

import api.ApiService
import com.tech.bazaar.shipper.analytics.AppEvents
import com.tech.bazaar.shipper.analytics.BaseEvent
import com.tech.bazaar.shipper.reasons.model.ReasonApiResponseModel
import com.tech.bazaar.shipper.reasons.model.ReasonEntity
import com.tech.bazaar.shipper.reasons.model.ReasonEntity_
import reasondb.ReasonDao
import org.json.JSONObject
import retrofit2.Response

class ReasonService(private val store: ReasonDao, private val appEvents: AppEvents, private val apiService: ApiService) : ReasonRepository2 {

    override fun getAllReasons() = store.getReasonsByType(1)
    override fun getPriorityReasonEntities() = store.getReasonsByType(2)
    /**
     * Takes priorityCount from the first type-4 row; if there is no such row, the result is 0.
     */
    override fun countPriorityReasons() = store.box.query().apply { equal(ReasonEntity_.reasonType, 4L) }.build().findFirst()?.priorityCount ?: 0
    override fun getReasonEntities() = store.getReasonsByType(3)

    override suspend fun getReasons(s: String): Response<ReasonApiResponseModel> {
        return try {
            val res = apiService.getReasons(s)
            if (res.isSuccessful) {
                appEvents.sink.post(BaseEvent("on_get_reason_success", HashMap<String, Any?>()))
            } else {
                val errCode = res.code()
                // The error body is parsed as JSON with an errors string; a missing body or any
                // parse failure falls back to a fixed message.
                val errMsg = try {
                    val errorDetails = res.errorBody()!!.charStream().readText()
                    JSONObject(errorDetails).getString("errors")
                } catch (e: Exception) {
                    "Request fail hogayi, dubaara koshish karein"
                }
                appEvents.logReasonFailure(errCode, errMsg)
            }
            res
        } catch (e: Exception) {
            // Network exceptions are logged with code 4001 and rethrown for the caller to handle.
            appEvents.logReasonFailure(4001, e.message ?: "")
            throw e
        }
    }

    override fun saveReasons(list: ArrayList<ReasonEntity>) {
        // removeAll clears every stored row of every type before put, so each save replaces the
        // whole set.
        store.box.removeAll()
        store.box.put(list)
    }
}
