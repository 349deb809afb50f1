/*
 * Wraps each remote rider call made through ApiService so that every outcome is reported to
 * AppEvents, and answers a few local queries straight from DBService. Each suspend method awaits
 * the Retrofit response and posts a success event or a failure log inside an also block. It then
 * hands the same response back to the caller. Failure logs carry the HTTP code and the "errors"
 * string parsed from the error body, or a fixed fallback message when that parse fails. Exceptions
 * thrown by the call itself are logged with the code 4001 and then rethrown, so callers still
 * receive them.
 */
package com.tech.bazaar.shipper.rider.repo

import api.ApiService
import com.tech.bazaar.shipper.analytics.AppEvents
import com.tech.bazaar.shipper.analytics.BaseEvent
import com.tech.bazaar.shipper.base.DBService
import com.tech.bazaar.shipper.plan_tour.model.WarehouseEntity
import com.tech.bazaar.shipper.rider.model.DeviceSaveAndVerifyDto
import com.tech.bazaar.shipper.rider.model.MarkRiderAttendanceModel
import com.tech.bazaar.shipper.rider.model.PayrollResponseModel
import com.tech.bazaar.shipper.rider.model.RiderAttendanceResponseModel
import com.tech.bazaar.shipper.rider.model.RiderMetricsDto
import com.tech.bazaar.shipper.rider.model.VideoWalkThroughResponse
import org.json.JSONObject
import retrofit2.Response

class RiderService(private val appEvents: AppEvents, private val dbService: DBService, private val apiService: ApiService) : RiderApi {
    override suspend fun fetchRiderMetrics(type: String): Response<RiderMetricsDto> {
        // The try covers both the network call and the event posting in also, so an exception from
        // either one is logged with 4001 and then rethrown.
        try {
            return apiService.fetchRiderMetrics(type = type).also { response ->
                if (response.isSuccessful && response.body() != null) {
                    appEvents.sink.post(
                        BaseEvent(
                            "api_on_fetch_rider_metrics_success", hashMapOf(
                                "MetricsType" to type
                            )
                        )
                    )
                } else {
                    appEvents.logRiderMetricsFetchFailure(
                        type,
                        response.code(),
                        try {
                            // Reads the error body as text, parses it as JSON and takes its
                            // "errors" field. A missing body, non-JSON text or a missing key all
                            // land in the catch and yield the fixed fallback message instead.
                            JSONObject(response.errorBody()!!.charStream().readText()).getString("errors")
                        } catch (e: Exception) {
                            "Request fail hogayi, dubaara koshish karein"
                        }
                    )
                }
            }
        } catch (ex: Exception) {
            // No response exists here, so 4001 is passed where the status code goes. A null
            // exception message becomes an empty string.
            appEvents.logRiderMetricsFetchFailure(type, 4001, ex.message ?: "")
            // Rethrowing keeps the failure visible to the caller; the logged event is only a side
            // record.
            throw ex
        }
    }

    /**
     * Synchronous read of every stored warehouse from the local warehouseBox, with no network call
     * and no events.
     */
    override fun getWarehouses(): List<WarehouseEntity> {
        return dbService.warehouseBox.all
    }

    override suspend fun saveDevice(dto: DeviceSaveAndVerifyDto): Response<Void> {
        try {
            // Success only checks isSuccessful, since a Void body has nothing to test for null.
            return apiService.saveDevice(dto).also { response ->
                if (response.isSuccessful) {
                    // The event records the deviceId taken from the request DTO, not from the
                    // reply.
                    appEvents.sink.post(
                        BaseEvent(
                            "api_verify_device_success", hashMapOf(
                                "deviceId" to dto.deviceId
                            )
                        )
                    )
                } else {
                    appEvents.logDeviceVerifyFailure(
                        dto,
                        response.code(),
                        try {
                            JSONObject(response.errorBody()!!.charStream().readText()).getString("errors")
                        } catch (e: Exception) {
                            "Request fail hogayi, dubaara koshish karein"
                        }
                    )
                }
            }
        } catch (ex: Exception) {
            // ex.message.toString() turns a null message into the text "null", unlike the empty
            // string used by the metrics, payroll and attendance paths.
            appEvents.logDeviceVerifyFailure(dto, 4001, ex.message.toString())
            // The stack trace is printed before the rethrow, in addition to the logged event.
            ex.printStackTrace()
            throw ex
        }
    }

