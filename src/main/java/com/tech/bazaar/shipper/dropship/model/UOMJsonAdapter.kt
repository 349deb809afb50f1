/*
 * Converts a UOM to and from a JSON object with eight required keys. fromJson walks the object
 * once, matching each key against the options table by index and collecting values in local
 * nullables, and builds the UOM only after the whole object has been read. toJson writes every
 * field back in the same fixed key order. The four delegate adapters come from the supplied Moshi
 * and are shared by fields of the same type.
 */
package com.tech.bazaar.shipper.dropship.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class UOMJsonAdapter(moshi: Moshi) : JsonAdapter<UOM>() {
  /**
   * Key order here sets the indices that selectName returns, and the when branches in fromJson
   * depend on them, so reordering one without the other mixes up fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id", "active", "name", "factor", "rounding", "uomType", "uomMeasureType", "quantityBaseUnit")

  private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val activeAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "active")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * This one Double adapter serves factor, rounding and quantityBaseUnit, and nameAdapter likewise
   * reads the uomType and uomMeasureType strings.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "factor")

  override fun toString(): String {
    return buildString(25) {
      append("GeneratedJsonAdapter(").append("UOM").append(')')
    }
  }


  override fun fromJson(reader: JsonReader): UOM {
    var id: Int? = null

    var active: Boolean? = null

    var name: String? = null

    var factor: Double? = null

    var rounding: Double? = null

    var uomType: String? = null

    var uomMeasureType: String? = null

    var quantityBaseUnit: Double? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any key throws at once rather than leaving the field unset; if
        // a key appears twice, the later value wins.
        0 -> id = idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)

        1 -> active = activeAdapter.fromJson(reader) ?: throw unexpectedNull("active", "active",
            reader)

        2 -> name = nameAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)

        3 -> factor = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("factor", "factor",
            reader)

        4 -> rounding = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("rounding",
            "rounding", reader)

        5 -> uomType = nameAdapter.fromJson(reader) ?: throw unexpectedNull("uomType", "uomType",
            reader)

        6 -> uomMeasureType = nameAdapter.fromJson(reader) ?: throw unexpectedNull("uomMeasureType",
            "uomMeasureType", reader)

        7 -> quantityBaseUnit = doubleAdapter.fromJson(reader) ?: throw
        unexpectedNull("quantityBaseUnit", "quantityBaseUnit", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are caught only here, after endObject, so an object lacking rounding fails with
    // missingProperty naming it even though every other key parsed.
    return UOM(
        id = id ?: throw missingProperty("id", "id", reader),
        active = active ?: throw missingProperty("active", "active", reader),
        name = name ?: throw missingProperty("name", "name", reader),
        factor = factor ?: throw missingProperty("factor", "factor", reader),
        rounding = rounding ?: throw missingProperty("rounding", "rounding", reader),
        uomType = uomType ?: throw missingProperty("uomType", "uomType", reader),
        uomMeasureType = uomMeasureType ?: throw missingProperty("uomMeasureType",
            "uomMeasureType", reader),
        quantityBaseUnit = quantityBaseUnit ?: throw missingProperty("quantityBaseUnit",
            "quantityBaseUnit", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UOM?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written unconditionally in options order, giving eight keys per object.
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("active")
    activeAdapter.toJson(writer, value_.active)
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("factor")
    doubleAdapter.toJson(writer, value_.factor)
    writer.name("rounding")
    doubleAdapter.toJson(writer, value_.rounding)
    writer.name("uomType")
    nameAdapter.toJson(writer, value_.uomType)
    writer.name("uomMeasureType")
    nameAdapter.toJson(writer, value_.uomMeasureType)
    writer.name("quantityBaseUnit")
    doubleAdapter.toJson(writer, value_.quantityBaseUnit)
    writer.endObject()
  }
}
