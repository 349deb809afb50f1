/*
 * Converts CustomerVerificationDto to and from JSON. Every field is optional and may be null.
 * fromJson records which keys were seen in a bit mask. When all six keys are present it calls the
 * constructor directly; otherwise it calls Kotlin's synthetic defaults constructor through
 * reflection and passes the mask, so absent fields take their declared defaults. That constructor
 * is looked up once and cached in a volatile field shared by all calls. toJson always writes all
 * six keys, including null ones.
 */
package com.tech.bazaar.shipper.visit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CustomerVerificationDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CustomerVerificationDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("verificationStatus", "storeId",
      "imageId", "rejectReason", "latitude", "longitude")

  /**
   * Typed String?, so a JSON null is stored as null instead of being rejected.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "verificationStatus")

  /**
   * javaObjectType requests the boxed Double, so latitude and longitude can hold null.
   */
  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
      "latitude")

  @Volatile
  private var constructorRef: Constructor<CustomerVerificationDto>? = null

  public override fun fromJson(reader: JsonReader): CustomerVerificationDto {
    var verificationStatus: String? = null
    var storeId: String? = null
    var imageId: String? = null
    var rejectReason: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    // -1 has every bit set. Bit i stands for constructor parameter i, and each key read clears its
    // bit. A key present with a JSON null still clears the bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          verificationStatus = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          storeId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          imageId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          rejectReason = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          latitude = doubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          longitude = doubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFC0 is -1 with its lowest six bits cleared, meaning all six keys were seen. With only
    // storeId and latitude present, the mask is -1 and ~0x2 and ~0x10 = 0xFFFFFFED, which takes
    // the reflective path.
    return if (mask0 == 0xFFFFFFC0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      CustomerVerificationDto(
          verificationStatus = verificationStatus,
          storeId = storeId,
          imageId = imageId,
          rejectReason = rejectReason,
          latitude = latitude,
          longitude = longitude
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CustomerVerificationDto> =
          this.constructorRef ?: CustomerVerificationDto::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          Double::class.javaObjectType, Double::class.javaObjectType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Concurrent first calls may each do the lookup, and each stores the constructor it
          // found.
          this.constructorRef = it }
      // The arguments are the six values, then the mask, whose set bits tell the constructor which
      // parameters get their defaults, then null for the marker parameter.
      localConstructor.newInstance(
          verificationStatus,
          storeId,
          imageId,
          rejectReason,
          latitude,
          longitude,
          mask0,
          null
      )
    }
  }

  /**
   * Missing and null fields both come out as explicit JSON null, so a value read from {} is
   * written back with all six keys.
   */
  public override fun toJson(writer: JsonWriter, value_: CustomerVerificationDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("verificationStatus")
    stringAdapter.toJson(writer, value_.verificationStatus)
    writer.name("storeId")
    stringAdapter.toJson(writer, value_.storeId)
    writer.name("imageId")
    stringAdapter.toJson(writer, value_.imageId)
    writer.name("rejectReason")
    stringAdapter.toJson(writer, value_.rejectReason)
    writer.name("latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.endObject()
  }

  /**
   * 21 + 23 + 1 = 45 characters, exactly the size of the string built.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("CustomerVerificationDto").append(')') }
}