    override suspend fun getPayroll(): Response<PayrollResponseModel> {
        try {
            return apiService.getPayroll().also { response ->
                if (response.isSuccessful) {
                    appEvents.sink.post(
                        BaseEvent(
                            "api_on_rider_payroll_success",
                            hashMapOf()
                        )
                    )
                } else {
                    // The payroll failure log carries only the status code and the parsed message,
                    // with no request data.
                    appEvents.logRiderPayrollFailure(
                        response.code(),
                        try {
                            JSONObject(response.errorBody()!!.charStream().readText()).getString("errors")
                        } catch (e: Exception) {
                            "Request fail hogayi, dubaara koshish karein"
                        }
                    )
                }
            }
        } catch (ex: Exception) {
            appEvents.logRiderPayrollFailure(4001, ex.message ?: "")
            throw ex
        }
    }

    /**
     * Returns the value DBService computes from local data for reached visits; no network call is
     * made.
     */
    override fun getOnTimeCount(): Int {
        return dbService.getReachedVisitPercentage()
    }

    override suspend fun fetchVideoWalkThrough(type: String): Response<VideoWalkThroughResponse> {
        try {
            return apiService.fetchVideoWalkThrough(type = type).also { response ->
                if (response.isSuccessful && response.body() != null) {
                    appEvents.sink.post(
                        BaseEvent(
                            "api_video_walkthorugh_success", hashMapOf()
                        )
                    )
                } else {
                    appEvents.logVideoWalkthroughFailure(
                        response.code(),
                        try {
                            JSONObject(response.errorBody()!!.charStream().readText()).getString("errors")
                        } catch (e: Exception) {
                            "Request fail hogayi, dubaara koshish karein"
                        }
                    )
                }
            }
        } catch (ex: Exception) {
            appEvents.logVideoWalkthroughFailure(4001, ex.message.toString())
            ex.printStackTrace()
            throw ex
        }
    }

    override suspend fun markAttendance(model: MarkRiderAttendanceModel): Response<Void> {
        try {
            return apiService.markAttendance(model).also { response ->
                if (response.isSuccessful) {
                    // Both the success and failure logs carry the request's latitude and
                    // longitude, converted with toString.
                    appEvents.logMarkRiderAttendanceSuccess(model.latitude.toString(), model.longitude.toString())
                } else {
                    // The parsed message comes before the status code in this logger's argument
                    // order, unlike the other failure loggers.
                    appEvents.logMarkRiderAttendanceFailure(
                        model.latitude.toString(),
                        model.longitude.toString(),
                        try {
                            JSONObject(response.errorBody()!!.charStream().readText()).getString("errors")
                        } catch (e: Exception) {
                            "Request fail hogayi, dubaara koshish karein"
                        },
                        response.code()
                    )
                }
            }
        } catch (ex: Exception) {
            appEvents.logMarkRiderAttendanceFailure(
                model.latitude.toString(),
                model.longitude.toString(),
                ex.message ?: "",
                4001
            )
            throw ex
        }
    }

    override suspend fun getAttendance(): Response<RiderAttendanceResponseModel> {
        try {
            return apiService.getAttendance().also { response ->
                if (response.isSuccessful) {
                    appEvents.sink.post(
                        BaseEvent(
                            "api_on_rider_attendace_success",
                            hashMapOf()
                        )
                    )
                } else {
                    appEvents.logRiderAttendanceFailure(
                        response.code(),
                        try {
                            JSONObject(response.errorBody()!!.charStream().readText()).getString("errors")
                        } catch (e: Exception) {
                            "Request fail hogayi, dubaara koshish karein"
                        }
                    )
                }
            }
        } catch (ex: Exception) {
            appEvents.logRiderAttendanceFailure(4001, ex.message ?: "")
            throw ex
        }
    }

    /**
     * Returns DBService's normal-order completion value directly from local data.
     */
    override fun getG2nCount(): Int {
        return dbService.getNormalOrderCompletionPercent()
    }

    /**
     * Returns DBService's completed-visit value directly from local data.
     */
    override fun getAttemptCount(): Int {
        return dbService.getCompletedVisitPercent()
    }
}
