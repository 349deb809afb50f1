/*
 * Implements RiderApi by mixing real calls with canned answers. Metrics and walkthrough requests
 * go to ApiService, while counts and warehouses come from DBService. Device saving, payroll,
 * attendance marking and attendance lookup return fixed successful responses, some after a
 * three-second delay. Only the walkthrough call reports analytics, posting a success event or
 * logging a failure code and message through AppEvents.
 */
package com.tech.bazaar.shipper.rider.repo

import android.util.Log
import api.ApiService
import com.tech.bazaar.shipper.analytics.AppEvents
import com.tech.bazaar.shipper.analytics.BaseEvent
import com.tech.bazaar.shipper.base.DBService
import com.tech.bazaar.shipper.rider.model.DeviceSaveAndVerifyDto
import com.tech.bazaar.shipper.rider.model.MarkRiderAttendanceModel
import com.tech.bazaar.shipper.rider.model.PayrollResponseModel
import com.tech.bazaar.shipper.rider.model.RiderAttendanceResponseModel
import com.tech.bazaar.shipper.rider.model.RiderMetricsDto
import com.tech.bazaar.shipper.rider.model.VideoWalkThroughResponse
import kotlinx.coroutines.delay
import org.json.JSONObject
import retrofit2.Response

class MockRiderService constructor(
    private val appEvents: AppEvents,
    private val dbService: DBService,
    private val apiService: ApiService
) : RiderApi {

    override suspend fun fetchRiderMetrics(
        date: String
    ): Response<RiderMetricsDto> {
        // The date argument is passed unchanged as the API's type parameter.
        return apiService.fetchRiderMetrics(
            type = date
        )
    }

    /**
     * Reads all warehouses from the local store, with no network call.
     */
    override fun getWarehouses() = dbService.warehouseBox.all

    override suspend fun saveDevice(
        body: DeviceSaveAndVerifyDto
    ): Response<Void> {
        // No request is made; the success carries a null body.
        return Response.success(null)
    }

    override suspend fun getPayroll(): Response<PayrollResponseModel> {
        // Suspends three seconds, then returns a fixed ledger: balance 1000.0, an 8000.0 DEBIT
        // salary entry and a 2000.0 CREDIT deduction.
        delay(3000)
        return Response.success(
            PayrollResponseModel(
                balance = 1000.0,
                salaryLedgers = arrayListOf<PayrollResponseModel.SalaryLedgers>(
                    PayrollResponseModel.SalaryLedgers(
                        paymentType = "BASIC",
                        title = "Monthly Salary",
                        amount = 8000.0,
                        ledgerType = "DEBIT",
                        reason = "some reason",
                        createdAt = "2022-01-01T00:00:00"
                    ),
                    PayrollResponseModel.SalaryLedgers(
                        paymentType = "DEDUCTION",
                        title = "Cash shortage",
                        amount = 2000.0,
                        ledgerType = "CREDIT",
                        reason = "some reason",
                        createdAt = "2022-01-01T00:00:00"
                    )
                )
            )
        )
    }

    override fun getOnTimeCount(): Int {
        return dbService.getReachedVisitPercentage()
    }

    override suspend fun fetchVideoWalkThrough(
        date: String
    ): Response<VideoWalkThroughResponse> {
        try {
            val response = apiService.fetchVideoWalkThrough(
                type = date
            )
            // Success needs both a 2xx status and a non-null body. A 2xx with an empty body falls
            // into the failure branch and is logged.
            if (response.isSuccessful && response.body() != null) {
                // Send an event for successful video walkthrough api call
                appEvents.sink.post(
                    BaseEvent(
                        eventName = "api_video_walkthorugh_success",
                        additionalProperties = hashMapOf()
                    )
                )
            } else {
                // The status code of the raw HTTP response, for example 422, is reported as the
                // failure code.
                val failureCode = response.raw().code
                // The error body is read as a JSON object with a string "errors" field. If the
                // body is absent, unparsable or lacks that field, the fixed fallback message is
                // logged instead.
                val failureMsg = try {
                    JSONObject(response.errorBody()!!.charStream().readText())
                        .getString("errors")
                } catch (ex: Exception) {
                    "Request fail hogayi, dubaara koshish karein"
                }
                appEvents.logVideoWalkthroughFailure(failureCode, failureMsg)
            }

            // The response is returned in both branches: HTTP failures are logged, not thrown.
            return response
        } catch (e: Exception) {
            // Video fetch api call fail
            appEvents.logVideoWalkthroughFailure(
                errorCode = 4001,
                errorMessage = e.message.toString()
            )
            // Exceptions from the call itself, such as network errors, are logged with code 4001
            // and then rethrown, so callers still see the failure.
            e.printStackTrace()
            throw e
        }
    }

    override suspend fun markAttendance(markRiderAttendanceModel: MarkRiderAttendanceModel): Response<Void> {
        // Nothing is sent: the call waits three seconds, logs the model at error level and reports
        // success.
        delay(3000)
        Log.e("Mark attendance API", "markAttendance: ${markRiderAttendanceModel}")
        return Response.success(null)
    }

    override suspend fun getAttendance(): Response<RiderAttendanceResponseModel> {
        delay(3000)
        // Always returns the same model, built from true and a fixed timestamp.
        return Response.success(RiderAttendanceResponseModel(true, "2022-01-27T14:32:17"))
    }

    /**
     * Returns DBService's normal-order completion percentage.
     */
    override fun getG2nCount(): Int {
        return dbService.getNormalOrderCompletionPercent()
    }

    /**
     * Returns DBService's completed-visit percentage.
     */
    override fun getAttemptCount(): Int {
        return dbService.getCompletedVisitPercent()
    }
}
