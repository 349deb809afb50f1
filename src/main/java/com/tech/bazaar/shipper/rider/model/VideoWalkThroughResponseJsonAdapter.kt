/*
 * Converts VideoWalkThroughResponse to and from a JSON object whose only recognised key,
 * "app_walkthrough", holds a list of strings. The list adapter is built once from Moshi for a
 * parameterized List<String> type. Reading feeds that key's array to it and skips other keys, and
 * it throws if the key is absent or null. Writing emits the single key.
 */
package com.tech.bazaar.shipper.rider.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VideoWalkThroughResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VideoWalkThroughResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("app_walkthrough")

    /**
     * List<String> has no class literal, so the element type is supplied through
     * Types.newParameterizedType to get an adapter that reads strings, not untyped values.
     */
    private val appWalkthroughAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ),
            emptySet(),
            "appWalkthrough"
        )

    override fun fromJson(reader: JsonReader): VideoWalkThroughResponse {
        var appWalkthrough: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    appWalkthrough = appWalkthroughAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "appWalkthrough",
                            "app_walkthrough",
                            reader
                        )
                }
                -1 -> {
                    // Skipping both name and value keeps the reader aligned when the server adds
                    // fields.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An empty array [] is accepted and gives an empty list. Only a missing key, as in {},
        // throws here.
        return VideoWalkThroughResponse(
            appWalkthrough = appWalkthrough
                ?: throw Util.missingProperty(
                    "appWalkthrough",
                    "app_walkthrough",
                    reader
                )
        )
    }

    override fun toJson(writer: JsonWriter, value: VideoWalkThroughResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("app_walkthrough")
        appWalkthroughAdapter.toJson(writer, value.appWalkthrough)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(VideoWalkThroughResponse)"
}
