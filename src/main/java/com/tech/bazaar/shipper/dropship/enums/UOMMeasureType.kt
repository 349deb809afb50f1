/*
 * Lists the kinds of measurement a unit can belong to, each with a lowercase text name and a
 * distinct integer id in the 400s.
 */
package com.tech.bazaar.shipper.dropship.enums

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class UOMMeasureType(val type: String, val id: Int) {
    UNIT(type = "unit", id = 400),
    WEIGHT(type = "weight", id = 401),
    LENGTH(type = "length", id = 402),
    WORKING_TIME(type = "working_time", id = 403),
    VOLUME(type = "volume", id = 404);

    companion object
}
