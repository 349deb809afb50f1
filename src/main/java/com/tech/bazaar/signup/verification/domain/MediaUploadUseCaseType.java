package com.tech.bazaar.signup.verification.domain;

import com.tech.bazaar.signup.verification.api.remote.ApiResult;

import java.io.File;

import app.upload.model.MediaUploadResponse;
import kotlinx.coroutines.flow.Flow;

/**
 * Uploads a photo taken during verification.
 */
public interface MediaUploadUseCaseType {

    /**
     * The flow reports Loading, then Success with the uploaded image's record or Failure.
     */
    Flow<ApiResult<MediaUploadResponse>> uploadFile(File file);
}
