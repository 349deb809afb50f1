/*
 * Converts ServiceProviderResponse to and from JSON with Moshi. fromJson walks the object once,
 * routing each key through the options table to a per-type delegate adapter, and uses mask0 to
 * record whether the defaulted errors parameter was seen. It then builds the result either through
 * the normal constructor or, when errors was absent, through the Kotlin synthetic defaults
 * constructor, which it looks up reflectively and caches in constructorRef. toJson writes all four
 * keys in a fixed order.
 */
package com.tech.bazaar.shipper.serviceprovider.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as MoshiExceptions
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class ServiceProviderResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ServiceProviderResponse>() {
  /**
   * selectName returns the index of the matched key in this order, 0 to 3, or -1 for any other
   * key; note that the JSON key body fills serviceProviders.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("statusCode", "message", "errors",
      "body")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "statusCode")

  private val listOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "errors")

  private val listOfModelAdapter: JsonAdapter<List<ServiceProviderResponseModel>> =
      moshi.adapter<List<ServiceProviderResponseModel>>(Types.newParameterizedType(List::class.java,
      ServiceProviderResponseModel::class.java), emptySet(), "serviceProviders")

  /**
   * Cached synthetic constructor; no lock guards it, so concurrent first calls may each do the
   * lookup and store equivalent constructors.
   */
  @Volatile
  private var constructorRef: Constructor<ServiceProviderResponse>? = null

  override fun fromJson(reader: JsonReader): ServiceProviderResponse {
    var statusCode: String? = null
    var message: String? = null
    var errors: List<String>? = null
    var serviceProviders: List<ServiceProviderResponseModel>? = null
    // All bits set means every defaulted parameter is still missing; bit 2 (value 4) belongs to
    // errors, the third constructor parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> statusCode = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("statusCode", "statusCode", reader)
        1 -> message = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("message", "message", reader)
        2 -> {
          errors = listOfStringAdapter.fromJson(reader)
          // Cleared even when the value is JSON null, so an explicit null stays null instead of
          // taking the default: -1 and 0xfffffffb gives 0xfffffffb.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> serviceProviders = listOfModelAdapter.fromJson(reader) ?:
            throw unexpectedNull("serviceProviders", "body", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ServiceProviderResponse(
          statusCode = statusCode ?: throw missingProperty("statusCode", "statusCode", reader),
          message = message ?: throw missingProperty("message", "message", reader),
          errors = errors,
          serviceProviders = serviceProviders ?: throw missingProperty("serviceProviders", "body",
              reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ServiceProviderResponse> = this.constructorRef ?:
          ServiceProviderResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
          MoshiExceptions.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The final null fills the DefaultConstructorMarker slot; a missing required key still
      // throws before the call.
      return localConstructor.newInstance(
          statusCode ?: throw missingProperty("statusCode", "statusCode", reader),
          message ?: throw missingProperty("message", "message", reader),
          errors,
          serviceProviders ?: throw missingProperty("serviceProviders", "body", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ServiceProviderResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("statusCode")
    stringAdapter.toJson(writer, value.statusCode)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("errors")
    listOfStringAdapter.toJson(writer, value.errors)
    writer.name("body")
    listOfModelAdapter.toJson(writer, value.serviceProviders)
    writer.endObject()
  }

  /**
   * Capacity 45 is the exact length: 21 for the prefix, 23 for the class name, 1 for the closing
   * paren.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ServiceProviderResponse").append(')')
    }
}
