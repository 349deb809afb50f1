/*
 * Suspending source contract: one call yields a CollectionSummary, and the other sends a
 * TourTopUpCollection and reports the outcome as a Boolean.
 */
package com.tech.bazaar.shipper.tour_payment.repo;

import com.tech.bazaar.shipper.tour_payment.model.TourTopUpCollection;

import kotlin.coroutines.Continuation;

import summary.CollectionSummary;

public interface TourTopUpDataSource {
    Object fetchTourPaymentBreakdown(Continuation<? super CollectionSummary> $completion);

    Object completeCollectionOfficerTour(TourTopUpCollection topUpCollection, Continuation<? super Boolean> $completion);
}
