package com.tech.bazaar.shipper.plan_tour.view

import com.tech.bazaar.shipper.plan_tour.model.PlanTourStatus
import intent.PlanTourIntent
import util.DropshipUtils

@Suppress("FunctionName")
internal suspend fun TourValidationFragment.fetchUpdateOnTaskStatus() {
    when (planTourViewModel3.getPlanTourStatus()) {
        PlanTourStatus.ASSIGNED -> {
            planTourViewModel3.getIntents()
                .o(PlanTourIntent.ReturnListIntent)
        }
        PlanTourStatus.REACHED -> {
            val tourOrders = homeActivity.tourOrderViewModel.getTourOrders()
            // An empty order list skips the delivery check and goes to updateLockState.
            if (tourOrders.isNotEmpty()) {
                // Only the first order's delivery type decides whether the tour is treated as
                // dropship.
                if (DropshipUtils.isDropshipDelivery(tourOrders.first().deliveryType)) {
                    // The status is stored as RETURN_RECEIVED first, so a later status check lands
                    // in the lock branch.
                    planTourViewModel3.putPlanTourStatus(
                        planTourStatus = PlanTourStatus.RETURN_RECEIVED
                    )
                    planTourViewModel3.getIntents()
                        .o(PlanTourIntent.ValidationIntent)
                } else {
                    planTourViewModel3.getIntents()
                        .o(PlanTourIntent.ReturnListIntent)
                }
            } else {
                updateLockState()
            }
        }
        PlanTourStatus.RETURN_RECEIVED -> {
            updateLockState()
        }
        PlanTourStatus.RETURN_VERIFIED -> {
            updateLockState()
        }
        PlanTourStatus.LOCKED -> {
            updateLockState()
        }
        else -> {
            // Any other status leaves the screen unchanged.
            Unit
        }
    }
}
