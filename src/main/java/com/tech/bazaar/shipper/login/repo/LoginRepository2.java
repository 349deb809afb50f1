/*
 * Declares login repository operations as suspending calls that each resume with a Retrofit
 * Response: validate a user for an instance, check for a forced update, and get a session.
 */
package com.tech.bazaar.shipper.login.repo;

import com.tech.bazaar.shipper.login.model.ForceUpdateResponse;
import com.tech.bazaar.shipper.login.model.LoginResponse;
import com.tech.bazaar.shipper.login.model.SessionModel;
import com.tech.bazaar.shipper.login.model.SessionResponseModel;
import com.tech.bazaar.shipper.login.model.ValidateRequestModel;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface LoginRepository2 {

    public Object validateSession(ValidateRequestModel validateRequestModel, String instanceDN, Continuation<? super Response<LoginResponse>> continuation);

    /**
     * Unlike the service's call of the same name, this one takes an app name.
     */
    public Object checkForceUpdate(String appName, Continuation<? super Response<ForceUpdateResponse>> continuation);

    public Object getSession(SessionModel sessionModel, Continuation<? super Response<SessionResponseModel>> continuation);
}
