/*
 * Converts a pick sub-task between JSON and DropShipTaskDto.DropShipPickSubTaskDto with Moshi's
 * streaming API. Four delegate adapters, fetched once from the Moshi instance passed in, serve all
 * thirteen properties in both directions. fromJson collects values into locals keyed by option
 * index and constructs the object after the closing brace. It rejects JSON nulls and absent keys
 * for every property except quantityPicked. toJson emits all thirteen properties in option order.
 */
package com.tech.bazaar.shipper.visit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiExceptions

class DropShipTaskDto_DropShipPickSubTaskDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DropShipTaskDto.DropShipPickSubTaskDto>() {
    /**
     * The index of each name here is what selectName returns and what each fromJson branch
     * matches; for example "quantityPicked" is 5. Reordering names without renumbering the
     * branches misassigns values.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "productName",
            "productId",
            "productVariantId",
            "imageUrl",
            "quantity",
            "quantityPicked",
            "uomId",
            "uomName",
            "poNumber",
            "vendorName",
            "isLocked",
            "isSynced",
            "procurementId",
        )

    /**
     * Shared by all nine String properties; the field name passed is only the first of them.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "productName",
        )

    /**
     * Primitive int lookup, used only for quantity, which must be present and non-null.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "quantity",
        )

    /**
     * Uses javaObjectType, the boxed Integer class, so this adapter is typed Int? and can hand
     * back null for quantityPicked where the primitive lookup above is used for a required value.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "quantityPicked",
        )

    /**
     * Shared by isLocked and isSynced.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "isLocked",
        )

    /**
     * Follows the same single-pass pattern as the drop sub-task adapter. Locals start null as the
     * not-seen marker, and a JSON null on any required key throws unexpectedNull immediately.
     * Unknown keys are skipped, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): DropShipTaskDto.DropShipPickSubTaskDto {
        var productName: String? = null
        var productId: String? = null
        var productVariantId: String? = null
        var imageUrl: String? = null
        var quantity: Int? = null
        var quantityPicked: Int? = null
        var uomId: String? = null
        var uomName: String? = null
        var poNumber: String? = null
        var vendorName: String? = null
        var isLocked: Boolean? = null
        var isSynced: Boolean? = null
        var procurementId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> productName =
                    stringAdapter.fromJson(reader)
                        ?: throw MoshiExceptions.unexpectedNull("productName", "productName", reader)

                1 -> productId =
                    stringAdapter.fromJson(reader)
                        ?: throw MoshiExceptions.unexpectedNull("productId", "productId", reader)

                2 -> productVariantId =
                    stringAdapter.fromJson(reader)
                        ?: throw MoshiExceptions.unexpectedNull("productVariantId", "productVariantId", reader)

                3 -> imageUrl =
                    stringAdapter.fromJson(reader)
                        ?: throw MoshiExceptions.unexpectedNull("imageUrl", "imageUrl", reader)

                4 -> quantity =
                    intAdapter.fromJson(reader)
                        ?: throw MoshiExceptions.unexpectedNull("quantity", "quantity", reader)

                // No elvis here, so quantityPicked stays null both for a JSON null and for a
                // missing key, and that null goes straight to the constructor.
                5 -> quantityPicked =
                    nullableIntAdapter.fromJson(reader)

                6 -> uomId =
                    stringAdapter.fromJson(reader)
                        ?: throw MoshiExceptions.unexpectedNull("uomId", "uomId", reader)

                7 -> uomName =
                    stringAdapter.fromJson(reader)
                        ?: throw MoshiExceptions.unexpectedNull("uomName", "uomName", reader)

                8 -> poNumber =
                    stringAdapter.fromJson(reader)
                        ?: throw MoshiExceptions.unexpectedNull("poNumber", "poNumber", reader)

                9 -> vendorName =
                    stringAdapter.fromJson(reader)
                        ?: throw MoshiExceptions.unexpectedNull("vendorName", "vendorName", reader)

                10 -> isLocked =
                    booleanAdapter.fromJson(reader)
                        ?: throw MoshiExceptions.unexpectedNull("isLocked", "isLocked", reader)

                11 -> isSynced =
                    booleanAdapter.fromJson(reader)
                        ?: throw MoshiExceptions.unexpectedNull("isSynced", "isSynced", reader)

                12 -> procurementId =
                    stringAdapter.fromJson(reader)
                        ?: throw MoshiExceptions.unexpectedNull("procurementId", "procurementId", reader)
                -1 -> {
                    // For an unknown name, the name is skipped first and then its value, in that
                    // order, so the next turn of the loop starts at a key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked in order, so for {"productName":"P","productId":"X"} the first
        // failure is missingProperty for productVariantId.
        return DropShipTaskDto.DropShipPickSubTaskDto(
            productName = productName ?: throw MoshiExceptions.missingProperty("productName", "productName", reader),
            productId = productId ?: throw MoshiExceptions.missingProperty("productId", "productId", reader),
            productVariantId =
                productVariantId
                    ?: throw MoshiExceptions.missingProperty(
                        "productVariantId",
                        "productVariantId",
                        reader,
                    ),
            imageUrl = imageUrl ?: throw MoshiExceptions.missingProperty("imageUrl", "imageUrl", reader),
            quantity = quantity ?: throw MoshiExceptions.missingProperty("quantity", "quantity", reader),
            quantityPicked = quantityPicked,
            uomId = uomId ?: throw MoshiExceptions.missingProperty("uomId", "uomId", reader),
            uomName = uomName ?: throw MoshiExceptions.missingProperty("uomName", "uomName", reader),
            poNumber = poNumber ?: throw MoshiExceptions.missingProperty("poNumber", "poNumber", reader),
            vendorName = vendorName ?: throw MoshiExceptions.missingProperty("vendorName", "vendorName", reader),
            isLocked = isLocked ?: throw MoshiExceptions.missingProperty("isLocked", "isLocked", reader),
            isSynced = isSynced ?: throw MoshiExceptions.missingProperty("isSynced", "isSynced", reader),
            procurementId =
                procurementId
                    ?: throw MoshiExceptions.missingProperty(
                        "procurementId",
                        "procurementId",
                        reader,
                    ),
        )
    }

    /**
     * Rejects a null value_ with a NullPointerException. Otherwise it writes all properties in
     * option order, and quantityPicked is the one value that may be null.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: DropShipTaskDto.DropShipPickSubTaskDto?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productName")
        stringAdapter.toJson(writer, value_.productName)
        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)
        writer.name("productVariantId")
        stringAdapter.toJson(writer, value_.productVariantId)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("quantity")
        intAdapter.toJson(writer, value_.quantity)
        writer.name("quantityPicked")
        nullableIntAdapter.toJson(writer, value_.quantityPicked)
        writer.name("uomId")
        stringAdapter.toJson(writer, value_.uomId)
        writer.name("uomName")
        stringAdapter.toJson(writer, value_.uomName)
        writer.name("poNumber")
        stringAdapter.toJson(writer, value_.poNumber)
        writer.name("vendorName")
        stringAdapter.toJson(writer, value_.vendorName)
        writer.name("isLocked")
        booleanAdapter.toJson(writer, value_.isLocked)
        writer.name("isSynced")
        booleanAdapter.toJson(writer, value_.isSynced)
        writer.name("procurementId")
        stringAdapter.toJson(writer, value_.procurementId)
        writer.endObject()
    }

    /**
     * Fixed label returned when the adapter itself is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(DropShipTaskDto.DropShipPickSubTaskDto)"
}
