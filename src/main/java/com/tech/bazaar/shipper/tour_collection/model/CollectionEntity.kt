/*
 * Stores one collection task as an ObjectBox entity, with amounts, fee, status flags, date strings
 * and a to-one link to its TourVisitEntity. Computed getters turn the stored date strings into
 * display text and subtract the fee from the amount due. The status and verification fields stay
 * mutable so they can change after the object is built.
 */
package com.tech.bazaar.shipper.tour_collection.model

import com.tech.bazaar.shipper.reasons.model.CollectionCancellationReasons
import com.tech.bazaar.shipper.store.model.TourVisitEntity
import com.tech.bazaar.shipper.tour_collection.enums.CollectionType
import com.tech.bazaar.shipper.visit.model.TourVisitStatus
import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Entity
data class CollectionEntity(
    @Id
    var dbId: Long = 0L,
    val tourVisitId: String = "",
    val taskId: String = "",
    val transactionId: String = "",
    val deliveryDate: String = "",
    var collectionDate: String = SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss",
        Locale.getDefault()
    ).format(
        Date(System.currentTimeMillis())
    ),
    val orderNumber: String = "",
    val planDays: Int = 0,
    val fee: Double = 0.0,
    var cancellationReason: CollectionCancellationReasons = CollectionCancellationReasons.EMPTY,
    var taskStatus: TourVisitStatus = TourVisitStatus.NOT_STARTED,
    var collectedAmount: Double = 0.0,
    var isCodeVerified: Boolean = true,
    val pinCode: String? = null,
    val amountToBeCollected: Double = 0.0,
    val riderId: String = "",
    val requestDate: String? = "",
    val collectionType: CollectionType = CollectionType.CREDIT,
    val referenceId: String = ""
) {
    /**
     * The transient marker keeps this field out of persistence; ObjectBox sets it on attached
     * entities so the relation below can load its target.
     */
    @Transient
    lateinit var __boxStore: BoxStore

    var tourVisitEntity: ToOne<TourVisitEntity> = ToOne(this, CollectionEntity_.tourVisitEntity)
    val formattedDeliveryDate: String
        get() {
            // A missing or malformed deliveryDate falls back to 0L, so the output shows the epoch
            // day instead of throwing.
            val deliveryDateTime = try {
                SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss",
                    Locale.US
                ).parse(
                    deliveryDate!!
                )!!.time!!
            } catch (exception: Exception) {
                0L
            }
            // The output has a two-digit day, the full English month name and a four-digit year,
            // separated by spaces.
            return try {
                SimpleDateFormat(
                    "dd MMMM yyyy",
                    Locale.US
                ).format(
                    deliveryDateTime
                ).toString()
            } catch (e: Exception) {
                ""
            }
        }

    val formattedRequestDate: String
        get() {
            // A null requestDate returns an empty string, while an unparseable one falls back to
            // the epoch day as above.
            if (requestDate == null) return ""
            val requestDateTime = try {
                SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss",
                    Locale.US
                ).parse(
                    requestDate!!
                )!!.time!!
            } catch (exception: Exception) {
                0L
            }
            return try {
                SimpleDateFormat(
                    "dd MMMM yyyy",
                    Locale.US
                ).format(
                    requestDateTime
                ).toString()
            } catch (e: Exception) {
                ""
            }
        }

    val amountAfterFee: Double
        get() {
            // For example, 500.0 due with a 20.0 fee gives 480.0; a fee larger than the amount
            // gives a negative result.
            return amountToBeCollected.minus(fee)
        }

    val collectionTypeOrDefault: CollectionType
        get() = collectionType ?: CollectionType.CREDIT
    fun markCodeVerified() {
        this.isCodeVerified = true
    }

}
