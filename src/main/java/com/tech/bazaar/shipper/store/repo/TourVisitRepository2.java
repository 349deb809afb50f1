/*
 * Declares visit-level operations: amount totals, lookups, deletes, verification storage,
 * completion and sync checks, and access to AppPrefs. Methods that take a Continuation are Kotlin
 * suspend functions, and their Object return may be a suspension marker rather than the value.
 */
package com.tech.bazaar.shipper.store.repo;

import com.tech.bazaar.shipper.store.model.TourVisitEntity;
import com.tech.bazaar.shipper.tour_order.model.StoreVerificationEntity;

import java.util.List;

import prefs.AppPrefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface TourVisitRepository2 {

    double getTotalAmount(String visitId);

    TourVisitEntity findCurrentVisit();

    /**
     * Completes with Unit, so callers learn only that the deletion finished.
     */
    Object deleteByVisitId(String visitId, Continuation<? super Unit> continuation);

    void deleteById(long id);

    TourVisitEntity findLatestVisit();

    /**
     * The Boolean answer arrives boxed through the continuation, not as the return value.
     */
    Object hasPendingVerification(Continuation<? super Boolean> continuation);

    Object saveVerification(StoreVerificationEntity storeVerificationEntity, Continuation<? super Unit> continuation);

    boolean isCompleted();

    boolean hasVisits();

    /**
     * The found entity comes back through the continuation. Its synchronous counterpart lives in
     * StoreVerificationRepository.
     */
    Object findVerificationByVisitId(String visitId, Continuation<? super StoreVerificationEntity> continuation);

    List<TourVisitEntity> getAllVisits();

    boolean hasUnsyncedVisits();

    void updateVisitId(long id);

    void clearAll();

    AppPrefs getPreferences();
}
