/*
 * Reads and writes ProductLevelPromoDetails as JSON through Moshi. fromJson gathers four keyed
 * values in nullable locals. It rejects an explicit null as soon as it is read and rejects an
 * absent key once the object closes. toJson emits the same four keys in declaration order. The
 * string and slab-list adapters are looked up once at construction and reused.
 */
package com.tech.bazaar.shipper.tour_order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ProductLevelPromoDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<ProductLevelPromoDetails>() {

    /**
     * Positions here are the indexes the when in fromJson matches, from promoId at 0 to productId
     * at 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "promoId",
        "promoType",
        "productLevelPromoSlab",
        "productId"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "promoId")

    /**
     * Each slab element is handed to the adapter Moshi resolves for ProductLevelPromoSlab.
     */
    private val productLevelPromoSlabListAdapter: JsonAdapter<List<ProductLevelPromoSlab>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ProductLevelPromoSlab::class.java),
        emptySet(), "productLevelPromoSlab")

    override fun fromJson(reader: JsonReader): ProductLevelPromoDetails {
        reader.beginObject()

        var promoId: String? = null
        var promoType: String? = null
        var productLevelPromoSlab: List<ProductLevelPromoSlab>? = null
        var productId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    promoId = stringAdapter.fromJson(reader) 
                    // A JSON null fails here at once, with an error distinct from the missing-key
                    // error raised after the loop.
                    if (promoId == null) throw unexpectedNull("promoId", "promoId", reader)
                }
                1 -> {
                    promoType = stringAdapter.fromJson(reader) 
                    if (promoType == null) throw unexpectedNull("promoType", "promoType", reader)
                }
                2 -> {
                    productLevelPromoSlab = productLevelPromoSlabListAdapter.fromJson(reader) 
                    if (productLevelPromoSlab == null) throw unexpectedNull("productLevelPromoSlab", "productLevelPromoSlab", reader)
                }
                3 -> {
                    productId = stringAdapter.fromJson(reader) 
                    if (productId == null) throw unexpectedNull("productId", "productId", reader)
                }
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The elvis throws run in argument order, so an object lacking both promoType and
        // productId reports promoType.
        return ProductLevelPromoDetails(
            promoId = promoId ?: throw missingProperty("promoId", "promoId", reader),
            promoType = promoType ?: throw missingProperty("promoType", "promoType", reader),
            productLevelPromoSlab = productLevelPromoSlab ?: throw missingProperty("productLevelPromoSlab", "productLevelPromoSlab", reader),
            productId = productId ?: throw missingProperty("productId", "productId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductLevelPromoDetails?) {
        // A direct null value is refused; wrap the adapter with nullSafe() to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("promoId")
        stringAdapter.toJson(writer, value.promoId)

        writer.name("promoType")
        stringAdapter.toJson(writer, value.promoType)

        writer.name("productLevelPromoSlab")
        productLevelPromoSlabListAdapter.toJson(writer, value.productLevelPromoSlab)

        writer.name("productId")
        stringAdapter.toJson(writer, value.productId)

        writer.endObject()
    }

    /**
     * Capacity 46 is exactly the output length: 21 for the prefix, 24 for the class name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("ProductLevelPromoDetails").append(')') }
}
