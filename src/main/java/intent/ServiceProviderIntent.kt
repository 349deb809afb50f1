package intent

/**
 * Ask ServiceProviderViewModel for the providers near a location; each publishes them as Loaded.
 */
sealed class ServiceProviderIntent {
    data class LocationRequested(val latitude: Double, val longitude: Double) : ServiceProviderIntent()
    data class LocationUpdated(val latitude: Double, val longitude: Double) : ServiceProviderIntent()
}
