/*
 * Lists the roles a unit of measure can take (bigger, smaller or reference), each with a text name
 * and a distinct id from 300.
 */
package com.tech.bazaar.shipper.dropship.enums

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class UOMType(val type: String, val id: Int) {
    BIGGER(type = "bigger", id = 300),
    SMALLER(type = "smaller", id = 301),
    REFERENCE(type = "reference", id = 302);

    companion object
}
