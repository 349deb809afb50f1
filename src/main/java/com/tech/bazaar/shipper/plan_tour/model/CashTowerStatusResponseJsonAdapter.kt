/*
 * Converts CashTowerStatusResponse to and from a JSON object through Moshi. fromJson matches names
 * against the options table and fills two locals through one shared String adapter. Unknown names
 * are skipped together with their values. After the object closes, it builds the response only if
 * both fields appeared with non-null values. toJson writes sourceId and then status, in that fixed
 * order.
 */
package com.tech.bazaar.shipper.plan_tour.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiExceptions

class CashTowerStatusResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CashTowerStatusResponse>() {
    /**
     * Index 0 is sourceId and 1 is status, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sourceId", "status")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "sourceId")

    override fun fromJson(reader: JsonReader): CashTowerStatusResponse {
        var sourceId: String? = null
        var taskStatus: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sourceId = stringAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull("sourceId",
                    "sourceId", reader)

                // The Kotlin property taskStatus travels under the JSON key "status", so errors
                // name both. A present null status throws unexpectedNull at once.
                1 -> taskStatus = stringAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull("taskStatus",
                    "status", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {"sourceId":"s1"} the loop ends with taskStatus still null, and
        // missingProperty throws for status.
        return CashTowerStatusResponse(
            sourceId = sourceId ?: throw MoshiExceptions.missingProperty("sourceId", "sourceId", reader),
            taskStatus = taskStatus ?: throw MoshiExceptions.missingProperty("taskStatus", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CashTowerStatusResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sourceId")
        stringAdapter.toJson(writer, value.sourceId)
        // The value is written back under "status", so the output round-trips through fromJson.
        writer.name("status")
        stringAdapter.toJson(writer, value.taskStatus)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "CashTowerStatusResponse" + ")"
}
