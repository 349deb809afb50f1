/*
 * Reads and writes WalletModel as a JSON object for Moshi. The field adapters are fetched from the
 * Moshi instance once, at construction. fromJson matches each key by its index in options,
 * collects values into local nullables and skips unknown keys. It builds the model only after
 * endObject and throws if any key was null or absent. toJson writes the four keys in a fixed order
 * and rejects a null value.
 */
package com.tech.bazaar.shipper.tour_order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.tech.bazaar.shipper.payment.enums.PaymentStatus

class WalletModelJsonAdapter(moshi: Moshi) : JsonAdapter<WalletModel>() {
    /**
     * The key order here fixes the indices 0 to 3 that selectName returns, so reordering it means
     * renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("referenceId",
        "paymentBreakdowns", "paymentStatus", "amount")

    /**
     * One String adapter serves both referenceId and amount.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "referenceId")

    /**
     * The parameterized List type makes elements decode as PaymentBreakdowns; a null result is
     * rejected in fromJson.
     */
    private val nullableListOfPaymentBreakdownsAdapter:
            JsonAdapter<List<PaymentBreakdowns>?> =
        moshi.adapter<List<PaymentBreakdowns>?>(Types.newParameterizedType(List::class.java,
            PaymentBreakdowns::class.java), emptySet(), "paymentBreakdowns")

    private val nullablePaymentStatusAdapter: JsonAdapter<PaymentStatus?> =
        moshi.adapter<PaymentStatus?>(PaymentStatus::class.java, emptySet(), "paymentStatus")

    /**
     * Example: {"referenceId":"r","amount":"5","x":1} stores two fields and skips x, then throws
     * missingProperty for paymentBreakdowns.
     */
    override fun fromJson(reader: JsonReader): WalletModel {
        var referenceId: String? = null
        var paymentBreakdowns: List<PaymentBreakdowns>? = null
        var paymentStatus: PaymentStatus? = null
        var amount: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // A JSON null for any known key throws at once through unexpectedNull.
                0 -> referenceId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("referenceId", "referenceId", reader)
                1 -> paymentBreakdowns = nullableListOfPaymentBreakdownsAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("paymentBreakdowns", "paymentBreakdowns", reader)
                2 -> paymentStatus = nullablePaymentStatusAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("paymentStatus", "paymentStatus", reader)
                3 -> amount = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("amount", "amount", reader)
                -1 -> {
                    // For an unknown key, both its name and value are skipped so the reader lands
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are detected only here, after the whole object is read, and the error names
        // the first missing field in constructor order.
        return WalletModel(
            referenceId = referenceId ?: throw Util.missingProperty("referenceId",
                "referenceId", reader),
            paymentBreakdowns = paymentBreakdowns ?: throw
            Util.missingProperty("paymentBreakdowns", "paymentBreakdowns", reader),
            paymentStatus = paymentStatus ?: throw
                    Util.missingProperty("paymentStatus", "paymentStatus", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: WalletModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The keys are written in the same order as options.
        writer.beginObject()
        writer.name("referenceId")
        stringAdapter.toJson(writer, value.referenceId)
        writer.name("paymentBreakdowns")
        nullableListOfPaymentBreakdownsAdapter.toJson(writer, value.paymentBreakdowns)
        writer.name("paymentStatus")
        nullablePaymentStatusAdapter.toJson(writer, value.paymentStatus)
        writer.name("amount")
        stringAdapter.toJson(writer, value.amount)
        writer.endObject()
    }

    /**
     * The capacity 33 equals the length of the appended text, so the builder never grows.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter").append('(').append("WalletModel").append(')')
    }
}
