/*
 * Converts TourOrderRequestDto.OrderDetail to and from a JSON object with Moshi. The options table
 * fixes the key indexes that fromJson matches and the order in which toJson writes keys. Per-type
 * adapters are built once from the Moshi instance and shared by fields of the same type. fromJson
 * keeps each value in a local variable and builds the object only after the closing brace, so a
 * required key that never appeared is reported at the end rather than during the scan.
 */
package com.tech.bazaar.shipper.visit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.tech.bazaar.shipper.tour_order.model.ServiceCharges

class TourOrderRequestDto_OrderDetailJsonAdapter(moshi: Moshi) : JsonAdapter<TourOrderRequestDto.OrderDetail>() {
    /**
     * A key's position here is the index selectName returns, so reordering or inserting a key
     * means renumbering the when branches in fromJson to match; a name not listed returns -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "collectedAmount",
        "reason",
        "orderStatus",
        "orderNumber",
        "subtotal",
        "additionalOrderDiscount",
        "serviceCharges",
        "isCodeVerified",
    )
    private val collectedAmountAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "collectedAmount")
    private val reasonAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "reason")
    private val orderNumberAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "orderNumber")
    /**
     * javaObjectType requests the boxed Double adapter, which accepts a JSON null, unlike the
     * primitive-double adapter above; subtotal can therefore hold null.
     */
    private val subtotalAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "subtotal")
    private val serviceChargesAdapter: JsonAdapter<ServiceCharges> = moshi.adapter(ServiceCharges::class.java, emptySet(), "serviceCharges")
    private val isCodeVerifiedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isCodeVerified")

    override fun fromJson(reader: JsonReader): TourOrderRequestDto.OrderDetail {
        var collectedAmount: Double? = null
        var reason: String? = null
        var orderStatus: String? = null
        var orderNumber: String? = null
        var subtotal: Double? = null
        var additionalOrderDiscount: Double? = null
        var serviceCharges: ServiceCharges? = null
        var isCodeVerified: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"reason":"late","extra":1}, "reason" selects 1 and "extra" selects -1, so its
            // name and value are skipped; a repeated known key just overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // For required keys, a value read as null is rejected at once with an error naming
                // the field, instead of being stored.
                0 -> collectedAmount = collectedAmountAdapter.fromJson(reader) ?: throw unexpectedNull("collectedAmount", "collectedAmount", reader)
                1 -> reason = reasonAdapter.fromJson(reader) ?: throw unexpectedNull("reason", "reason", reader)
                // orderStatus shares reasonAdapter because both are plain Strings; the error text
                // still names orderStatus.
                2 -> orderStatus = reasonAdapter.fromJson(reader) ?: throw unexpectedNull("orderStatus", "orderStatus", reader)
                // orderNumber and subtotal have no null check, so an explicit null and an absent
                // key both leave them null.
                3 -> orderNumber = orderNumberAdapter.fromJson(reader)
                4 -> subtotal = subtotalAdapter.fromJson(reader)
                // additionalOrderDiscount reuses collectedAmount's primitive Double adapter.
                5 -> additionalOrderDiscount = collectedAmountAdapter.fromJson(reader) ?: throw unexpectedNull("additionalOrderDiscount", "additionalOrderDiscount", reader)
                6 -> serviceCharges = serviceChargesAdapter.fromJson(reader) ?: throw unexpectedNull("serviceCharges", "serviceCharges", reader)
                7 -> isCodeVerified = isCodeVerifiedAdapter.fromJson(reader) ?: throw unexpectedNull("isCodeVerified", "isCodeVerified", reader)
            }
        }
        reader.endObject()
        // A required local that is still null means its key never appeared, and missingProperty is
        // thrown for the first such argument in this order; for example, collectedAmount is
        // reported before reason when both are absent.
        return TourOrderRequestDto.OrderDetail(
            collectedAmount = collectedAmount ?: throw missingProperty("collectedAmount", "collectedAmount", reader),
            reason = reason ?: throw missingProperty("reason", "reason", reader),
            orderStatus = orderStatus ?: throw missingProperty("orderStatus", "orderStatus", reader),
            orderNumber = orderNumber,
            subtotal = subtotal,
            additionalOrderDiscount = additionalOrderDiscount ?: throw missingProperty("additionalOrderDiscount", "additionalOrderDiscount", reader),
            serviceCharges = serviceCharges ?: throw missingProperty("serviceCharges", "serviceCharges", reader),
            isCodeVerified = isCodeVerified ?: throw missingProperty("isCodeVerified", "isCodeVerified", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: TourOrderRequestDto.OrderDetail?) {
        // Only non-null objects are written; callers needing null output must wrap the adapter
        // with nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // All eight names are written on every call, in the options order; a null orderNumber or
        // subtotal passes through its nullable adapter, and the writer's serializeNulls setting
        // then decides whether that key appears.
        writer.name("collectedAmount"); collectedAmountAdapter.toJson(writer, value_.collectedAmount)
        writer.name("reason"); reasonAdapter.toJson(writer, value_.reason)
        writer.name("orderStatus"); reasonAdapter.toJson(writer, value_.orderStatus)
        writer.name("orderNumber"); orderNumberAdapter.toJson(writer, value_.orderNumber)
        writer.name("subtotal"); subtotalAdapter.toJson(writer, value_.subtotal)
        writer.name("additionalOrderDiscount"); collectedAmountAdapter.toJson(writer, value_.additionalOrderDiscount)
        writer.name("serviceCharges"); serviceChargesAdapter.toJson(writer, value_.serviceCharges)
        writer.name("isCodeVerified"); isCodeVerifiedAdapter.toJson(writer, value_.isCodeVerified)
        writer.endObject()
    }

    /**
     * The capacity of 53 equals the length of the appended text: 21 characters for
     * "GeneratedJsonAdapter(", 31 for the type name and 1 for ")".
     */
    override fun toString(): String = buildString(53) { append("GeneratedJsonAdapter(TourOrderRequestDto.OrderDetail)") }
}
