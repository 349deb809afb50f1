package state

/**
 * The location sync's state: Loading while the stored locations are sent, then Success or Error.
 */
sealed class LocationSyncState {
    object Idle : LocationSyncState()
    object Loading : LocationSyncState()
    object Success : LocationSyncState()
    object Error : LocationSyncState()
}
