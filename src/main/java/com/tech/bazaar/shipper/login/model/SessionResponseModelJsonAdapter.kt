/*
 * Converts SessionResponseModel to and from JSON through Moshi, with one adapter per field type.
 * token and state have Kotlin defaults, so fromJson records in a bit mask which of them the JSON
 * supplied. It then calls either the plain constructor or the default-argument constructor, which
 * it looks up by reflection and caches in constructorRef. mfaSteps is required on both paths.
 */
package com.tech.bazaar.shipper.login.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class SessionResponseModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SessionResponseModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token", "mfaSteps", "state")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  private val mfaStepsAdapter: JsonAdapter<List<MfaSteps>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MfaSteps::class.java), emptySet(),
      "mfaStepsList")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "state")

  /**
   * Volatile so that a constructor found by one thread is seen by others; a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SessionResponseModel>? = null

  override fun fromJson(reader: JsonReader): SessionResponseModel {
    var token: String? = null
    var mfaStepsList: List<MfaSteps>? = null
    var state: String? = null
    // All bits start set. Bit 0 is cleared when "token" is read and bit 2 when "state" is read, so
    // a bit that is still set means "use the default".
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          token = stringAdapter.fromJson(reader)
          if (token == null) {
            throw Util.unexpectedNull("token", "token", reader)
          }
          mask0 = mask0 and (0x1).inv()
        }
        1 -> mfaStepsList = mfaStepsAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("mfaStepsList", "mfaSteps", reader)
        2 -> {
          state = nullableStringAdapter.fromJson(reader)
          // An explicit JSON null still clears bit 2, so state is passed as null instead of being
          // defaulted.
          mask0 = mask0 and (0x4).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffa is -1 with bits 0 and 2 cleared, meaning both token and state arrived and no
    // default is needed. For example, {"mfaSteps":[]} leaves mask0 at -1 and takes the else
    // branch.
    return if (mask0 == 0xfffffffa.toInt()) {
      SessionResponseModel(
          token = token as String,
          mfaStepsList = mfaStepsList ?: throw Util.missingProperty("mfaStepsList", "mfaSteps", reader),
          state = state
      )
    } else {
      // The constructor takes the three fields, the mask and a marker, and uses the declared
      // default for each set bit. For example, a mask of -1 yields token "" and state null.
      val localConstructor: Constructor<SessionResponseModel> = constructorRef ?:
          SessionResponseModel::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      localConstructor.newInstance(
          token,
          mfaStepsList ?: throw Util.missingProperty("mfaStepsList", "mfaSteps", reader),
          state,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SessionResponseModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("mfaSteps")
    mfaStepsAdapter.toJson(writer, value_.mfaStepsList)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SessionResponseModel").append(')') }
}
