/*
 * Holds one collection task's data for Moshi, with a default for every property except isSynced.
 */
package com.tech.bazaar.shipper.visit.model

import com.squareup.moshi.JsonClass
import com.tech.bazaar.shipper.reasons.model.CollectionCancellationReasons
import com.tech.bazaar.shipper.tour_collection.enums.CollectionType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Moshi generates the adapter for this class. isSynced has no default, so JSON without it cannot
 * be read into this class. When collectionDate is not given, its default is the current time,
 * formatted in the default locale at the moment the instance is built.
 */
@JsonClass(generateAdapter = true)
data class CollectionTaskDto(
    val taskId: String = "",
    val transactionId: String = "",
    val deliveryDate: String = "",
    val collectionDate: String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",
        Locale.getDefault()).format(Date(System.currentTimeMillis())),
    val orderNumber: String = "",
    val planDays: Int = 0,
    val fee: Double = 0.0,
    val cancellationReason: CollectionCancellationReasons = CollectionCancellationReasons.EMPTY,
    val collectionStatus: TourVisitStatus = TourVisitStatus.NOT_STARTED,
    val collectedAmount: Double = 0.0,
    val isCodeVerified: Boolean = true,
    val pinCode: String? = null,
    val amountToBeCollected: Double = 0.0,
    val customerId: String = "",
    val requestDate: String = "",
    val collectionType: CollectionType = CollectionType.CREDIT,
    val referenceId: String = "",
    val isSynced: Boolean,
)
