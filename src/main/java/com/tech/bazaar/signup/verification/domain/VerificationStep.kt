/*
 * Verification steps in declared order; SignupVerificationViewModel starts at SHOP_EXISTS.
 */
package com.tech.bazaar.signup.verification.domain

enum class VerificationStep {
    SHOP_EXISTS, SHOP_LOCATION, SHOP_IMAGE
}
