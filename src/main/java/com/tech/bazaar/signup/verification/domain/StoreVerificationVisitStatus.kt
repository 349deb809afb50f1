/*
 * Outcome of a store verification visit: approved or not approved.
 */
package com.tech.bazaar.signup.verification.domain

enum class StoreVerificationVisitStatus {
    APPROVED, NOT_APPROVED
}
