/*
 * Converts CollectionDetailResponseDto to and from JSON with Moshi. The delegate adapters are
 * looked up once, when the adapter is built, and both directions share them. fromJson matches each
 * key against a fixed list of names and hands the value to the adapter for its type. Nulls are
 * rejected for every field except isCodeVerified and pinCode, and a bitmask records which keys
 * were seen. If all 18 keys were present, it calls the ordinary constructor. Otherwise it calls
 * Kotlin's default-argument constructor through reflection and caches that constructor. toJson
 * writes all 18 keys in the same order under the same JSON names.
 */
package com.tech.bazaar.shipper.tour_collection.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.tech.bazaar.shipper.reasons.model.CollectionCancellationReasons
import com.tech.bazaar.shipper.tour_collection.enums.CollectionType
import com.tech.bazaar.shipper.visit.model.TourVisitStatus
import com.squareup.moshi.internal.Util as MoshiExceptions
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only by the field initializers below to look up delegate adapters;
 * the adapter keeps no reference to it.
 */
class CollectionDetailResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CollectionDetailResponseDto>() {
    /**
     * Caches the reflective constructor after the first partial object. Two threads may both find
     * it null and look it up twice, but both store an equal constructor, so the race only costs a
     * repeated lookup.
     */
    @Volatile private var constructorRef: Constructor<CollectionDetailResponseDto>? = null
    /**
     * selectName returns a key's position in this list, so the order here must match the `when`
     * branches and the mask bits in fromJson: "fee" is index 6, branch 6 and bit 64. It returns -1
     * for any other name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("taskId", "transactionId", "deliveryDateTime", "collectionDate", "orderNumber", "planDays", "fee", "collectionCancellationReason", "collectionStatus", "amountCollected", "isCodeVerified", "pinCode", "amountToBeCollected", "sequence", "customerId", "requestDate", "collectionType", "referenceId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "taskId")
    /**
     * javaPrimitiveType is non-null for Int, Double and Long, so these `!!` cannot throw.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "planDays")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "fee")
    private val cancellationReasonsAdapter: JsonAdapter<CollectionCancellationReasons> = moshi.adapter(CollectionCancellationReasons::class.java, emptySet(), "cancellationReason")
    private val visitStatusAdapter: JsonAdapter<TourVisitStatus> = moshi.adapter(TourVisitStatus::class.java, emptySet(), "collectionStatus")
    /**
     * Uses the boxed Boolean type so the lookup matches the Boolean object parameter named in the
     * reflective constructor signature below.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isCodeVerified")
    /**
     * This is the same lookup as stringAdapter, but typed as nullable so a JSON null for pinCode
     * can be stored without a null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "pinCode")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "sequence")
    private val collectionTypeAdapter: JsonAdapter<CollectionType> = moshi.adapter(CollectionType::class.java, emptySet(), "collectionType")
    /**
     * The capacity 49 only presizes the builder; the text is always
     * "GeneratedJsonAdapter(CollectionDetailResponseDto)".
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("CollectionDetailResponseDto").append(')')
    }
    override fun fromJson(reader: JsonReader): CollectionDetailResponseDto {
        var taskId: String? = null
        var transactionId: String? = null
        var deliveryDate: String? = null
        var collectionDate: String? = null
        var orderNumber: String? = null
        // The primitive fields start as zero, not null, because the reflective call below unboxes
        // every argument for a primitive parameter, and unboxing null would throw.
        var planDays: Int? = 0
        var fee: Double? = 0.0
        var cancellationReason: CollectionCancellationReasons? = null
        var collectionStatus: TourVisitStatus? = null
        // This copies fee's current 0.0, and amountToBeCollected then copies that value. After
        // reading begins, the three variables are unrelated.
        var collectedAmount: Double? = fee
        var isCodeVerified: Boolean? = null
        var pinCode: String? = null
        var amountToBeCollected: Double? = collectedAmount
        var sequence: Long? = 0L
        var customerId: String? = null
        var requestDate: String? = null
        var collectionType: CollectionType? = null
        var referenceId: String? = null
        // All bits start set. Each field read clears its own bit, so a bit that is still set marks
        // a key that never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unmatched name, so the name and then its
                    // value must both be skipped to move to the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null throws a JsonDataException that names the Kotlin property, the
                    // JSON key and the reader's path. A duplicate key overwrites the earlier
                    // value.
                    taskId = stringAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull(
                        "taskId", "taskId", reader
                    )
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    transactionId = stringAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull(
                        "transactionId", "transactionId", reader
                    )
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    deliveryDate = stringAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull(
                        "deliveryDate", "deliveryDateTime", reader
                    )
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    collectionDate = stringAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull(
                        "collectionDate", "collectionDate", reader
                    )
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    orderNumber = stringAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull(
                        "orderNumber", "orderNumber", reader
                    )
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    planDays = intAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull(
                        "planDays", "planDays", reader
                    )
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    fee = doubleAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull(
                        "fee", "fee", reader
                    )
                    mask0 = mask0 and 64.inv()
                }

                7 -> {
                    cancellationReason = cancellationReasonsAdapter.fromJson(reader)
                        ?: throw MoshiExceptions.unexpectedNull(
                            "cancellationReason", "collectionCancellationReason", reader
                        )
                    mask0 = mask0 and 128.inv()
                }

                8 -> {
                    collectionStatus = visitStatusAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull(
                        "collectionStatus", "collectionStatus", reader
                    )
                    mask0 = mask0 and 256.inv()
                }

                9 -> {
                    collectedAmount = doubleAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull(
                        "collectedAmount", "amountCollected", reader
                    )
                    mask0 = mask0 and 512.inv()
                }

                10 -> {
                    // No null check here, so whatever the Boolean adapter returns, including null,
                    // is stored and passed on as is.
                    isCodeVerified = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }

                11 -> {
                    pinCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }

                12 -> {
                    amountToBeCollected = doubleAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull(
                        "amountToBeCollected", "amountToBeCollected", reader
                    )
                    mask0 = mask0 and 4096.inv()
                }

                13 -> {
                    sequence = longAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull(
                        "sequence", "sequence", reader
                    )
                    mask0 = mask0 and 8192.inv()
                }

                14 -> {
                    customerId = stringAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull(
                        "customerId", "customerId", reader
                    )
                    mask0 = mask0 and 16384.inv()
                }

                15 -> {
                    requestDate = stringAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull(
                        "requestDate", "requestDate", reader
                    )
                    mask0 = mask0 and 32768.inv()
                }

                16 -> {
                    collectionType = collectionTypeAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull(
                        "collectionType", "collectionType", reader
                    )
                    mask0 = mask0 and 65536.inv()
                }

                17 -> {
                    referenceId = stringAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull(
                        "referenceId", "referenceId", reader
                    )
                    mask0 = mask0 and 131072.inv()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 through 17 from -1 leaves 0xFFFC0000, which is -262144. Equality
        // therefore means every one of the 18 keys was read, so all arguments are real values and
        // no defaults are needed.
        if (mask0 == -262144) {
            // The casts only change the declared type; each value was already null-checked when
            // its key was read.
            return CollectionDetailResponseDto(
                taskId = @kotlin.Suppress("UNCHECKED_CAST") (taskId as String), transactionId = @kotlin.Suppress("UNCHECKED_CAST") (transactionId as String), deliveryDate = @kotlin.Suppress("UNCHECKED_CAST") (deliveryDate as String), collectionDate = @kotlin.Suppress("UNCHECKED_CAST") (collectionDate as String), orderNumber = @kotlin.Suppress("UNCHECKED_CAST") (orderNumber as String), planDays = planDays as Int, fee = fee as Double, cancellationReason = @kotlin.Suppress("UNCHECKED_CAST") (cancellationReason as CollectionCancellationReasons), collectionStatus = @kotlin.Suppress("UNCHECKED_CAST") (collectionStatus as TourVisitStatus), collectedAmount = collectedAmount as Double, isCodeVerified = isCodeVerified, pinCode = pinCode, amountToBeCollected = amountToBeCollected as Double, sequence = sequence as Long, customerId = @kotlin.Suppress("UNCHECKED_CAST") (customerId as String), requestDate = @kotlin.Suppress("UNCHECKED_CAST") (requestDate as String), collectionType = @kotlin.Suppress("UNCHECKED_CAST") (collectionType as CollectionType), referenceId = @kotlin.Suppress("UNCHECKED_CAST") (referenceId as String))
        } else {
            // The signature lists the 18 property types, then an Int mask, then the marker type.
            // This is the shape of Kotlin's default-argument constructor, which must match the
            // data class parameters exactly or the lookup throws NoSuchMethodException.
            val localConstructor: Constructor<CollectionDetailResponseDto> = this.constructorRef ?: CollectionDetailResponseDto::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Double::class.javaPrimitiveType, CollectionCancellationReasons::class.java, TourVisitStatus::class.java, Double::class.javaPrimitiveType, Boolean::class.javaObjectType, String::class.java, Double::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java, String::class.java, CollectionType::class.java, String::class.java, Int::class.javaPrimitiveType, MoshiExceptions.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Set bits in mask0 tell the constructor which parameters were absent. For example, if
            // only "pinCode" was missing, mask0 is -262144 or 2048, which is -260096, so only
            // parameter 11 is flagged. The final null fills the marker parameter.
            return localConstructor.newInstance(taskId, transactionId, deliveryDate, collectionDate, orderNumber, planDays, fee, cancellationReason, collectionStatus, collectedAmount, isCodeVerified, pinCode, amountToBeCollected, sequence, customerId, requestDate, collectionType, referenceId, mask0, null)
        }
    }
    /**
     * Only non-null DTOs are written. A caller with a nullable value must wrap this adapter in
     * nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value: CollectionDetailResponseDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is always written, in the same order as the options list, so writing an object
        // and reading it back fills every mask bit.
        writer.beginObject()
        writer.name("taskId")
        stringAdapter.toJson(writer, value.taskId)
        writer.name("transactionId")
        stringAdapter.toJson(writer, value.transactionId)
        writer.name("deliveryDateTime")
        // Three properties use a different JSON name: deliveryDate becomes "deliveryDateTime",
        // cancellationReason becomes "collectionCancellationReason" and collectedAmount becomes
        // "amountCollected". These names must match the options list for reads to find them.
        stringAdapter.toJson(writer, value.deliveryDate)
        writer.name("collectionDate")
        stringAdapter.toJson(writer, value.collectionDate)
        writer.name("orderNumber")
        stringAdapter.toJson(writer, value.orderNumber)
        writer.name("planDays")
        intAdapter.toJson(writer, value.planDays)
        writer.name("fee")
        doubleAdapter.toJson(writer, value.fee)
        writer.name("collectionCancellationReason")
        cancellationReasonsAdapter.toJson(writer, value.cancellationReason)
        writer.name("collectionStatus")
        visitStatusAdapter.toJson(writer, value.collectionStatus)
        writer.name("amountCollected")
        doubleAdapter.toJson(writer, value.collectedAmount)
        writer.name("isCodeVerified")
        booleanAdapter.toJson(writer, value.isCodeVerified)
        writer.name("pinCode")
        // The nullable adapter is used here so a null pinCode is handed to the writer rather than
        // rejected.
        nullableStringAdapter.toJson(writer, value.pinCode)
        writer.name("amountToBeCollected")
        doubleAdapter.toJson(writer, value.amountToBeCollected)
        writer.name("sequence")
        longAdapter.toJson(writer, value.sequence)
        writer.name("customerId")
        stringAdapter.toJson(writer, value.customerId)
        writer.name("requestDate")
        stringAdapter.toJson(writer, value.requestDate)
        writer.name("collectionType")
        collectionTypeAdapter.toJson(writer, value.collectionType)
        writer.name("referenceId")
        stringAdapter.toJson(writer, value.referenceId)
        writer.endObject()
    }
}
