/*
 * Holds an optional image identifier; a missing or null imageId stays null.
 */
package com.tech.bazaar.shipper.visit.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VisitProofTaskDto(
    val imageId:String?
)
