/*
 * Lists the collection kinds, each tied to a numeric id.
 */
package com.tech.bazaar.shipper.tour_collection.enums

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class CollectionType(val id: Int) {
    CREDIT(200),
    TOPUP(201)
}
