/*
 * Serves the tour payment breakdown from a bundled JSON asset after a one-second delay, and
 * reports every top-up submission as successful after three seconds, with no network call.
 */
package com.tech.bazaar.shipper.tour_payment.repo

import com.google.gson.Gson
import com.tech.bazaar.shipper.AppApplication
import com.tech.bazaar.shipper.extention.readAssetText
import com.tech.bazaar.shipper.tour_payment.model.TourPaymentBreakDownResponse
import com.tech.bazaar.shipper.tour_payment.model.TourTopUpCollection
import kotlinx.coroutines.delay
import mapper.toCollectionSummary
import summary.CollectionSummary

class MockTourPaymentService : TourTopUpDataSource {
    override suspend fun fetchTourPaymentBreakdown(): CollectionSummary? {
        delay(timeMillis = 1000)
        val breakDownResponseType = BreakdownResponseType().type

        // Gson parses the asset text into the type captured by BreakdownResponseType. The result
        // is then cast to the response class, and its transactions are mapped into a summary.
        return (
            Gson()
                .fromJson<Any?>(
                    AppApplication.appContext.readAssetText(
                        assetName = "tour_payment_breakdown_response.json"
                    ),
                    breakDownResponseType
                ) as TourPaymentBreakDownResponse
            )
            .let {
                it.transactions.toCollectionSummary()
            }
    }

    override suspend fun completeCollectionOfficerTour(collection: TourTopUpCollection): Boolean {
        // The collection argument is ignored.
        delay(timeMillis = 3000)
        return true
    }
}
