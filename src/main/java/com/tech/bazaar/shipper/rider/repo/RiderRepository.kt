/*
 * Adapts a RiderApi to RiderRepository2, turning network responses into plain values for callers.
 * Most suspend methods catch any exception and return null or false for either a throw or an
 * unsuccessful response, so callers cannot tell the two apart. getWarehouses and getLiveMetrics
 * have no catch, so their errors reach the caller.
 */
package com.tech.bazaar.shipper.rider.repo

import com.tech.bazaar.shipper.plan_tour.model.WarehouseEntity
import com.tech.bazaar.shipper.rider.model.DeviceSaveAndVerifyDto
import com.tech.bazaar.shipper.rider.model.LiveRiderMetrics
import com.tech.bazaar.shipper.rider.model.MarkRiderAttendanceModel
import com.tech.bazaar.shipper.rider.model.PayrollResponseModel
import com.tech.bazaar.shipper.rider.model.RiderAttendanceResponseModel
import com.tech.bazaar.shipper.rider.model.RiderMetricsDto

class RiderRepository(
    val api: RiderApi
) : RiderRepository2 {

    /**
     * Null means a thrown exception, an unsuccessful response, or a successful response whose body
     * is null.
     */
    override suspend fun fetchRiderMetrics(id: String): RiderMetricsDto? =
        try {
            val resp = api.fetchRiderMetrics(id)
            if (resp.isSuccessful)
                resp.body()
            else
                null
        } catch (e: Exception) {
            null
        }

    /**
     * Not a suspend function and not wrapped in try, so any exception from the api propagates.
     */
    override fun getWarehouses(): List<WarehouseEntity> {
        return  api.getWarehouses()
    }

    override suspend fun saveDevice(dto: DeviceSaveAndVerifyDto): Boolean =
        try {
            api.saveDevice(dto).isSuccessful
        } catch (e: Exception) {
            false
        }

    override suspend fun markAttendance(model: MarkRiderAttendanceModel): Boolean =
        try {
            api.markAttendance(model).isSuccessful
        } catch (e: Exception) {
            false
        }

    override suspend fun getAttendance(): RiderAttendanceResponseModel? =
        try {
            // takeIf turns an unsuccessful response into null before body() is read, matching the
            // explicit if in fetchRiderMetrics.
            api.getAttendance().takeIf { it.isSuccessful }?.body()
        } catch (e: Exception) {
            null
        }

    override suspend fun getPayroll(): PayrollResponseModel? =
        try {
            api.getPayroll().takeIf { it.isSuccessful }?.body()
        } catch (e: Exception) {
            null
        }

    override suspend fun getSummaryPairs(): List<Pair<String, String>> {
        // Entries collected before a failure are still returned
        val pairs = ArrayList<Pair<String, String>>()
        try {
            val resp = api.fetchVideoWalkThrough("app_walkthrough")
            if (resp.isSuccessful) {
                resp.body()
                    ?.appWalkthrough
                    .orEmpty()
                    .forEach { item ->
                        val (key, value) = item.split(",")
                        pairs.add(key to value)
                    }
            }
        } catch (e: Exception) {
        }
        return pairs
    }

    override suspend fun getLiveMetrics(): LiveRiderMetrics {
        // The three counts are fetched one after another with no catch, so a failure in any call
        // skips the rest and propagates.
        val deliveredOnTime = api.getOnTimeCount()
        // The G2n count is passed on as the delayed value.
        val delayed = api.getG2nCount()
        val attempt = api.getAttemptCount()
        return LiveRiderMetrics(
            deliveredOnTime,
            delayed,
            attempt
        )
    }

}
