/*
 * Reads and writes MetaData as a JSON object whose only recognized key is filtrationAlgoVersion.
 * fromJson ignores any other key. It throws on a null version as soon as that value is read, and
 * on an absent version after the closing brace. toJson always writes exactly that one key.
 */
package com.tech.bazaar.shipper.location.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiExceptions

class MetaDataJsonAdapter(
		moshi: Moshi
) : JsonAdapter<MetaData>() {

	private val options: JsonReader.Options = JsonReader.Options.of(
			"filtrationAlgoVersion"
	)

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(
			String::class.java, emptySet(), "filtrationAlgoVersion"
	)

	override fun fromJson(
			reader: JsonReader
	): MetaData {
		reader.beginObject()
		var filtrationAlgoVersion: String? = null
		// If the key appears more than once, the last value wins; an empty object {} gets through
		// the loop and fails only at construction below.
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					filtrationAlgoVersion = stringAdapter.fromJson(reader)
					if (filtrationAlgoVersion == null) {
						throw MoshiExceptions.unexpectedNull(
								"filtrationAlgoVersion", "filtrationAlgoVersion", reader
						)
					}
				}

				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// The version must be present. A numeric value such as 2 is read by the string adapter as
		// the text "2".
		return MetaData(
				filtrationAlgoVersion = filtrationAlgoVersion
						?: throw MoshiExceptions.missingProperty("filtrationAlgoVersion", "filtrationAlgoVersion", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value: MetaData?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("filtrationAlgoVersion")
		stringAdapter.toJson(writer, value.filtrationAlgoVersion)
		writer.endObject()
	}

	/**
	 * A capacity of 30 equals 21 prefix characters, plus 8 for the class name, plus 1 for the
	 * parenthesis.
	 */
	override fun toString(): String = buildString(30) {
		append("GeneratedJsonAdapter(")
		append("MetaData")
		append(')')
	}
}
