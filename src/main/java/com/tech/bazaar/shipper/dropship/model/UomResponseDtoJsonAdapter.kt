/*
 * Reads and writes the UOM list response object with the keys statusCode, message and data.
 * fromJson records which keys it saw in a bitmask. When all three were present it calls the
 * ordinary constructor; otherwise it calls the constructor Kotlin provides for default arguments,
 * so missing fields take their declared defaults. That constructor is found by reflection once and
 * then cached.
 */
package com.tech.bazaar.shipper.dropship.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class UomResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UomResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("statusCode", "message", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "statusCode")

  private val listAdapter: JsonAdapter<List<UOM>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UOM::class.java), emptySet(),
      "data")

  /**
   * Volatile makes a constructor stored by one thread visible to the others, and a race only
   * repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<UomResponseDto>? = null

  override fun toString(): String {
    return buildString(36) {
      append("GeneratedJsonAdapter(").append("UomResponseDto").append(')')
    }
  }


  override fun fromJson(reader: JsonReader): UomResponseDto {
    var statusCode: String? = null

    var message: String? = null

    var data_: List<UOM>? = null

    // All bits start set. Clearing bit 0, 1 or 2 marks statusCode, message or data as read, and a
    // bit still set tells the default constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          statusCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("statusCode",
              "statusCode", reader)
          mask0 = mask0 and 1.inv()
        }

        1 -> {
          message = stringAdapter.fromJson(reader) ?: throw unexpectedNull("message", "message",
              reader)
          mask0 = mask0 and 2.inv()
        }

        2 -> {
          data_ = listAdapter.fromJson(reader) ?: throw unexpectedNull("data_", "data", reader)
          mask0 = mask0 and 4.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all three bits cleared the mask is 0xfffffff8, so no defaults are needed.
    return if (mask0 == 0xfffffff8.toInt()) {
      UomResponseDto(
          statusCode = statusCode!!,
          message = message!!,
          data = data_!!
      )
    } else {
      val localConstructor: Constructor<UomResponseDto> = this.constructorRef ?:
          UomResponseDto::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, List::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also{ this.constructorRef = it }
      // For example, if only data was present, mask0 is -1 with bit 2 cleared, which is
      // 0xfffffffb. Bits 0 and 1 stay set, so statusCode and message get their empty-string
      // defaults and the nulls passed for them are ignored.
      localConstructor.newInstance(
          statusCode,
          message,
          data_,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UomResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("statusCode")
    stringAdapter.toJson(writer, value_.statusCode)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("data")
    listAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
