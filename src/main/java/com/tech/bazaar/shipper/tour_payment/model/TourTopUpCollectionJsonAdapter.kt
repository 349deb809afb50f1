/*
 * Reads and writes TourTopUpCollection as a flat JSON object whose eight keys match its property
 * names. fromJson collects each value into a nullable local and records in a bit mask whether
 * cashDenomination was supplied. It then chooses how to build the object: the plain constructor
 * when the list is present, or a reflective call to Kotlin's defaults-aware constructor so the
 * empty-list default applies when the key is absent. The reflected constructor is cached in a
 * volatile field shared across calls. toJson writes all eight keys in a fixed order.
 */
package com.tech.bazaar.shipper.tour_payment.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class TourTopUpCollectionJsonAdapter(moshi: Moshi) : JsonAdapter<TourTopUpCollection>() {

  private val options: JsonReader.Options = JsonReader.Options.of("sourceId", "purpose", "type",
      "amountToCollect", "amountCollected", "accountId", "reason", "cashDenomination")

  /**
   * This one String adapter serves sourceId, purpose, type, accountId and reason, and the Double
   * adapter below serves both amounts.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sourceId")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "amountToCollect")

  private val cashDenominationListAdapter: JsonAdapter<List<CashDenominationDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CashDenominationDto::class.java),
      emptySet(), "cashDenomination")

  @Volatile
  private var constructorRef: Constructor<TourTopUpCollection>? = null

  override fun fromJson(reader: JsonReader): TourTopUpCollection {
    var sourceId: String? = null
    var purpose: String? = null
    var type: String? = null
    var amountToCollect: Double? = null
    var amountCollected: Double? = null
    var accountId: String? = null
    var reason: String? = null
    var cashDenomination: List<CashDenominationDto>? = null
    // Every bit starts set, which means "use the default" for that parameter. Only bit 7, for the
    // eighth parameter cashDenomination, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sourceId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("sourceId",
            "sourceId", reader)
        1 -> purpose = stringAdapter.fromJson(reader) ?: throw unexpectedNull("purpose", "purpose",
            reader)
        2 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
        3 -> amountToCollect = doubleAdapter.fromJson(reader) ?: throw
            unexpectedNull("amountToCollect", "amountToCollect", reader)
        4 -> amountCollected = doubleAdapter.fromJson(reader) ?: throw
            unexpectedNull("amountCollected", "amountCollected", reader)
        5 -> accountId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("accountId",
            "accountId", reader)
        6 -> reason = stringAdapter.fromJson(reader) ?: throw unexpectedNull("reason", "reason",
            reader)
        // Clearing bit 7 (value 0x80) turns -1 into 0xffffff7f, the value the check after the loop
        // compares against.
        7 -> {
          cashDenomination = cashDenominationListAdapter.fromJson(reader) ?: throw
              unexpectedNull("cashDenomination", "cashDenomination", reader)
          // $mask = $mask and 0xFFFFFF7F
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: a body with all eight keys leaves mask0 at 0xffffff7f and takes this direct call. A
    // body without cashDenomination leaves mask0 at -1 and goes to the reflective branch.
    return if (mask0 == 0xffffff7f.toInt()) {
      TourTopUpCollection(
          sourceId = sourceId ?: throw missingProperty("sourceId", "sourceId", reader),
          purpose = purpose ?: throw missingProperty("purpose", "purpose", reader),
          type = type ?: throw missingProperty("type", "type", reader),
          amountToCollect = amountToCollect ?: throw missingProperty("amountToCollect",
              "amountToCollect", reader),
          amountCollected = amountCollected ?: throw missingProperty("amountCollected",
              "amountCollected", reader),
          accountId = accountId ?: throw missingProperty("accountId", "accountId", reader),
          reason = reason ?: throw missingProperty("reason", "reason", reader),
          cashDenomination = cashDenomination as List<CashDenominationDto>
      )
    } else {
      // The lookup lists the eight property types, with primitive double for the amounts, then an
      // int mask and the default-constructor marker. This matches the signature Kotlin gives the
      // constructor that fills in defaults.
      val localConstructorRef = constructorRef ?: TourTopUpCollection::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, String::class.java, String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also {
            constructorRef = it
          }
      // Required fields are still checked, so a missing string or amount fails here before the
      // constructor runs. cashDenomination arrives as null, and the mask tells the constructor to
      // substitute the empty list.
      localConstructorRef.newInstance(
          sourceId ?: throw missingProperty("sourceId", "sourceId", reader),
          purpose ?: throw missingProperty("purpose", "purpose", reader),
          type ?: throw missingProperty("type", "type", reader),
          amountToCollect ?: throw missingProperty("amountToCollect", "amountToCollect", reader),
          amountCollected ?: throw missingProperty("amountCollected", "amountCollected", reader),
          accountId ?: throw missingProperty("accountId", "accountId", reader),
          reason ?: throw missingProperty("reason", "reason", reader),
          cashDenomination,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property, including an empty cashDenomination, so the output has all eight keys
   * even when the input omitted the list.
   */
  override fun toJson(writer: JsonWriter, value_: TourTopUpCollection?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sourceId")
    stringAdapter.toJson(writer, value_.sourceId)
    writer.name("purpose")
    stringAdapter.toJson(writer, value_.purpose)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("amountToCollect")
    doubleAdapter.toJson(writer, value_.amountToCollect)
    writer.name("amountCollected")
    doubleAdapter.toJson(writer, value_.amountCollected)
    writer.name("accountId")
    stringAdapter.toJson(writer, value_.accountId)
    writer.name("reason")
    stringAdapter.toJson(writer, value_.reason)
    writer.name("cashDenomination")
    cashDenominationListAdapter.toJson(writer, value_.cashDenomination)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(TourTopUpCollection)"
}
