/*
 * Reads and writes ValidateRequestModel as JSON through Moshi. One String adapter serves both
 * token and factorData, and a separate ClientInfo adapter serves clientInfo. fromJson matches keys
 * by their index in options, skips unknown keys and throws on an explicit null in either string
 * field. Once the object closes, it throws if either string key was absent. clientInfo is
 * optional, and both an absent key and a null value yield null.
 */
package com.tech.bazaar.shipper.login.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidateRequestModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ValidateRequestModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token", "factorData",
      "clientInfo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  private val clientInfoAdapter: JsonAdapter<ClientInfo?> = moshi.adapter(ClientInfo::class.java,
      emptySet(), "clientInfo")

  override fun fromJson(reader: JsonReader): ValidateRequestModel {
    var token: String? = null
    var factorData: String? = null
    var clientInfo: ClientInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key is repeated, its last value wins; an explicit null fails right away.
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        1 -> factorData = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("factorData",
            "factorData", reader)
        // Unlike the string keys there is no null check here, and the value stays null if the key
        // never appears.
        2 -> clientInfo = clientInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent required keys are reported only here, after the whole object has been read, naming
    // both the property and its JSON key.
    return ValidateRequestModel(
        token = token ?: throw Util.missingProperty("token", "token", reader),
        factorData = factorData ?: throw Util.missingProperty("factorData", "factorData", reader),
        clientInfo = clientInfo
    )
  }

  override fun toJson(writer: JsonWriter, value_: ValidateRequestModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("factorData")
    stringAdapter.toJson(writer, value_.factorData)
    writer.name("clientInfo")
    clientInfoAdapter.toJson(writer, value_.clientInfo)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ValidateRequestModel").append(')') }
}
