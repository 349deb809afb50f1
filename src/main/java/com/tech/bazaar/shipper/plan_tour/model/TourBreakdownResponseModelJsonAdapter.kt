/*
 * Converts TourBreakdownResponseModel to and from a JSON object with Moshi. fromJson reads keys in
 * any order into nullable locals, rejects an explicit null for every field except imageUrl, and
 * skips unknown keys. Once the object closes, it throws if any required field never appeared, and
 * only then builds the model. toJson writes all six keys in a fixed order. The String and Int
 * delegate adapters are looked up once from the Moshi instance at construction and reused on every
 * call.
 */
package com.tech.bazaar.shipper.plan_tour.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TourBreakdownResponseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TourBreakdownResponseModel>() {
    /**
     * The position of each name here is the index selectName returns in fromJson, so reordering or
     * inserting names means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "breakdownId", "breakdownName", "imageUrl", "quantityOrdered",
        "quantityLoaded")

    /**
     * Serves all three required string fields (id, breakdownId, breakdownName), not just id.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * Same String lookup as idAdapter, but typed nullable because imageUrl is the one property
     * whose null result is kept instead of rejected.
     */
    private val imageUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "imageUrl")

    /**
     * Looked up for primitive int and shared by quantityOrdered and quantityLoaded.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "quantityOrdered")

    /**
     * Every local starts as null, so a null left after the loop means the key never appeared. A
     * null seen inside the loop means the JSON held an explicit null. The two cases raise
     * different errors.
     */
    override fun fromJson(reader: JsonReader): TourBreakdownResponseModel {
        var id: String? = null
        var breakdownId: String? = null
        var breakdownName: String? = null
        var imageUrl: String? = null
        var quantityOrdered: Int? = null
        var quantityLoaded: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = idAdapter.fromJson(reader)
                    // An explicit "id": null fails here with unexpectedNull while reading, before
                    // the rest of the object is consumed.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    breakdownId = idAdapter.fromJson(reader)
                    if (breakdownId == null) {
                        throw Util.unexpectedNull("breakdownId", "breakdownId", reader)
                    }
                }

                2 -> {
                    breakdownName = idAdapter.fromJson(reader)
                    if (breakdownName == null) {
                        throw Util.unexpectedNull("breakdownName", "breakdownName", reader)
                    }
                }

                3 -> {
                    // No null check here, so "imageUrl": null and a missing imageUrl both leave
                    // the model's imageUrl as null.
                    imageUrl = imageUrlAdapter.fromJson(reader)
                }

                4 -> {
                    // Any JSON that the primitive int adapter cannot read as an int (for example a
                    // string or fraction) fails inside this call, not at the null check.
                    quantityOrdered = intAdapter.fromJson(reader)
                    if (quantityOrdered == null) {
                        throw Util.unexpectedNull("quantityOrdered",
                            "quantityOrdered", reader)
                    }
                }

                5 -> {
                    quantityLoaded = intAdapter.fromJson(reader)
                    if (quantityLoaded == null) {
                        throw Util.unexpectedNull("quantityLoaded",
                            "quantityLoaded", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped along with the name so the reader lands on the next
                    // key; a nested object or array under an unknown key is consumed whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in this order, so only the first absent field is reported; for example,
        // {"id":"a","breakdownId":"b","breakdownName":"c","quantityOrdered":2} fails at the
        // quantityLoaded check.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (breakdownId == null) {
            throw Util.missingProperty("breakdownId", "breakdownId", reader)
        }
        if (breakdownName == null) {
            throw Util.missingProperty("breakdownName", "breakdownName", reader)
        }
        if (quantityOrdered == null) {
            throw Util.missingProperty("quantityOrdered", "quantityOrdered", reader)
        }
        if (quantityLoaded == null) {
            throw Util.missingProperty("quantityLoaded", "quantityLoaded", reader)
        }
        // By here the checks above have narrowed every required local to non-null, so no casts are
        // needed; imageUrl passes through as read.
        return TourBreakdownResponseModel(id = id, breakdownId = breakdownId,
            breakdownName = breakdownName, imageUrl = imageUrl,
            quantityOrdered = quantityOrdered, quantityLoaded = quantityLoaded)
    }

    override fun toJson(writer: JsonWriter, value_: TourBreakdownResponseModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("breakdownId")
        idAdapter.toJson(writer, value_.breakdownId)
        writer.name("breakdownName")
        idAdapter.toJson(writer, value_.breakdownName)
        // The key is written even when imageUrl is null, so serialized output always carries all
        // six keys.
        writer.name("imageUrl")
        imageUrlAdapter.toJson(writer, value_.imageUrl)
        writer.name("quantityOrdered")
        intAdapter.toJson(writer, value_.quantityOrdered)
        writer.name("quantityLoaded")
        intAdapter.toJson(writer, value_.quantityLoaded)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TourBreakdownResponseModel)"
}
