/*
 * Immutable record of a shop's id, phone, address and map coordinates.
 */
package com.tech.bazaar.signup.verification.domain

data class CustomerDetails(
    val shopId: String,
    val phone: String,
    val address: String,
    val latitude: Double,
    val longitude: Double
)
