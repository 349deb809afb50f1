/*
 * The states form a closed set, so a when over them can be exhaustive without an else branch.
 * Failure comes in several forms: FailureMessage and FailureWithMessage carry a nullable message,
 * ServerError's defaults to null, and NetworkFailure and NetworkError carry nothing.
 */
package state

import com.tech.bazaar.shipper.plan_tour.model.BreakdownDetailsWithFinalCashDto
import com.tech.bazaar.shipper.plan_tour.model.ReturnBreakdownValidationResponse

/**
 * The plan tour screens' state, set by PlanTourViewModel. Objects carry nothing; the data classes
 * carry the reply or the message to show.
 */
sealed class PlanTourUiState {
    object PlanTourIdle : PlanTourUiState()
    object DetailsLoading : PlanTourUiState()
    object PlanTourLoaded : PlanTourUiState()
    object PlanTourFailure : PlanTourUiState()
    object PlanTourSuccess : PlanTourUiState()
    object TourUpdateFailed : PlanTourUiState()
    object TourLocked : PlanTourUiState()
    object ReconMissingLocation : PlanTourUiState()
    /**
     * ReconMismatch requires a message, unlike the nullable ones of the failure states below.
     */
    data class ReconMismatch(val message: String) : PlanTourUiState()
    object BreakdownNeeded : PlanTourUiState()
    object BreakdownNotNeeded : PlanTourUiState()
    /**
     * Being data classes, two of these with the same status compare equal. The objects are single
     * instances, each equal only to itself.
     */
    data class ReturnStatusUpdate(val status: String) : PlanTourUiState()
    data class ReturnBreakdownLoaded(val response: ReturnBreakdownValidationResponse) : PlanTourUiState()
    object ReturnBreakdownRequested : PlanTourUiState()
    data class BreakdownDetailsLoaded(val details: BreakdownDetailsWithFinalCashDto) : PlanTourUiState()
    data class ReceivedStatus(val status: String) : PlanTourUiState()
    data class FailureMessage(val message: String?) : PlanTourUiState()
    data class FailureWithMessage(val message: String?) : PlanTourUiState()
    /**
     * ServerError() with no argument still builds a state, with a null message.
     */
    data class ServerError(val message: String? = null) : PlanTourUiState()
    object NetworkFailure : PlanTourUiState()
    object NetworkError : PlanTourUiState()
    object VehicleNumberTagged : PlanTourUiState()
    data class VehicleNumberError(val message: String?) : PlanTourUiState()
    object IssueCreated : PlanTourUiState()
    object IssueNotCreated : PlanTourUiState()
    object LocationCheck : PlanTourUiState()
    object LocationBumpRequired : PlanTourUiState()
}
