/*
 * Declares the login network calls as Kotlin suspend functions seen from Java, where the Object
 * return is either the result or a suspension marker.
 */
package com.tech.bazaar.shipper.login.repo;

import com.tech.bazaar.shipper.login.model.ForceUpdateResponse;
import com.tech.bazaar.shipper.login.model.LoginResponse;
import com.tech.bazaar.shipper.login.model.SessionModel;
import com.tech.bazaar.shipper.login.model.SessionResponseModel;
import com.tech.bazaar.shipper.login.model.ValidateRequestModel;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface LoginApiService {

    public Object validateUser(ValidateRequestModel validateRequestModel,
                               String instanceDN,
                               Continuation<? super Response<LoginResponse>> continuation);

    public Object createSession(SessionModel sessionModel, Continuation<? super Response<SessionResponseModel>> continuation);

    /**
     * Resumes with the bare ForceUpdateResponse, not wrapped in a Retrofit Response like the other
     * two calls.
     */
    public Object checkForceUpdate(Continuation<? super ForceUpdateResponse> continuation);
}
