/*
 * Sync payload for one visit; generateAdapter = true has Moshi use
 * TourVisitSyncRequestModelJsonAdapter, which requires every property present and non-null.
 */
package com.tech.bazaar.shipper.visit.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TourVisitSyncRequestModel(

    val tourVisitId: String,
    val planTourDto: PlanTourDto,
    val tourVisitStatus: TourVisitStatus,
    val customerAddressRequestDto: CustomerAddressRequestDto,
    val customerRequestDto: CustomerRequestDto,
    val tourVisitEvents: List<TourVisitEvent>,
    val tourVisitTasksRequestDto: TourVisitTasksRequestDto
)
