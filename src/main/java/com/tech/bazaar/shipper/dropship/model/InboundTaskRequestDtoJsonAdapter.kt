/*
 * Converts InboundTaskRequestDto to and from JSON with Moshi's streaming reader and writer.
 * fromJson reads keys in any order and matches each one to an index in options. It stores each
 * value in a local and clears that key's bit in mask0. Once the object ends, the mask decides
 * between the plain constructor and Kotlin's default-argument constructor, which is found by
 * reflection and cached. The breakdowns array goes through a list adapter resolved from the same
 * Moshi instance, and toJson writes all nine keys in a fixed order.
 */
package com.tech.bazaar.shipper.dropship.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as MoshiExceptions
import java.lang.reflect.Constructor

class InboundTaskRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InboundTaskRequestDto>() {
    /**
     * The order of keys here fixes the indexes that selectName returns, and so the when branches
     * and mask bits below: index n maps to bit n, so "grnId" is 6 and clears 0x40.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tourNumber",
        "type",
        "vendorName",
        "poNumber",
        "plannedReceivingAt",
        "warehouseId",
        "grnId",
        "vertical",
        "breakdowns")

    /**
     * One String adapter is shared by all eight string properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "tourNumber")

    /**
     * Builds the List<BreakdownDto> type so that each array element goes through whatever
     * BreakdownDto adapter the Moshi instance supplies.
     */
    private val breakdownsAdapter: JsonAdapter<List<InboundTaskRequestDto.BreakdownDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        InboundTaskRequestDto.BreakdownDto::class.java), emptySet(), "breakdowns")

    /**
     * The default-argument constructor is looked up only when first needed. It is volatile so that
     * a lookup made on one thread is seen by the others; threads racing on the first call may each
     * look it up, and the last write is kept.
     */
    @Volatile
    private var cachedConstructor: Constructor<InboundTaskRequestDto>? = null

    /**
     * A JSON null for any known key throws the missingProperty exception instead of falling back
     * to the default. A missing key leaves the default in place.
     */
    override fun fromJson(reader: JsonReader): InboundTaskRequestDto {
        var localTourNumber: String? = null
        var localType: String? = null
        var localVendorName: String? = null
        var localPoNumber: String? = null
        var localPlannedReceivingAt: String? = null
        var localWarehouseId: String? = null
        var localGrnId: String? = null
        var localVertical: String? = null
        var localBreakdowns: List<InboundTaskRequestDto.BreakdownDto>? = null
        // All bits start set, which means every parameter uses its default, and reading a key
        // clears its bit. A repeated key overwrites the local and clears the same bit again.
        var mask0 = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    localTourNumber = stringAdapter.fromJson(reader)
                    if (localTourNumber == null) {
                        throw MoshiExceptions.missingProperty("tourNumber", "tourNumber", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    localType = stringAdapter.fromJson(reader)
                    if (localType == null) {
                        throw MoshiExceptions.missingProperty("type", "type", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    localVendorName = stringAdapter.fromJson(reader)
                    if (localVendorName == null) {
                        throw MoshiExceptions.missingProperty("vendorName", "vendorName", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    localPoNumber = stringAdapter.fromJson(reader)
                    if (localPoNumber == null) {
                        throw MoshiExceptions.missingProperty("poNumber", "poNumber", reader)
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    localPlannedReceivingAt = stringAdapter.fromJson(reader)
                    if (localPlannedReceivingAt == null) {
                        throw MoshiExceptions.missingProperty("plannedReceivingAt",
                            "plannedReceivingAt", reader)
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    localWarehouseId = stringAdapter.fromJson(reader)
                    if (localWarehouseId == null) {
                        throw MoshiExceptions.missingProperty("warehouseId", "warehouseId", reader)
                    }
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    localGrnId = stringAdapter.fromJson(reader)
                    if (localGrnId == null) {
                        throw MoshiExceptions.missingProperty("grnId", "grnId", reader)
                    }
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    localVertical = stringAdapter.fromJson(reader)
                    if (localVertical == null) {
                        throw MoshiExceptions.missingProperty("vertical", "vertical", reader)
                    }
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    localBreakdowns = breakdownsAdapter.fromJson(reader)
                    if (localBreakdowns == null) {
                        throw MoshiExceptions.missingProperty("breakdowns", "breakdowns", reader)
                    }
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader lined up on the next name after
                    // an unknown key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffe00 has exactly the low nine bits cleared, so every key was present, each local
        // is non-null and the !! casts cannot fail.
        return if (mask0 == 0xfffffe00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            InboundTaskRequestDto(
                tourNumber = localTourNumber!!,
                type = localType!!,
                vendorName = localVendorName!!,
                poNumber = localPoNumber!!,
                plannedReceivingAt = localPlannedReceivingAt!!,
                warehouseId = localWarehouseId!!,
                grnId = localGrnId!!,
                vertical = localVertical!!,
                breakdowns = localBreakdowns!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<InboundTaskRequestDto> =
                this.cachedConstructor ?:
                InboundTaskRequestDto::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java,
                    String::class.java, String::class.java,
                    List::class.java, Int::class.javaPrimitiveType!!,
                    MoshiExceptions.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { cachedConstructor = it }
            // The default-argument constructor takes the nine values, then the mask, then a marker
            // passed as null, and it ignores the value given for each set bit. If only "grnId" was
            // absent, mask0 is 0xfffffe40, grnId becomes the empty string and the other locals are
            // used.
            localConstructor.newInstance(
                localTourNumber, localType, localVendorName,
                localPoNumber, localPlannedReceivingAt,
                localWarehouseId, localGrnId, localVertical, localBreakdowns, mask0, null
            )
        }
    }

    /**
     * Always writes all nine keys in declaration order, empty strings and empty lists included. A
     * null value throws, so callers that need to write JSON null must wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, `value`: InboundTaskRequestDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tourNumber")
        stringAdapter.toJson(writer, value.tourNumber)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("vendorName")
        stringAdapter.toJson(writer, value.vendorName)
        writer.name("poNumber")
        stringAdapter.toJson(writer, value.poNumber)
        writer.name("plannedReceivingAt")
        stringAdapter.toJson(writer, value.plannedReceivingAt)
        writer.name("warehouseId")
        stringAdapter.toJson(writer, value.warehouseId)
        writer.name("grnId")
        stringAdapter.toJson(writer, value.grnId)
        writer.name("vertical")
        stringAdapter.toJson(writer, value.vertical)
        writer.name("breakdowns")
        breakdownsAdapter.toJson(writer, value.breakdowns)
        writer.endObject()
    }

    /**
     * 43 is the exact length: 21 for "GeneratedJsonAdapter(", 21 for the class name and 1 for ")".
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("InboundTaskRequestDto").append(')') }
}
