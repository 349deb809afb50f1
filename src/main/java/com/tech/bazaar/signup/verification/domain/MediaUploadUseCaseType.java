package com.tech.bazaar.signup.verification.domain;

/**
 * Marker type for the media upload use case. It declares no methods.
 */
public interface MediaUploadUseCaseType {
}
