/*
 * Logs a STARTED status for the ongoing tour visit. Each result the returned flow emits goes to a
 * new MarkOrderStartedCollector, and collectLatest cancels any unfinished handling when a newer
 * result arrives.
 */
package com.tech.bazaar.shipper.tour_order.view

import com.tech.bazaar.shipper.visit.model.TourVisitStatus
import kotlinx.coroutines.flow.collectLatest

class MarkOrderStartedAction(
    private val fragment: TourVisitGoToFragment,
) {
    suspend fun run() {
        fragment.tourVisitGoToViewModel.logOrderEvent(fragment.onGoingTourVisitEntity.tourVisitId,
            TourVisitStatus.STARTED).collectLatest { MarkOrderStartedCollector(fragment).emit(it) }
    }
}
