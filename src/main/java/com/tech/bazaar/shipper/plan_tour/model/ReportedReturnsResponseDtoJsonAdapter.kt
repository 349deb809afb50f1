/*
 * Converts ReportedReturnsResponseDto to and from JSON and applies the Kotlin default values of
 * both properties when their keys are missing. fromJson records in a bit mask which keys it saw.
 * If both were present, it calls the primary constructor. If either was absent, it calls the
 * synthetic default-argument constructor, which it finds by reflection and caches. toJson always
 * writes both keys.
 */
package com.tech.bazaar.shipper.plan_tour.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReportedReturnsResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ReportedReturnsResponseDto>() {

    // Cached synthetic constructor that applies the Kotlin default values
    @Volatile
    private var constructorRef: Constructor<ReportedReturnsResponseDto>? = null

    private val options = JsonReader.Options.of(
        "totalReportedReturnsAgainstTour",
        "itemLevelReportedDto"
    )

    // Primitive
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "totalReportedReturnsAgainstTour")

    // Complex List
    private val listAdapter: JsonAdapter<List<ReportedReturnsResponseDto.ItemLevelReportedDto>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ReportedReturnsResponseDto.ItemLevelReportedDto::class.java),
        emptySet(),
        "itemLevelReportedDto"
    )

    override fun fromJson(reader: JsonReader): ReportedReturnsResponseDto {
        reader.beginObject()
        // These values are placeholders only: a property whose mask bit stays set is replaced by
        // its default inside the synthetic constructor.
        var totalReportedReturns = 0
        var items: List<ReportedReturnsResponseDto.ItemLevelReportedDto>? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is not treated as missing; it throws instead of
                    // falling back to the default.
                    totalReportedReturns = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "totalReportedReturnsAgainstTour", "totalReportedReturnsAgainstTour", reader
                    )
                    mask = mask and 1.inv()
                }
                1 -> {
                    items = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "itemLevelReportedDto", "itemLevelReportedDto", reader
                    )
                    mask = mask and 2.inv()
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Bit 0 tracks the total and bit 1 tracks the list. With both keys seen, -1 with bits 0
        // and 1 cleared is -4, and items has been assigned a non-null value. If only the total was
        // seen, mask is -2, bit 1 stays set, and the empty-list default is used instead.
        if (mask == -4) {
            return ReportedReturnsResponseDto(
                totalReportedReturns,
                items as List<ReportedReturnsResponseDto.ItemLevelReportedDto>
            )
        }
        // The field is read once into a local. On first use two threads may both look up the
        // constructor, and each one stores an equivalent Constructor.
        val localConstructor = constructorRef
            ?: ReportedReturnsResponseDto::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // The arguments follow the synthetic signature: the two property values, then the mask
        // that tells Kotlin which defaults to apply, then null for the marker parameter.
        return localConstructor.newInstance(totalReportedReturns, items, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: ReportedReturnsResponseDto?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("totalReportedReturnsAgainstTour")
        intAdapter.toJson(writer, value.totalReportedReturnsAgainstTour)
        writer.name("itemLevelReportedDto")
        listAdapter.toJson(writer, value.itemLevelReportedDto)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(48).append("GeneratedJsonAdapter(").append("ReportedReturnsResponseDto").append(')').toString()
}
