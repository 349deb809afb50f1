/*
 * Converts LocationTrackingDto to and from JSON by matching fields explicitly rather than by
 * reflection. fromJson walks the object's keys once and matches each one against the options table
 * by index. It decodes each value through one of four shared primitive adapters and keeps it in a
 * local; only after endObject does it build the DTO, throwing if any key was absent. toJson writes
 * all fifteen keys in a fixed order through the same adapters, which are looked up once at
 * construction and reused on every call.
 */
package com.tech.bazaar.shipper.location.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiExceptions

/**
 * The Moshi instance is used only to look up the delegate adapters below; no reference to it is
 * kept afterwards.
 */
class LocationTrackingDtoJsonAdapter(
		moshi: Moshi
) : JsonAdapter<LocationTrackingDto>() {

	/**
	 * Key order here defines the indices that selectName returns, so index 8 means "speed" and 14
	 * means "userActivity". Inserting or reordering a name shifts every later index, and the
	 * branches in fromJson must be renumbered to match.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
			"latitude", "longitude", "eventTimeDttm", "eventTime", "orderNumber", "orderStatus",
			"tourStatus", "provider", "speed", "accuracy", "isFromMockProvider", "filtered",
			"filteredReason", "pingType", "userActivity"
	)

	/**
	 * One String adapter serves all ten text fields. The third argument only labels the lookup in
	 * Moshi's error reporting, so "latitude" appears there even though the adapter reads other
	 * fields too.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(
			String::class.java, emptySet(), "latitude"
	)

	/**
	 * In Kotlin, Long::class.java is the primitive long class, so Moshi returns its built-in
	 * number adapter; eventTime is the only field that uses it.
	 */
	private val longAdapter: JsonAdapter<Long> = moshi.adapter(
			Long::class.java, emptySet(), "eventTime"
	)

	/**
	 * Shared by speed and accuracy.
	 */
	private val floatAdapter: JsonAdapter<Float> = moshi.adapter(
			Float::class.java, emptySet(), "speed"
	)

	/**
	 * Shared by isFromMockProvider and filtered.
	 */
	private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
			Boolean::class.java, emptySet(), "isFromMockProvider"
	)

	/**
	 * Reads exactly one JSON object and either returns a fully populated DTO or throws; it never
	 * returns null, so a JSON null at this position needs a nullSafe() wrapper.
	 */
	override fun fromJson(
			reader: JsonReader
	): LocationTrackingDto {
		// Fails at once if the next token is not an object, for example an array or a bare string.
		reader.beginObject()
		// A null local means "key not seen yet". A JSON null is rejected as soon as it is read, so
		// by the end a null here can only mean the key was missing.
		var latitude: String? = null
		var longitude: String? = null
		var eventTimeDttm: String? = null
		var eventTime: Long? = null
		var orderNumber: String? = null
		var orderStatus: String? = null
		var tourStatus: String? = null
		var provider: String? = null
		var speed: Float? = null
		var accuracy: Float? = null
		var isFromMockProvider: Boolean? = null
		var filtered: Boolean? = null
		var filteredReason: String? = null
		var pingType: String? = null
		var userActivity: String? = null
		// Loops until the closing brace. A key that appears twice is decoded twice, and the later
		// value replaces the earlier one.
		while (reader.hasNext()) {
			// selectName returns the key's position in options, or -1 for any key not listed,
			// including one that differs only in letter case.
			when (reader.selectName(options)) {
				0 -> {
					latitude = stringAdapter.fromJson(reader)
					// A JSON null for a required field throws immediately, before any later keys
					// are read. The error carries the reader's path, such as $.pings[0].latitude
					// when the ping sits inside a request.
					if (latitude == null) {
						throw MoshiExceptions.unexpectedNull(
								"latitude", "latitude", reader
						)
					}
				}

				1 -> {
					longitude = stringAdapter.fromJson(reader)
					if (longitude == null) {
						throw MoshiExceptions.unexpectedNull(
								"longitude", "longitude",
								reader
						)
					}
				}

				2 -> {
					eventTimeDttm = stringAdapter.fromJson(reader)
					if (eventTimeDttm == null) {
						throw MoshiExceptions.unexpectedNull(
								"eventTimeDttm", "eventTimeDttm",
								reader
						)
					}
				}

				3 -> {
					// A fractional value such as 1.5 is rejected by the long adapter rather than
					// truncated.
					eventTime = longAdapter.fromJson(reader)
					if (eventTime == null) {
						throw MoshiExceptions.unexpectedNull(
								"eventTime", "eventTime", reader
						)
					}
				}

				4 -> {
					orderNumber = stringAdapter.fromJson(reader)
					if (orderNumber == null) {
						throw MoshiExceptions.unexpectedNull(
								"orderNumber", "orderNumber",
								reader
						)
					}
				}

				5 -> {
					orderStatus = stringAdapter.fromJson(reader)
					if (orderStatus == null) {
						throw MoshiExceptions.unexpectedNull(
								"orderStatus", "orderStatus",
								reader
						)
					}
				}

				6 -> {
					tourStatus = stringAdapter.fromJson(reader)
					if (tourStatus == null) {
						throw MoshiExceptions.unexpectedNull(
								"tourStatus", "tourStatus", reader
						)
					}
				}

				7 -> {
					provider = stringAdapter.fromJson(reader)
					if (provider == null) {
						throw MoshiExceptions.unexpectedNull(
								"provider", "provider", reader
						)
					}
				}

				8 -> {
					speed = floatAdapter.fromJson(reader)
					if (speed == null) {
						throw MoshiExceptions.unexpectedNull(
								"speed", "speed", reader
						)
					}
				}

				9 -> {
					accuracy = floatAdapter.fromJson(reader)
					if (accuracy == null) {
						throw MoshiExceptions.unexpectedNull(
								"accuracy", "accuracy",
								reader
						)
					}
				}

				10 -> {
					isFromMockProvider = booleanAdapter.fromJson(reader)
					if (isFromMockProvider == null) {
						throw MoshiExceptions.unexpectedNull(
								"isFromMockProvider",
								"isFromMockProvider", reader
						)
					}
				}

				11 -> {
					filtered = booleanAdapter.fromJson(reader)
					if (filtered == null) {
						throw MoshiExceptions.unexpectedNull(
								"filtered", "filtered", reader
						)
					}
				}

				12 -> {
					filteredReason = stringAdapter.fromJson(reader)
					if (filteredReason == null) {
						throw MoshiExceptions.unexpectedNull(
								"filteredReason",
								"filteredReason", reader
						)
					}
				}

				13 -> {
					pingType = stringAdapter.fromJson(reader)
					if (pingType == null) {
						throw MoshiExceptions.unexpectedNull(
								"pingType", "pingType", reader
						)
					}
				}

				14 -> {
					userActivity = stringAdapter.fromJson(reader)
					if (userActivity == null) {
						throw MoshiExceptions.unexpectedNull("userActivity", "userActivity", reader)
					}
				}

				-1 -> {
					// An unknown key is skipped together with its whole value, nested objects and
					// arrays included, so extra fields do not break parsing.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		// Consumes the closing brace, leaving the reader just past this object so that a caller
		// such as the list adapter can read the next element.
		reader.endObject()
		// Each "?: throw" turns a key that was never seen into a missing-property error naming
		// that key. Arguments are evaluated in order, so if both latitude and speed are absent,
		// the error names latitude.
		return LocationTrackingDto(
				latitude = latitude ?: throw MoshiExceptions.missingProperty("latitude",
						"latitude", reader),
				longitude = longitude ?: throw MoshiExceptions.missingProperty("longitude",

						"longitude", reader),
				eventTimeDttm = eventTimeDttm ?: throw MoshiExceptions.missingProperty("eventTimeDttm",
						"eventTimeDttm", reader),
				eventTime = eventTime ?: throw MoshiExceptions.missingProperty(
						"eventTime", "eventTime", reader),
				orderNumber = orderNumber ?: throw MoshiExceptions.missingProperty("orderNumber",

						"orderNumber", reader),
				orderStatus = orderStatus ?: throw MoshiExceptions.missingProperty("orderStatus",
						"orderStatus", reader),
				tourStatus = tourStatus ?: throw MoshiExceptions.missingProperty("tourStatus",
						"tourStatus", reader),
				provider = provider ?: throw MoshiExceptions.missingProperty(
						"provider", "provider", reader),
				speed = speed ?: throw MoshiExceptions.missingProperty("speed",
						"speed", reader), accuracy = accuracy
						?: throw MoshiExceptions.missingProperty("accuracy", "accuracy", reader),
				isFromMockProvider = isFromMockProvider
						?: throw MoshiExceptions.missingProperty(
						"isFromMockProvider", "isFromMockProvider",
						reader
				),
				filtered = filtered ?: throw MoshiExceptions.missingProperty("filtered", "filtered",
						reader),
				filteredReason = filteredReason ?: throw MoshiExceptions.missingProperty(
						"filteredReason", "filteredReason", reader
				),
				pingType = pingType ?: throw MoshiExceptions.missingProperty("pingType",
						"pingType", reader),
				userActivity = userActivity ?: throw MoshiExceptions.missingProperty("userActivity", "userActivity", reader)
		)
	}

	override fun toJson(
			writer: JsonWriter, value: LocationTrackingDto?
	) {
		// A null value is rejected rather than written as JSON null.
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("latitude")
		stringAdapter.toJson(writer, value.latitude)
		writer.name("longitude")
		stringAdapter.toJson(writer, value.longitude)
		writer.name("eventTimeDttm")
		stringAdapter.toJson(writer, value.eventTimeDttm)
		writer.name("eventTime")
		// eventTime is written as a JSON number, while latitude and longitude are written as JSON
		// strings even when they hold only digits.
		longAdapter.toJson(writer, value.eventTime)
		writer.name("orderNumber")
		stringAdapter.toJson(writer, value.orderNumber)
		writer.name("orderStatus")
		stringAdapter.toJson(writer, value.orderStatus)
		writer.name("tourStatus")
		stringAdapter.toJson(writer, value.tourStatus)
		writer.name("provider")
		stringAdapter.toJson(writer, value.provider)
		writer.name("speed")
		floatAdapter.toJson(writer, value.speed)
		writer.name("accuracy")
		floatAdapter.toJson(writer, value.accuracy)
		writer.name("isFromMockProvider")
		booleanAdapter.toJson(writer, value.isFromMockProvider)
		writer.name("filtered")
		booleanAdapter.toJson(writer, value.filtered)
		writer.name("filteredReason")
		stringAdapter.toJson(writer, value.filteredReason)
		writer.name("pingType")
		stringAdapter.toJson(writer, value.pingType)
		writer.name("userActivity")
		stringAdapter.toJson(writer, value.userActivity)
		writer.endObject()
	}

	/**
	 * A capacity of 41 is the exact length of the result: 21 characters of prefix, 19 for the
	 * class name and 1 for the closing parenthesis.
	 */
	override fun toString(): String = buildString(41) {
		append("GeneratedJsonAdapter(")
		append("LocationTrackingDto")
		append(')')
	}
}
