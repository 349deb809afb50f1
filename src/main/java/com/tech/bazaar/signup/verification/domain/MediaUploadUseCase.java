package com.tech.bazaar.signup.verification.domain;

import com.tech.bazaar.signup.verification.api.remote.ApiResult;
import com.tech.bazaar.signup.verification.repository.MediaUploadRepository;
import com.tech.bazaar.signup.verification.repository.MediaUploadRepositoryImpl;

import app.upload.model.MediaUploadResponse;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.p_2;
import kotlinx.coroutines.o0_2;

/**
 * Turns a File into a Flow of ApiResult, with the upload itself done by the repository.
 */
public final class MediaUploadUseCase extends CoroutineUseCase<File, ApiResult<? extends MediaUploadResponse>> implements MediaUploadUseCaseType {
    public final MediaUploadRepository repository;

    /**
     * Only the concrete repository type is accepted, so the cast in uploadFile always succeeds.
     */
    public MediaUploadUseCase(MediaUploadRepositoryImpl repository) {
        super(o0_2.b_3);

        this.repository = repository;
    }

    @Override
    public final Object execute(Continuation continuation) {
        uploadFile(null, continuation);
        throw null;
    }

    /**
     * input must be non-null because it is read before any check. A rejected file is returned
     * inside the flow as ApiResult.Failure instead of being thrown.
     */
    public final Flow uploadFile(File input, Continuation continuation) {
        if (!input.exists() && input.length() <= 2L) {
            ApiResult.Failure failure = new ApiResult.Failure(new IllegalArgumentException("File not found " + input.getName()));

            return new p_2(failure);
        }

        return ((MediaUploadRepositoryImpl) repository).uploadMedia(input);
    }
}
