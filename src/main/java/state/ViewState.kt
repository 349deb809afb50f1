package state

/**
 * CollectionViewModel's view state; it starts, and stays, Initial.
 */
sealed class ViewState {
    object Initial : ViewState()
}
