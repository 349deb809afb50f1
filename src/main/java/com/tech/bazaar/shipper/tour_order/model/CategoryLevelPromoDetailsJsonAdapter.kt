/*
 * Reads and writes CategoryLevelPromoDetails as a JSON object with four required keys. The nested
 * slab and the string list go to adapters taken from the Moshi instance passed in. fromJson
 * gathers each value into a nullable local while walking the object, then builds the data class
 * once all four have been seen. toJson writes the keys in a fixed order. A missing key and an
 * explicit null both end in an exception rather than a default.
 */
package com.tech.bazaar.shipper.tour_order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as MoshiExceptions

class CategoryLevelPromoDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<CategoryLevelPromoDetails>() {

    /**
     * Positions here are what selectName returns, so this order must match the 0 to 3 branches in
     * fromJson. Reordering the names without the branches would fill the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "promoId",
        "promoType",
        "categoryLevelPromoSlab",
        "includedCategories"
    )

    /**
     * Used for both promoId and promoType, since both are plain strings.
     */
    private val promoIdAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "promoId")

    private val categoryLevelPromoSlabAdapter: JsonAdapter<CategoryLevelPromoSlab> =
        moshi.adapter(CategoryLevelPromoSlab::class.java, emptySet(), "categoryLevelPromoSlab")

    /**
     * A parameterized List<String> type is passed so that Moshi knows the element type, which a
     * bare List class would not give.
     */
    private val includedCategoriesAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "includedCategories"
        )

    override fun fromJson(reader: JsonReader): CategoryLevelPromoDetails {
        // Null means the key has not been seen yet. A key that appears twice is overwritten by its
        // later value.
        var promoId: String? = null
        var promoType: String? = null
        var categoryLevelPromoSlab: CategoryLevelPromoSlab? = null
        var includedCategories: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a known key fails at once here. An absent key is
                // caught only after the loop.
                0 -> promoId = promoIdAdapter.fromJson(reader)
                    ?: throw MoshiExceptions.unexpectedNull("promoId", "promoId", reader)
                1 -> promoType = promoIdAdapter.fromJson(reader)
                    ?: throw MoshiExceptions.unexpectedNull("promoType", "promoType", reader)
                2 -> categoryLevelPromoSlab = categoryLevelPromoSlabAdapter.fromJson(reader)
                    ?: throw MoshiExceptions.unexpectedNull("categoryLevelPromoSlab", "categoryLevelPromoSlab", reader)
                3 -> includedCategories = includedCategoriesAdapter.fromJson(reader)
                    ?: throw MoshiExceptions.unexpectedNull("includedCategories", "includedCategories", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"promoId":"p1","promoType":"t","includedCategories":[]} has no slab key, so
        // this throws missingProperty for categoryLevelPromoSlab.
        return CategoryLevelPromoDetails(
            promoId = promoId ?: throw MoshiExceptions.missingProperty("promoId", "promoId", reader),
            promoType = promoType ?: throw MoshiExceptions.missingProperty("promoType", "promoType", reader),
            categoryLevelPromoSlab = categoryLevelPromoSlab
                ?: throw MoshiExceptions.missingProperty("categoryLevelPromoSlab", "categoryLevelPromoSlab", reader),
            includedCategories = includedCategories
                ?: throw MoshiExceptions.missingProperty("includedCategories", "includedCategories", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CategoryLevelPromoDetails?) {
        // Null is refused rather than written as JSON null. Callers that need null output wrap
        // this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("promoId")
        promoIdAdapter.toJson(writer, value.promoId)
        writer.name("promoType")
        promoIdAdapter.toJson(writer, value.promoType)
        writer.name("categoryLevelPromoSlab")
        categoryLevelPromoSlabAdapter.toJson(writer, value.categoryLevelPromoSlab)
        writer.name("includedCategories")
        includedCategoriesAdapter.toJson(writer, value.includedCategories)
        writer.endObject()
    }

    /**
     * 47 is the exact length of the returned text, so the builder never has to grow.
     */
    override fun toString(): String =
        StringBuilder(47).append("GeneratedJsonAdapter(CategoryLevelPromoDetails)").toString()
}
