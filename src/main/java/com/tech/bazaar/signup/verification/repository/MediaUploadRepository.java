package com.tech.bazaar.signup.verification.repository;

/**
 * Marker type for the media upload repository. It declares no methods.
 */
public interface MediaUploadRepository {
}
