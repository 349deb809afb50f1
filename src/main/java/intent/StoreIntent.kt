package intent

/**
 * Ask TourVisitViewModel for the tour's stores.
 */
sealed class StoreIntent {
    object GetAllStoresIntent : StoreIntent()
}
