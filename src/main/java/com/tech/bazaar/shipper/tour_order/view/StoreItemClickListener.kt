/*
 * Handles a tap on a tour visit row. The visit first goes through the view model's access check.
 * When it is allowed, the visit id is saved as the selected visit, then either a pickup dialog is
 * shown or a screen chosen by the visit status is opened. A refused visit shows its reason as a
 * message, and any other result does nothing. As a Function2 it can be assigned directly as the
 * adapter's item-click callback; the position argument is unused.
 */
package com.tech.bazaar.shipper.tour_order.view

import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.store.enums.DeliveryProofImageState
import com.tech.bazaar.shipper.tour_order.model.TourVisitHolder
import com.tech.bazaar.shipper.visit.model.TourVisitStatus
import tour.access.AccessResult

class StoreItemClickListener(
    private val fragment: TourVisitListFragment
) : Function2<TourVisitHolder, Int, Unit> {

    override fun invoke(data: TourVisitHolder, i: Int) {
        val tourVisitViewModel = fragment.tourVisitViewModel
        val tourVisit = data.tourVisitEntity
        val access = tourVisitViewModel.validateVisit(tourVisit)
        if (access == AccessResult.Allowed) {
            // Saved before branching, so the selection is stored whether a dialog opens or a
            // screen is navigated to.
            fragment.tourVisitViewModel.repoManager.saveSelectedVisitId(tourVisit.dbId)

            if (tourVisit.isReadyToStart()) {
                // Pickup confirmation dialog, shown only once at a time: Haan opens the drop-ship pickup screen
                val onPositiveButtonClick = ReachedDestinationDialogCallback(fragment)
                val onNegativeButtonClick = PickupNotDoneDialogCallback(fragment)
                val text = fragment.bazaarGeneralDialogFactory.pickupDialog(
                    onPositiveButtonClick,
                    onNegativeButtonClick,
                )

                // If the dialog returned by the factory is already attached, it is not shown a
                // second time.
                if (!text.isAdded) {
                    text.show(fragment.childFragmentManager, "Dialog")
                }
            } else {
                val stateMachine = tourVisit.tourVisitStatus
                // Not started, attempted, pickup and re-attempt visits open the go-to screen,
                // started opens on-the-way, and reached opens the task screen. A status not listed
                // returns without navigating.
                val direction = when (stateMachine) {
                    TourVisitStatus.NOT_STARTED,
                    TourVisitStatus.ATTEMPTED,
                    TourVisitStatus.PICKUP,
                    TourVisitStatus.RE_ATTEMPT -> {
                        R.id.tourVisitGoToFragment
                    }

                    TourVisitStatus.STARTED -> {
                        R.id.tourVisitOnTheWayFragment
                    }
                    TourVisitStatus.REACHED -> {
                        R.id.performVisitTaskFragment
                    }

                    TourVisitStatus.COMPLETED,
                    TourVisitStatus.CANCELLED,
                    TourVisitStatus.NOT_ATTEMPTED -> {
                        val deliveryProof = tourVisit.getStoreDeliveryProof()
                        // Example: a completed visit with no proof, where the view model says
                        // proof is needed, opens the proof screen. An unsynced proof gives
                        // CAPTURE, which like SYNCED falls through to the pickup summary for
                        // pickup-only visits and otherwise to the order summary.
                        val status = when {
                            deliveryProof == null -> {
                                DeliveryProofImageState.NOT_AVAILABLE
                            }
                            deliveryProof.isSynced -> {
                                DeliveryProofImageState.SYNCED
                            }
                            else -> {
                                DeliveryProofImageState.CAPTURE
                            }
                        }
                        if (status == DeliveryProofImageState.NOT_AVAILABLE &&
                            fragment.tourVisitViewModel.needsDeliveryProof(tourVisit)
                        ) {
                            R.id.storeDeliveryProofFragment
                        } else if (tourVisit.hasOnlyPickupTasks()) {
                            R.id.pickupSummaryFragment
                        } else {
                            R.id.orderSummaryFragment
                        }
                    }
                    else -> return
                }
                fragment.navigateTo(direction)
            }
        } else if (access is AccessResult.NotAllowed) {
            fragment.homeActivity.showMessage(access.reason)
        }
    }

}
