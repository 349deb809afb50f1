/*
 * Being sealed, a when over these intents can be exhaustive.
 */
package intent

import com.tech.bazaar.shipper.plan_tour.model.ClaimableResponseDto
import com.tech.bazaar.shipper.plan_tour.model.PlanTourStatus

/**
 * What the screens ask of PlanTourViewModel; it handles them one at a time, in the order sent.
 */
sealed class PlanTourIntent {
    object FetchPlanTour : PlanTourIntent()
    object FetchWarehouseInfo : PlanTourIntent()
    object FetchTourBreakdowns : PlanTourIntent()
    /**
     * UpdateTourStatus and LockTourOnRecon both carry a PlanTourStatus, but as distinct types the
     * handler can tell them apart. As data classes, two UpdateTourStatus values with the same
     * status are equal.
     */
    data class UpdateTourStatus(val tourStatus: PlanTourStatus) : PlanTourIntent()
    data class LockTourOnRecon(val tourStatus: PlanTourStatus) : PlanTourIntent()
    object ReturnListIntent : PlanTourIntent()
    object ReturnValidationIntent : PlanTourIntent()
    object ValidationIntent : PlanTourIntent()
    object CashTowerStatusIntent : PlanTourIntent()
    data class TagVehicleNumber(val vehicleNumber: String) : PlanTourIntent()
    data class CreateIssueInIrd(val items: List<ClaimableResponseDto>) : PlanTourIntent()
}
