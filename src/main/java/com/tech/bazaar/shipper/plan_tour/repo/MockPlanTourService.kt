/*
 * MockPlanTourService implements PlanTourRepository2 mostly with simulated data: remote calls wait
 * with coroutine delays, pick random outcomes through coinFlip, or parse bundled JSON assets with
 * Gson, and they never reach a server. The one exception is fetchWarehouses, which calls the real
 * ApiService and posts analytics events. Local persistence goes to DBService boxes. The breakdown
 * box is shared state: cacheBreakdowns fills it, getBreakdowns reads it, clearCache empties it,
 * and isTourActive checks whether it holds anything. savePlanTour replaces the stored plan tour,
 * while cachePlanTour only adds one.
 */
package com.tech.bazaar.shipper.plan_tour.repo

import android.util.Log

import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.tech.bazaar.shipper.AppApplication
import com.tech.bazaar.shipper.analytics.AppEvents
import com.tech.bazaar.shipper.analytics.BaseEvent
import com.tech.bazaar.shipper.base.DBService
import com.tech.bazaar.shipper.extention.readAssetText
import com.tech.bazaar.shipper.plan_tour.model.BreakdownDetailsWithFinalCashDto
import com.tech.bazaar.shipper.plan_tour.model.BreakdownEntity
import com.tech.bazaar.shipper.plan_tour.model.BreakdownEntity_
import com.tech.bazaar.shipper.plan_tour.model.CashTowerStatusResponse
import com.tech.bazaar.shipper.plan_tour.model.CreateIssueRequest
import com.tech.bazaar.shipper.plan_tour.model.PlanTourDto
import com.tech.bazaar.shipper.plan_tour.model.PlanTourEntity
import com.tech.bazaar.shipper.plan_tour.model.PlanTourStatus
import com.tech.bazaar.shipper.plan_tour.model.ReturnBreakdownValidationResponse
import com.tech.bazaar.shipper.plan_tour.model.ReturnStatusResponse
import com.tech.bazaar.shipper.plan_tour.model.TourBreakdownResponseModel
import com.tech.bazaar.shipper.plan_tour.model.TourStatusInputDtoModel
import com.tech.bazaar.shipper.plan_tour.model.VehicleConnectivityRequestModel
import com.tech.bazaar.shipper.plan_tour.model.WarehouseEntity
import com.tech.bazaar.shipper.plan_tour.model.WarehouseInfoResponse
import com.tech.bazaar.shipper.tour_order.model.OrdersStatusResponse

import api.ApiService

import network.ApiResult

import java.lang.reflect.Type

import kotlin.random.Random

import kotlinx.coroutines.delay

import org.json.JSONObject

import retrofit2.Response

/**
 * Handles the Repository requests for Plan Tour
 */
