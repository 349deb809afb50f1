/*
 * Describes one collection task as the server sends it: identifiers, dates kept as strings, money
 * amounts, status, cancellation reason and collection type. Every property has a default, so the
 * generated adapter can fill in any key the payload omits.
 */
package com.tech.bazaar.shipper.tour_collection.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tech.bazaar.shipper.reasons.model.CollectionCancellationReasons
import com.tech.bazaar.shipper.tour_collection.enums.CollectionType
import com.tech.bazaar.shipper.visit.model.TourVisitStatus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * collectionDate defaults to the current device time, formatted as yyyy-MM-dd'T'HH:mm:ss in the
 * default locale with no zone, and it is evaluated at each construction. isCodeVerified defaults
 * to true, not null. An explicit JSON null for a non-nullable property such as fee is not replaced
 * by its default.
 */
@JsonClass(generateAdapter = true)
data class CollectionDetailResponseDto(
    @Json(name = "taskId")
    val taskId: String = "",
    @Json(name = "transactionId")
    val transactionId: String = "",
    @Json(name = "deliveryDateTime")
    val deliveryDate: String = "",
    @Json(name = "collectionDate")
    val collectionDate: String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).format(Date(System.currentTimeMillis())),
    @Json(name = "orderNumber")
    val orderNumber: String = "",
    @Json(name = "planDays")
    val planDays: Int = 0,
    @Json(name = "fee")
    val fee: Double = 0.0,
    @Json(name = "collectionCancellationReason")
    val cancellationReason: CollectionCancellationReasons = CollectionCancellationReasons.EMPTY,
    @Json(name = "collectionStatus")
    val collectionStatus: TourVisitStatus = TourVisitStatus.NOT_STARTED,
    @Json(name = "amountCollected")
    val collectedAmount: Double = 0.0,
    @Json(name = "isCodeVerified")
    val isCodeVerified: Boolean? = true,
    @Json(name = "pinCode")
    val pinCode: String? = null,
    @Json(name = "amountToBeCollected")
    val amountToBeCollected: Double = 0.0,
    @Json(name = "sequence")
    val sequence: Long = 0,
    @Json(name = "customerId")
    val customerId: String = "",
    @Json(name = "requestDate")
    val requestDate: String = "",
    @Json(name = "collectionType")
    val collectionType: CollectionType = CollectionType.CREDIT,
    @Json(name = "referenceId")
    val referenceId: String = ""
)
