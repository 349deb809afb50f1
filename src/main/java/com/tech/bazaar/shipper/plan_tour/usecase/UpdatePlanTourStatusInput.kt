/*
 * Requested status, and whether the tour service must confirm it (by default it must).
 */
package com.tech.bazaar.shipper.plan_tour.usecase

import com.tech.bazaar.shipper.plan_tour.model.PlanTourStatus

data class UpdatePlanTourStatusInput (
    val planTourStatus: PlanTourStatus,
    val isApiMandatory: Boolean = true
)
