/*
 * Role of a bundle product, matched in JSON by constant name.
 */
package com.tech.bazaar.shipper.promo.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class BundleProductType {
    PRIMARY,
    SECONDARY
}
