/*
 * Reads and writes GetPromosByIdResponseDto as a JSON object holding two arrays. Each array goes
 * to a list adapter that Moshi supplies for the parameterized List type, so the element parsing is
 * whatever Moshi resolves for CategoryLevelPromoDetails and ProductLevelPromoDetails. fromJson
 * collects both lists while scanning keys and constructs the result only once the object has been
 * fully consumed.
 */
package com.tech.bazaar.shipper.tour_order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class GetPromosByIdResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetPromosByIdResponseDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "categoryLevelPromos",
            "productLevelPromos",
        )

    /**
     * Types.newParameterizedType keeps the element type, so Moshi picks an adapter for each
     * element instead of treating the items as untyped values.
     */
    private val categoryLevelPromosAdapter: JsonAdapter<List<CategoryLevelPromoDetails>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CategoryLevelPromoDetails::class.java,
            ),
            emptySet(),
            "categoryLevelPromos",
        )

    private val productLevelPromosAdapter: JsonAdapter<List<ProductLevelPromoDetails>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ProductLevelPromoDetails::class.java,
            ),
            emptySet(),
            "productLevelPromos",
        )

    override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(GetPromosByIdResponseDto)") }

    override fun fromJson(reader: JsonReader): GetPromosByIdResponseDto {
        var categoryLevelPromosValue: List<CategoryLevelPromoDetails>? = null
        var productLevelPromosValue: List<ProductLevelPromoDetails>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes 0 and 1 follow the order in options, and -1 means an unknown key, which is
            // skipped along with its value.
            val index = reader.selectName(options)
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
                continue
            }

            when (index) {
                0 -> categoryLevelPromosValue = categoryLevelPromosAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("categoryLevelPromos", "categoryLevelPromos", reader)

                1 -> productLevelPromosValue = productLevelPromosAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("productLevelPromos", "productLevelPromos", reader)
            }
        }
        // Checking the lists after endObject separates a missing key (missingProperty) from an
        // explicit null (unexpectedNull above), and an empty array is accepted as an empty list.
        reader.endObject()

        return GetPromosByIdResponseDto(
            categoryLevelPromos = categoryLevelPromosValue
                ?: throw Util.missingProperty("categoryLevelPromos", "categoryLevelPromos", reader),
            productLevelPromos = productLevelPromosValue
                ?: throw Util.missingProperty("productLevelPromos", "productLevelPromos", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        dto: GetPromosByIdResponseDto?,
    ) {
        dto ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("categoryLevelPromos")
        categoryLevelPromosAdapter.toJson(writer, dto.categoryLevelPromos)
        writer.name("productLevelPromos")
        productLevelPromosAdapter.toJson(writer, dto.productLevelPromos)
        writer.endObject()
    }
}
