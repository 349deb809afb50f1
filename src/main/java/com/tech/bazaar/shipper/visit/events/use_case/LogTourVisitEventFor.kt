/*
 * Request to set the listed visits to one status, log that event, and optionally require API
 * success.
 */
package com.tech.bazaar.shipper.visit.events.use_case

import com.tech.bazaar.shipper.visit.model.TourVisitStatus

data class LogTourVisitEventFor(
    val tourVisitIds: List<String>,
    val eventType: TourVisitStatus,
    val eventTime: Long,
    val isApiSuccessMandatory: Boolean
)
