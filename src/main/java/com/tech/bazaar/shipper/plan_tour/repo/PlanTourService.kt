/*
 * Keeps plan-tour data in local boxes reached through DBService and wraps the ApiService calls
 * with analytics events. The local methods either replace or add plan-tour, breakdown and
 * warehouse rows. isTourActive depends on the breakdown box not being empty, so clearCache also
 * makes it false. Most remote methods call the API and post a success event, or read the "errors"
 * field of the error body for a failure event. They then return the raw response or the value from
 * z_2.U, and log any exception with code 4001 before rethrowing it. No remote method writes its
 * result to the local store, so callers must pass fetched data to the cache methods.
 */
package com.tech.bazaar.shipper.plan_tour.repo

import androidx.compose.material.z_2
import com.tech.bazaar.shipper.analytics.AppEvents
import com.tech.bazaar.shipper.analytics.BaseEvent
import com.tech.bazaar.shipper.base.DBService
import com.tech.bazaar.shipper.plan_tour.model.BreakdownDetailsWithFinalCashDto
import com.tech.bazaar.shipper.plan_tour.model.BreakdownEntity
import com.tech.bazaar.shipper.plan_tour.model.BreakdownEntity_
import com.tech.bazaar.shipper.plan_tour.model.CashTowerStatusResponse
import com.tech.bazaar.shipper.plan_tour.model.CreateIssueRequest
import com.tech.bazaar.shipper.plan_tour.model.PlanTourDto
import com.tech.bazaar.shipper.plan_tour.model.PlanTourEntity
import com.tech.bazaar.shipper.plan_tour.model.ReturnBreakdownValidationResponse
import com.tech.bazaar.shipper.plan_tour.model.ReturnStatusResponse
import com.tech.bazaar.shipper.plan_tour.model.TourBreakdownResponseModel
import com.tech.bazaar.shipper.plan_tour.model.TourStatusInputDtoModel
import com.tech.bazaar.shipper.plan_tour.model.VehicleConnectivityRequestModel
import com.tech.bazaar.shipper.plan_tour.model.WarehouseEntity
import com.tech.bazaar.shipper.plan_tour.model.WarehouseInfoResponse
import com.tech.bazaar.shipper.tour_order.model.OrdersStatusResponse
import network.ApiResult
import org.json.JSONObject
import api.ApiService
import retrofit2.Response

