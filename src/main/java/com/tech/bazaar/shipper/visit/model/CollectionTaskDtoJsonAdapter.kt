/*
 * Converts CollectionTaskDto to and from JSON with Moshi. fromJson reads the object once, matching
 * each key against options by index, reading the value with one of the shared delegate adapters
 * and clearing that index's bit in a mask. It then either calls the primary constructor, when each
 * of the first seventeen keys was read, or calls Kotlin's synthetic defaults constructor by
 * reflection, cached in constructorRef, passing the mask so absent properties take their declared
 * defaults. toJson writes all eighteen properties in a fixed order through the same delegates.
 */
package com.tech.bazaar.shipper.visit.model


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.tech.bazaar.shipper.reasons.model.CollectionCancellationReasons
import com.tech.bazaar.shipper.tour_collection.enums.CollectionType

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util as MoshiExceptions

class CollectionTaskDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CollectionTaskDto>() {
    /**
     * Key order defines the indices that selectName returns, and so also the when branches and
     * mask bits in fromJson: index i clears bit i. Inserting or reordering a name here means
     * renumbering both.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "taskId",
        "transactionId",
        "deliveryDate",
        "collectionDate",
        "orderNumber",
        "planDays",
        "fee",
        "cancellationReason",
        "collectionStatus",
        "collectedAmount",
        "isCodeVerified",
        "pinCode",
        "amountToBeCollected",
        "customerId",
        "requestDate",
        "collectionType",
        "referenceId",
        "isSynced",
    )

    /**
     * One String adapter serves every non-null String property; the final argument does not limit
     * it to taskId.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "taskId")

    /**
     * Primitive int adapter; a JSON null read through it is rejected in fromJson rather than
     * stored.
     */
    val intAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(), "planDays")

    /**
     * Shared by fee, collectedAmount and amountToBeCollected.
     */
    val doubleAdapter: JsonAdapter<Double> = moshi.adapter(java.lang.Double.TYPE, emptySet(), "fee")

    val reasonsAdapter: JsonAdapter<CollectionCancellationReasons> =
        moshi.adapter(CollectionCancellationReasons::class.java, emptySet(), "cancellationReason")

    val statusAdapter: JsonAdapter<TourVisitStatus> =
        moshi.adapter(TourVisitStatus::class.java, emptySet(), "collectionStatus")

    /**
     * Shared by isCodeVerified and isSynced.
     */
    val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(java.lang.Boolean.TYPE, emptySet(), "isCodeVerified")

    /**
     * Requested exactly like stringAdapter; only its declared nullable type differs, which lets
     * fromJson keep a JSON null for pinCode instead of throwing.
     */
    val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "pinCode")

    val typeAdapter: JsonAdapter<CollectionType> =
        moshi.adapter(CollectionType::class.java, emptySet(), "collectionType")

    @Volatile
    var constructorRef: Constructor<CollectionTaskDto>? = null

    /**
     * Expects the reader to be at a JSON object. It throws on an explicit null for any property
     * except pinCode, and on a missing isSynced. Unknown keys are skipped, and a repeated key
     * overwrites the earlier value while its bit stays cleared.
     */
    override fun fromJson(reader: JsonReader): CollectionTaskDto {
        reader.beginObject()
        var taskId: String? = null
        var transactionId: String? = null
        var deliveryDate: String? = null
        var collectionDate: String? = null
        var orderNumber: String? = null
        var planDays = 0
        // These starting values reach a constructor only when the key is absent; there the set
        // mask bit makes Kotlin use the declared default instead.
        var fee: Double? = 0.0
        var cancellationReason: CollectionCancellationReasons? = null
        var collectionStatus: TourVisitStatus? = null
        var collectedAmount: Double? = 0.0
        var isCodeVerified: Boolean? = false
        var pinCode: String? = null
        var amountToBeCollected: Double? = 0.0
        var customerId: String? = null
        var requestDate: String? = null
        var collectionType: CollectionType? = null
        var referenceId: String? = null
        var isSynced: Boolean? = null
        // Each cleared bit marks a property read from JSON; set bits fall back to constructor defaults
        var mask: Int = -1
        while (true) {
            if (!reader.hasNext()) break
            // selectName returns the matching index into options, or -1 for a key that is not
            // listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be consumed so the reader lands on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    taskId = stringAdapter.fromJson(reader)
                    if (taskId != null) {
                        // Clears bit 0; for example, reading only taskId turns mask from -1 into
                        // 0xfffffffe. Each later branch clears the bit of its own index.
                        mask = ((mask) and 0xfffffffe.toInt())
                    } else {
                        // An explicit JSON null is an error, not a request for the default.
                        throw MoshiExceptions.unexpectedNull("taskId", "taskId", reader)
                    }
                }
                1 -> {
                    transactionId = stringAdapter.fromJson(reader)
                    if (transactionId != null) {
                        mask = ((mask) and 0xfffffffd.toInt())
                    } else {
                        throw MoshiExceptions.unexpectedNull(
                            "transactionId",
                            "transactionId",
                            reader,
                        )
                    }
                }
                2 -> {
                    deliveryDate = stringAdapter.fromJson(reader)
                    if (deliveryDate != null) {
                        mask = ((mask) and 0xfffffffb.toInt())
                    } else {
                        throw MoshiExceptions.unexpectedNull(
                            "deliveryDate",
                            "deliveryDate",
                            reader,
                        )
                    }
                }
                3 -> {
                    collectionDate =
                        stringAdapter.fromJson(reader)
                    if (collectionDate != null) {
                        mask = ((mask) and 0xfffffff7.toInt())
                    } else {
                        throw MoshiExceptions.unexpectedNull(
                            "collectionDate",
                            "collectionDate",
                            reader,
                        )
                    }
                }
                4 -> {
                    orderNumber =
                        stringAdapter.fromJson(reader)
                    if (orderNumber != null) {
                        mask = ((mask) and 0xffffffef.toInt())
                    } else {
                        throw MoshiExceptions.unexpectedNull(
                            "orderNumber",
                            "orderNumber",
                            reader,
                        )
                    }
                }
                5 -> {
                    planDays = intAdapter.fromJson(reader)
                        ?: throw MoshiExceptions.unexpectedNull(
                            "planDays",
                            "planDays",
                            reader,
                        )
                    // Reached only after a non-null read, because the elvis throws first.
                    mask = ((mask) and 0xffffffdf.toInt())
                }
                6 -> {
                    fee = doubleAdapter.fromJson(reader)
                    if (fee == null) {
                        throw MoshiExceptions.unexpectedNull("fee", "fee", reader)
                    }
                    mask = ((mask) and 0xffffffbf.toInt())
                }
                7 -> {
                    cancellationReason = reasonsAdapter.fromJson(reader)
                    if (cancellationReason == null) {
                        throw MoshiExceptions.unexpectedNull(
                            "cancellationReason",
                            "cancellationReason",
                            reader,
                        )
                    }
                    mask = ((mask) and 0xffffff7f.toInt())
                }
                8 -> {
                    collectionStatus =
                        statusAdapter.fromJson(reader)
                    if (collectionStatus == null) {
                        throw MoshiExceptions.unexpectedNull(
                            "collectionStatus",
                            "collectionStatus",
                            reader,
                        )
                    }
                    mask = ((mask) and 0xfffffeff.toInt())
                }
                9 -> {
                    collectedAmount = doubleAdapter.fromJson(reader)
                    if (collectedAmount == null) {
                        throw MoshiExceptions.unexpectedNull(
                            "collectedAmount",
                            "collectedAmount",
                            reader,
                        )
                    }
                    mask = ((mask) and 0xfffffdff.toInt())
                }
                10 -> {
                    isCodeVerified =
                        booleanAdapter.fromJson(reader)
                    if (isCodeVerified == null) {
                        throw MoshiExceptions.unexpectedNull(
                            "isCodeVerified",
                            "isCodeVerified",
                            reader,
                        )
                    }
                    mask = ((mask) and 0xfffffbff.toInt())
                }
                11 -> {
                    // pinCode alone accepts null and still clears bit 11, so an explicit null
                    // replaces the constructor default.
                    pinCode = nullableStringAdapter.fromJson(reader)
                    mask = ((mask) and 0xfffff7ff.toInt())
                }
                12 -> {
                    amountToBeCollected =
                        doubleAdapter.fromJson(reader)
                    if (amountToBeCollected == null) {
                        throw MoshiExceptions.unexpectedNull(
                            "amountToBeCollected",
                            "amountToBeCollected",
                            reader,
                        )
                    }
                    mask = ((mask) and 0xffffefff.toInt())
                }
                13 -> {
                    customerId = stringAdapter.fromJson(reader)
                    if (customerId != null) {
                        mask = ((mask) and 0xffffdfff.toInt())
                    } else {
                        throw MoshiExceptions.unexpectedNull("customerId", "customerId", reader)
                    }
                }
                14 -> {
                    requestDate = stringAdapter.fromJson(reader)
                    if (requestDate != null) {
                        mask = ((mask) and 0xffffbfff.toInt())
                    } else {
                        throw MoshiExceptions.unexpectedNull("requestDate", "requestDate", reader)
                    }
                }
                15 -> {
                    collectionType =
                        typeAdapter.fromJson(reader)
                    if (collectionType == null) {
                        throw MoshiExceptions.unexpectedNull(
                            "collectionType",
                            "collectionType",
                            reader,
                        )
                    }
                    mask = ((mask) and 0xffff7fff.toInt())
                }
                16 -> {
                    referenceId = stringAdapter.fromJson(reader)
                    if (referenceId != null) {
                        mask = ((mask) and 0xfffeffff.toInt())
                    } else {
                        throw MoshiExceptions.unexpectedNull("referenceId", "referenceId", reader)
                    }
                }
                // isSynced never clears a mask bit; if the key never appears it stays null, and
                // fromJson throws missingProperty in both constructor paths.
                17 -> {
                    isSynced = booleanAdapter.fromJson(reader)
                    if (isSynced == null) {
                        throw MoshiExceptions.unexpectedNull("isSynced", "isSynced", reader)
                    }
                }
            }
        }
        // Consumes the closing brace; the property checks below run only after the whole object
        // has been read.
        reader.endObject()
        // 0xfffe0000 has bits 0 to 16 clear, which happens only when every key from taskId to
        // referenceId was read. If only fee is missing, bit 6 stays set, mask is 0xfffe0040, and
        // the reflective path below runs.
        if (mask == 0xfffe0000.toInt()) {
            // Every defaulted property was present, so the primary constructor can be called directly
            return CollectionTaskDto(
                taskId as String,
                transactionId as String,
                deliveryDate as String,
                collectionDate as String,
                orderNumber as String,
                planDays,
                fee!!,
                cancellationReason as CollectionCancellationReasons,
                collectionStatus as TourVisitStatus,
                collectedAmount!!,
                isCodeVerified!!,
                pinCode,
                amountToBeCollected!!,
                customerId as String,
                requestDate as String,
                collectionType as CollectionType,
                referenceId as String,
                isSynced ?: throw MoshiExceptions.missingProperty("isSynced", "isSynced", reader),
            )
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The parameter list mirrors the synthetic defaults constructor: the eighteen
                // property types, an int bitmask, then the marker type. Any mismatch makes
                // getDeclaredConstructor throw NoSuchMethodException.
                localConstructor = CollectionTaskDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    java.lang.Double.TYPE,
                    CollectionCancellationReasons::class.java,
                    TourVisitStatus::class.java,
                    java.lang.Double.TYPE,
                    java.lang.Boolean.TYPE,
                    String::class.java,
                    java.lang.Double.TYPE,
                    String::class.java,
                    String::class.java,
                    CollectionType::class.java,
                    String::class.java,
                    java.lang.Boolean.TYPE,
                    Integer.TYPE,
                    MoshiExceptions.DEFAULT_CONSTRUCTOR_MARKER,
                )
                constructorRef = localConstructor
            }
            // 0x14 gives 20 slots, one for each parameter of the constructor looked up above.
            val arrayOfNulls = arrayOfNulls<Any?>(0x14)
            arrayOfNulls[0x0] = taskId
            arrayOfNulls[0x1] = transactionId
            arrayOfNulls[0x2] = deliveryDate
            arrayOfNulls[0x3] = collectionDate
            arrayOfNulls[0x4] = orderNumber
            // Boxed because newInstance takes Object arguments; reflection unboxes it into the
            // primitive int parameter.
            arrayOfNulls[0x5] = Integer.valueOf(planDays)
            arrayOfNulls[0x6] = fee
            arrayOfNulls[0x7] = cancellationReason
            arrayOfNulls[0x8] = collectionStatus
            arrayOfNulls[0x9] = collectedAmount
            arrayOfNulls[0xa] = isCodeVerified
            arrayOfNulls[0xb] = pinCode
            arrayOfNulls[0xc] = amountToBeCollected
            arrayOfNulls[0xd] = customerId
            arrayOfNulls[0xe] = requestDate
            arrayOfNulls[0xf] = collectionType
            arrayOfNulls[0x10] = referenceId
            if (isSynced != null) {
                arrayOfNulls[0x11] = isSynced
                // Slot 18 carries the mask that tells the constructor which properties to default;
                // slot 19 is the marker argument, passed as null.
                arrayOfNulls[0x12] = Integer.valueOf(mask)
                arrayOfNulls[0x13] = null
                val newInstance = localConstructor!!.newInstance(*arrayOfNulls)
                return newInstance as CollectionTaskDto
            } else {
                // Thrown before any constructor call, so no partial object is built.
                throw MoshiExceptions.missingProperty("isSynced", "isSynced", reader)
            }
        }
    }

    /**
     * Writes all eighteen keys in options order, each through the same delegate used for parsing.
     * A null value_ throws; callers that need null output must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CollectionTaskDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("taskId")
        stringAdapter.toJson(writer, value_.taskId)
        writer.name("transactionId")
        stringAdapter.toJson(writer, value_.transactionId)
        writer.name("deliveryDate")
        stringAdapter.toJson(writer, value_.deliveryDate)
        writer.name("collectionDate")
        stringAdapter.toJson(writer, value_.collectionDate)
        writer.name("orderNumber")
        stringAdapter.toJson(writer, value_.orderNumber)
        writer.name("planDays")
        intAdapter.toJson(writer, value_.planDays)
        writer.name("fee")
        doubleAdapter.toJson(writer, value_.fee)
        writer.name("cancellationReason")
        reasonsAdapter.toJson(writer, value_.cancellationReason)
        writer.name("collectionStatus")
        statusAdapter.toJson(writer, value_.collectionStatus)
        writer.name("collectedAmount")
        doubleAdapter.toJson(writer, value_.collectedAmount)
        writer.name("isCodeVerified")
        booleanAdapter.toJson(writer, value_.isCodeVerified)
        writer.name("pinCode")
        // The nullable adapter lets a null pinCode reach the writer as a JSON null.
        nullableStringAdapter.toJson(writer, value_.pinCode)
        writer.name("amountToBeCollected")
        doubleAdapter.toJson(writer, value_.amountToBeCollected)
        writer.name("customerId")
        stringAdapter.toJson(writer, value_.customerId)
        writer.name("requestDate")
        stringAdapter.toJson(writer, value_.requestDate)
        writer.name("collectionType")
        typeAdapter.toJson(writer, value_.collectionType)
        writer.name("referenceId")
        stringAdapter.toJson(writer, value_.referenceId)
        writer.name("isSynced")
        booleanAdapter.toJson(writer, value_.isSynced)
        writer.endObject()
    }

    /**
     * 39 is the exact length of the label, so the builder never grows.
     */
    override fun toString(): String {
        return StringBuilder(39).append("GeneratedJsonAdapter(CollectionTaskDto)").toString()
    }

}
