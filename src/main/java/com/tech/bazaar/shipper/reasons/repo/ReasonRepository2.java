package com.tech.bazaar.shipper.reasons.repo;

import com.tech.bazaar.shipper.reasons.model.ReasonApiResponseModel;
import com.tech.bazaar.shipper.reasons.model.ReasonEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

/**
 * getReasons suspends and returns the Retrofit Response, leaving status and body checks
 * to the caller.
 */
public interface ReasonRepository2 {

    Object getReasons(String authToken, Continuation<? super Response<ReasonApiResponseModel>> $completion);

    void saveReasons(ArrayList<ReasonEntity> reasons);

    List<ReasonEntity> getReasonEntities();

    int countPriorityReasons();

    List<ReasonEntity> getPriorityReasonEntities();

    List<ReasonEntity> getAllReasons();
}
