/*
 * Converts ReportingItemDetails.ReturnItemsDetail to and from a JSON object with Moshi. The
 * constructor resolves a string adapter, an int adapter and a list adapter once, and fromJson and
 * toJson reuse them. fromJson matches keys by their position in the options table and records in a
 * bit mask which fields arrived. When all tracked fields arrived it calls the primary constructor;
 * otherwise it calls the Kotlin defaults constructor, which it looks up by reflection and caches.
 * toJson writes all seven fields back in one fixed order.
 */
package com.tech.bazaar.shipper.plan_tour.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as MoshiExceptions

class ReportingItemDetails_ReturnItemsDetailJsonAdapter : JsonAdapter<ReportingItemDetails.ReturnItemsDetail> {
  /**
   * Name table for selectName; each name's position here is the case number in fromJson, so
   * reordering the names means renumbering those cases.
   */
  private val options: JsonReader.Options

  private val stringAdapter: JsonAdapter<String>

  private val intAdapter: JsonAdapter<Int>

  private val listAdapter: JsonAdapter<List<ReportedReturnsResponseDto.ItemLevelReportedDto.OrderLevelItemReportedReturnDetails>>
  @Volatile
  private var constructorRef:
      Constructor<ReportingItemDetails.ReturnItemsDetail>? =
      null

