/*
 * Converts ReturnBreakdownValidationResponse to and from a JSON object with Moshi. The constructor
 * resolves one delegate adapter per value type, and fromJson and toJson share them. fromJson
 * gathers each field into a nullable local and rejects explicit nulls as soon as it reads them.
 * After the object closes, it throws missingProperty for any required field that never appeared
 * and then calls the constructor with named arguments. transactions is the one optional field and
 * may stay null. toJson writes all seven keys in declaration order.
 */
package com.tech.bazaar.shipper.plan_tour.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.tech.bazaar.shipper.tour_payment.model.TourPaymentBreakDownResponse
import com.squareup.moshi.internal.Util as MoshiExceptions

class ReturnBreakdownValidationResponseJsonAdapter : JsonAdapter<ReturnBreakdownValidationResponse> {
  /**
   * Each name's index matches a case in fromJson, so the order here and those case numbers must
   * change together.
   */
  private val options: JsonReader.Options

  private val stringAdapter: JsonAdapter<String>

  private val doubleAdapter: JsonAdapter<Double>

  private val reportingItemDetailsAdapter: JsonAdapter<ReportingItemDetails>

  private val tourOrdersPriceDifferentialDetailsAdapter: JsonAdapter<List<TourOrdersPriceDifferentialDetails>>

  private val claimableItemsAdapter: JsonAdapter<List<ClaimableResponseDto>>

  private val booleanAdapter: JsonAdapter<Boolean>

  /**
   * transactions is the only nullable property, so fromJson does no null check for it.
   */
  private val transactionsAdapter: JsonAdapter<List<TourPaymentBreakDownResponse.TransactionResponseModel>>

