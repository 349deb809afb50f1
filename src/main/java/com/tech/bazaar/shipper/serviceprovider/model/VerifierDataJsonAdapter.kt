/*
 * Converts VerifierData to and from JSON by hand, using one shared String adapter for both keys.
 * fromJson reads the object once, matches each key by its index in options and skips unknown keys.
 * It checks that both fields were seen only after endObject. toJson writes both keys in a fixed
 * order and rejects a null value.
 */
package com.tech.bazaar.shipper.serviceprovider.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiExceptions

class VerifierDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VerifierData>() {

    /**
     * The index order matters: 0 is Verifier_Action and 1 is Shop_Image, matching the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("Verifier_Action", "Shop_Image")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "verifierAction")

    override fun fromJson(reader: JsonReader): VerifierData {
        var verifierAction: String? = null
        var shopImage: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, while an absent key fails only after
                // the loop.
                0 -> verifierAction = stringAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull("verifierAction", "Verifier_Action", reader)
                1 -> shopImage = stringAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull("shopImage", "Shop_Image", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing key is reported only here, once the whole object has been consumed.
        if (verifierAction == null) throw MoshiExceptions.missingProperty("verifierAction", "Verifier_Action", reader)
        if (shopImage == null) throw MoshiExceptions.missingProperty("shopImage", "Shop_Image", reader)

        return VerifierData(verifierAction, shopImage)
    }

    override fun toJson(writer: JsonWriter, value_: VerifierData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        writer.name("Verifier_Action")
        stringAdapter.toJson(writer, value_.verifierAction)
        
        writer.name("Shop_Image")
        stringAdapter.toJson(writer, value_.shopImage)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(VerifierData)")
    }
}
