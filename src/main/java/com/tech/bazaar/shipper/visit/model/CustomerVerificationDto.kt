/*
 * Holds verification results in six nullable fields, each defaulting to null, so a JSON object may
 * omit any of them.
 */
package com.tech.bazaar.shipper.visit.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerVerificationDto(
    val verificationStatus: String? = null,
    val storeId : String? = null,
    val imageId : String? = null,
    val rejectReason : String? =  null,
    val latitude : Double? = null,
    val longitude : Double? = null
)
