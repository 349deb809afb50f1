package com.tech.bazaar.signup.verification.repository;

import java.io.File;

import app.upload.model.MediaUploadResponse;
import kotlinx.coroutines.flow.Flow;

/**
 * Uploads verification photos to the server.
 */
public interface MediaUploadRepository {

    /**
     * Cold: the upload runs when the flow is collected, and the server's record is emitted.
     */
    Flow<MediaUploadResponse> uploadMedia(File file);
}
