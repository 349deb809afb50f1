/*
 * Converts StoreResponse to and from JSON with four required string fields and one required
 * CustomerChannel. One string adapter is shared by all four text fields, and the channel is
 * delegated to the adapter that Moshi supplies for CustomerChannel. fromJson walks the object
 * once, storing each recognised key's value in a nullable local and skipping unknown keys. After
 * endObject it builds the response, throwing for any field that was absent. toJson writes the five
 * keys back in the same fixed order.
 */
package com.tech.bazaar.shipper.tour_order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.tech.bazaar.shipper.store.enums.CustomerChannel

class StoreResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StoreResponse>() {
    /**
     * The indices 0 to 4 from selectName follow this order: id, name, ownerName, phoneNumber,
     * customerChannel.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "ownerName", "phoneNumber", "customerChannel")

    /**
     * This one adapter serves id, name, ownerName and phoneNumber alike.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * How channel strings map to enum constants is decided by whatever adapter Moshi resolves for
     * CustomerChannel, not by this class.
     */
    private val customerChannelAdapter: JsonAdapter<CustomerChannel> =
        moshi.adapter(CustomerChannel::class.java, emptySet(), "customerChannel")

    /**
     * 35 is the exact length: 21 for the prefix, 13 for "StoreResponse" and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("StoreResponse").append(')') }

    override fun fromJson(reader: JsonReader): StoreResponse {
        var id: String? = null
        var name: String? = null
        var ownerName: String? = null
        var phoneNumber: String? = null
        var customerChannel: CustomerChannel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each matched key reads its value and rejects an explicit JSON null at once; if a key
            // repeats, the last value wins.
            when (reader.selectName(this.options)) {
                0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)

                1 -> name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)

                2 -> ownerName = this.stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("ownerName", "ownerName", reader)

                3 -> phoneNumber = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
                    "phoneNumber", reader)
                4 -> customerChannel = this.customerChannelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerChannel", "customerChannel", reader)
                -1 -> {
                    // A key outside the options table is consumed with its value so scanning can
                    // continue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing fields are reported in argument order, so when several are absent only id's
        // absence, if it applies, is named first.
        return StoreResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            ownerName = ownerName ?: throw Util.missingProperty("ownerName", "ownerName", reader),
            phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
            customerChannel = customerChannel ?: throw Util.missingProperty("customerChannel", "customerChannel", reader)
        )
    }

    /**
     * Throws on a null value; to emit JSON null, wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: StoreResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are always written, since every field is non-null.
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("ownerName")
        this.stringAdapter.toJson(writer, value_.ownerName)
        writer.name("phoneNumber")
        this.stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("customerChannel")
        this.customerChannelAdapter.toJson(writer, value_.customerChannel)
        writer.endObject()
    }
}
