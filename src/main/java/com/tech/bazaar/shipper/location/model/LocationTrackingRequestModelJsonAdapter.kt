/*
 * Converts LocationTrackingRequestModel to and from a JSON object with the keys tourNumber, pings
 * and metaData, all required and non-null. Nested values are not parsed here. The pings array goes
 * through a Moshi list adapter that uses LocationTrackingDto's adapter for each element, and
 * metaData goes through MetaData's adapter. As a result, any error inside a ping or the metadata
 * surfaces from this fromJson call.
 */
package com.tech.bazaar.shipper.location.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as MoshiExceptions

class LocationTrackingRequestModelJsonAdapter(
		moshi: Moshi
) : JsonAdapter<LocationTrackingRequestModel>() {

	private val options: JsonReader.Options = JsonReader.Options.of(
			"tourNumber", "pings", "metaData"
	)

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(
			String::class.java, emptySet(), "tourNumber"
	)

	/**
	 * Types.newParameterizedType builds the List<LocationTrackingDto> type at runtime, which a
	 * plain class literal cannot express because of type erasure. Moshi then supplies a collection
	 * adapter for that type.
	 */
	private val listAdapter: JsonAdapter<List<LocationTrackingDto>> =
			moshi.adapter(
					Types.newParameterizedType(
							List::class.java, LocationTrackingDto::class.java
					), emptySet(), "pings"
			)

	private val metaDataAdapter: JsonAdapter<MetaData> = moshi.adapter(
			MetaData::class.java, emptySet(), "metaData"
	)

	override fun fromJson(
			reader: JsonReader
	): LocationTrackingRequestModel {
		reader.beginObject()
		var tourNumber: String? = null
		var pings: List<LocationTrackingDto>? = null
		var metaData: MetaData? = null
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					tourNumber = stringAdapter.fromJson(reader)
					if (tourNumber == null) {
						throw MoshiExceptions.unexpectedNull(
								"tourNumber", "tourNumber", reader
						)
					}
				}

				1 -> {
					pings = listAdapter.fromJson(reader)
					// An empty array [] is accepted as an empty list; only a JSON null for pings
					// is rejected here.
					if (pings == null) {
						throw MoshiExceptions.unexpectedNull(
								"pings", "pings", reader
						)
					}
				}

				2 -> {
					metaData = metaDataAdapter.fromJson(reader)
					if (metaData == null) {
						throw MoshiExceptions.unexpectedNull(
								"metaData", "metaData", reader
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
		// Missing keys are reported in declaration order: tourNumber before pings, and pings
		// before metaData.
		return LocationTrackingRequestModel(
				tourNumber = tourNumber ?: throw MoshiExceptions.missingProperty("tourNumber", "tourNumber", reader),
				pings = pings ?: throw MoshiExceptions.missingProperty("pings", "pings", reader),
				metaData = metaData ?: throw MoshiExceptions.missingProperty("metaData", "metaData", reader)
		)
	}

	override fun toJson(
			writer: JsonWriter,
			value: LocationTrackingRequestModel?
	) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("tourNumber")
		stringAdapter.toJson(writer, value.tourNumber)
		writer.name("pings")
		// Each ping is written through the element adapter, so the output array keeps the list's
		// order.
		listAdapter.toJson(writer, value.pings)
		writer.name("metaData")
		metaDataAdapter.toJson(writer, value.metaData)
		writer.endObject()
	}

	/**
	 * A capacity of 50 equals 21 prefix characters, plus 28 for the class name, plus 1 for the
	 * closing parenthesis.
	 */
	override fun toString(): String = buildString(50) {
		append("GeneratedJsonAdapter(")
		append("LocationTrackingRequestModel")
		append(')')
	}
}
