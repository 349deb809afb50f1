/*
 * Converts OrderItemsResponseModel to and from a JSON object with twenty-one named fields, using
 * Moshi. fromJson matches each key against options, decodes its value with one of the per-type
 * adapters built in the constructor and keeps it in a local variable. It then checks the required
 * values and builds the model, while toJson writes the same keys back in the same order. tierGroup
 * is the only field tracked in a bitmask. When it is absent, a reflected Kotlin defaults
 * constructor, looked up once and cached in constructorRef, lets the model class supply its
 * default value. Unknown keys are skipped, and a required field that is null or absent throws an
 * error naming it.
 */
package com.tech.bazaar.shipper.tour_order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as MoshiExceptions
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * The Moshi instance is used only at construction, to obtain the nested adapters. After that, the
 * same adapter object serves every fromJson and toJson call.
 */
class OrderItemsResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<OrderItemsResponseModel>() {
    /**
     * A name's position in this list is the index selectName returns and the when branch that
     * handles it, so inserting or reordering a name shifts every branch after it. The JSON key
     * "additionalDiscount" at index 3 fills the additionalItemDiscount property.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "itemName", "unitPrice",
        "additionalDiscount", "quantity", "total", "bundleId",
        "reason", "deliveredQuantity", "returnedQuantity", "planTourOrderItemId",
        "priceDifferentialStatus", "priceDifferential", "priceDifferentialReason",
        "categoryId", "promoId", "variantId", "unitOfMeasureDto", "itemActualPrice","tierGroup","totalUnitDiscount"
        )

    /**
     * The third argument only labels the adapter in Moshi's error messages. This String adapter is
     * shared by every required text field, not just id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")
    /**
     * Double::class.java is the primitive double class in Kotlin. This adapter is shared by the
     * four required decimals: unitPrice, total, priceDifferential and totalUnitDiscount.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(), "unitPrice")
    /**
     * javaObjectType asks for the boxed java.lang.Double adapter, used only for the optional
     * additionalDiscount value. Its label is the property name, not the JSON key.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType, emptySet(), "additionalItemDiscount")
    /**
     * Shared by the three required counts: quantity, deliveredQuantity and returnedQuantity.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "quantity")
    /**
     * Requested for the same String type as stringAdapter, but declared with a nullable result. It
     * is used only for bundleId, the one string allowed to be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "bundleId")
    /**
     * Nested objects are decoded and encoded entirely by the adapters Moshi resolves for their
     * classes; this adapter only hands them the reader or writer.
     */
    private val unitOfMeasureDtoAdapter: JsonAdapter<UnitOfMeasureDto> =
        moshi.adapter(UnitOfMeasureDto::class.java, emptySet(), "unitOfMeasureDto")
    private val itemActualPriceAdapter: JsonAdapter<OrderItemPriceNetwork> =
        moshi.adapter(OrderItemPriceNetwork::class.java, emptySet(), "itemActualPrice")

    private val tierGroupAdapter: JsonAdapter<TierGroupNetwork> =
        moshi.adapter(TierGroupNetwork::class.java, emptySet(), "tierGroup")


    @Volatile
    private var constructorRef: Constructor<OrderItemsResponseModel>? = null

    /**
     * Reads exactly one JSON object. Keys may arrive in any order, and a repeated key overwrites
     * the earlier value because each branch simply reassigns its local variable.
     */
    override fun fromJson(reader: JsonReader): OrderItemsResponseModel {
        // Assigned in exactly one of the two construction branches below.
        var result: OrderItemsResponseModel?
        var id: String? = null
        var itemName: String? = null
        var unitPrice: Double? = null
        var additionalItemDiscount: Double? = null
        var quantity: Int? = null
        var total: Double? = null
        var bundleId: String? = null
        var reason: String? = null
        var deliveredQuantity: Int? = null
        var returnedQuantity: Int? = null
        var planTourOrderItemId: String? = null
        var priceDifferentialStatus: String? = null
        var priceDifferential: Double? = null
        var priceDifferentialReason: String? = null
        var categoryId: String? = null
        var promoId: String? = null
        var variantId: String? = null
        var unitOfMeasureDto: UnitOfMeasureDto? = null
        var itemActualPrice: OrderItemPriceNetwork? = null
        var tierGroup: TierGroupNetwork? = null
        var totalUnitDiscount: Double? = null
        // All 32 bits start set, and only bit 19 (0x00080000, tierGroup's zero-based parameter
        // position) is ever cleared. mask0 therefore ends as either -1 or -1 with that bit off,
        // which is -524289.
        var mask0 = -1
        // Fails before any field is read if the next value is not a JSON object.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching name in options, or -1 when the name is
            // not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // When selectName returns -1 it leaves the name unconsumed, so skipName must
                    // come before skipValue discards the value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null is rejected here with unexpectedNull. An absent key is
                    // caught only after the loop, by missingProperty.
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    itemName = stringAdapter.fromJson(reader)
                    if (itemName == null) {
                        throw unexpectedNull("itemName", "itemName",
                            reader)
                    }
                }

