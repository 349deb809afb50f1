/*
 * Converts one breakdown entry to and from JSON with the same scheme as the request adapter. Keys
 * are matched by index, and each key read clears its bit in a five-bit mask. The mask then picks
 * between the plain constructor and the reflective default-argument constructor. Moshi finds this
 * class by its name for the nested BreakdownDto type. quantity goes through an int adapter, and
 * the other four fields share one String adapter.
 */
package com.tech.bazaar.shipper.dropship.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiExceptions
import java.lang.reflect.Constructor

class InboundTaskRequestDto_BreakdownDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InboundTaskRequestDto.BreakdownDto>() {
    /**
     * Indexes 0 to 4 map to mask bits 0 to 4; "quantity" is index 3 and clears 0x8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "breakdownId",
        "breakdownName", "quantity", "variantId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "quantity")

    /**
     * Cached the same way as in the request adapter: it is looked up the first time an object
     * arrives with a key missing, then reused.
     */
    @Volatile
    private var cachedConstructor: Constructor<InboundTaskRequestDto.BreakdownDto>? = null

    override fun fromJson(reader: JsonReader): InboundTaskRequestDto.BreakdownDto {
        var localType: String? = null
        var localBreakdownId: String? = null
        var localBreakdownName: String? = null
        // Starts at 0 rather than null because the reflective call unboxes it into a primitive int
        // parameter, and a null there would make newInstance throw even when the default is the
        // value used.
        var localQuantity: Int? = 0
        var localVariantId: String? = null
        var mask0 = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    localType = stringAdapter.fromJson(reader)
                    if (localType == null) {
                        throw MoshiExceptions.missingProperty("type", "type", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    localBreakdownId = stringAdapter.fromJson(reader)
                    if (localBreakdownId == null) {
                        throw MoshiExceptions.missingProperty("breakdownId", "breakdownId", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    localBreakdownName = stringAdapter.fromJson(reader)
                    if (localBreakdownName == null) {
                        throw MoshiExceptions.missingProperty("breakdownName", "breakdownName", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    localQuantity = intAdapter.fromJson(reader)
                    if (localQuantity == null) {
                        throw MoshiExceptions.missingProperty("quantity", "quantity", reader)
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    localVariantId = stringAdapter.fromJson(reader)
                    if (localVariantId == null) {
                        throw MoshiExceptions.missingProperty("variantId", "variantId", reader)
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 means all five low bits were cleared, so every key was read. Without
        // "quantity", the mask stays at 0xffffffe8, the reflective branch runs and quantity
        // becomes 0.
        return if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            InboundTaskRequestDto.BreakdownDto(
                type = localType!!,
                breakdownId = localBreakdownId!!,
                breakdownName = localBreakdownName!!,
                quantity = localQuantity!!,
                variantId = localVariantId!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<InboundTaskRequestDto.BreakdownDto> =
                this.cachedConstructor ?:
                InboundTaskRequestDto.BreakdownDto::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType, MoshiExceptions.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { cachedConstructor = it }
            // The argument order must match the lookup above: five values, then the mask, then
            // null for the marker.
            localConstructor.newInstance(
                localType, localBreakdownId, localBreakdownName,
                localQuantity, localVariantId, mask0, null
            )
        }
    }

    /**
     * Writes all five keys in declaration order every time; a null value throws instead of writing
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, `value`: InboundTaskRequestDto.BreakdownDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("breakdownId")
        stringAdapter.toJson(writer, value.breakdownId)
        writer.name("breakdownName")
        stringAdapter.toJson(writer, value.breakdownName)
        writer.name("quantity")
        intAdapter.toJson(writer, value.quantity)
        writer.name("variantId")
        stringAdapter.toJson(writer, value.variantId)
        writer.endObject()
    }

    /**
     * 56 is the exact length: 21 for the prefix, 34 for the nested class name and 1 for ")".
     */
    override fun toString(): String = buildString(56) { append("GeneratedJsonAdapter(")
        .append("InboundTaskRequestDto.BreakdownDto").append(')') }
}
