package state

/**
 * The tour start's state on the map screen; Error carries the message to show.
 */
sealed class TourVisitState {
    object Idle : TourVisitState()
    object Loading : TourVisitState()
    object Success : TourVisitState()
    data class Error(val message: String) : TourVisitState()
}
