package com.tech.bazaar.signup.verification.domain;

import com.tech.bazaar.signup.verification.api.remote.ApiResult;

import kotlinx.coroutines.flow.Flow;

/**
 * Sends a store's verification outcome to the server.
 */
public interface SignupUseCaseType {

    /**
     * The flow reports Loading, then Success with the server's reply or Failure.
     */
    Flow<ApiResult<Object>> sendSignupInfo(SignupInfo signupInfo);
}