  constructor(moshi: Moshi) : super() {
    val options = JsonReader.Options.of(
        "itemId", "itemName", "reportedQuantity", "orderLevelItemsDetail",
        "totalOutOfStockQuantity", "returnQuantity", "extraQuantity"
    )
    this.options = options
    this.stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(), "itemId"
    )
    this.intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!,
        emptySet(), "reportedQuantity")
    this.listAdapter = moshi.adapter<List<ReportedReturnsResponseDto.ItemLevelReportedDto.OrderLevelItemReportedReturnDetails>>(
        Types.newParameterizedType(
            List::class.java,
            ReportedReturnsResponseDto.ItemLevelReportedDto.OrderLevelItemReportedReturnDetails::class.java
        ),
        emptySet(), "orderLevelItemsDetail")
  }

  override fun toString(): String = "GeneratedJsonAdapter(ReportingItemDetails.ReturnItemsDetail)"

  override fun fromJson(reader: JsonReader): ReportingItemDetails.ReturnItemsDetail {
    // The quantities start at 0, not null, because the reflective path passes them into primitive
    // int parameters, and a null there would fail even when the mask bit tells the constructor to
    // use the default.
    var reportedQuantity: Int? = 0
    var returnQuantity: Int? = 0
    var extraQuantity: Int? = 0
    var itemId: String? = null
    var itemName: String? = null
    var orderLevelItemsDetail: List<ReportedReturnsResponseDto.ItemLevelReportedDto.OrderLevelItemReportedReturnDetails>? = null
    var totalOutOfStockQuantity: Int? = 0

    // Bit mask of tracked fields still missing: it starts with every bit set, and each case clears
    // its own bit (1 itemId, 2 itemName, 4 reportedQuantity, 16 totalOutOfStockQuantity, 32
    // returnQuantity, 64 extraQuantity); bit 8, for orderLevelItemsDetail, is never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName returns -1 for names not in options; the name and its whole value are
          // skipped, so extra response fields are ignored.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // If a key repeats, the last value wins; an explicit JSON null throws at once, which
          // differs from an absent key.
          itemId = stringAdapter.fromJson(reader)
          if (itemId == null) {
            throw MoshiExceptions.unexpectedNull("itemId", "itemId", reader)
          }

          mask0 = mask0 and (1.inv())
        }

        1 -> {
          itemName = stringAdapter.fromJson(reader)
          if (itemName == null) {
            throw MoshiExceptions.unexpectedNull("itemName", "itemName", reader)
          }

          mask0 = mask0 and (2.inv())
        }

        2 -> {
          reportedQuantity = intAdapter.fromJson(reader)
          if (reportedQuantity == null) {
            throw MoshiExceptions.unexpectedNull("reportedQuantity", "reportedQuantity", reader)
          }

          mask0 = mask0 and (4.inv())
        }

        3 -> {
          // This list has no default, so a missing key is caught after the loop by missingProperty
          // on both construction paths.
          orderLevelItemsDetail = listAdapter.fromJson(reader)
          if (orderLevelItemsDetail == null) {
            throw MoshiExceptions.unexpectedNull(
                "orderLevelItemsDetail",
                "orderLevelItemsDetail", reader
            )
          }

        }

        4 -> {
          totalOutOfStockQuantity = intAdapter.fromJson(reader)
          if (totalOutOfStockQuantity == null) {
            throw MoshiExceptions.unexpectedNull(
                "totalOutOfStockQuantity",
                "totalOutOfStockQuantity", reader
            )
          }

          mask0 = mask0 and (16.inv())
        }

        5 -> {
          returnQuantity = intAdapter.fromJson(reader)
          if (returnQuantity == null) {
            throw MoshiExceptions.unexpectedNull("returnQuantity", "returnQuantity", reader)
          }

          mask0 = mask0 and (32.inv())
        }

        6 -> {
          extraQuantity = intAdapter.fromJson(reader)
          if (extraQuantity == null) {
            throw MoshiExceptions.unexpectedNull("extraQuantity", "extraQuantity", reader)
          }

          mask0 = mask0 and (64.inv())
        }
      }
    }
    reader.endObject()
    // -120 is -1 with 1+2+4+16+32+64=119 cleared, so only a payload with all six tracked fields
    // reaches the primary constructor; for example, omitting extraQuantity leaves mask0 at -56 and
    // takes the reflective branch.
    return if (mask0 == -120) {
      // All parameters with defaults are set, invoke the constructor directly
      val reportedQuantityLocal = reportedQuantity!!
      val orderLevelItemsDetailLocal = orderLevelItemsDetail ?:
          throw MoshiExceptions.missingProperty(
              "orderLevelItemsDetail", "orderLevelItemsDetail", reader
          )
      val totalOutOfStockQuantityLocal = totalOutOfStockQuantity!!
      val returnQuantityLocal = returnQuantity!!
      val extraQuantityLocal = extraQuantity!!
      ReportingItemDetails.ReturnItemsDetail(
          itemId!!, itemName!!, reportedQuantityLocal, orderLevelItemsDetailLocal,
          totalOutOfStockQuantityLocal, returnQuantityLocal, extraQuantityLocal
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ReportingItemDetails.ReturnItemsDetail> =
          this.constructorRef ?: ReportingItemDetails.ReturnItemsDetail::class.java.getDeclaredConstructor(
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, MoshiExceptions.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // Arguments follow the defaults constructor's order: the seven fields, then mask0, whose set
      // bits mark the parameters that get the class default, then null in the marker slot.
      localConstructor.newInstance(
              itemId,
              itemName,
              reportedQuantity,
              orderLevelItemsDetail ?: throw MoshiExceptions.missingProperty(
                  "orderLevelItemsDetail", "orderLevelItemsDetail", reader
              ),
              totalOutOfStockQuantity,
              returnQuantity,
              extraQuantity,
              mask0,
              null
          )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ReportingItemDetails.ReturnItemsDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every field is written, including ones the reader could have defaulted, so the output always
    // has all seven keys.
    writer.beginObject()
    writer.name("itemId")
    stringAdapter.toJson(writer, value_.itemId)
    writer.name("itemName")
    stringAdapter.toJson(writer, value_.itemName)
    writer.name("reportedQuantity")
    intAdapter.toJson(writer, value_.reportedQuantity)
    writer.name("orderLevelItemsDetail")
    listAdapter.toJson(writer, value_.orderLevelItemsDetail)
    writer.name("totalOutOfStockQuantity")
    intAdapter.toJson(writer, value_.totalOutOfStockQuantity)
    writer.name("returnQuantity")
    intAdapter.toJson(writer, value_.returnQuantity)
    writer.name("extraQuantity")
    intAdapter.toJson(writer, value_.extraQuantity)
    writer.endObject()
  }


}