class MockPlanTourService(
    val analytics: AppEvents,
    val database: DBService,
    val apiService: ApiService
) : PlanTourRepository2 {

    /**
     * True only while the breakdown box holds entries, so clearCache() makes this return false.
     */
    override fun isTourActive(): Boolean {
        return !database.breakdownBox.isEmpty()
    }


    /**
     * Waits two seconds, then returns a successful response that echoes tourNumber with "ENDED" or
     * "NOT COMPLETED". coinFlip picks between them with roughly even odds, so a caller that polls
     * sees both states.
     */
    override suspend fun getReturnStatus(tourNumber: String): Response<ReturnStatusResponse> {
        delay(2000L)
        Log.d("Called warehouse", "Return Task Status called")

        return if (coinFlip())
            Response.success(ReturnStatusResponse(tourNumber, "ENDED"))
        else
            Response.success(ReturnStatusResponse(tourNumber, "NOT COMPLETED"))
    }

    /**
     * The passed ids are not read, so every call returns the same list parsed from
     * refresh_orders_statuses.json, wrapped in a successful response.
     */
    override suspend fun fetchOrderStatuses(planTourOrderIds: List<String>):
            ApiResult<List<OrdersStatusResponse>> {
        val mockedResponse = AppApplication.appContext.readAssetText("refresh_orders_statuses.json")
        val type = object : TypeToken<List<OrdersStatusResponse>>() {}.type
        val modelPojo: List<OrdersStatusResponse>? = Gson().fromJson(mockedResponse, type)

        return ApiResult(Response.success(modelPojo), "", "")
    }

    /**
     * Waits two seconds, then returns the BreakdownDetailsWithFinalCashDto parsed from the
     * cash_validation.json asset as a successful result.
     */
    override suspend fun getBreakdownDetails(): ApiResult<BreakdownDetailsWithFinalCashDto> {
        delay(2000L)

        val mockedResponse: String
        val responseType: Type = object : TypeToken<BreakdownDetailsWithFinalCashDto>() {}.type

        if (coinFlip()) {
            mockedResponse = AppApplication.appContext.readAssetText("cash_validation.json")
            val myInstance: BreakdownDetailsWithFinalCashDto? =
                Gson().fromJson(mockedResponse, responseType)
            return ApiResult(Response.success(myInstance), "", "")
        } else {
            mockedResponse = AppApplication.appContext.readAssetText("cash_validation.json")
            val myInstance: BreakdownDetailsWithFinalCashDto? =
                Gson().fromJson(mockedResponse, responseType)
            return ApiResult(Response.success(myInstance), "", "")
        }
    }

    /**
     * Whatever the model holds, this reports true after a one-second delay.
     */
    override suspend fun checkTourStatus(model: TourStatusInputDtoModel): Boolean {
        delay(1000L)
        Gson().toJson(model)
        return true
    }

    /**
     * Succeeds at once with a null body and no delay, the same as updateTourStatus.
     */
    override suspend fun createIssue(request: CreateIssueRequest): ApiResult<Void> {
        return ApiResult(Response.success(null), "", "")
    }

    /**
     * Only the breakdown box is emptied; the plan tour and warehouse boxes keep their entities.
     */
    override fun clearCache() {
        database.breakdownBox.removeAll()
    }

    override suspend fun updateTourStatus(model: TourStatusInputDtoModel): ApiResult<Void> {
        return ApiResult(Response.success(null), "", "")
    }

    /**
     * Clearing before the put keeps at most one plan tour in the box, unlike cachePlanTour, which
     * adds to what is already stored.
     */
    override fun savePlanTour(planTourEntity: PlanTourEntity) {
        // Only one plan tour is kept at a time
        database.planTourBox.removeAll()
        database.planTourBox.put(planTourEntity)
    }

    /**
     * After two seconds, coinFlip picks which asset to parse, return_validation.json or
     * return_validation_correct.json, so callers receive both validation outcomes over repeated
     * calls.
     */
    override suspend fun validateReturnBreakdown(): ApiResult<ReturnBreakdownValidationResponse> {
        delay(2000L)

        val mockedResponse: String
        val responseType: Type = object : TypeToken<ReturnBreakdownValidationResponse>() {}.type

        if (coinFlip()) {
            mockedResponse = AppApplication.appContext.readAssetText("return_validation.json")
            val myInstance: ReturnBreakdownValidationResponse? =
                Gson().fromJson(mockedResponse, responseType)
            return ApiResult(Response.success(myInstance), "", "")
        } else {
            mockedResponse =
                AppApplication.appContext.readAssetText("return_validation_correct.json")
            val myInstance: ReturnBreakdownValidationResponse? =
                Gson().fromJson(mockedResponse, responseType)
            return ApiResult(Response.success(myInstance), "", "")
        }
    }

    /**
     * The item ids are passed unchanged to DBService.updateBreakdownForItems, which decides how
     * the stored breakdowns change.
     */
    override fun removeOrders(itemIds: List<String>) {
        database.updateBreakdownForItems(itemIds)
    }

    override fun getPlanTour(): PlanTourEntity? {
        return database.getCurrentPlanTour()
    }

    /**
     * Reads every stored breakdown ordered by breakdownName, so the order in which cacheBreakdowns
     * stored them does not affect the result.
     */
    override fun getBreakdowns(): List<BreakdownEntity> {
        return database.breakdownBox.query()
            .order(BreakdownEntity_.breakdownName)
            .build()
            .find()
    }

    override fun getWarehouse(warehouseId: String): WarehouseEntity? {
        return database.findWarehouseById(warehouseId)
    }

    /**
     * Nothing is removed first, so repeated calls can leave several plan tours in the box.
     */
    override fun cachePlanTour(planTourEntity: PlanTourEntity) {
        database.planTourBox.put(planTourEntity)
    }

    override fun cacheBreakdowns(breakdowns: List<BreakdownEntity>) {
        database.breakdownBox.put(breakdowns)
    }

    /**
     * tourNumber is ignored; after two seconds the list parsed from breakdowns.json is returned
     * for any tour.
     */
    override suspend fun fetchTourBreakdowns(tourNumber: String): Response<List<TourBreakdownResponseModel>> {
        delay(2000L)
        val responseType: Type = object : TypeToken<List<TourBreakdownResponseModel>>() {}.type
        val myListType = Gson().fromJson<List<TourBreakdownResponseModel>>(
            AppApplication.appContext.readAssetText("breakdowns.json"),
            responseType
        )

        return Response.success(myListType)
    }


    /**
     * The request is only logged, at error level, and the result always reports success with true.
     */
    override suspend fun sendVehicleConnectivity(
        request: VehicleConnectivityRequestModel
    ): ApiResult<Boolean> {
        Log.e("vehicle number tag", "tagTourWithVehicleNumberV2: $request")
        return ApiResult(Response.success(true), "", "")
    }

    /**
     * Replaces the whole warehouse box. An empty list leaves it empty.
     */
    override fun cacheOrders(body: List<WarehouseEntity>) {
        database.warehouseBox.removeAll()
        database.warehouseBox.put(body)
    }

    /**
     * Uses the same two-second delay and log message as getReturnStatus, then returns "UNPAID" or
     * "PAID" for sourceId according to coinFlip.
     */
    override suspend fun getCashTowerStatus(sourceId: String): Response<CashTowerStatusResponse> {
        delay(2000L)
        Log.d("Called warehouse", "Return Task Status called")

        return if (coinFlip())
            Response.success(CashTowerStatusResponse(sourceId, "UNPAID"))
        else
            Response.success(CashTowerStatusResponse(sourceId, "PAID"))
    }


    /**
     * Returns a fixed CREATED tour with a null tour number and deliveredBy after one second,
     * whatever is cached locally.
     */
    override suspend fun fetchPlanTour(): Response<PlanTourDto> {
        delay(1000L)
        return Response.success(
            PlanTourDto(
                tourId = "71h9BfKdKDG3MT69mgPeIB",
                tourNumber = null,
                vehicleNumber = "0-00-000-9999",
                tourStatus = PlanTourStatus.CREATED.toString(),
                warehouseId = "test-warehouse-1",
                deliveredBy = null
            )
        )
    }

    /**
     * Waits one second, then calls the real warehouse endpoint. Success and failure are both
     * reported to analytics before the response is returned.
     */
    override suspend fun fetchWarehouses(): Response<@JvmSuppressWildcards List<WarehouseInfoResponse>> {
        delay(1000L)

        return try {
            val serverResponse = apiService.fetchWarehouses()

            when {
                serverResponse.isSuccessful -> {
                    analytics.sink.post(
                        BaseEvent("api_on_warehouse_info_success", HashMap<String, Any?>())
                    )

                    val warehouses = mutableListOf<WarehouseInfoResponse>()
                    // If a successful response has a null body, the !! throws here, and the outer
                    // catch logs it with code 4001 and rethrows it.
                    warehouses.addAll(serverResponse.body()!!)

                    // Extra warehouse appended to the list returned by the server
                    warehouses.add(
                        WarehouseInfoResponse(
                            id = "0",
                            name = "0",
                            externalWarehouseId = "BHQ",
                            latitude = 24.86422584874582,
                            longitude = 67.14747282458627
                        )
                    )
                    // The extra warehouse is always last in the list, after every warehouse the
                    // server sent.
                    Response.success(warehouses)
                }
                else -> {
                    // For an unsuccessful response, the status code and a message are logged, and
                    // the original response is returned unchanged to the caller.
                    val statusCode = serverResponse.code()
                    var errorMessage = "Request fail hogayi, dubaara koshish karein"

                    try {
                        // The message comes from the "errors" field of the error body's JSON. A
                        // missing body, invalid JSON or a missing key throws, and the default
                        // message is kept.
                        errorMessage = JSONObject(serverResponse.errorBody()!!.charStream().readText()).getString("errors")
                    } catch (ex: Exception) {
                        // Keep the default message when the error body cannot be parsed
                    }

                    analytics.logWarehouseInfoFailure(statusCode, errorMessage)

                    serverResponse
                }
            }
        }
        catch (ex: Exception) {
            // Any exception thrown while calling or handling the request is logged with code 4001
            // and then rethrown. If the exception has no message, the text logged is "null".
            analytics.logWarehouseInfoFailure(4001, ex.message.toString())
            throw ex;
        }
    }

    companion object {
        /**
         * Random.nextInt() can be negative, and % keeps the sign, so random lands in -9..9. An
         * even value, such as -8 from -1234568, gives true. An odd value, such as 7 from 1234567
         * or -3, gives false because -3 % 2 is -1. The % 10 step leaves the parity unchanged, so
         * the odds stay close to even.
         */
        fun coinFlip(): Boolean {
            var random = Random.nextInt()
            random %= 10
            return random % 2 == 0
        }
    }
}