  /**
   * All delegate adapters are resolved once from the Moshi instance, so building this adapter
   * fails at once if any of them cannot be created.
   */
  constructor(moshi: Moshi) : super() {
    val options = JsonReader.Options.of(
        "tourNumber", "finalCashToCollect", "reportingItemDetails",
        "tourOrdersPriceDifferentialDetails", "claimableItems",
        "isTourPriceDifferentialVerified", "transactions"
    )
    this.options = options
    this.stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(), "tourNumber"
    )
    this.doubleAdapter = moshi.adapter<Double>(
        Double::class.javaPrimitiveType!!, emptySet(),
        "finalCashToCollect"
    )
    // The nested object is decoded by whatever adapter Moshi provides for ReportingItemDetails.
    this.reportingItemDetailsAdapter =
        moshi.adapter<ReportingItemDetails>(ReportingItemDetails::class.java,
            emptySet(), "reportingItemDetails")
    this.tourOrdersPriceDifferentialDetailsAdapter =
        moshi.adapter<List<TourOrdersPriceDifferentialDetails>>(Types.newParameterizedType(
            List::class.java, TourOrdersPriceDifferentialDetails::class.java
        ), emptySet(), "tourOrdersPriceDifferentialDetails")
    this.claimableItemsAdapter =
        moshi.adapter<List<ClaimableResponseDto>>(Types.newParameterizedType(
            List::class.java,
            ClaimableResponseDto::class.java
        ), emptySet(), "claimableItems")
    this.booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!,
        emptySet(), "isTourPriceDifferentialVerified")
    this.transactionsAdapter =
        moshi.adapter<List<TourPaymentBreakDownResponse.TransactionResponseModel>>(Types.newParameterizedType(
            List::class.java, TourPaymentBreakDownResponse.TransactionResponseModel::class.java
        ),
            emptySet(), "transactions")
  }

  override fun toString(): String = "GeneratedJsonAdapter(ReturnBreakdownValidationResponse)"

  override fun fromJson(reader: JsonReader): ReturnBreakdownValidationResponse {
    // Every local starts null, so after the loop a null means the key never appeared; six of these
    // fields are then required.
    var tourNumber: String? = null
    var finalCashToCollect: Double? = null
    var reportingItemDetails: ReportingItemDetails? = null
    var tourOrdersPriceDifferentialDetails: List<TourOrdersPriceDifferentialDetails>? = null
    var claimableItems: List<ClaimableResponseDto>? = null
    var isTourPriceDifferentialVerified: Boolean? = null
    var transactions: List<TourPaymentBreakDownResponse.TransactionResponseModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so new server fields do not break
          // parsing.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // A present-but-null value fails here with unexpectedNull naming the field, which keeps
          // it separate from absent keys caught after endObject.
          tourNumber = stringAdapter.fromJson(reader)
          if (tourNumber == null) {
            throw MoshiExceptions.unexpectedNull(
                "tourNumber",
                "tourNumber", reader
            )
          }

        }

        1 -> {
          finalCashToCollect = doubleAdapter.fromJson(reader)
          if (finalCashToCollect == null) {
            throw MoshiExceptions.unexpectedNull(
                "finalCashToCollect",
                "finalCashToCollect", reader
            )
          }

        }

        2 -> {
          reportingItemDetails = reportingItemDetailsAdapter.fromJson(reader)
          if (reportingItemDetails == null) {
            throw MoshiExceptions.unexpectedNull(
                "reportingItemDetails",
                "reportingItemDetails", reader
            )
          }

        }

        // An empty JSON array passes, since only null is rejected.
        3 -> {
          tourOrdersPriceDifferentialDetails =
              tourOrdersPriceDifferentialDetailsAdapter.fromJson(reader)
          if (tourOrdersPriceDifferentialDetails == null) {
            throw MoshiExceptions.unexpectedNull(
                "tourOrdersPriceDifferentialDetails",
                "tourOrdersPriceDifferentialDetails", reader
            )
          }

        }

        4 -> {
          claimableItems = claimableItemsAdapter.fromJson(reader)
          if (claimableItems == null) {
            throw MoshiExceptions.unexpectedNull(
                "claimableItems", "claimableItems",
                reader
            )
          }

        }

        5 -> {
          isTourPriceDifferentialVerified = booleanAdapter.fromJson(reader)
          if (isTourPriceDifferentialVerified == null) {
            throw MoshiExceptions.unexpectedNull(
                "isTourPriceDifferentialVerified",
                "isTourPriceDifferentialVerified", reader
            )
          }

        }

        // With no null check, either a JSON null or a missing key leaves transactions null, and
        // the constructor accepts that.
        6 -> transactions = transactionsAdapter.fromJson(reader)
      }
    }
    // Required fields are checked only after the whole object is read, so key order in the payload
    // does not matter.
    reader.endObject()
    // Arguments are evaluated in parameter order, so when several required fields are missing, the
    // first of them, starting with tourNumber, is the one reported.
    return ReturnBreakdownValidationResponse(
        tourNumber = tourNumber ?: throw MoshiExceptions.missingProperty("tourNumber",
            "tourNumber", reader),
        finalCashToCollect = finalCashToCollect ?: throw MoshiExceptions.missingProperty(
            "finalCashToCollect", "finalCashToCollect", reader
        ),
        reportingItemDetails = reportingItemDetails
            ?: throw MoshiExceptions.missingProperty(
                "reportingItemDetails", "reportingItemDetails", reader
            ),
        tourOrdersPriceDifferentialDetails = tourOrdersPriceDifferentialDetails ?: throw MoshiExceptions.missingProperty(
            "tourOrdersPriceDifferentialDetails", "tourOrdersPriceDifferentialDetails", reader
        ),
        claimableItems = claimableItems ?: throw MoshiExceptions.missingProperty("claimableItems",
            "claimableItems", reader),
        isTourPriceDifferentialVerified = isTourPriceDifferentialVerified ?: throw MoshiExceptions.missingProperty(
            "isTourPriceDifferentialVerified", "isTourPriceDifferentialVerified", reader
        ),
        transactions = transactions
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReturnBreakdownValidationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // The transactions key is always written, and its list goes to transactionsAdapter even when
    // it is null.
    writer.beginObject()
    writer.name("tourNumber")
    stringAdapter.toJson(writer, value_.tourNumber)
    writer.name("finalCashToCollect")
    doubleAdapter.toJson(writer, value_.finalCashToCollect)
    writer.name("reportingItemDetails")
    reportingItemDetailsAdapter.toJson(writer, value_.reportingItemDetails)
    writer.name("tourOrdersPriceDifferentialDetails")
    tourOrdersPriceDifferentialDetailsAdapter.toJson(writer,
        value_.tourOrdersPriceDifferentialDetails)
    writer.name("claimableItems")
    claimableItemsAdapter.toJson(writer, value_.claimableItems)
    writer.name("isTourPriceDifferentialVerified")
    booleanAdapter.toJson(writer, value_.isTourPriceDifferentialVerified)
    writer.name("transactions")
    transactionsAdapter.toJson(writer, value_.transactions)
    writer.endObject()
  }


}
