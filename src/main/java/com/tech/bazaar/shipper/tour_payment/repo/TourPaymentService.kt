/*
 * Fetches the current plan tour's payment breakdown and submits top-up collections through
 * ApiService, posting an analytics event for each outcome. The breakdown path reads the tour
 * number from DBService, calls the API, and maps the returned transactions into a
 * CollectionSummary. Unsuccessful responses and exceptions both end in null. The submit path
 * returns true only for a successful response.
 */
package com.tech.bazaar.shipper.tour_payment.repo

import android.util.Log
import api.ApiService
import com.tech.bazaar.shipper.analytics.AppEvents
import com.tech.bazaar.shipper.analytics.BaseEvent
import com.tech.bazaar.shipper.base.DBService
import com.tech.bazaar.shipper.tour_payment.model.TourTopUpCollection
import mapper.toCollectionSummary
import org.json.JSONObject
import summary.CollectionSummary

class TourPaymentService(
    val appEvents: AppEvents,
    val dbService: DBService,
    val apiService: ApiService
) : TourTopUpDataSource {
    override suspend fun fetchTourPaymentBreakdown(): CollectionSummary? {
        // Falls back to an empty tour number when there is no current plan tour, and the request
        // is still made.
        val tourNumber = dbService.getCurrentPlanTour()?.tourNumber ?: ""
        try {
            val response =
                apiService.getTourPaymentBreakdown(
                    tourNumber = tourNumber,
                    true,
                )

            // An unsuccessful response takes the else branch, where the failure is logged and null
            // is returned.
            return if (response.isSuccessful) {
                val body = response.body()
                appEvents.sink.post(
                    BaseEvent(
                        eventName = "fetch_tour_payment_breakdown_success",
                        additionalProperties =
                        hashMapOf(
                            Pair(
                                first = "TourNumber",
                                second = tourNumber,
                            ),
                        ),
                    ),
                )
                // A null body passes null into toCollectionSummary through the safe call, so the
                // result then depends on that mapper.
                body?.transactions.toCollectionSummary()
            } else {
                val code = response.code()
                val errorBody = response.errorBody()
                val msg =
                    try {
                        // Expects a JSON error body with a string "errors" field. A null body (the
                        // !! throws), unparsable JSON or a missing field all fall back to the
                        // default message.
                        errorBody!!.charStream().readText().let { errorText ->
                            val jObj = JSONObject(errorText)
                            jObj.getString("errors")
                        }
                    } catch (ex: Exception) {
                        "Request fail hogayi, dubaara koshish karein"
                    }
                appEvents.logPaymentBreakdownFetchFailure(
                    tourNumber = tourNumber,
                    errorCode = code,
                    errorMessage = msg,
                )
                null
            }
        } catch (e: Exception) {
            // Exceptions from the API call or from mapping land here and are posted with the
            // exception message. The method then falls through to return null.
            appEvents.sink.post(
                BaseEvent(
                    eventName = "fetch_tour_payment_breakdown_failure",
                    additionalProperties =
                    hashMapOf(
                        Pair(
                            first = "TourNumber",
                            second = tourNumber,
                        ),
                        Pair(
                            first = "DSP_FETCH_ERROR_MESSAGE",
                            second = e.message.toString(),
                        ),
                    ),
                ),
            )
        }
        return null
    }

    override suspend fun completeCollectionOfficerTour(collection: TourTopUpCollection): Boolean {
        try {
            val response = apiService.submitTourTopUpCollection(tourTopUpCollection = collection)
            // The success and failure events carry no properties, so they do not record which
            // collection was submitted.
            if (response.isSuccessful) {
                appEvents.sink.post(
                    BaseEvent(
                        eventName = "is_co_cash_collection_success",
                        additionalProperties = null,
                    ),
                )
                return true
            }

            appEvents.sink.post(
                BaseEvent(
                    eventName = "is_co_cash_collection_failure",
                    additionalProperties = null,
                ),
            )
            return false
        } catch (ex: Exception) {
            // The exception message is both logged and posted as an event. Calling toString turns
            // a null message into the text "null".
            Log.d("ex", ex.message.toString())
            appEvents.sink.post(
                BaseEvent(
                    eventName = "is_co_cash_collection_exception",
                    additionalProperties =
                    hashMapOf(
                        Pair(
                            first = "ErrorMessage",
                            second = ex.message.toString(),
                        ),
                    ),
                ),
            )
            return false
        }
    }
}
