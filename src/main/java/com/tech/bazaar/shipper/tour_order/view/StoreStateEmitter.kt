/*
 * Handles store-verification states for the tour map and acts only on StoresFromDb. It stores the
 * tour visits on the fragment and mounts the compose store-list button. It then shows the provider
 * button and fills the pending and completed counters. Next it reveals the map and overlay views
 * and draws store markers if the map is ready. Finally it sets the view model back to Idle.
 */
package com.tech.bazaar.shipper.tour_order.view

import androidx.compose.ui.platform.ViewCompositionStrategy
import com.tech.bazaar.shipper.extention.showView
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import tour.access.StoreVerificationState

internal class StoreStateEmitter(private val fragment: TourVisitMapFragment,) : FlowCollector<StoreVerificationState> {
    override suspend fun emit(value: StoreVerificationState) {
        when (value) {
            is StoreVerificationState.StoresFromDb -> {
                fragment.tourVisitEntities = value.stores

                // The strategy is set before setContent so that the composition is disposed when
                // the view tree's lifecycle is destroyed.
                fragment.binding.storeListFabCompose.setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                fragment.binding.storeListFabCompose.setContent {
                    InitUiCompose(fragment)
                }

                fragment.showProviderFab()

                // For example, 5 visits with 2 finished give 2 completed and 3 pending.
                val completedOrdersCount = fragment.tourVisitEntities.count {
                    it.isFinished()
                }
                val pendingOrdersCount = fragment.tourVisitEntities.size - completedOrdersCount
                val activity = fragment.homeActivity
                val isCountsMatch = activity.pendingRequestCode == pendingOrdersCount &&
                        activity.pendingStatusCode == completedOrdersCount
                // When the activity already holds matching counts, the overlay text is written
                // directly; otherwise setTourStatusBar runs in a coroutine on the fragment scope.
                if (isCountsMatch) {
                    fragment.binding.includedTransparentOverlay.secondCountView.text =
                        pendingOrdersCount.toString()
                    fragment.binding.includedTransparentOverlay.countView.text =
                        completedOrdersCount.toString()
                } else {
                    fragment.scope.launch {
                        fragment.setTourStatusBar(
                            pendingVisits = pendingOrdersCount,
                            fulfilledVisits = completedOrdersCount,
                        )
                    }
                }

                fragment.binding.storeListFabCompose.showView()
                fragment.binding.map.showView()
                fragment.binding.includedTransparentOverlay.secondCountView.showView()
                fragment.binding.includedTransparentOverlay.secondLabelText.showView()
                fragment.binding.includedTransparentOverlay.countView.showView()
                fragment.binding.includedTransparentOverlay.labelText.showView()

                // Marker drawing is skipped while the map is not ready, though tourVisitEntities
                // has already been updated.
                if (fragment.isMapReady) {
                    fragment.drawStoreMarkers()
                }

                // Resetting to Idle after handling moves the state off StoresFromDb, so the same
                // result is not processed twice.
                fragment.tourVisitViewModel.setState(StoreVerificationState.Idle)
            }

            else -> {
                // no op
            }
        }
    }
}
