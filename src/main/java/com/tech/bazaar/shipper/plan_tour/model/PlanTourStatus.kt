/*
 * Lists tour statuses, each with a numeric id from 200 to 290 in steps of 10, in declaration
 * order.
 */
package com.tech.bazaar.shipper.plan_tour.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class PlanTourStatus(val id: Int) {
    CREATED(200),
    ASSIGNED(210),
    ATTEMPTED(220),
    COMPLETED(230),
    REACHED(240),
    RETURN_RECEIVED(250),
    RETURN_VERIFIED(260),
    CASH_RECEIVED(270),
    LOCKED(280),
    CO_COMPLETED(290)
}
