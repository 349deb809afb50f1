/*
 * Holds the collection screen state and changes collection task status through RepoManager. Each
 * method reads tasks, changes them in memory and writes them back. Nothing here emits to
 * collectionEvents or viewState.
 */
package com.tech.bazaar.shipper.tour_collection.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.tech.bazaar.shipper.reasons.model.CollectionCancellationReasons
import com.tech.bazaar.shipper.visit.model.TourVisitStatus
import app.facade.RepoManager
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import state.ViewState

class CollectionViewModel(application: Application, val repoManager: RepoManager) :
        AndroidViewModel(application) {

    /**
     * An UNLIMITED channel buffers every event, so send never suspends even when no collector is
     * active.
     */
    var collectionEvents: Channel<CollectionUI?> =
            Channel<CollectionUI?>(Channel.UNLIMITED)

    val viewState = MutableStateFlow<ViewState>(ViewState.Initial)

    /**
     * The total is recomputed on every read by loading all collections and summing
     * amountToBeCollected for COMPLETED tasks. With none, it is 0.0.
     */
    val getCompletedTotal: Double
        get() {
            return repoManager.findAll().filter { it.taskStatus == TourVisitStatus.COMPLETED }
                    .sumOf { it.amountToBeCollected }
        }

    /**
     * Every collection returned for the store gets the reason and CANCELLED status. All of them
     * are then written in one saveAll batch, which is an empty list when none match.
     */
    fun cancelCollections(reason: CollectionCancellationReasons, storeId: String) {
        val collections =
            repoManager.findByTourId(storeId)
        collections.forEach {
            it.cancellationReason = reason
            it.taskStatus = TourVisitStatus.CANCELLED
        }
        repoManager.saveAll(collections)
    }

    fun updateStatusByStore(tourVisitStatus: TourVisitStatus, storeId: String) {
        // Here the tasks are filtered in memory on tourVisitId rather than through findByTourId,
        // and each match is saved on its own.
        repoManager.findAll().filter { it.tourVisitId == storeId }.forEach {
            it.taskStatus = tourVisitStatus
            repoManager.save(it)
        }
    }
}
