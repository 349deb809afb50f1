/*
 * Picks the next step from the stored plan tour status. An assigned tour asks for the return list.
 * A reached tour with dropship orders is marked RETURN_RECEIVED and asks for validation. A reached
 * tour with other orders asks for the return list. A reached tour with no orders, or any later
 * status, only updates the lock state.
 */
package com.tech.bazaar.shipper.plan_tour.view

import com.tech.bazaar.shipper.plan_tour.model.PlanTourStatus
import intent.PlanTourIntent
import utils.DropshipUtils

@Suppress("FunctionName")
internal suspend fun TourValidationFragment.fetchUpdateOnTaskStatus() {
    when (planTourViewModel.getPlanTourStatus()) {
        PlanTourStatus.ASSIGNED -> {
            planTourViewModel.intents.send(PlanTourIntent.ReturnListIntent)
        }
        PlanTourStatus.REACHED -> {
            val tourOrders = homeActivity.tourOrderViewModel.getAllOrders()
            if (tourOrders.isNotEmpty()) {
                // The delivery type of the first order alone decides the path for the whole tour.
                if (DropshipUtils.isDropship(tourOrders.first().deliveryType)) {
                    planTourViewModel.putPlanTourStatus(
                        planTourStatus = PlanTourStatus.RETURN_RECEIVED
                    )
                    planTourViewModel.intents.send(PlanTourIntent.ValidationIntent)
                } else {
                    planTourViewModel.intents.send(PlanTourIntent.ReturnListIntent)
                }
            } else {
                TourValidationFragment.updateLockState(this)
            }
        }
        PlanTourStatus.RETURN_RECEIVED -> {
            TourValidationFragment.updateLockState(this)
        }
        PlanTourStatus.RETURN_VERIFIED -> {
            TourValidationFragment.updateLockState(this)
        }
        PlanTourStatus.LOCKED -> {
            TourValidationFragment.updateLockState(this)
        }
        else -> {
            // Any other status does nothing.
            Unit
        }
    }
}
