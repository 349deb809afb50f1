/*
 * Defines sixteen plain constants, with no fields or methods, as sub-types for order price
 * breakdowns.
 */
package com.tech.bazaar.shipper.tour_order.enums;

public enum OrderPriceBreakdownSubType {
    ITEM,
    MANUAL,
    BASKET,
    FLAT,
    VOLUMETRIC,
    PROMOTIONAL,
    DELIVERY,
    SALES,
    PURCHASE,
    WALLET,
    PLATFORM_FEE,
    SALE,
    ADVANCE,
    FURTHER,
    PERCENTAGE,
    UNIT
}
