/*
 * Converts VerificationData to and from JSON with Moshi, mapping the spaced keys Rider, Team Lead
 * and Care Agent onto the three role fields. Every field is optional, so fromJson never throws for
 * a missing or null role, and an empty object yields all three as null.
 */
package com.tech.bazaar.shipper.serviceprovider.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class VerificationDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VerificationData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Rider", "Team Lead",
      "Care Agent")

  /**
   * One delegate serves all three roles because they share the VerifierData type.
   */
  private val verifierDataAdapter: JsonAdapter<VerifierData?> = moshi.adapter(VerifierData::class.java,
      emptySet(), "rider")

  public override fun fromJson(reader: JsonReader): VerificationData {
    var rider: VerifierData? = null
    var teamLead: VerifierData? = null
    var careAgent: VerifierData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> rider = verifierDataAdapter.fromJson(reader)
        1 -> teamLead = verifierDataAdapter.fromJson(reader)
        2 -> careAgent = verifierDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VerificationData(
        rider = rider,
        teamLead = teamLead,
        careAgent = careAgent
    )
  }

  public override fun toJson(writer: JsonWriter, value: VerificationData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Rider")
    verifierDataAdapter.toJson(writer, value.rider)
    writer.name("Team Lead")
    verifierDataAdapter.toJson(writer, value.teamLead)
    writer.name("Care Agent")
    verifierDataAdapter.toJson(writer, value.careAgent)
    writer.endObject()
  }

  /**
   * Capacity 38: 21 for the prefix, 16 for the class name, 1 for the closing paren.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("VerificationData").append(')')
    }
}
