package com.tech.bazaar.shipper.tour_payment.repo

import com.tech.bazaar.shipper.tour_payment.model.TourTopUpCollection
import summary.CollectionSummary

/**
 * Adapts any TourTopUpDataSource to TourTopUpRepository by forwarding each call and its result
 * unchanged, so either the mock or the network service can back the repository.
 */
class TourPaymentServiceWrapper(private val tourPaymentService: TourTopUpDataSource) :
    TourTopUpRepository {
    override suspend fun fetchTopUpSummary(): CollectionSummary? {
        return tourPaymentService.fetchTourPaymentBreakdown()
    }

    override suspend fun submitTopUp(collection: TourTopUpCollection): Boolean {
        return tourPaymentService.completeCollectionOfficerTour(
            collection,
        )
    }
}
