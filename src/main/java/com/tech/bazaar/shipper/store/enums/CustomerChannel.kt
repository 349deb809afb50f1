/*
 * Lists customer channel categories; Moshi uses its standard enum adapter, and
 * CustomerChannelConverter stores them by name.
 */
package com.tech.bazaar.shipper.store.enums

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class CustomerChannel {
    GENERAL_TRADE,
    CORPORATE,
    ELECTRONICS,
    PHARMA,
    SELF_SERVICE_STORE,
    INDUSTRIAL,
    KHATA_MART,
    OFFICES_INSTITUTIONS,
    WHOLE_SELLER,
    STATIONERY,
    KARACHI_EAST_GT,
    STREET,
    CONSUMER
}
