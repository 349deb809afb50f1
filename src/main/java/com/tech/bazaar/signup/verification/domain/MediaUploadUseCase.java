/*
 * Checks a photo file before upload and turns the repository's upload flow into a flow of
 * ApiResult states. A file that fails the check never reaches the repository; a one-element flow
 * carrying a Failure is returned instead, so callers collect both paths the same way.
 */
package com.tech.bazaar.signup.verification.domain;

import com.tech.bazaar.signup.verification.api.remote.ApiResult;
import com.tech.bazaar.signup.verification.api.remote.ResultKt;
import com.tech.bazaar.signup.verification.repository.MediaUploadRepository;

import app.upload.model.MediaUploadResponse;

import java.io.File;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class MediaUploadUseCase implements MediaUploadUseCaseType {
    public final MediaUploadRepository repository;

    public MediaUploadUseCase(MediaUploadRepository repository) {
        this.repository = repository;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Flow<ApiResult<MediaUploadResponse>> uploadFile(File input) {
        // For a missing file File.length() returns 0, so any missing file takes this branch, while
        // an existing file goes on to upload whatever its size.
        if (!input.exists() && input.length() <= 2L) {
            // The double cast retypes the raw Failure to the declared result type; it cannot fail
            // at runtime because generics are erased.
            ApiResult<MediaUploadResponse> failure = (ApiResult<MediaUploadResponse>) (ApiResult<?>)
                    new ApiResult.Failure(new IllegalArgumentException("File not found " + input.getName()));

            return FlowKt.flowOf(failure);
        }

        return ResultKt.asResult(repository.uploadMedia(input));
    }
}