                2 -> {
                    unitPrice = doubleAdapter.fromJson(reader)
                    if (unitPrice == null) {
                        throw unexpectedNull("unitPrice", "unitPrice",
                            reader)
                    }
                }

                // No null check: additionalDiscount may be null or absent, and it stays null
                // either way.
                3 -> additionalItemDiscount = nullableDoubleAdapter.fromJson(reader)
                4 -> {
                    quantity = intAdapter.fromJson(reader)
                    if (quantity == null) {
                        throw unexpectedNull("quantity", "quantity",
                            reader)
                    }
                }

                5 -> {
                    total = doubleAdapter.fromJson(reader)
                    if (total == null) {
                        throw unexpectedNull("total", "total",
                            reader)
                    }
                }

                // bundleId is optional in the same way, so it uses the nullable string adapter
                // with no check.
                6 -> bundleId = nullableStringAdapter.fromJson(reader)
                7 -> {
                    // reason, like every other string field except bundleId, must be present and
                    // non-null.
                    reason = stringAdapter.fromJson(reader)
                    if (reason == null) {
                        throw unexpectedNull("reason", "reason", reader)
                    }
                }

                8 -> {
                    deliveredQuantity = intAdapter.fromJson(reader)
                    if (deliveredQuantity == null) {
                        throw unexpectedNull("deliveredQuantity",
                            "deliveredQuantity", reader)
                    }
                }

                9 -> {
                    returnedQuantity = intAdapter.fromJson(reader)
                    if (returnedQuantity == null) {
                        throw unexpectedNull("returnedQuantity",
                            "returnedQuantity", reader)
                    }
                }

                10 -> {
                    planTourOrderItemId = stringAdapter.fromJson(reader)
                    if (planTourOrderItemId == null) {
                        throw unexpectedNull("planTourOrderItemId",
                            "planTourOrderItemId", reader)
                    }
                }

                11 -> {
                    priceDifferentialStatus = stringAdapter.fromJson(reader)
                    if (priceDifferentialStatus == null) {
                        throw unexpectedNull("priceDifferentialStatus",
                            "priceDifferentialStatus", reader)
                    }
                }

                12 -> {
                    priceDifferential = doubleAdapter.fromJson(reader)
                    if (priceDifferential == null) {
                        throw unexpectedNull("priceDifferential",
                            "priceDifferential", reader)
                    }
                }

                13 -> {
                    priceDifferentialReason = stringAdapter.fromJson(reader)
                    if (priceDifferentialReason == null) {
                        throw unexpectedNull("priceDifferentialReason",
                            "priceDifferentialReason", reader)
                    }
                }

                14 -> {
                    categoryId = stringAdapter.fromJson(reader)
                    if (categoryId == null) {
                        throw unexpectedNull("categoryId", "categoryId",
                            reader)
                    }
                }

                15 -> {
                    promoId = stringAdapter.fromJson(reader)
                    if (promoId == null) {
                        throw unexpectedNull("promoId", "promoId",
                            reader)
                    }
                }

                16 -> {
                    variantId = stringAdapter.fromJson(reader)
                    if (variantId == null) {
                        throw unexpectedNull("variantId", "variantId",
                            reader)
                    }
                }

                17 -> {
                    // The nested adapter consumes the whole sub-object; a JSON null in its place
                    // is rejected just as for scalar fields.
                    unitOfMeasureDto = unitOfMeasureDtoAdapter.fromJson(reader)
                    if (unitOfMeasureDto == null) {
                        throw unexpectedNull("unitOfMeasureDto",
                            "unitOfMeasureDto", reader)
                    }
                }

                18 -> {
                    itemActualPrice = itemActualPriceAdapter.fromJson(reader)
                    if(itemActualPrice == null)
                    {
                        throw unexpectedNull("itemActualPrice",
                            "itemActualPrice",
                            reader)
                    }
                }

