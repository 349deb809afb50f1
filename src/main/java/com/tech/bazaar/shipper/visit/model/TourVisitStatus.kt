/*
 * Visit states; Moshi's standard enum adapter matches them by constant name.
 */
package com.tech.bazaar.shipper.visit.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class TourVisitStatus {
    NOT_STARTED,
    ATTEMPTED,
    STARTED,
    REACHED,
    RE_ATTEMPT,
    COMPLETED,
    CANCELLED,
    NOT_ATTEMPTED,
    PICKUP,
}
