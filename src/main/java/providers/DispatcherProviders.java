package providers;

import appmodule.AppModule;

import com.tech.bazaar.shipper.serviceprovider.repo.ServiceProviderNearbyFinder;
import com.tech.bazaar.shipper.serviceprovider.repo.ServiceProviderNearbySuspendFinder;
import com.tech.bazaar.shipper.serviceprovider.repo.ServiceProviderRepositoryImpl;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The dispatcher the use cases run on, and the suspending service-provider lookup.
 */
public final class DispatcherProviders {
    private DispatcherProviders() {
    }

    public static ServiceProviderNearbySuspendFinder provideServiceProviderNearbySuspendFinder(ServiceProviderNearbyFinder serviceProviderService) {
        return new ServiceProviderRepositoryImpl(serviceProviderService);
    }

    /**
     * The use cases do repository and network work, so they run on the IO dispatcher.
     */
    public static CoroutineDispatcher provideCoroutineDispatcher(AppModule appModule) {
        return Dispatchers.getIO();
    }
}
