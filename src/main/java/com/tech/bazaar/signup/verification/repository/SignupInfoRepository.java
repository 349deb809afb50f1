package com.tech.bazaar.signup.verification.repository;

/**
 * Marker type for the signup info repository. It declares no methods.
 */
public interface SignupInfoRepository {
}
