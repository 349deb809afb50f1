/*
 * Maps ForceUpdateResponse to and from a JSON object with the keys min_allowed_version and
 * blocked_versions, each holding an array of numbers. One list adapter serves both properties.
 * fromJson collects them in any order, skips unknown keys, and throws if either key is absent or
 * null.
 */
package com.tech.bazaar.shipper.login.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ForceUpdateResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ForceUpdateResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("min_allowed_version",
      "blocked_versions")

  /**
   * The element type is the boxed Long class, because a primitive long cannot be the type argument
   * of a List.
   */
  private val longListAdapter: JsonAdapter<List<Long>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
      emptySet(), "minAllowedVersion")

  override fun fromJson(reader: JsonReader): ForceUpdateResponse {
    var minAllowedVersion: List<Long>? = null
    var blockedVersion: List<Long>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The error names both the Kotlin property and its JSON key (minAllowedVersion and
          // min_allowed_version), so a failure can be traced from either side.
          minAllowedVersion = longListAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("minAllowedVersion", "min_allowed_version", reader)
        }
        1 -> {
          blockedVersion = longListAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("blockedVersion", "blocked_versions", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With an empty object {}, minAllowedVersion is checked first, so the error names
    // min_allowed_version.
    return ForceUpdateResponse(
        minAllowedVersion = minAllowedVersion ?: throw Util.missingProperty("minAllowedVersion",
            "min_allowed_version", reader),
        blockedVersion = blockedVersion ?: throw Util.missingProperty("blockedVersion",
            "blocked_versions", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ForceUpdateResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The keys written here must match those in options, or the output could not be read back.
    writer.name("min_allowed_version")
    longListAdapter.toJson(writer, value.minAllowedVersion)
    writer.name("blocked_versions")
    longListAdapter.toJson(writer, value.blockedVersion)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ForceUpdateResponse")
      .append(')') }
}
