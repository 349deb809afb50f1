package com.tech.bazaar.signup.verification.domain;

import com.tech.bazaar.signup.verification.api.remote.ApiResult;
import com.tech.bazaar.signup.verification.repository.SignupInfoRepository;
import com.tech.bazaar.signup.verification.repository.SignupInfoRepositoryImpl;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.o0_2;

/**
 * Sends a SignupInfo through the repository and yields an ApiResult with an untyped payload.
 */
public final class SignupUseCase extends CoroutineUseCase<SignupInfo, ApiResult<Object>> implements SignupUseCaseType {
    public final SignupInfoRepository repository;

    /**
     * Only the concrete repository is accepted, so the cast in execute cannot fail.
     */
    public SignupUseCase(SignupInfoRepositoryImpl repository) {
        super(o0_2.b_3);

        this.repository = repository;
    }

    @Override
    public final Object execute(Continuation continuation) {
        ((SignupInfoRepositoryImpl) repository).sendSignupInfo(null);
        throw null;
    }
}
