/*
 * Converts a TourVisitTasks value to and from a JSON object with seven keys. The constructor looks
 * up one delegate adapter per property from the supplied Moshi. fromJson matches each incoming key
 * against the options table by index, hands the value to that delegate, and builds the result only
 * after the whole object is consumed. The four list properties must be present and non-null, while
 * the three single-task properties may be absent or null.
 */
package com.tech.bazaar.shipper.visit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as MoshiExceptions

@Suppress("UNCHECKED_CAST", "DEPRECATION",
    "KotlinDebug"
)
public class TourVisitTasksJsonAdapter(moshi: Moshi) : JsonAdapter<TourVisitTasks>() {
    /**
     * The position of each name here is the index selectName returns, so the numbered branches in
     * fromJson must stay in step with this order; reordering one without the other would send
     * values to the wrong adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orderTasks", "collectionTasks",
            "dropShipTask", "visitProofTask", "storeVerification", "spotOrdersTasks",
            "pickupTasks")

    /**
     * List element types are erased at runtime, so List<OrderTaskDto> is built with
     * Types.newParameterizedType before lookup, and the trailing name labels the property in
     * Moshi's error messages; the other list adapters below are resolved the same way.
     */
    private val orderTasksAdapter: JsonAdapter<List<OrderTaskDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, OrderTaskDto::class.java), emptySet(), "orderTasks")

    private val collectionTasksAdapter: JsonAdapter<List<CollectionTaskDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CollectionTaskDto::class.java), emptySet(), "collectionTasks")

    private val dropShipTaskAdapter: JsonAdapter<DropShipTaskDto?> =
            moshi.adapter(DropShipTaskDto::class.java, emptySet(), "dropShipTask")

    private val visitProofTaskAdapter: JsonAdapter<VisitProofTaskDto?> =
            moshi.adapter(VisitProofTaskDto::class.java, emptySet(), "visitProofTask")

    private val storeVerificationAdapter: JsonAdapter<StoreVerificationTaskDto?> =
            moshi.adapter(StoreVerificationTaskDto::class.java, emptySet(), "storeVerification")

    private val spotOrdersTasksAdapter: JsonAdapter<List<SpotOrdersTaskDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SpotOrdersTaskDto::class.java), emptySet(), "spotOrdersTasks")

    private val pickupTasksAdapter: JsonAdapter<List<PickupTaskDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PickupTaskDto::class.java), emptySet(), "pickupTasks")

    /**
     * Each local starts as null so that, after the loop, null means the key never appeared; a key
     * that repeats simply overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): TourVisitTasks {
        var orderTasks: List<OrderTaskDto>? = null
        var collectionTasks: List<CollectionTaskDto>? = null
        var dropShipTask: DropShipTaskDto? = null
        var visitProofTask: VisitProofTaskDto? = null
        var storeVerification: StoreVerificationTaskDto? = null
        var spotOrdersTasks: List<SpotOrdersTaskDto>? = null
        var pickupTasks: List<PickupTaskDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required list fails at once with the property name
                // and reader path, whereas an absent key is caught only after endObject.
                0 -> orderTasks = orderTasksAdapter.fromJson(reader)
                    ?: throw MoshiExceptions.unexpectedNull("orderTasks", "orderTasks", reader)
                1 -> collectionTasks = collectionTasksAdapter.fromJson(reader)
                    ?: throw MoshiExceptions.unexpectedNull("collectionTasks", "collectionTasks", reader)
                // The three single-task values keep whatever the delegate returns, including null,
                // so a null or missing key yields a null property.
                2 -> dropShipTask = dropShipTaskAdapter.fromJson(reader)
                3 -> visitProofTask = visitProofTaskAdapter.fromJson(reader)
                4 -> storeVerification = storeVerificationAdapter.fromJson(reader)
                5 -> spotOrdersTasks = spotOrdersTasksAdapter.fromJson(reader)
                    ?: throw MoshiExceptions.unexpectedNull("spotOrdersTasks", "spotOrdersTasks", reader)
                6 -> pickupTasks = pickupTasksAdapter.fromJson(reader)
                    ?: throw MoshiExceptions.unexpectedNull("pickupTasks", "pickupTasks", reader)
                -1 -> {
                    // selectName returns -1 for a name outside the options table; the name and its
                    // whole value, nested content included, are skipped so the loop can move to
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        // For example, an object holding only orderTasks, collectionTasks and spotOrdersTasks gets
        // through the loop but fails here because pickupTasks is missing.
        return TourVisitTasks(
            orderTasks = orderTasks ?: throw MoshiExceptions.missingProperty("orderTasks", "orderTasks", reader),
            collectionTasks = collectionTasks ?: throw MoshiExceptions.missingProperty("collectionTasks", "collectionTasks", reader),
            dropShipTask = dropShipTask,
            visitProofTask = visitProofTask,
            storeVerification = storeVerification,
            spotOrdersTasks = spotOrdersTasks ?: throw MoshiExceptions.missingProperty("spotOrdersTasks", "spotOrdersTasks", reader),
            pickupTasks = pickupTasks ?: throw MoshiExceptions.missingProperty("pickupTasks", "pickupTasks", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: TourVisitTasks?) {
        if (value == null) {
            // Null input is rejected rather than written as JSON null; callers that need that must
            // wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the same fixed order as the options table, each value encoded by its
        // own delegate.
        writer.name("orderTasks")
        orderTasksAdapter.toJson(writer, value.orderTasks)
        writer.name("collectionTasks")
        collectionTasksAdapter.toJson(writer, value.collectionTasks)
        writer.name("dropShipTask")
        dropShipTaskAdapter.toJson(writer, value.dropShipTask)
        writer.name("visitProofTask")
        visitProofTaskAdapter.toJson(writer, value.visitProofTask)
        writer.name("storeVerification")
        storeVerificationAdapter.toJson(writer, value.storeVerification)
        writer.name("spotOrdersTasks")
        spotOrdersTasksAdapter.toJson(writer, value.spotOrdersTasks)
        writer.name("pickupTasks")
        pickupTasksAdapter.toJson(writer, value.pickupTasks)
        writer.endObject()
    }

    /**
     * The capacity 36 is the exact result length: a 21-character prefix, the 14-character type
     * name and the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("TourVisitTasks").append(')')
    }
}
