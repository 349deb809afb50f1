/*
 * Converts FetchConfigResponse to and from JSON with Moshi, mapping eleven JSON keys, some
 * camelCase and some snake_case, onto the Kotlin properties. Reading makes one pass over the
 * object. Each key is matched against a precomputed options table, its array is decoded by one of
 * two shared list adapters (numbers or strings), and unknown keys are skipped. Every property is
 * required and non-null: a JSON null fails at once, and an absent key fails after the object
 * closes. Writing emits all eleven keys in a fixed order under the same names, so written output
 * can be read back by fromJson.
 */
package com.tech.bazaar.shipper.config.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class FetchConfigResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FetchConfigResponse>() {
    /**
     * selectName returns the position of the matched key in this table, so the order here must
     * match the numbered branches 0 to 10 in fromJson; moving a name without renumbering its
     * branch would store that value in the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("radius", "fastestTimeInterval",
            "timeInterval", "test_access_riders", "test_access_warehouse_ids",
            "full_access_features", "attendanceRadius", "geofencing_distance",
            "displacement_distance_min", "accuracy_min", "displacement_distance_max")

    /**
     * One adapter is shared by all eight number-list fields even though it is created with the
     * first field's name; the element type is the boxed Double because list elements are objects.
     */
    private val listOfDoubleAdapter: JsonAdapter<List<Double>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Double::class.javaObjectType),
        emptySet(), "radius")

    /**
     * Shared by the three string-list fields in both directions.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "testAccessRiders")

    /**
     * Each local starts as null so that "never seen" can be told apart from "seen". If a key
     * appears twice, the later value overwrites the earlier one.
     */
    public override fun fromJson(reader: JsonReader): FetchConfigResponse {
        var radius: List<Double>? = null
        var fastestTimeInterval: List<Double>? = null
        var timeInterval: List<Double>? = null
        var testAccessRiders: List<String>? = null
        var testAccessWarehouseIds: List<String>? = null
        var fullAccessFeatures: List<String>? = null
        var attendanceRadius: List<Double>? = null
        var geofencingDistance: List<Double>? = null
        var displacementDistanceMin: List<Double>? = null
        var accuracyMin: List<Double>? = null
        var displacementDistanceMax: List<Double>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null, such as "radius": null, throws here with both the Kotlin
                // property name and the JSON key, rather than waiting for the missing-property
                // check.
                0 -> radius = listOfDoubleAdapter.fromJson(reader) ?: throw
                        unexpectedNull("radius", "radius", reader)
                1 -> fastestTimeInterval = listOfDoubleAdapter.fromJson(reader) ?: throw
                        unexpectedNull("fastestTimeInterval", "fastestTimeInterval", reader)
                2 -> timeInterval = listOfDoubleAdapter.fromJson(reader) ?: throw
                        unexpectedNull("timeInterval", "timeInterval", reader)
                3 -> testAccessRiders = listOfStringAdapter.fromJson(reader) ?: throw
                        unexpectedNull("testAccessRiders", "test_access_riders", reader)
                4 -> testAccessWarehouseIds = listOfStringAdapter.fromJson(reader) ?: throw
                        unexpectedNull("testAccessWarehouseIds", "test_access_warehouse_ids", reader)
                5 -> fullAccessFeatures = listOfStringAdapter.fromJson(reader) ?: throw
                        unexpectedNull("fullAccessFeatures", "full_access_features", reader)
                6 -> attendanceRadius = listOfDoubleAdapter.fromJson(reader) ?: throw
                        unexpectedNull("attendanceRadius", "attendanceRadius", reader)
                7 -> geofencingDistance = listOfDoubleAdapter.fromJson(reader) ?: throw
                        unexpectedNull("geofencingDistance", "geofencing_distance", reader)
                8 -> displacementDistanceMin = listOfDoubleAdapter.fromJson(reader) ?: throw
                        unexpectedNull("displacementDistanceMin", "displacement_distance_min",
                        reader)
                9 -> accuracyMin = listOfDoubleAdapter.fromJson(reader) ?: throw
                        unexpectedNull("accuracyMin", "accuracy_min", reader)
                10 -> displacementDistanceMax = listOfDoubleAdapter.fromJson(reader) ?: throw
                        unexpectedNull("displacementDistanceMax", "displacement_distance_max",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName consumes only the key. skipValue then discards the whole value,
                    // including nested arrays or objects, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // Required fields are checked only after the whole object has been consumed, so extra or
        // unknown keys after a missing one never hide the failure.
        reader.endObject()
        // Named arguments are evaluated in source order, so the first absent field in this list is
        // the one reported. For example, {"radius":[300.0]} fails on fastestTimeInterval.
        return FetchConfigResponse(
            radius = radius ?: throw missingProperty("radius", "radius", reader),
            fastestTimeInterval = fastestTimeInterval ?: throw
                    missingProperty("fastestTimeInterval", "fastestTimeInterval", reader),
            timeInterval = timeInterval ?: throw missingProperty("timeInterval", "timeInterval",
                    reader),
            testAccessRiders = testAccessRiders ?: throw
                    missingProperty("testAccessRiders", "test_access_riders", reader),
            testAccessWarehouseIds = testAccessWarehouseIds ?: throw
                    missingProperty("testAccessWarehouseIds", "test_access_warehouse_ids", reader),
                fullAccessFeatures = fullAccessFeatures ?: throw
                        missingProperty("fullAccessFeatures", "full_access_features", reader),
                attendanceRadius = attendanceRadius ?: throw
                        missingProperty("attendanceRadius", "attendanceRadius", reader),
                geofencingDistance = geofencingDistance ?: throw
                        missingProperty("geofencingDistance", "geofencing_distance", reader),
                displacementDistanceMin = displacementDistanceMin ?: throw
                        missingProperty("displacementDistanceMin", "displacement_distance_min",
                        reader),
                accuracyMin = accuracyMin ?: throw missingProperty("accuracyMin", "accuracy_min",
                        reader),
                displacementDistanceMax = displacementDistanceMax ?: throw
                        missingProperty("displacementDistanceMax", "displacement_distance_max",
                        reader)
        )
    }

    /**
     * A null value is rejected rather than written as JSON null. Every key is written even when
     * its list is empty, so the output always satisfies fromJson's required-field checks.
     */
    public override fun toJson(writer: JsonWriter, value: FetchConfigResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("radius")
        listOfDoubleAdapter.toJson(writer, value.radius)
        writer.name("fastestTimeInterval")
        listOfDoubleAdapter.toJson(writer, value.fastestTimeInterval)
        writer.name("timeInterval")
        listOfDoubleAdapter.toJson(writer, value.timeInterval)
        writer.name("test_access_riders")
        listOfStringAdapter.toJson(writer, value.testAccessRiders)
        writer.name("test_access_warehouse_ids")
        listOfStringAdapter.toJson(writer, value.testAccessWarehouseIds)
        writer.name("full_access_features")
        listOfStringAdapter.toJson(writer, value.fullAccessFeatures)
        writer.name("attendanceRadius")
        listOfDoubleAdapter.toJson(writer, value.attendanceRadius)
        writer.name("geofencing_distance")
        listOfDoubleAdapter.toJson(writer, value.geofencingDistance)
        writer.name("displacement_distance_min")
        listOfDoubleAdapter.toJson(writer, value.displacementDistanceMin)
        writer.name("accuracy_min")
        listOfDoubleAdapter.toJson(writer, value.accuracyMin)
        writer.name("displacement_distance_max")
        listOfDoubleAdapter.toJson(writer, value.displacementDistanceMax)
        writer.endObject()
    }

    /**
     * The capacity 41 is the exact length of the result: "GeneratedJsonAdapter(" is 21 characters,
     * "FetchConfigResponse" is 19, and ")" is 1.
     */
    public override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("FetchConfigResponse").append(')') }
}
