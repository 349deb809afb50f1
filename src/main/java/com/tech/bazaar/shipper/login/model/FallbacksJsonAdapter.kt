/*
 * Reads and writes Fallbacks as a JSON object whose "name" member is optional. fromJson records
 * which defaulted properties it saw in a bitmask. It then calls either the ordinary constructor or
 * a reflective constructor that applies the Kotlin defaults for the unset properties.
 */
package com.tech.bazaar.shipper.login.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class FallbacksJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Fallbacks>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  @Volatile
  private var constructorRef: Constructor<Fallbacks>? = null

  override fun fromJson(reader: JsonReader): Fallbacks {
    var name: String? = null
    // A set bit i means parameter i takes its default; starting at -1 sets every bit.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          // Clears bit 0, so -1 becomes -2, which is 0xfffffffe.
          mask = mask and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every defaulted parameter was read, so the primary constructor can be used.
    return if (mask == 0xfffffffe.toInt()) {
      Fallbacks(
        name = name as String
      )
    } else {
      // When name is absent, mask stays -1 and this path runs. Bit 0 stays set, so name defaults
      // to the empty string; the trailing null fills the marker parameter.
      val localConstructor: Constructor<Fallbacks> = this.constructorRef ?:
          Fallbacks::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      localConstructor.newInstance(
          name,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Fallbacks?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Fallbacks").append(')') }
}
