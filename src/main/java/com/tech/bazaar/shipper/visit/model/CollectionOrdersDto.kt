/*
 * JSON model for a collection order and the events recorded against it. The five string fields
 * that have defaults may be absent from the input, while every other field is required, including
 * events and all the fields of the nested Event.
 */
package com.tech.bazaar.shipper.visit.model

import com.squareup.moshi.JsonClass
import com.tech.bazaar.shipper.reasons.model.CollectionCancellationReasons

@JsonClass(generateAdapter = true)
data class CollectionOrdersDto(
    val transactionId: String,
    val orderNumber: String,
    val amountCollected: Double,
    val amountToBeCollected: Double,
    val collectionStatus: String,
    val collectionCancellationReason: CollectionCancellationReasons,
    val isCodeVerified: Boolean,
    val deliveryDate: String = "",
    val collectionDate: String = "",
    val requestDate: String = "",
    val collectionType: String = "CREDIT",
    val referenceId: String = "",
    val events: List<Event>
) {

    @JsonClass(generateAdapter = true)
    data class Event(
        val taskId: String,
        val taskType: String,
        val order: Int,
        val eventTime: Long,
        val eventType: String,
        val lat: Double,
        val lng: Double,
        val distanceFromStore: Double
    )
}
