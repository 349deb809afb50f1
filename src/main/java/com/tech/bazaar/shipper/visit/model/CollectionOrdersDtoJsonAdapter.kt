/*
 * Converts JSON objects to CollectionOrdersDto and back through Moshi, handing each field to a
 * nested adapter that is fetched from the Moshi instance when this adapter is built. Reading walks
 * the object's keys once and matches each key by its position in options. Each value goes into a
 * local variable, and a bit mask records which of the five defaulted date and reference fields
 * arrived. If all five arrived, the constructor is called directly. Otherwise the Kotlin synthetic
 * defaults constructor is looked up once, cached in constructorRef, and invoked with the mask so
 * that absent fields take their defaults. Writing emits all thirteen fields in a fixed order.
 */
package com.tech.bazaar.shipper.visit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.tech.bazaar.shipper.reasons.model.CollectionCancellationReasons
import com.squareup.moshi.internal.Util as MoshiExceptions
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class CollectionOrdersDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CollectionOrdersDto>() {
    /**
     * Positions in this list are the indices that selectName returns, so the numbered branches in
     * fromJson depend on this order. Adding or reordering a name means renumbering the matching
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("transactionId", "orderNumber",
        "amountCollected", "amountToBeCollected", "collectionStatus",
        "collectionCancellationReason", "isCodeVerified", "deliveryDate", "collectionDate",
        "requestDate", "collectionType", "referenceId", "events")

    /**
     * Shared by all eight string fields, for both reading and writing. The name argument is simply
     * the first of those fields and does not tie the adapter to it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "transactionId")

    /**
     * Obtained for the primitive double type and shared by amountCollected and
     * amountToBeCollected.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "amountCollected")

    private val collectionCancellationReasonsAdapter:
            JsonAdapter<CollectionCancellationReasons> = moshi.adapter(CollectionCancellationReasons::class.java,
        emptySet(), "collectionCancellationReason")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isCodeVerified")

    /**
     * Built from a parameterized List of Event, so list elements are converted as
     * CollectionOrdersDto.Event values rather than as untyped maps.
     */
    private val eventListAdapter: JsonAdapter<List<CollectionOrdersDto.Event>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CollectionOrdersDto.Event::class.java),
        emptySet(), "events")

    /**
     * Caches the defaults constructor found by reflection, and stays null until the first read
     * that lacks one of the defaulted fields. Volatile makes a stored value visible to other
     * threads. Concurrent first reads may each look the constructor up and store it, and any
     * stored result serves later calls.
     */
    @Volatile
    private var constructorRef: Constructor<CollectionOrdersDto>? = null

    override fun fromJson(reader: JsonReader): CollectionOrdersDto {
        // Starts with every bit set. Bits 7 to 11 match the constructor parameters deliveryDate
        // through referenceId, and each is cleared when its field arrives. A bit that is still set
        // tells the synthetic constructor to use that parameter's default.
        var mask0 = -1
        var transactionId: String? = null
        var orderNumber: String? = null
        var amountCollected: Double? = null
        var amountToBeCollected: Double? = null
        var collectionStatus: String? = null
        var collectionCancellationReason: CollectionCancellationReasons? = null
        var isCodeVerified: Boolean? = null
        var deliveryDate: String? = null
        var collectionDate: String? = null
        var requestDate: String? = null
        var collectionType: String? = null
        var referenceId: String? = null
        var events: List<CollectionOrdersDto.Event>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index of the key in options, or -1 for any key not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    transactionId = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails at once, naming the field and the reader path,
                    // while an absent key is reported only when the object is built. If a key
                    // appears twice, the later value overwrites the earlier one.
                    if (transactionId == null) {
                        throw unexpectedNull("transactionId", "transactionId", reader)
                    }
                }

                1 -> {
                    orderNumber = stringAdapter.fromJson(reader)
                    if (orderNumber == null) {
                        throw unexpectedNull("orderNumber", "orderNumber", reader)
                    }
                }

                2 -> {
                    amountCollected = doubleAdapter.fromJson(reader)
                    if (amountCollected == null) {
                        throw unexpectedNull("amountCollected", "amountCollected", reader)
                    }
                }

                3 -> {
                    amountToBeCollected = doubleAdapter.fromJson(reader)
                    if (amountToBeCollected == null) {
                        throw unexpectedNull("amountToBeCollected",
                            "amountToBeCollected", reader)
                    }
                }

                4 -> {
                    collectionStatus = stringAdapter.fromJson(reader)
                    if (collectionStatus == null) {
                        throw unexpectedNull("collectionStatus",
                            "collectionStatus", reader)
                    }
                }

                5 -> {
                    collectionCancellationReason =
                        collectionCancellationReasonsAdapter.fromJson(reader)
                    if (collectionCancellationReason == null) {
                        throw unexpectedNull("collectionCancellationReason",
                            "collectionCancellationReason", reader)
                    }
                }

                6 -> {
                    isCodeVerified = booleanAdapter.fromJson(reader)
                    if (isCodeVerified == null) {
                        throw unexpectedNull("isCodeVerified",
                            "isCodeVerified", reader)
                    }
                }

                7 -> {
                    deliveryDate = stringAdapter.fromJson(reader)
                    if (deliveryDate == null) {
                        throw unexpectedNull("deliveryDate", "deliveryDate", reader)
                    }
                    // Clears bit 7 (0x80) to mark deliveryDate as supplied. The next four branches
                    // clear bits 8 to 11 the same way for their own fields, and clearing a bit
                    // twice for a repeated key changes nothing.
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    collectionDate = stringAdapter.fromJson(reader)
                    if (collectionDate == null) {
                        throw unexpectedNull("collectionDate",
                            "collectionDate", reader)
                    }
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    requestDate = stringAdapter.fromJson(reader)
                    if (requestDate == null) {
                        throw unexpectedNull("requestDate", "requestDate", reader)
                    }
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    collectionType = stringAdapter.fromJson(reader)
                    if (collectionType == null) {
                        throw unexpectedNull("collectionType",
                            "collectionType", reader)
                    }
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    referenceId = stringAdapter.fromJson(reader)
                    if (referenceId == null) {
                        throw unexpectedNull("referenceId", "referenceId", reader)
                    }
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                12 -> {
                    events = eventListAdapter.fromJson(reader)
                    if (events == null) {
                        throw unexpectedNull("events", "events", reader)
                    }
                }
            }
        }
        reader.endObject()
        // 0xfffff07f is -1 with bits 7 to 11 cleared, so this branch runs only when all five
        // defaulted fields arrived. For that reason the as String casts below cannot fail.
        // Example: if only deliveryDate and collectionDate came, the mask is 0xfffffe7f, the
        // reflective branch runs, and requestDate, collectionType and referenceId get their
        // defaults.
        return if (mask0 == 0xfffff07f.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            CollectionOrdersDto(
                transactionId = transactionId ?: throw missingProperty("transactionId", "transactionId", reader),
                orderNumber = orderNumber ?: throw missingProperty("orderNumber", "orderNumber", reader),
                amountCollected = amountCollected ?: throw missingProperty("amountCollected", "amountCollected", reader),
                amountToBeCollected = amountToBeCollected ?: throw missingProperty("amountToBeCollected", "amountToBeCollected", reader),
                collectionStatus = collectionStatus ?: throw missingProperty("collectionStatus", "collectionStatus", reader),
                collectionCancellationReason = collectionCancellationReason ?: throw missingProperty("collectionCancellationReason", "collectionCancellationReason", reader),
                isCodeVerified = isCodeVerified ?: throw missingProperty("isCodeVerified", "isCodeVerified", reader),
                deliveryDate = deliveryDate as String,
                collectionDate = collectionDate as String,
                requestDate = requestDate as String,
                collectionType = collectionType as String,
                referenceId = referenceId as String,
                events = events ?: throw missingProperty("events", "events", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("RemoveRedundantQualifierName")
            val localConstructor: Constructor<CollectionOrdersDto> =
                this.constructorRef ?:
                CollectionOrdersDto::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                    String::class.java, CollectionCancellationReasons::class.java,
                    Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, List::class.java,
                    Int::class.javaPrimitiveType, MoshiExceptions.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the parameter types of the lookup above: the thirteen fields, then
            // mask0 and a null marker. Required fields still throw missingProperty if they are
            // absent. The defaulted fields are passed as they are, possibly null, because their
            // set mask bits make the constructor replace them.
            localConstructor.newInstance(
                transactionId ?: throw missingProperty("transactionId", "transactionId",
                    reader
                ),
                orderNumber ?: throw missingProperty("orderNumber", "orderNumber", reader),
                amountCollected ?: throw missingProperty("amountCollected",
                    "amountCollected", reader
                ),
                amountToBeCollected ?: throw missingProperty("amountToBeCollected",
                    "amountToBeCollected", reader
                ),
                collectionStatus ?: throw missingProperty("collectionStatus",
                    "collectionStatus", reader
                ),
                collectionCancellationReason ?: throw missingProperty("collectionCancellationReason",
                    "collectionCancellationReason", reader
                ),
                isCodeVerified ?: throw missingProperty("isCodeVerified", "isCodeVerified",
                    reader
                ),
                deliveryDate,
                collectionDate,
                requestDate,
                collectionType,
                referenceId,
                events ?: throw missingProperty("events", "events", reader),
                mask0,
                null
            )
        }
    }

    /**
     * Writes every field, including the defaulted ones, so the output always carries all thirteen
     * keys. A null value throws instead of writing JSON null; wrapping this adapter with
     * nullSafe() is the way to allow null.
     */
    override fun toJson(writer: JsonWriter, value: CollectionOrdersDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transactionId")
        stringAdapter.toJson(writer, value.transactionId)
        writer.name("orderNumber")
        stringAdapter.toJson(writer, value.orderNumber)
        writer.name("amountCollected")
        doubleAdapter.toJson(writer, value.amountCollected)
        writer.name("amountToBeCollected")
        doubleAdapter.toJson(writer, value.amountToBeCollected)
        writer.name("collectionStatus")
        stringAdapter.toJson(writer, value.collectionStatus)
        writer.name("collectionCancellationReason")
        collectionCancellationReasonsAdapter.toJson(writer, value.collectionCancellationReason)
        writer.name("isCodeVerified")
        booleanAdapter.toJson(writer, value.isCodeVerified)
        writer.name("deliveryDate")
        stringAdapter.toJson(writer, value.deliveryDate)
        writer.name("collectionDate")
        stringAdapter.toJson(writer, value.collectionDate)
        writer.name("requestDate")
        stringAdapter.toJson(writer, value.requestDate)
        writer.name("collectionType")
        stringAdapter.toJson(writer, value.collectionType)
        writer.name("referenceId")
        stringAdapter.toJson(writer, value.referenceId)
        writer.name("events")
        eventListAdapter.toJson(writer, value.events)
        writer.endObject()
    }

    /**
     * Only labels the adapter in debug output and error messages.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(${CollectionOrdersDto::class.java.simpleName})"
}
