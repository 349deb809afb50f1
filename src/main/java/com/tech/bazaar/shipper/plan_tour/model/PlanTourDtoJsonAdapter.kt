/*
 * Converts PlanTourDto to and from a JSON object by hand, using one shared String adapter for all
 * six fields. fromJson walks the object key by key and matches each name to its index in options,
 * so the order of names there must stay in step with the when branches. Unknown keys are skipped.
 * toJson writes the same six keys in a fixed order. The JSON key vehicleId maps to the
 * vehicleNumber property in both directions.
 */
package com.tech.bazaar.shipper.plan_tour.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PlanTourDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PlanTourDto>() {

    /**
     * Positions 0 to 5 in this list are the numbers that the when branches in fromJson switch on.
     */
    private val options = JsonReader.Options.of(
        "tourId", "tourNumber", "tourStatus", "warehouseId", "vehicleId", "deliveredBy"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "tourId")

    override fun fromJson(reader: JsonReader): PlanTourDto {
        reader.beginObject()
        // A field stays null when its key is absent, and a repeated key keeps the last value read.
        var tourId: String? = null
        var tourStatus: String? = null
        var warehouseId: String? = null
        var vehicleId: String? = null
        var tourNumber: String? = null
        var deliveredBy: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> tourId = stringAdapter.fromJson(reader)
                1 -> tourNumber = stringAdapter.fromJson(reader)
                2 -> tourStatus = stringAdapter.fromJson(reader)
                3 -> warehouseId = stringAdapter.fromJson(reader)
                4 -> vehicleId = stringAdapter.fromJson(reader)
                5 -> deliveredBy = stringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 for a name not in options without consuming it, so
                    // both the name and its value have to be skipped here.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PlanTourDto(
            tourId = tourId,
            tourNumber = tourNumber,
            tourStatus = tourStatus,
            warehouseId = warehouseId,
            vehicleNumber = vehicleId,
            deliveredBy = deliveredBy
        )
    }

    override fun toJson(writer: JsonWriter, value: PlanTourDto?) {
        // A null DTO is rejected here, so a caller that wants JSON null written must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tourId")
        stringAdapter.toJson(writer, value.tourId)
        writer.name("tourNumber")
        stringAdapter.toJson(writer, value.tourNumber)
        writer.name("tourStatus")
        stringAdapter.toJson(writer, value.tourStatus)
        writer.name("warehouseId")
        stringAdapter.toJson(writer, value.warehouseId)
        writer.name("vehicleId")
        stringAdapter.toJson(writer, value.vehicleNumber)
        writer.name("deliveredBy")
        stringAdapter.toJson(writer, value.deliveredBy)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(33).append("GeneratedJsonAdapter(").append("PlanTourDto").append(')').toString()
}
