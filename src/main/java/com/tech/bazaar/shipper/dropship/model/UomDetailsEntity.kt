/*
 * Stores one unit-of-measure record as an ObjectBox entity whose dbId is assignable, so callers
 * may set it. Every property has a default, so the class can be built without arguments, and the
 * Moshi names match the JSON keys.
 */
package com.tech.bazaar.shipper.dropship.model

import com.squareup.moshi.Json
import com.tech.bazaar.shipper.dropship.enums.UOMMeasureType
import com.tech.bazaar.shipper.dropship.enums.UOMType
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class UomDetailsEntity(
  @Id(assignable = true) var dbId: Long = 0L,
  @Json(name = "uomId") val uomId: Int = 0,
  @Json(name = "active") val active: Boolean = true,
  @Json(name = "name") val name: String = "",
  @Json(name = "factor") val factor: Double = 0.0,
  @Json(name = "rounding") val rounding: Double = 0.0,
  @Json(name = "uomType") val uomType: UOMType = UOMType.BIGGER,
  @Json(name = "uomMeasureType") val uomMeasureType: UOMMeasureType = UOMMeasureType.UNIT,
  @Json(name = "quantityBaseUnit") val quantityBaseUnit: Double = 0.0
)
