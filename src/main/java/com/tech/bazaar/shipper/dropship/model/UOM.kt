/*
 * Holds one unit-of-measure record read from JSON: a numeric id, a name, an active flag, two type
 * strings and three Double conversion figures, all required because none is nullable or defaulted.
 */
package com.tech.bazaar.shipper.dropship.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UOM(
    @param:Json(name = "id") val id: Int,
    @param:Json(name = "active") val active: Boolean,
    @param:Json(name = "name") val name: String,
    @param:Json(name = "factor") val factor: Double,
    @param:Json(name = "rounding") val rounding: Double,
    @param:Json(name = "uomType") val uomType: String,
    @param:Json(name = "uomMeasureType") val uomMeasureType: String,
    @param:Json(name = "quantityBaseUnit") val quantityBaseUnit: Double
)
