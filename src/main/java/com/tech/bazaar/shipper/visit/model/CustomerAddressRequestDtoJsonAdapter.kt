/*
 * Converts CustomerAddressRequestDto to and from JSON with Moshi. fromJson collects the five keys
 * into nullable locals and rejects an explicit null as each key is read. After the object closes,
 * it rejects any key that never appeared, so every property is required. toJson writes the same
 * five keys in a fixed order, sharing one String and one Double adapter across fields.
 */
package com.tech.bazaar.shipper.visit.model


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as MoshiExceptions

class CustomerAddressRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerAddressRequestDto>() {
    val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "address",
        "latitude",
        "longitude",
        "additionalInfo",
    )

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    val doubleAdapter: JsonAdapter<Double> = moshi.adapter(java.lang.Double.TYPE, emptySet(), "latitude")

    override fun fromJson(reader: JsonReader): CustomerAddressRequestDto {
        reader.beginObject()
        var id: String? = null
        var address: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var additionalInfo: String? = null
        // Unknown keys are skipped, and a repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull("id", "id", reader)
                1 -> address = stringAdapter.fromJson(reader)
                        ?: throw MoshiExceptions.unexpectedNull("address", "address", reader)
                2 -> latitude = doubleAdapter.fromJson(reader)
                        ?: throw MoshiExceptions.unexpectedNull("latitude", "latitude", reader)
                3 -> longitude = doubleAdapter.fromJson(reader)
                        ?: throw MoshiExceptions.unexpectedNull("longitude", "longitude", reader)
                4 -> additionalInfo = stringAdapter.fromJson(reader)
                        ?: throw MoshiExceptions.unexpectedNull("additionalInfo", "additionalInfo", reader)
            }
        }
        reader.endObject()
        // These run after endObject, so a missing key is reported only once the whole object is
        // consumed; they run in declaration order, so with both id and address absent the error
        // names id.
        if (id == null) throw MoshiExceptions.missingProperty("id", "id", reader)
        if (address == null) throw MoshiExceptions.missingProperty("address", "address", reader)
        if (latitude == null) throw MoshiExceptions.missingProperty("latitude", "latitude", reader)
        if (longitude == null) throw MoshiExceptions.missingProperty("longitude", "longitude", reader)
        if (additionalInfo == null) throw MoshiExceptions.missingProperty("additionalInfo", "additionalInfo", reader)
        return CustomerAddressRequestDto(id, address, latitude.toDouble(), longitude.toDouble(), additionalInfo)
    }

    /**
     * A null value_ throws; all five keys are always written.
     */
    override fun toJson(writer: JsonWriter, value_: CustomerAddressRequestDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.name("additionalInfo")
        stringAdapter.toJson(writer, value_.additionalInfo)
        writer.endObject()
    }

    /**
     * 47 equals the label's length.
     */
    override fun toString(): String {
        return StringBuilder(47).append("GeneratedJsonAdapter(CustomerAddressRequestDto)").toString()
    }
}
