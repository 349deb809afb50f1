/*
 * Declares local storage for tour visits, store verifications and delivery proofs, plus two
 * network-facing calls. Most methods are synchronous. submitVerification and uploadImage follow
 * the Kotlin suspend shape, with the result delivered through a Continuation.
 */
package com.tech.bazaar.shipper.store.repo;

import com.tech.bazaar.shipper.store.db.StoreDeliveryProofEntity;
import com.tech.bazaar.shipper.store.model.TourVisitEntity;
import com.tech.bazaar.shipper.tour_order.model.StoreVerificationEntity;
import com.tech.bazaar.shipper.tour_payment.model.ImageUploadResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.Response;

public interface StoreVerificationRepository {

    TourVisitEntity findLatestVisit();

    TourVisitEntity findFirstVisit();

    List<TourVisitEntity> getAllVisits();

    List<StoreVerificationEntity> getAllVerifications();

    void saveVerification(StoreVerificationEntity v);

    /**
     * Takes StoreVerificationEntity items, not TourVisitEntity. saveTourVisits below is the method
     * that takes visit entities.
     */
    void saveVisits(ArrayList<StoreVerificationEntity> visits);

    void saveTourVisits(ArrayList<TourVisitEntity> visits);

    void saveDeliveryProof(StoreDeliveryProofEntity p);

    StoreVerificationEntity findVerificationByVisitId(String visitId);

    /**
     * A suspend function, so the Object result may be a suspension marker.
     */
    Object submitVerification(String visitId, ArrayList<String> proofs, Continuation<? super ImageUploadResponse> continuation);

    List<StoreDeliveryProofEntity> getAllDeliveryProofs();

    /**
     * The same suspend shape as submitVerification, but the result is a Retrofit Response, so
     * callers can read the HTTP status as well as the ImageUploadResponse body.
     */
    Object uploadImage(String filePath, Continuation<? super Response<ImageUploadResponse>> continuation);

    boolean hasVisits();

    void deleteById(long id);
}
