/*
 * Reads and writes PayrollResponseModel with Moshi's streaming API, using option-indexed keys and
 * per-field adapters fetched once from Moshi. Unknown keys are skipped, and a null or absent field
 * throws.
 */
package com.tech.bazaar.shipper.rider.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PayrollResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<PayrollResponseModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "balance",
        "salaryLedgers"
    )

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        emptySet(),
        "balance"
    )

    /**
     * Requested as a parameterized List<SalaryLedgers> type, so Moshi can resolve an adapter for
     * the element class as well as for the list.
     */
    private val salaryLedgersAdapter: JsonAdapter<List<PayrollResponseModel.SalaryLedgers>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, PayrollResponseModel.SalaryLedgers::class.java),
        emptySet(),
        "salaryLedgers"
    )


    /**
     * For example, {"balance":120.0,"salaryLedgers":[]} yields 120.0 and an empty list, because an
     * empty list passes and only a null or absent key fails.
     */
    override fun fromJson(reader: JsonReader): PayrollResponseModel {
        var balance: Double? = null
        var salaryLedgers: List<PayrollResponseModel.SalaryLedgers>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The elvis throw rejects an explicit null at this key, before the later
                    // missing-key check.
                    balance = doubleAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "balance",
                            "balance",
                            reader
                        )
                }
                1 -> {
                    salaryLedgers =
                        salaryLedgersAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "salaryLedgers",
                                "salaryLedgers",
                                reader
                            )
                }
                -1 -> {
                    // An unmatched name stays unread, so the name and its value are both skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing keys throw here in argument order, with balance first.
        return PayrollResponseModel(
            balance ?: throw missingProperty("balance", "balance", reader),
            salaryLedgers ?: throw missingProperty("salaryLedgers", "salaryLedgers", reader)
        )
    }

    /**
     * Writes balance and then salaryLedgers, and throws on a null model, so nullable use needs
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: PayrollResponseModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("balance")
        doubleAdapter.toJson(writer, value.balance)
        writer.name("salaryLedgers")
        salaryLedgersAdapter.toJson(writer, value.salaryLedgers)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PayrollResponseModel)"
}