class PlanTourService(
    private val appEvents: AppEvents,
    private val dbService: DBService,
    private val apiService: ApiService
) : PlanTourRepository2 {

    /**
     * Empties the box before the put, so afterwards it holds only this entity; cachePlanTour, by
     * contrast, keeps whatever else is already stored.
     */
    override fun savePlanTour(entity: PlanTourEntity) {
        dbService.planTourBox.apply {
            removeAll()
            put(entity)
        }
    }

    override fun cachePlanTour(entity: PlanTourEntity) {
        dbService.planTourBox.put(entity)
    }

    /**
     * Adds rows without clearing first, so repeated calls pile up until clearCache runs; a
     * non-empty list here makes isTourActive return true.
     */
    override fun cacheBreakdowns(breakdowns: List<BreakdownEntity>) {
        dbService.breakdownBox.put(breakdowns)
    }

    /**
     * Replaces the whole warehouse box with the given list; an empty list leaves the box empty.
     */
    override fun cacheOrders(orders: List<WarehouseEntity>) {
        dbService.warehouseBox.apply {
            removeAll()
            put(orders)
        }
    }

    /**
     * Only breakdown rows are removed; plan-tour and warehouse rows stay, but isTourActive becomes
     * false.
     */
    override fun clearCache() {
        dbService.breakdownBox.removeAll()
    }

    override fun getPlanTour(): PlanTourEntity? {
        return dbService.getCurrentPlanTour()
    }

    /**
     * Builds a new query on each call and returns breakdowns ordered by breakdownName with no
     * order flags set; an empty box gives an empty list.
     */
    override fun getBreakdowns(): List<BreakdownEntity> {
        return dbService.breakdownBox
            .query()
            .order(BreakdownEntity_.breakdownName, 0)
            .build()
            .find()
    }

    override fun isTourActive(): Boolean {
        // True only while breakdowns are cached.
        return !dbService.breakdownBox.isEmpty
    }

    override fun getWarehouse(warehouseId: String): WarehouseEntity? {
        return dbService.findWarehouseById(warehouseId)
    }

    /**
     * The item ids are passed to DBService.updateBreakdownForItems; this class removes no rows
     * itself.
     */
    override fun removeOrders(itemIds: List<String>) {
        dbService.updateBreakdownForItems(itemIds)
    }

    /**
     * Both the success and the HTTP-failure branches return the same wrapped result, so callers
     * must still inspect it; only thrown exceptions escape.
     */
    override suspend fun createIssue(body: CreateIssueRequest): ApiResult<Void?> {
        return try {
            val retrofitResponse = apiService.createIssueInIrd(body)
            val result = z_2.U(retrofitResponse)
            if (retrofitResponse.isSuccessful) {
                appEvents.logIrdSuccess(body)
            } else {
                // Reads the error body as JSON and takes its "errors" string; for example
                // {"errors":"Tour locked"} logs "Tour locked", while a null body, non-JSON text or
                // a missing key all fall back to the fixed message.
                val msg = try {
                    JSONObject(retrofitResponse.errorBody()!!.charStream().readText()).getString("errors")
                } catch (e: Exception) {
                    "Request fail hogayi, dubaara koshish karein"
                }
                appEvents.logIrdFailure(body, retrofitResponse.code(), msg)
            }
            result
        } catch (e: Exception) {
            // Network or parsing exceptions are logged with the fixed code 4001 and the exception
            // text, then rethrown unchanged to the caller.
            appEvents.logIrdFailure(body, 4001, "${e.message}")
            throw e
        }
    }

    override suspend fun fetchPlanTour(): Response<PlanTourDto> {
        return try {
            val response = apiService.fetchPlanTour()
            if (response.isSuccessful) {
                val data = response.body()
                // Each field falls back to an empty string when the body or the field is null, so
                // the event is posted even for an empty 2xx body.
                appEvents.logPlanTourSuccess(
                    data?.tourNumber ?: "",
                    data?.tourStatus ?: "",
                    data?.tourId ?: ""
                )
            } else {
                val msg = try {
                    JSONObject(response.errorBody()!!.charStream().readText()).getString("errors")
                } catch (e: Exception) {
                    "Request fail hogayi, dubaara koshish karein"
                }
                appEvents.logPlanTourFailure(response.code(), msg)
            }
            response
        } catch (e: Exception) {
            // orEmpty turns a null message into "", whereas the other methods' "${e.message}"
            // template would log the text "null".
            appEvents.logPlanTourFailure(4001, e.message.orEmpty())
            throw e
        }
    }

    override suspend fun fetchWarehouses(): Response<@JvmSuppressWildcards List<WarehouseInfoResponse>> {
        return try {
            val response = apiService.fetchWarehouses()
            if (response.isSuccessful) {
                // The success event is posted straight to appEvents.sink with empty parameters
                // rather than through a dedicated log method.
                appEvents.sink.post(
                    BaseEvent(
                        "api_on_warehouse_info_success",
                        hashMapOf()
                    )
                )
            } else {
                val msg = try {
                    JSONObject(response.errorBody()!!.charStream().readText()).getString("errors")
                } catch (e: Exception) {
                    "Request fail hogayi, dubaara koshish karein"
                }
                appEvents.logWarehouseInfoFailure(response.code(), msg)
            }
            response
        } catch (e: Exception) {
            appEvents.logWarehouseInfoFailure(4001, "${e.message}")
            throw e
        }
    }

    /**
     * The fetched breakdowns are only returned; to make isTourActive true, the caller has to pass
     * them to cacheBreakdowns.
     */
    override suspend fun fetchTourBreakdowns(tourNumber: String): Response<@JvmSuppressWildcards List<TourBreakdownResponseModel>> {
        return try {
            val response = apiService.fetchTaskBreakdowns(tourNumber)
            if (response.isSuccessful) {
                appEvents.sink.post(
                    BaseEvent(
                        "api_on_tour_breakdown_success",
                        hashMapOf()
                    )
                )
            } else {
                val msg = try {
                    JSONObject(response.errorBody()!!.charStream().readText()).getString("errors")
                } catch (e: Exception) {
                    "Request fail hogayi, dubaara koshish karein"
                }
                appEvents.logTourBreakdownFailure(response.code(), msg)
            }
            response
        } catch (e: Exception) {
            appEvents.logTourBreakdownFailure(4001, "${e.message}")
            throw e
        }
    }

    override suspend fun sendVehicleConnectivity(vehicleRequest: VehicleConnectivityRequestModel): ApiResult<Boolean> {
        return try {
            val result = z_2.U(apiService.tagTourWithVehicleNumberV2(vehicleRequest))
            // Logging of success and HTTP errors is handled by logVehicleTaggingResult; the catch
            // below covers only thrown exceptions.
            logVehicleTaggingResult(result, vehicleRequest)
            result
        } catch (e: Exception) {
            appEvents.logVehicleNumberAndTourTaggingFailure(
                vehicleRequest,
                4001,
                "${e.message}"
            )
            throw e
        }
    }

    /**
     * Reads the Retrofit response held inside the result. Success posts the vehicle number, the
     * tour number and apiVersion v2. Failure logs the HTTP code and the result's message, or ""
     * when that message is null.
     */
    fun logVehicleTaggingResult(result: ApiResult<Boolean>, vehicleRequest: VehicleConnectivityRequestModel) {
        val retrofitResponse = result.response
        if (retrofitResponse.isSuccessful) {
            appEvents.sink.post(
                BaseEvent(
                    "on_vehicle_number_and_tour_tagging_api_success",
                    hashMapOf(
                        "VehicleNumber" to vehicleRequest.vehicleNumber,
                        "TourNumber" to vehicleRequest.tourNumber,
                        "apiVersion" to "v2"
                    )
                )
            )
        } else {
            appEvents.logVehicleNumberAndTourTaggingFailure(
                vehicleRequest,
                retrofitResponse.code(),
                result.message.orEmpty()
            )
        }
    }

    /**
     * Nothing is logged on success or on an HTTP error; only an exception posts the failure event,
     * whose TourNumber value is a fixed literal, and is then rethrown.
     */
    override suspend fun getBreakdownDetails(): ApiResult<BreakdownDetailsWithFinalCashDto> {
        return try {
            z_2.U(apiService.fetchBreakdownValidation())
        } catch (e: Exception) {
            appEvents.sink.post(
                BaseEvent(
                    "api_on_get_breakdown_validation_failure",
                    hashMapOf(
                        "TourNumber" to "tourNumber",
                        "ErrorCode" to 4001,
                        "ErrorMessage" to "${e.message}"
                    )
                )
            )
            throw e
        }
    }

    override suspend fun getReturnStatus(tourNumber: String): Response<ReturnStatusResponse> {
        return try {
            val response = apiService.fetchReturnStatus(tourNumber)
            // Success requires both a 2xx status and a non-null body; a 2xx with an empty body
            // takes the failure branch and is logged with its 2xx code.
            if (response.isSuccessful && response.body() != null) {
                val data = response.body()
                appEvents.logReturnTaskStatusSuccess(
                    data?.tourNumber ?: "",
                    data?.taskStatus ?: ""
                )
            } else {
                val msg = try {
                    JSONObject(response.errorBody()!!.charStream().readText()).getString("errors")
                } catch (e: Exception) {
                    "Request fail hogayi, dubaara koshish karein"
                }
                appEvents.logReturnTaskStatusFailure(tourNumber, response.code(), msg)
            }
            response
        } catch (e: Exception) {
            appEvents.logReturnTaskStatusFailure(tourNumber, 4001, "${e.message}")
            throw e
        }
    }

    /**
     * There is no try block and no analytics here, so any exception reaches the caller unlogged.
     */
    override suspend fun fetchOrderStatuses(orderIds: List<String>): ApiResult<List<OrdersStatusResponse>> {
        return z_2.U(apiService.fetchOrderStatuses(orderIds))
    }

    /**
     * An HTTP error is returned without being logged; an exception is reported through the
     * return-breakdown-validation failure event with code 4001.
     */
    override suspend fun updateTourStatus(request: TourStatusInputDtoModel): ApiResult<Void> {
        return try {
            z_2.U(apiService.lockTourOnRecon(request))
        } catch (e: Exception) {
            appEvents.logReturnBreakdownValidationFailure(4001, "${e.message}")
            throw e
        }
    }

    /**
     * Returns true only for a 2xx status; HTTP errors and any exception both give false without
     * logging, so callers cannot tell the two apart.
     */
    override suspend fun checkTourStatus(tourStatus: TourStatusInputDtoModel): Boolean {
        return try {
            val response = apiService.checkTourStatus(tourStatus)
            response.isSuccessful
        } catch (e: Exception) {
            false
        }
    }

    override suspend fun validateReturnBreakdown(): ApiResult<ReturnBreakdownValidationResponse?> {
        return try {
            val retrofitResponse = apiService.fetchReturnBreakdownValidation()
            val result = z_2.U(retrofitResponse)
            // The success event carries the body's tourNumber, or "" when that field is null.
            if (retrofitResponse.isSuccessful && retrofitResponse.body() != null) {
                appEvents.sink.post(
                    BaseEvent(
                        "api_on_get_return_breakdown_validation_success",
                        hashMapOf("TourNumber" to retrofitResponse.body()?.tourNumber.orEmpty())
                    )
                )
            } else {
                val errorCode = retrofitResponse.code()
                // errorCode and errors are parsed separately so that one missing key does not
                // discard the other; for example {"errorCode":"E12"} yields ("E12", fallback), and
                // an unreadable body yields ("00", fallback).
                val errJsonPair = try {
                    val errObj =
                        JSONObject(retrofitResponse.errorBody()!!.charStream().readText())
                    Pair(
                        try {
                            errObj.getString("errorCode")
                        } catch (_: Exception) {
                            "00"
                        },
                        try {
                            errObj.getString("errors")
                        } catch (_: Exception) {
                            "Request fail hogayi, dubaara koshish karein"
                        }
                    )
                } catch (e: Exception) {
                    Pair("00", "Request fail hogayi, dubaara koshish karein")
                }
                // Only the first element of the pair, the errorCode string, is logged together
                // with the HTTP status; the parsed errors text is not used.
                appEvents.logReturnBreakdownValidationFailure(errorCode, errJsonPair.first)
            }
            result
        } catch (e: Exception) {
            appEvents.logReturnBreakdownValidationFailure(4001, "${e.message}")
            throw e
        }
    }

    override suspend fun getCashTowerStatus(tourId: String): Response<CashTowerStatusResponse> {
        return try {
            val response = apiService.fetchCashTowerStatus(tourId)
            // On success the event's TourId comes from the body's sourceId, while the failure
            // paths log the tourId argument.
            if (response.isSuccessful && response.body() != null) {
                val data = response.body()
                appEvents.sink.post(
                    BaseEvent(
                        "api_on_get_cash_tower_status_success",
                        hashMapOf("TourId" to (data?.sourceId.orEmpty()))
                    )
                )
            } else {
                val msg = try {
                    JSONObject(response.errorBody()!!.charStream().readText()).getString("errors")
                } catch (e: Exception) {
                    "Request fail hogayi, dubaara koshish karein"
                }
                appEvents.logCashTowerStatusFailure(tourId, response.code(), msg)
            }
            response
        } catch (e: Exception) {
            appEvents.logCashTowerStatusFailure(tourId, 4001, "${e.message}")
            throw e
        }
    }
}
