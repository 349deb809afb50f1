/*
 * Converts JSON to and from ReportingItemDetails, whose three properties all have Kotlin defaults.
 * fromJson records in a bit mask which keys were read. If all three were read, it calls the
 * primary constructor directly. Otherwise it looks up Kotlin's defaults constructor by reflection,
 * caches it in constructorRef, and lets the mask pick which parameters take their defaults. toJson
 * always writes all three keys.
 */
package com.tech.bazaar.shipper.plan_tour.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as MoshiExceptions
import java.lang.reflect.Constructor

class ReportingItemDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<ReportingItemDetails>() {

    @Volatile
    var constructorRef: Constructor<ReportingItemDetails>? = null

    val options: JsonReader.Options = JsonReader.Options.of(
        "reportedReturnItemsCount",
        "actualReturnItemsCount",
        "returnItemsDetail"
    )

    /**
     * This one adapter serves both count properties.
     */
    val integerAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "reportedReturnItemsCount"
    )

    val returnItemsDetailAdapter: JsonAdapter<List<ReportingItemDetails.ReturnItemsDetail>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ReportingItemDetails.ReturnItemsDetail::class.java
            ),
            emptySet(),
            "returnItemsDetail"
        )

    override fun fromJson(reader: JsonReader): ReportingItemDetails {
        reader.beginObject()
        // The counts start at 0 instead of null because the reflective call passes them to
        // primitive int parameters. A null there would fail even when the mask asks for the
        // default.
        var reportedReturnItemsCount: Int? = 0
        var actualReturnItemsCount: Int? = 0
        var returnItemsDetail: List<ReportingItemDetails.ReturnItemsDetail>? = null
        // -1 has every bit set. Bit i is cleared when the property at position i is read, and each
        // bit still set tells the defaults constructor to use that parameter's default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    reportedReturnItemsCount = integerAdapter.fromJson(reader)
                    if (reportedReturnItemsCount == null) {
                        throw MoshiExceptions.unexpectedNull(
                            "reportedReturnItemsCount",
                            "reportedReturnItemsCount",
                            reader
                        )
                    }
                    // Clears bit 0; starting from -1, for example, the mask becomes -2.
                    mask = mask and 1.inv()
                }

                1 -> {
                    actualReturnItemsCount = integerAdapter.fromJson(reader)
                    if (actualReturnItemsCount == null) {
                        throw MoshiExceptions.unexpectedNull(
                            "actualReturnItemsCount",
                            "actualReturnItemsCount",
                            reader
                        )
                    }
                    mask = mask and 2.inv()
                }

                2 -> {
                    returnItemsDetail = returnItemsDetailAdapter.fromJson(reader)
                    if (returnItemsDetail == null) {
                        throw MoshiExceptions.unexpectedNull(
                            "returnItemsDetail",
                            "returnItemsDetail",
                            reader
                        )
                    }
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // All three properties were read: use the primary constructor, else the defaults constructor
        return if (mask == -8) {
            // Reaching this branch means -1 has lost bits 0, 1 and 2, which gives -8. Each local
            // therefore holds a value read from the JSON, and the !! and the cast cannot fail.
            ReportingItemDetails(
                reportedReturnItemsCount!!,
                actualReturnItemsCount!!,
                returnItemsDetail as List<ReportingItemDetails.ReturnItemsDetail>
            )
        } else {
            // The parameter types are the three properties, the int mask and the
            // DefaultConstructorMarker. Once the constructor is stored in constructorRef, later
            // calls skip this lookup.
            val localConstructor = constructorRef ?: ReportingItemDetails::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                MutableList::class.java,
                Int::class.javaPrimitiveType,
                MoshiExceptions.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // For example, {"actualReturnItemsCount":3} leaves the mask at -1 and not 2, which is
            // -3. Bits 0 and 2 stay set, so the result has reportedReturnItemsCount 0,
            // actualReturnItemsCount 3 and an empty returnItemsDetail list. The trailing null
            // fills the marker slot.
            localConstructor.newInstance(
                reportedReturnItemsCount,
                actualReturnItemsCount,
                returnItemsDetail,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, details: ReportingItemDetails?) {
        // A null value is refused; wrap this adapter with nullSafe() to write JSON null.
        if (details == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("reportedReturnItemsCount")
        integerAdapter.toJson(writer, details.reportedReturnItemsCount)

        writer.name("actualReturnItemsCount")
        integerAdapter.toJson(writer, details.actualReturnItemsCount)

        writer.name("returnItemsDetail")
        returnItemsDetailAdapter.toJson(writer, details.returnItemsDetail)

        writer.endObject()
    }

    /**
     * Returns GeneratedJsonAdapter(ReportingItemDetails); the 42 only sets the builder's capacity.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(")
        append("ReportingItemDetails")
        append(')')
    }
}
