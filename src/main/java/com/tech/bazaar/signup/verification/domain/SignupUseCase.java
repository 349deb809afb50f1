package com.tech.bazaar.signup.verification.domain;

import com.tech.bazaar.signup.verification.api.remote.ApiResult;
import com.tech.bazaar.signup.verification.api.remote.ResultKt;
import com.tech.bazaar.signup.verification.repository.SignupInfoRepository;

import app.upload.model.SignupVerificationRequest;
import kotlinx.coroutines.flow.Flow;

/**
 * Sends a SignupInfo through the repository and yields an ApiResult with an untyped payload.
 */
public final class SignupUseCase implements SignupUseCaseType {
    public final SignupInfoRepository repository;

    public SignupUseCase(SignupInfoRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Flow<ApiResult<Object>> sendSignupInfo(SignupInfo signupInfo) {
        // Arguments follow the request constructor's order, and status is sent in its string form.
        // The request is built now, so later changes to signupInfo do not reach the server.
        SignupVerificationRequest signupVerificationRequest = new SignupVerificationRequest(
                String.valueOf(signupInfo.getStatus()),
                signupInfo.getShopId(),
                signupInfo.getImageId(),
                signupInfo.getRejectReason(),
                signupInfo.getLatitude(),
                signupInfo.getLongitude()
        );
        return ResultKt.asResult(repository.send(signupVerificationRequest));
    }
}
