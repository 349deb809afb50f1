/*
 * Input for SendTourVisitEventToApi: the visits to report, with a shared event type, time, tour
 * number and rider location.
 */
package com.tech.bazaar.shipper.visit.events.use_case

import com.tech.bazaar.shipper.location.model.LocationEntity
import com.tech.bazaar.shipper.store.model.TourVisitEntity
import com.tech.bazaar.shipper.visit.model.TourVisitStatus

data class SendTourVisitEventFor(
    val tourVisits: List<TourVisitEntity>,
    val eventType: TourVisitStatus,
    val eventTime: Long,
    val tourNumber: String,
    val riderLocation: LocationEntity
)
