/*
 * Names four promo kinds as plain constants with no attached behaviour.
 */
package com.tech.bazaar.shipper.promo.enums

enum class PromoType {
    VOLUMETRIC,
    BASKET,
    DYNAMIC,
    USER_LEVEL
}