                19 -> {
                    // tierGroup has no null check. A JSON null still clears the mask bit, so the
                    // primary constructor then receives null rather than the class's default.
                    tierGroup = tierGroupAdapter.fromJson(reader)
                    // Worked: -1 and 0x00080000.inv() gives -524289, the value the branch after
                    // the loop compares against.
                    mask0 =  mask0 and 0x00080000.inv()
                }

                20 -> {
                    // Required, even though tierGroup just before it is optional.
                    totalUnitDiscount = doubleAdapter.fromJson(reader)
                    if (totalUnitDiscount == null) {
                        throw unexpectedNull("totalUnitDiscount",
                            "totalUnitDiscount", reader)
                    }
                }
            }
        }
        // Consumes the closing brace once hasNext reports no more names. Construction starts only
        // after the whole object has been read.
        reader.endObject()

        // Every parameter with a default value was present, so the primary constructor can be used
        if (mask0 == -524289) {

            // Reached only when the tierGroup key appeared. Each required local is unwrapped with
            // ?: throw missingProperty in parameter order, so the first absent required field in
            // that order is the one reported.
            @Suppress("UNCHECKED_CAST")
            result = OrderItemsResponseModel(
                id = id ?: throw missingProperty("id", "id", reader),
                itemName = itemName ?: throw missingProperty("itemName", "itemName", reader),
                unitPrice = unitPrice ?: throw missingProperty("unitPrice", "unitPrice", reader),
                additionalItemDiscount = additionalItemDiscount,
                quantity = quantity ?: throw missingProperty("quantity", "quantity", reader),
                total = total ?: throw missingProperty("total", "total", reader),
                bundleId = bundleId,
                reason = reason ?: throw missingProperty("reason", "reason", reader),
                deliveredQuantity = deliveredQuantity ?: throw missingProperty("deliveredQuantity",
                    "deliveredQuantity", reader),
                returnedQuantity = returnedQuantity ?: throw missingProperty("returnedQuantity",
                    "returnedQuantity", reader),
                planTourOrderItemId = planTourOrderItemId ?: throw missingProperty("planTourOrderItemId",
                    "planTourOrderItemId", reader),
                priceDifferentialStatus = priceDifferentialStatus ?: throw missingProperty("priceDifferentialStatus",
                    "priceDifferentialStatus", reader),
                priceDifferential = priceDifferential ?: throw missingProperty("priceDifferential",
                    "priceDifferential", reader),
                priceDifferentialReason = priceDifferentialReason ?: throw missingProperty("priceDifferentialReason",
                    "priceDifferentialReason", reader),
                categoryId = categoryId ?: throw missingProperty("categoryId",
                    "categoryId", reader),
                promoId = promoId ?: throw missingProperty("promoId", "promoId",
                    reader),
                variantId = variantId ?: throw missingProperty("variantId",
                    "variantId", reader),
                unitOfMeasureDto = unitOfMeasureDto ?: throw missingProperty("unitOfMeasureDto",
                    "unitOfMeasureDto", reader),

                itemActualPrice = itemActualPrice ?: throw missingProperty("itemActualPrice",
                    "itemActualPrice", reader),

                tierGroup = tierGroup,
                totalUnitDiscount = totalUnitDiscount ?: throw missingProperty("totalUnitDiscount",
                    "totalUnitDiscount", reader)
            )
        }
        else {
            // The defaults constructor fills in the parameters whose mask bit is still set
            val localConstructor = constructorRef
                ?: OrderItemsResponseModel::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Double::class.javaPrimitiveType,
                    Double::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java, String::class.java,
                    Double::class.javaPrimitiveType, String::class.java,
                    String::class.java, String::class.java,
                    String::class.java, UnitOfMeasureDto::class.java,
                    OrderItemPriceNetwork::class.java,TierGroupNetwork::class.java,
                    Double::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, MoshiExceptions.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Caches the lookup for later calls. The type list above must match the Kotlin
                    // defaults constructor exactly: javaPrimitiveType for the non-null Double and
                    // Int parameters, javaObjectType for the nullable Double, then an Int mask and
                    // the marker class. Any mismatch makes getDeclaredConstructor throw
                    // NoSuchMethodException.
                    constructorRef = it
                }

            // Arguments follow the same order as the reflected parameter types. Required values
            // are still unwrapped first. The last two are mask0 (here -1, so tierGroup's bit is
            // set and the class applies its default) and null for the marker parameter.
            result = localConstructor.newInstance(
                id ?: throw missingProperty("id", "id", reader),
                itemName ?: throw missingProperty("itemName", "itemName",
                    reader),
                unitPrice ?: throw missingProperty("unitPrice", "unitPrice",
                    reader),
                additionalItemDiscount,
                quantity ?: throw missingProperty("quantity", "quantity",
                    reader),
                total ?: throw missingProperty("total", "total", reader),
                bundleId,
                reason ?: throw missingProperty("reason", "reason", reader), deliveredQuantity ?: throw missingProperty("deliveredQuantity",
                    "deliveredQuantity", reader),
                returnedQuantity ?: throw missingProperty("returnedQuantity",
                    "returnedQuantity", reader),
                planTourOrderItemId ?: throw missingProperty("planTourOrderItemId",
                    "planTourOrderItemId", reader),
                priceDifferentialStatus ?: throw missingProperty("priceDifferentialStatus",
                    "priceDifferentialStatus", reader),
                priceDifferential ?: throw missingProperty("priceDifferential",
                    "priceDifferential", reader),
                priceDifferentialReason ?: throw missingProperty("priceDifferentialReason",
                    "priceDifferentialReason", reader),
                categoryId ?: throw missingProperty("categoryId",
                    "categoryId", reader),
                promoId ?: throw missingProperty("promoId", "promoId",
                    reader),
                variantId ?: throw missingProperty("variantId",
                    "variantId", reader),
                unitOfMeasureDto ?: throw missingProperty("unitOfMeasureDto",
                    "unitOfMeasureDto", reader),

                itemActualPrice ?: throw missingProperty("itemActualPrice",
                    "itemActualPrice", reader),

                tierGroup,
                totalUnitDiscount ?: throw missingProperty("totalUnitDiscount",
                    "totalUnitDiscount", reader),
                mask0,
                null
            )
        }

        // Explicit `as OrderItemsResponseModel` helps compiler realize that
        // cast will always succeed
        return result as OrderItemsResponseModel
    }

    /**
     * A null model throws NullPointerException here instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: OrderItemsResponseModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        // Writes every property under the same key fromJson reads, in options order, so this
        // adapter can read the output back; additionalItemDiscount goes out as
        // "additionalDiscount".
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("itemName")
        stringAdapter.toJson(writer, value_.itemName)
        writer.name("unitPrice")
        doubleAdapter.toJson(writer, value_.unitPrice)
        writer.name("additionalDiscount")
        // The nullable adapter is needed here because additionalItemDiscount may hold null.
        nullableDoubleAdapter.toJson(writer, value_.additionalItemDiscount)
        writer.name("quantity")
        intAdapter.toJson(writer, value_.quantity)
        writer.name("total")
        doubleAdapter.toJson(writer, value_.total)
        writer.name("bundleId")
        nullableStringAdapter.toJson(writer, value_.bundleId)
        writer.name("reason")
        stringAdapter.toJson(writer, value_.reason)
        writer.name("deliveredQuantity")
        intAdapter.toJson(writer, value_.deliveredQuantity)
        writer.name("returnedQuantity")
        intAdapter.toJson(writer, value_.returnedQuantity)
        writer.name("planTourOrderItemId")
        stringAdapter.toJson(writer, value_.planTourOrderItemId)
        writer.name("priceDifferentialStatus")
        stringAdapter.toJson(writer, value_.priceDifferentialStatus)
        writer.name("priceDifferential")
        doubleAdapter.toJson(writer, value_.priceDifferential)
        writer.name("priceDifferentialReason")
        stringAdapter.toJson(writer, value_.priceDifferentialReason)
        writer.name("categoryId")
        stringAdapter.toJson(writer, value_.categoryId)
        writer.name("promoId")
        stringAdapter.toJson(writer, value_.promoId)
        writer.name("variantId")
        stringAdapter.toJson(writer, value_.variantId)
        writer.name("unitOfMeasureDto")
        unitOfMeasureDtoAdapter.toJson(writer, value_.unitOfMeasureDto)
        writer.name("itemActualPrice")
        itemActualPriceAdapter.toJson(writer, value_.itemActualPrice)
        writer.name("tierGroup")
        // tierGroup is passed to its adapter as it stands, whether it came from JSON or from the
        // class default.
        tierGroupAdapter.toJson(writer, value_.tierGroup)
        writer.name("totalUnitDiscount")
        doubleAdapter.toJson(writer, value_.totalUnitDiscount)
        writer.endObject()
    }

    /**
     * The capacity 45 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 23
     * for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("OrderItemsResponseModel")
        append(')') }
}
