/*
 * Converts a TourVisitTasksRequestDto to and from a JSON object with six keys, each holding a
 * list. Delegate adapters for every list type are looked up once from the supplied Moshi. fromJson
 * routes each recognised key to its delegate by options index and builds the DTO after the object
 * ends, and toJson writes the six lists in a fixed order. Every property is required: a key that
 * is missing or carries an explicit null makes reading fail.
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
public class TourVisitTasksRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TourVisitTasksRequestDto>() {
    /**
     * Index positions here drive the numbered branches in fromJson, so both must change together;
     * the spot-order key is spotOrderTasks, unlike spotOrdersTasks in TourVisitTasks, although
     * both hold SpotOrdersTaskDto lists.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dropTasks",
            "collectionTasks", "verificationTasks", "spotOrderTasks", "dropShipPickupTasks",
            "pickupTasks")

    /**
     * Each List<T> type is built explicitly because Kotlin generics are erased at runtime; the
     * trailing name is used when reporting errors for that property.
     */
    private val dropTasksAdapter: JsonAdapter<List<TourOrderRequestDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TourOrderRequestDto::class.java), emptySet(), "dropTasks")

    private val collectionTasksAdapter: JsonAdapter<List<CollectionOrdersDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CollectionOrdersDto::class.java), emptySet(), "collectionTasks")

    private val verificationTasksAdapter: JsonAdapter<List<CustomerVerificationDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CustomerVerificationDto::class.java), emptySet(), "verificationTasks")

    private val spotOrderTasksAdapter: JsonAdapter<List<SpotOrdersTaskDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SpotOrdersTaskDto::class.java), emptySet(), "spotOrderTasks")

    private val dropShipPickupTasksAdapter: JsonAdapter<List<DropshipPickupTasks>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, DropshipPickupTasks::class.java), emptySet(), "dropShipPickupTasks")

    private val pickupTasksAdapter: JsonAdapter<List<PickupTasksSyncRequestDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PickupTasksSyncRequestDto::class.java), emptySet(), "pickupTasks")

    /**
     * A local stays null until its key is read, which is how a missing key is detected afterwards;
     * a repeated key keeps the last value read.
     */
    override fun fromJson(reader: JsonReader): TourVisitTasksRequestDto {
        var dropTasks: List<TourOrderRequestDto>? = null
        var collectionTasks: List<CollectionOrdersDto>? = null
        var verificationTasks: List<CustomerVerificationDto>? = null
        var spotOrderTasks: List<SpotOrdersTaskDto>? = null
        var dropShipPickupTasks: List<DropshipPickupTasks>? = null
        var pickupTasks: List<PickupTasksSyncRequestDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unlike the optional entries of TourVisitTasks, no branch here accepts null: each
                // explicit null throws straight away, naming the property and the reader's current
                // path.
                0 -> dropTasks = dropTasksAdapter.fromJson(reader)
                    ?: throw MoshiExceptions.unexpectedNull("dropTasks", "dropTasks", reader)
                1 -> collectionTasks = collectionTasksAdapter.fromJson(reader)
                    ?: throw MoshiExceptions.unexpectedNull("collectionTasks", "collectionTasks", reader)
                2 -> verificationTasks = verificationTasksAdapter.fromJson(reader)
                    ?: throw MoshiExceptions.unexpectedNull("verificationTasks", "verificationTasks", reader)
                3 -> spotOrderTasks = spotOrderTasksAdapter.fromJson(reader)
                    ?: throw MoshiExceptions.unexpectedNull("spotOrderTasks", "spotOrderTasks", reader)
                4 -> dropShipPickupTasks = dropShipPickupTasksAdapter.fromJson(reader)
                    ?: throw MoshiExceptions.unexpectedNull("dropShipPickupTasks", "dropShipPickupTasks", reader)
                5 -> pickupTasks = pickupTasksAdapter.fromJson(reader)
                    ?: throw MoshiExceptions.unexpectedNull("pickupTasks", "pickupTasks", reader)
                -1 -> {
                    // Unrecognised keys, signalled by -1, are skipped together with their full
                    // value, so extra fields sent alongside the six lists do not break reading.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        // An empty array counts as present: six keys each holding [] give a DTO of six empty
        // lists, whereas leaving out any one key throws here as a missing property.
        return TourVisitTasksRequestDto(
            dropTasks = dropTasks ?: throw MoshiExceptions.missingProperty("dropTasks", "dropTasks", reader),
            collectionTasks = collectionTasks ?: throw MoshiExceptions.missingProperty("collectionTasks", "collectionTasks", reader),
            verificationTasks = verificationTasks ?: throw MoshiExceptions.missingProperty("verificationTasks", "verificationTasks", reader),
            spotOrderTasks = spotOrderTasks ?: throw MoshiExceptions.missingProperty("spotOrderTasks", "spotOrderTasks", reader),
            dropShipPickupTasks = dropShipPickupTasks ?: throw MoshiExceptions.missingProperty("dropShipPickupTasks", "dropShipPickupTasks", reader),
            pickupTasks = pickupTasks ?: throw MoshiExceptions.missingProperty("pickupTasks", "pickupTasks", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: TourVisitTasksRequestDto?) {
        if (value == null) {
            // There is no encoding for a null DTO; callers whose value may be null must use
            // nullSafe() on this adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, and each list is encoded by its
        // own delegate.
        writer.beginObject()
        writer.name("dropTasks")
        dropTasksAdapter.toJson(writer, value.dropTasks)
        writer.name("collectionTasks")
        collectionTasksAdapter.toJson(writer, value.collectionTasks)
        writer.name("verificationTasks")
        verificationTasksAdapter.toJson(writer, value.verificationTasks)
        writer.name("spotOrderTasks")
        spotOrderTasksAdapter.toJson(writer, value.spotOrderTasks)
        writer.name("dropShipPickupTasks")
        dropShipPickupTasksAdapter.toJson(writer, value.dropShipPickupTasks)
        writer.name("pickupTasks")
        pickupTasksAdapter.toJson(writer, value.pickupTasks)
        writer.endObject()
    }

    /**
     * 46 is the exact result length: the 21-character prefix, the 24-character type name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("TourVisitTasksRequestDto").append(')')
    }
}
