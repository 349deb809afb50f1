/*
 * Converts PickupTasksSyncRequestDto to and from a JSON object keyed by its six property names.
 * Moshi locates this adapter for the @JsonClass-annotated data class by this class name. The
 * constructor resolves one delegate adapter per value type from the given Moshi, and both
 * directions reuse those adapters on every call. fromJson gathers keys into nullable locals and
 * builds the object only after the closing brace. toJson writes the same keys in a fixed order, so
 * its output reads back through fromJson.
 */
package com.tech.bazaar.shipper.visit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as MoshiExceptions

class PickupTasksSyncRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PickupTasksSyncRequestDto>() {
    /**
     * A key's position here is the when-branch number in fromJson: selectName returns 0 for
     * planTourPickupId up to 5 for items, so any reordering or insertion must be mirrored there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("planTourPickupId",
            "referenceNumber", "totalDistance", "totalDuration", "pickupStatus",
            "items")

    /**
     * Shared by all three String properties; the name argument is used only in lookup error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "planTourPickupId")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            emptySet(), "totalDistance")

    /**
     * Resolved at construction, so a Moshi instance that cannot adapt PickupItem fails here,
     * before any JSON is read.
     */
    private val pickupItemsAdapter: JsonAdapter<List<PickupItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PickupItem::class.java), emptySet(), "items")

    /**
     * Expects the reader to be at an object; it never returns null, since it either throws a
     * JsonDataException or returns a complete instance.
     */
    override fun fromJson(reader: JsonReader): PickupTasksSyncRequestDto? {
        var planTourPickupId: String? = null
        var referenceNumber: String? = null
        var totalDistance: Double? = null
        var totalDuration: Double? = null
        var pickupStatus: String? = null
        var items: List<PickupItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 marks a key not in options, which is skipped with its value so unknown fields are
            // tolerated; a repeated known key overwrites the earlier value, so pickupStatus A
            // followed by pickupStatus B keeps B.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key that is present with a JSON null value throws here at once, which is a
                    // different error from the later missingProperty check for an absent key.
                    planTourPickupId = stringAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull(
                            "planTourPickupId", "planTourPickupId", reader)
                }
                1 -> {
                    referenceNumber = stringAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull(
                            "referenceNumber", "referenceNumber", reader)
                }
                2 -> {
                    totalDistance = doubleAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull(
                            "totalDistance", "totalDistance", reader)
                }
                3 -> {
                    totalDuration = doubleAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull(
                            "totalDuration", "totalDuration", reader)
                }
                4 -> {
                    pickupStatus = stringAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull(
                            "pickupStatus", "pickupStatus", reader)
                }
                5 -> {
                    items = pickupItemsAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull(
                            "items", "items", reader)
                }
            }
        }
        // The missing-key checks run only after the whole object is consumed, and they are
        // evaluated in argument order, so the first absent property listed is the one reported.
        reader.endObject()
        return PickupTasksSyncRequestDto(
                planTourPickupId =
                        planTourPickupId ?: throw MoshiExceptions.missingProperty("planTourPickupId",
                                "planTourPickupId", reader),
                referenceNumber =
                        referenceNumber ?: throw MoshiExceptions.missingProperty("referenceNumber",
                                "referenceNumber", reader),
                totalDistance =
                        totalDistance ?: throw MoshiExceptions.missingProperty("totalDistance",
                                "totalDistance", reader),
                totalDuration =
                        totalDuration ?: throw MoshiExceptions.missingProperty("totalDuration",
                                "totalDuration", reader),
                pickupStatus =
                        pickupStatus ?: throw MoshiExceptions.missingProperty("pickupStatus",
                                "pickupStatus", reader),
                items =
                        items ?: throw MoshiExceptions.missingProperty("items", "items",
                                reader)
        )
    }

    /**
     * Every property is written, and a null value throws, so callers needing nullable output wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PickupTasksSyncRequestDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("planTourPickupId")
        stringAdapter.toJson(writer, value_.planTourPickupId)
        writer.name("referenceNumber")
        stringAdapter.toJson(writer, value_.referenceNumber)
        writer.name("totalDistance")
        doubleAdapter.toJson(writer, value_.totalDistance)
        writer.name("totalDuration")
        doubleAdapter.toJson(writer, value_.totalDuration)
        writer.name("pickupStatus")
        stringAdapter.toJson(writer, value_.pickupStatus)
        writer.name("items")
        pickupItemsAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    /**
     * 47 is the exact length of the returned text: 21 for GeneratedJsonAdapter( plus 25 for the
     * class name plus 1 for the closing parenthesis.
     */
    override fun toString(): String {
        return StringBuilder(47).append("GeneratedJsonAdapter(PickupTasksSyncRequestDto)").toString()
    }
}
