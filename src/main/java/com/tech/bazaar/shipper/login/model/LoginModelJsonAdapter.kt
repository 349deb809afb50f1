/*
 * Converts LoginModel to and from a two-member JSON object, using one String adapter for both
 * members. Reading accepts keys in any order and skips unknown ones, but both members must be
 * present and non-null.
 */
package com.tech.bazaar.shipper.login.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LoginModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("username", "password")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")

  override fun fromJson(reader: JsonReader): LoginModel {
    var username: String? = null
    var password: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here fails at once, before the rest of the object is read.
          username = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("username", "username", reader)
        }
        1 -> {
          password = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("password", "password", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Given only {"username":"a"}, the loop ends normally and then the password check throws
    // missingProperty.
    return LoginModel(
        username = username ?: throw Util.missingProperty("username", "username", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: LoginModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    stringAdapter.toJson(writer, value.username)
    writer.name("password")
    stringAdapter.toJson(writer, value.password)
    writer.endObject()
  }

  /**
   * The capacity of 32 covers 21 characters for the prefix, 10 for "LoginModel" and one for the
   * parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("LoginModel").append(')') }
}
