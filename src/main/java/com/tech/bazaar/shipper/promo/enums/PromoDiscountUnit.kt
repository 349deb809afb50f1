package com.tech.bazaar.shipper.promo.enums

/**
 * How a promo slab's discount is read: a percentage of the amount, or an absolute amount. Stored
 * and sent by constant name.
 */
enum class PromoDiscountUnit {
    PERCENTAGE,
    ABSOLUTE
}
