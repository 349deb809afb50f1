/*
 * Moshi adapter that reads and writes TourStatusInputDtoModel. fromJson collects each known JSON
 * key into a local and records in the bitmask mask0 which fields with defaults were seen. If all
 * four were seen, it calls the normal constructor. Otherwise it calls the Kotlin synthetic
 * defaults constructor through reflection, passing the mask so the missing fields get their
 * declared defaults. toJson always writes all five keys in a fixed order. The reflective
 * constructor is looked up once and cached in constructorRef.
 */
package com.tech.bazaar.shipper.plan_tour.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TourStatusInputDtoModelJsonAdapter(moshi: Moshi) : JsonAdapter<TourStatusInputDtoModel>() {
    /**
     * The order of these names fixes the indexes that selectName returns, and the when branches in
     * fromJson depend on them, so the two must change together.
     */
    @Suppress("unused")
    private val options: Options = Options.of("tourNumber", "eventType", "eventTime", "lat",
            "lng")

    @Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
                            String::class.java, emptySet(), "tourNumber")

    @Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier")
    private val planTourStatusAdapter: JsonAdapter<PlanTourStatus> = moshi.adapter(
                            PlanTourStatus::class.java, emptySet(), "eventType")

    /**
     * Uses the primitive long type because eventTime is a non-null Long in the model.
     */
    @Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
                            Long::class.javaPrimitiveType, emptySet(), "eventTime")

    /**
     * One boxed Double adapter serves both lat and lng, since both are nullable Double properties.
     */
    @Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier")
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(
                            Double::class.javaObjectType, emptySet(), "lat")

    @Volatile
    @Suppress("RedundantVisibilityModifier", "PlatformExtensions")
    private var constructorRef: Constructor<TourStatusInputDtoModel>? = null

    @Suppress("RedundantVisibilityModifier")
    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("TourStatusInputDtoModel").append(')') }

    @Suppress("RedundantVisibilityModifier")
    override fun fromJson(reader: JsonReader): TourStatusInputDtoModel {

        var tourNumber: String? = null
        var eventType: PlanTourStatus? = null
        // Starts at 0 instead of null, but this has no effect: when the key is missing its bit
        // stays set and the synthetic constructor uses the declared default.
        var eventTime: Long? = 0
        var lat: Double? = null
        var lng: Double? = null
        // All bits start set; reading eventType, eventTime, lat or lng clears bit 1, 2, 3 or 4. A
        // bit still set means "use the default" for the synthetic constructor.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected here; a key that is absent is only caught
                    // later by missingProperty.
                    tourNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tourNumber",
                            "tourNumber", reader)
                }
                1 -> {
                    eventType = planTourStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "eventType", "eventType", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    eventTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventTime",
                            "eventTime", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    // An explicit JSON null is kept as null and clears the bit, so the model gets
                    // null rather than the 0.0 default.
                    lat = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    lng = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffe1 is -1 with bits 1 through 4 cleared, meaning every field with a default was
        // present. Example: if only lat is missing, bit 3 stays set, mask0 is 0xffffffe9, and the
        // reflective path runs.
        return if (mask0 == 0xffffffe1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            TourStatusInputDtoModel(
                 tourNumber = tourNumber ?: throw Util.missingProperty("tourNumber", "tourNumber",
                        reader),
                 eventType = eventType as PlanTourStatus,
                 eventTime = eventTime as Long,
                 lat = lat,
                 lng = lng
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The synthetic constructor takes the five properties, then an int mask of
                // parameters to default, then a DefaultConstructorMarker.
                localConstructor = TourStatusInputDtoModel::class.java.getDeclaredConstructor(
                    String::class.java,
                    PlanTourStatus::class.java,
                    Long::class.javaPrimitiveType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }
            // Null eventType or eventTime values are passed as they are here; the bits still set
            // in mask0 make the constructor replace them with ASSIGNED and 0.
            localConstructor.newInstance(
                tourNumber ?: throw Util.missingProperty("tourNumber", "tourNumber", reader),
                eventType,
                eventTime,
                lat,
                lng,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    @Suppress("RedundantVisibilityModifier")
    override fun toJson(writer: JsonWriter, value_: TourStatusInputDtoModel?) {
        // This adapter does not accept null itself; nullable values need the nullSafe() wrapper
        // named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are written every time, so defaults and null coordinates also appear in
        // the output.
        writer.beginObject()
        writer.name("tourNumber")
        stringAdapter.toJson(writer, value_.tourNumber)
        writer.name("eventType")
        planTourStatusAdapter.toJson(writer, value_.eventType)
        writer.name("eventTime")
        longAdapter.toJson(writer, value_.eventTime)
        writer.name("lat")
        doubleAdapter.toJson(writer, value_.lat)
        writer.name("lng")
        doubleAdapter.toJson(writer, value_.lng)
        writer.endObject()
    }
}
