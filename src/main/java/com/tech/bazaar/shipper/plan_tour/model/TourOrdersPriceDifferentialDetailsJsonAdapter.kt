/*
 * Converts TourOrdersPriceDifferentialDetails to and from JSON with Moshi, honouring the class's
 * default parameter values. fromJson records which defaulted keys were seen in a bitmask. If all
 * four were present, it calls the normal constructor. Otherwise it calls Kotlin's defaults-aware
 * constructor through reflection, passing the mask so absent fields take their declared defaults.
 * The reflected constructor is looked up on first need and cached. toJson writes all five keys in
 * fixed order, delegating the item list to the adapter Moshi resolves for List of
 * PriceDifferentialOrderItemDetails.
 */
package com.tech.bazaar.shipper.plan_tour.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TourOrdersPriceDifferentialDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TourOrdersPriceDifferentialDetails>() {
    /**
     * The index of each name is the selectName result matched by the when branches in fromJson,
     * and also the bit cleared in mask0 for the first four.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("planTourOrderId",
        "orderNumber", "orderPriceDifferential",
        "priceDifferentialOrderItemDetails", "isOrderPriceDifferentialVerified")

    /**
     * Shared by planTourOrderId and orderNumber.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "planTourOrderId")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "orderPriceDifferential")

    /**
     * Built as a parameterized List type so Moshi supplies an element adapter for
     * PriceDifferentialOrderItemDetails.
     */
    private val listAdapter: JsonAdapter<List<TourOrdersPriceDifferentialDetails.PriceDifferentialOrderItemDetails>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            TourOrdersPriceDifferentialDetails.PriceDifferentialOrderItemDetails::class.java),
        emptySet(), "priceDifferentialOrderItemDetails")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isOrderPriceDifferentialVerified")

    /**
     * Volatile so a constructor cached by one thread is seen by others; two threads racing only
     * repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TourOrdersPriceDifferentialDetails>? = null

    override fun fromJson(reader: JsonReader): TourOrdersPriceDifferentialDetails {
        var planTourOrderId: String? = null
        var orderNumber: String? = null
        // Starts at 0.0 rather than null so the reflective call can unbox it into the primitive
        // double parameter when the key is absent; the constructor then ignores it because bit 2
        // stays set.
        var orderPriceDifferential: Double? = 0.0
        var priceDifferentialOrderItemDetails: List<TourOrdersPriceDifferentialDetails.PriceDifferentialOrderItemDetails>? = null
        var isOrderPriceDifferentialVerified : Boolean? = null
        // All bits start set, meaning "use the default"; each defaulted key read clears its bit
        // (0x1, 0x2, 0x4, 0x8). The fifth field has no default and never touches the mask.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    planTourOrderId = stringAdapter.fromJson(reader)
                    if (planTourOrderId == null) {
                        throw Util.unexpectedNull("planTourOrderId", "planTourOrderId",
                            reader)
                    }
                    // Clearing this bit tells the defaults-aware constructor to use the value read
                    // rather than "".
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    orderNumber = stringAdapter.fromJson(reader)
                    if (orderNumber == null) {
                        throw Util.unexpectedNull("orderNumber", "orderNumber", reader)
                    }
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    orderPriceDifferential = doubleAdapter.fromJson(reader)
                    if (orderPriceDifferential == null) {
                        throw Util.unexpectedNull("orderPriceDifferential",
                            "orderPriceDifferential", reader)
                    }
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    priceDifferentialOrderItemDetails = listAdapter.fromJson(reader)
                    if (priceDifferentialOrderItemDetails == null) {
                        throw Util.unexpectedNull("priceDifferentialOrderItemDetails",
                            "priceDifferentialOrderItemDetails", reader)
                    }
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    // No mask bit is cleared here, because this field has no default and must
                    // always be present.
                    isOrderPriceDifferentialVerified = booleanAdapter.fromJson(reader)
                    if (isOrderPriceDifferentialVerified == null) {
                        throw Util.unexpectedNull("isOrderPriceDifferentialVerified",
                            "isOrderPriceDifferentialVerified", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is all bits set except the low four, i.e. every defaulted key was read. Example:
        // JSON lacking only orderNumber leaves -1 with bits 0, 2 and 3 cleared, which is -14, so
        // the else branch runs with bit 1 marking orderNumber for its default.
        return if (mask0 == -16) {
            // Each cast is sound here because mask0 == -16 proves all four defaulted keys were
            // read and null-checked.
            TourOrdersPriceDifferentialDetails(
                planTourOrderId = planTourOrderId as String,
                orderNumber = orderNumber as String,
                orderPriceDifferential = orderPriceDifferential!!,
                priceDifferentialOrderItemDetails = priceDifferentialOrderItemDetails as List<TourOrdersPriceDifferentialDetails.PriceDifferentialOrderItemDetails>,
                isOrderPriceDifferentialVerified = isOrderPriceDifferentialVerified
                    ?: throw Util.missingProperty("isOrderPriceDifferentialVerified", "isOrderPriceDifferentialVerified", reader)
            )
        } else {
            // Parameter list is the five properties, then the Int mask, then the marker type
            // Kotlin adds to its defaults-aware constructor; a change to the data class's
            // parameters must be mirrored here.
            val localConstructor: Constructor<TourOrdersPriceDifferentialDetails> =
                this.constructorRef ?:
                TourOrdersPriceDifferentialDetails::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Double::class.javaPrimitiveType,
                    List::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Locals for absent keys are passed as null (or 0.0), and the set mask bits make the
            // constructor substitute declared defaults. The trailing null fills the marker
            // parameter.
            localConstructor.newInstance(planTourOrderId, orderNumber,
                orderPriceDifferential, priceDifferentialOrderItemDetails,
                isOrderPriceDifferentialVerified
                    ?: throw Util.missingProperty("isOrderPriceDifferentialVerified", "isOrderPriceDifferentialVerified", reader), mask0, null)
        }
    }

    /**
     * Writes every field including the defaulted ones, so a round trip emits all five keys even if
     * the input omitted some.
     */
    override fun toJson(writer: JsonWriter, value_: TourOrdersPriceDifferentialDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("planTourOrderId")
        stringAdapter.toJson(writer, value_.planTourOrderId)
        writer.name("orderNumber")
        stringAdapter.toJson(writer, value_.orderNumber)
        writer.name("orderPriceDifferential")
        doubleAdapter.toJson(writer, value_.orderPriceDifferential)
        writer.name("priceDifferentialOrderItemDetails")
        listAdapter.toJson(writer, value_.priceDifferentialOrderItemDetails)
        writer.name("isOrderPriceDifferentialVerified")
        booleanAdapter.toJson(writer, value_.isOrderPriceDifferentialVerified)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TourOrdersPriceDifferentialDetails)"
}
