/*
 * Holds signup verification details as nullable fields; each defaults to null, so callers set only
 * some.
 */
package com.tech.bazaar.signup.verification.domain

data class SignupInfo(
    val status: StoreVerificationVisitStatus? = null,
    val shopId: String? = null,
    val imageId: String? = null,
    val rejectReason: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val shopType: String? = null
)
