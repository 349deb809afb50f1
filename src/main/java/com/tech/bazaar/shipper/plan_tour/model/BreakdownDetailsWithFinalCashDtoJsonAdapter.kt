/*
 * Reads and writes BreakdownDetailsWithFinalCashDto as a JSON object through Moshi. At
 * construction it gets one adapter per value type from the Moshi instance. fromJson walks the
 * object's names once and matches each against the options table. It decodes each value with the
 * matching adapter into a local, then builds the DTO and fails if any field never appeared. toJson
 * writes the four names in a fixed order through the same adapters. The options order and the when
 * branch numbers must stay aligned.
 */
package com.tech.bazaar.shipper.plan_tour.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.tech.bazaar.shipper.tour_payment.model.TourPaymentBreakDownResponse
import com.squareup.moshi.internal.Util as MoshiExceptions

class BreakdownDetailsWithFinalCashDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BreakdownDetailsWithFinalCashDto>() {
    /**
     * The order here fixes the indices that selectName returns: tourId 0, tourNumber 1,
     * finalCashToCollect 2, transactions 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tourId", "tourNumber",
        "finalCashToCollect", "transactions")

    /**
     * One nullable String adapter serves both tourId and tourNumber. The null checks happen in
     * fromJson, not in the adapter.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "tourId")

    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.java,
        emptySet(), "finalCashToCollect")

    /**
     * Built from a parameterized List type, so each element is decoded by the adapter Moshi
     * resolves for TransactionResponseModel.
     */
    private val listOfTransactionAdapter: JsonAdapter<List<TourPaymentBreakDownResponse.TransactionResponseModel>?> =
        moshi.adapter<List<TourPaymentBreakDownResponse.TransactionResponseModel>?>(
            Types.newParameterizedType(List::class.java,
                TourPaymentBreakDownResponse.TransactionResponseModel::class.java), emptySet(),
            "transactions")

    override fun fromJson(reader: JsonReader): BreakdownDetailsWithFinalCashDto {
        var tourId: String? = null
        var tourNumber: String? = null
        var finalCashToCollect: Double? = null
        // All locals start as null, so null after the loop means the key never appeared.
        var transactions: List<TourPaymentBreakDownResponse.TransactionResponseModel>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options, and that branch skips both the
            // name and its value, so extra fields are tolerated.
            when (reader.selectName(options)) {
                // A key present with a JSON null fails at once through unexpectedNull. If a key
                // repeats, the later value overwrites the earlier one.
                0 -> tourId = stringAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull("tourId",
                    "tourId", reader)

                1 -> tourNumber = stringAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull("tourNumber",
                    "tourNumber", reader)

                2 -> finalCashToCollect = doubleAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull(
                    "finalCashToCollect", "finalCashToCollect",
                    reader)

                3 -> transactions = listOfTransactionAdapter.fromJson(reader) ?: throw MoshiExceptions.unexpectedNull(
                    "transactions", "transactions",
                    reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked in order, so input holding only tourId fails with missingProperty
        // for tourNumber first.
        return BreakdownDetailsWithFinalCashDto(
            tourId = tourId ?: throw MoshiExceptions.missingProperty("tourId", "tourId", reader),
            tourNumber = tourNumber ?: throw MoshiExceptions.missingProperty("tourNumber",
                "tourNumber",
                reader),
            finalCashToCollect = finalCashToCollect ?: throw MoshiExceptions.missingProperty("finalCashToCollect",
                "finalCashToCollect",
                reader),
            transactions = transactions ?: throw MoshiExceptions.missingProperty("transactions", "transactions", reader)
        )
    }


    override fun toJson(writer: JsonWriter, value: BreakdownDetailsWithFinalCashDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four names are always written, because every property is non-null.
        writer.beginObject()
        writer.name("tourId")
        stringAdapter.toJson(writer, value.tourId)
        writer.name("tourNumber")
        stringAdapter.toJson(writer, value.tourNumber)
        writer.name("finalCashToCollect")
        doubleAdapter.toJson(writer, value.finalCashToCollect)
        writer.name("transactions")
        listOfTransactionAdapter.toJson(writer, value.transactions)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "BreakdownDetailsWithFinalCashDto" + ")"
}
