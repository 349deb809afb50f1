package com.tech.bazaar.signup.verification.domain;

/**
 * Marker type for the signup use case. It declares no methods.
 */
public interface SignupUseCaseType {
}
