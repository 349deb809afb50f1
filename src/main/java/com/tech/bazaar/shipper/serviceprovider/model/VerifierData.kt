/*
 * Holds a verifier action and a shop image as strings, read from the JSON keys Verifier_Action and
 * Shop_Image.
 */
package com.tech.bazaar.shipper.serviceprovider.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifierData(

    @Json(name = "Verifier_Action")
    val verifierAction: String,

    @Json(name = "Shop_Image")
    val shopImage: String
)
