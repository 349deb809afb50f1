package state

import com.tech.bazaar.shipper.serviceprovider.model.ServiceProviderEntity

/**
 * The providers near the rider: Loading until a lookup publishes them as Loaded.
 */
sealed class ServiceProviderState {
    object Loading : ServiceProviderState()
    data class Loaded(val serviceProviders: List<ServiceProviderEntity>) : ServiceProviderState()
}
