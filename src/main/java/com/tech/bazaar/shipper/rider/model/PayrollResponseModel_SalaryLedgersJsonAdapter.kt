/*
 * Converts one salary ledger entry between a JSON object and PayrollResponseModel.SalaryLedgers,
 * in both directions, through Moshi. fromJson matches each key against the options table and reads
 * the values through two delegate adapters. It builds the object only after the whole JSON object
 * has been consumed. toJson writes the same six keys in a fixed order. All six properties are
 * required and none may be null.
 */
package com.tech.bazaar.shipper.rider.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PayrollResponseModel_SalaryLedgersJsonAdapter(moshi: Moshi) : JsonAdapter<PayrollResponseModel.SalaryLedgers>() {

    /**
     * Order matters here: selectName returns the index of the matched key in this list. The when
     * branches in fromJson rely on 0 meaning paymentType through 5 meaning createdAt.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "paymentType",
        "title",
        "amount",
        "ledgerType",
        "reason",
        "createdAt"
    )

    /**
     * This one adapter serves all five string properties, not only paymentType.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "paymentType"
    )

    private val doubleAdapter = moshi.adapter<Double>(
        Double::class.javaPrimitiveType,
        emptySet(),
        "amount"
    )

    /**
     * Each local stays null until its key is read, so after the loop a null means the key never
     * appeared. A repeated key overwrites the earlier value. A JSON null for any key throws at
     * once. A missing key throws only after endObject, and the first absent property in
     * constructor order is the one reported; for example {"title":"x"} fails on paymentType.
     */
    override fun fromJson(reader: JsonReader): PayrollResponseModel.SalaryLedgers {
        var paymentType: String? = null
        var title: String? = null
        var amount: Double? = null
        var ledgerType: String? = null
        var reason: String? = null
        var createdAt: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> paymentType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("paymentType", "paymentType", reader)
                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> amount = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("amount", "amount", reader)
                3 -> ledgerType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ledgerType", "ledgerType", reader)
                4 -> reason = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("reason", "reason", reader)
                5 -> createdAt = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("createdAt", "createdAt", reader)
                -1 -> {
                    // Keys not in options are passed over together with their whole value, nested
                    // objects and arrays included, so extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return PayrollResponseModel.SalaryLedgers(
            paymentType = paymentType ?: throw Util.missingProperty("paymentType", "paymentType", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            ledgerType = ledgerType ?: throw Util.missingProperty("ledgerType", "ledgerType", reader),
            reason = reason ?: throw Util.missingProperty("reason", "reason", reader),
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader)
        )
    }

    /**
     * All six properties are written every time, since none is nullable. A null argument throws
     * instead of emitting JSON null.
     */
    override fun toJson(writer: JsonWriter, value: PayrollResponseModel.SalaryLedgers?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paymentType")
        stringAdapter.toJson(writer, value.paymentType)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("amount")
        doubleAdapter.toJson(writer, value.amount)
        writer.name("ledgerType")
        stringAdapter.toJson(writer, value.ledgerType)
        writer.name("reason")
        stringAdapter.toJson(writer, value.reason)
        writer.name("createdAt")
        stringAdapter.toJson(writer, value.createdAt)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(PayrollResponseModel.SalaryLedgers)"
}
