package state

/**
 * FulfilmentViewModel's state; Loading is shared by fetch and sync.
 */
sealed class FulfilmentState {
    object Idle : FulfilmentState()
    object Loading : FulfilmentState()
    object FetchSucceeded : FulfilmentState()
    object FetchFailed : FulfilmentState()
    object SyncSucceeded : FulfilmentState()
    object SyncFailed : FulfilmentState()
}
