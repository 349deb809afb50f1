/*
 * Converts CreateIssueRequest to and from JSON. The four string fields go through one shared
 * String adapter, and itemDetails goes through a list adapter whose elements are handled as
 * CreateIssueItemDetails objects. fromJson fills local slots while scanning keys in any order,
 * rejects explicit nulls at once, and rejects absent keys after the object closes. toJson writes
 * the five keys in a fixed order, with the list nested as an array of item objects.
 */
package com.tech.bazaar.shipper.plan_tour.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CreateIssueRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CreateIssueRequest>() {
    /**
     * Branch indices 0 to 4 follow this order, so itemDetails is 4.
     */
    private val options = JsonReader.Options.of(
        "facilityType", "facilityId", "riderId", "tourNumber", "itemDetails"
    )
    private val stringAdapter = moshi.adapter<String>(
        String::class.java, emptySet(), "facilityType"
    )
    /**
     * The list type is built at run time as List<CreateIssueItemDetails>, so Moshi supplies a
     * collection adapter that parses each array element with the item-details adapter. Any element
     * missing a field therefore fails the whole request.
     */
    private val listAdapter = moshi.adapter<List<CreateIssueItemDetails>>(Types.newParameterizedType(
            MutableList::class.java, CreateIssueItemDetails::class.java
    ), emptySet(), "itemDetails")
    /**
     * An empty itemDetails array [] is accepted, because only null and absence are checked.
     */
    override fun fromJson(reader: JsonReader): CreateIssueRequest = run {
        reader.beginObject()
        var facilityType: String? = null
        var facilityId: String? = null
        var riderId: String? = null
        var tourNumber: String? = null
        var itemDetails: List<CreateIssueItemDetails>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> facilityType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "facilityType", "facilityType", reader
                )
                1 -> facilityId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "facilityId", "facilityId", reader
                )
                2 -> riderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "riderId", "riderId", reader
                )
                3 -> tourNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "tourNumber", "tourNumber", reader
                )
                // A JSON null list throws here. A null element inside the array is left to the
                // list adapter.
                4 -> itemDetails = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "itemDetails", "itemDetails", reader
                )
                -1 -> {
                    // The unknown name must be skipped before its value, since selectName left it
                    // unread.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each required key is checked in field order, so when several keys are absent the error
        // names the first absent one, for example facilityType before riderId.
        CreateIssueRequest(
                facilityType = facilityType ?: throw Util.missingProperty(
                    "facilityType", "facilityType", reader
                ),
                facilityId = facilityId ?: throw Util.missingProperty(
                    "facilityId", "facilityId",
                    reader
                ),
                riderId = riderId ?: throw Util.missingProperty("riderId", "riderId", reader),
                tourNumber = tourNumber ?: throw Util.missingProperty(
                    "tourNumber", "tourNumber",
                    reader
                ),
                itemDetails = itemDetails ?: throw Util.missingProperty(
                    "itemDetails",
                    "itemDetails", reader
                )
        )
    }

    /**
     * Writes the string fields first and itemDetails last. A null request throws, so wrap the
     * adapter with nullSafe() to allow null.
     */
    override fun toJson(writer: JsonWriter, value: CreateIssueRequest?): Unit = run {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("facilityType")
        stringAdapter.toJson(writer, value.facilityType)
        writer.name("facilityId")
        stringAdapter.toJson(writer, value.facilityId)
        writer.name("riderId")
        stringAdapter.toJson(writer, value.riderId)
        writer.name("tourNumber")
        stringAdapter.toJson(writer, value.tourNumber)
        writer.name("itemDetails")
        listAdapter.toJson(writer, value.itemDetails)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreateIssueRequest)"
}
