/*
 * Converts UserConfig to and from a JSON object with the single key enabled, which maps to
 * isEnabled. fromJson requires that key with a non-null boolean value and ignores any other keys.
 * It calls the constructor directly, since isEnabled has no default, and toJson writes back just
 * the one key.
 */
package com.tech.bazaar.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiExceptions

class UserConfigJsonAdapter(moshi: Moshi) : JsonAdapter<UserConfig>() {

    private val options: JsonReader.Options = JsonReader.Options.of("enabled")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isEnabled")

    override fun fromJson(reader: JsonReader): UserConfig {
        var isEnabled: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails here with unexpectedNull, while an absent key fails below
                // with missingProperty.
                0 -> isEnabled = booleanAdapter.fromJson(reader)
                    ?: throw MoshiExceptions.unexpectedNull("isEnabled", "enabled", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        return UserConfig(
            isEnabled = isEnabled
                ?: throw MoshiExceptions.missingProperty("isEnabled", "enabled", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: UserConfig?) {
        val v = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, v.isEnabled)
        writer.endObject()
    }

    /**
     * The capacity 32 is the length of GeneratedJsonAdapter(UserConfig): 20 + 1 + 10 + 1.
     */
    override fun toString(): String =
        buildString(32) { append("GeneratedJsonAdapter").append('(').append("UserConfig").append(')') }
}
