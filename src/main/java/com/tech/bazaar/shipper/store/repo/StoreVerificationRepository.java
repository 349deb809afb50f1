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

    List<TourVisitEntity> getStoredVisits();

    List<StoreVerificationEntity> getAllVerifications();

    void saveVerification(StoreVerificationEntity v);

    /**
     * The raw ArrayList does not fix the element type, so callers must pass visit entities
     * themselves.
     */
    void saveVisits(ArrayList visits);

    void deleteVisits(ArrayList visits);

    void saveDeliveryProof(StoreDeliveryProofEntity p);

    StoreVerificationEntity findVerificationByVisitId(String visitId);

    /**
     * A suspend function, so the Object result may be a suspension marker. The element type of
     * proofs is not fixed by the signature.
     */
    Object submitVerification(String visitId, ArrayList proofs, Continuation continuation);

    List<StoreDeliveryProofEntity> getAllDeliveryProofs();

    /**
     * Retrofit hands back non-2xx replies as a Response instead of throwing, so callers must check
     * isSuccessful().
     */
    Object uploadImage(String filePath, Continuation<? super Response<ImageUploadResponse>> continuation);

    boolean hasVisits();

    void updateVisitId(long id);
}
