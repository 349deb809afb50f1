/*
 * One tour stop: customer, address, sequence number, tasks, recorded events and status, mapped to
 * JSON by a Moshi-generated adapter.
 */
package com.tech.bazaar.shipper.visit.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TourVisit(
        val id: String,
        val customer: CustomerResponseDto,
        val address: CustomerAddressResponseDto,
        val sequence: Int,
        val tasks: TourVisitTasks,
        val events: List<TourVisitEventDto>,
        val status: TourVisitStatus,
)
