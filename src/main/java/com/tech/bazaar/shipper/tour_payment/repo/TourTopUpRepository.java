/*
 * Suspending repository contract: fetchTopUpSummary yields a CollectionSummary, and submitTopUp
 * sends a TourTopUpCollection and completes with a Boolean through the continuation.
 */
package com.tech.bazaar.shipper.tour_payment.repo;

import com.tech.bazaar.shipper.tour_payment.model.TourTopUpCollection;

import kotlin.coroutines.Continuation;

import summary.CollectionSummary;

public interface TourTopUpRepository {

    Object fetchTopUpSummary(Continuation<? super CollectionSummary> continuation);

    Object submitTopUp(
            TourTopUpCollection topUpCollection,
            Continuation<? super Boolean> continuation
    );
}
