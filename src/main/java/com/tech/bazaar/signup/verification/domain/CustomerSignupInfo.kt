/*
 * Signup fields for a shop and its owner, each optional and null by default.
 */
package com.tech.bazaar.signup.verification.domain

data class CustomerSignupInfo(
    val shopType: String? = null,
    val shopName: String? = null,
    val shopOwnerName: String? = null,
    val imageId: String? = null,
    val nicFront: String? = null,
    val nicBack: String? = null
)
