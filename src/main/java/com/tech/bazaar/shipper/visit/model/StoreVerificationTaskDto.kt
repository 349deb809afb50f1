/*
 * Carries one JSON-mapped boolean, isCompleted, for a store verification task.
 */
package com.tech.bazaar.shipper.visit.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreVerificationTaskDto(
    val isCompleted: Boolean
)
