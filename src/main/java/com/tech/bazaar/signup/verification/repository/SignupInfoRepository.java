package com.tech.bazaar.signup.verification.repository;

import app.upload.model.SignupVerificationRequest;
import kotlinx.coroutines.flow.Flow;

/**
 * Sends verification outcomes to the server.
 */
public interface SignupInfoRepository {

    /**
     * Cold: the request goes out when the flow is collected, and the server's reply is emitted.
     */
    Flow<Object> send(SignupVerificationRequest signupRequest);
}
