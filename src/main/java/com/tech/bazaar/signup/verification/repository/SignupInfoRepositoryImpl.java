/*
 * Turns a SignupInfo into a SignupVerificationRequest and returns a flow for sending it. It
 * follows the same steps as the media upload: a block holding this repository and the request is
 * wrapped in a flow and passed through RemoteResultMapper.asResult.
 */
package com.tech.bazaar.signup.verification.repository;

import com.tech.bazaar.signup.verification.api.remote.RemoteResultMapper;
import com.tech.bazaar.signup.verification.api.remote.VerificationService;
import com.tech.bazaar.signup.verification.domain.SignupInfo;

import app.upload.model.SignupVerificationRequest;

import kotlinx.coroutines.flow.FlowKt__ErrorsKt$catch$$inlined$unsafeFlow$1;
import kotlinx.coroutines.flow.l1_2;

public final class SignupInfoRepositoryImpl implements SignupInfoRepository {
    public final VerificationService apiService;

    public SignupInfoRepositoryImpl(VerificationService apiService) {
        this.apiService = apiService;
    }

    public final FlowKt__ErrorsKt$catch$$inlined$unsafeFlow$1 sendSignupInfo(SignupInfo signupInfo) {
        // Fields are read now, in the request constructor's order. Status goes as text via
        // String.valueOf, and storeId fills the second slot, the one SignupUseCase fills with the
        // shop id.
        SignupVerificationRequest signupVerificationRequest = new SignupVerificationRequest(
                String.valueOf(signupInfo.status),
                signupInfo.storeId,
                signupInfo.imageId,
                signupInfo.rejectReason,
                signupInfo.latitude,
                signupInfo.longitude
        );

        DefaultSignupInfoRepository$send$2 block = new DefaultSignupInfoRepository$send$2(this, signupVerificationRequest, null);

        return RemoteResultMapper.asResult(new l1_2<>(block));
    }
}
