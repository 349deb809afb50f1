/*
 * Input for AddTourVisitEventToDb: one event type, time, tour number and rider location shared by
 * every listed visit, plus a sync flag.
 */
package com.tech.bazaar.shipper.visit.events.use_case

import com.tech.bazaar.shipper.location.model.LocationEntity
import com.tech.bazaar.shipper.store.model.TourVisitEntity
import com.tech.bazaar.shipper.visit.model.TourVisitStatus

data class AddTourVisitEventFor(
    val tourVisits: List<TourVisitEntity>,
    val eventType: TourVisitStatus,
    val eventTime: Long,
    val tourNumber: String,
    val riderLocation: LocationEntity,
    val isSynced: Boolean
)
