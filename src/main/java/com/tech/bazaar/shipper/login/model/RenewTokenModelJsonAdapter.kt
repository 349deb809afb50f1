/*
 * Converts RenewTokenModel to and from a JSON object through Moshi. fromJson matches each key
 * against options and reads both values with one shared String adapter. It skips unknown keys and
 * checks that both values were seen only once the object closes. toJson writes the two keys back
 * in a fixed order. The JSON key "token" feeds the refreshToken property, so renaming either side
 * alone breaks the pairing.
 */
package com.tech.bazaar.shipper.login.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RenewTokenModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RenewTokenModel>() {
  /**
   * The when branches in fromJson depend on this index order: 0 is "username" and 1 is "token".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("username", "token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")

  override fun fromJson(reader: JsonReader): RenewTokenModel {
    var username: String? = null
    var refreshToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here at once, while an absent key is only caught after the
        // loop.
        0 -> username = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("username", "username", reader)
        1 -> refreshToken = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("refreshToken", "token", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-key checks wait until the object is fully read because the keys may arrive in
    // any order.
    return RenewTokenModel(
        username = username ?: throw Util.missingProperty("username", "username", reader),
        refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RenewTokenModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.name("token")
    stringAdapter.toJson(writer, value_.refreshToken)
    writer.endObject()
  }

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("RenewTokenModel").append(')') }
}
