/*
 * Static factories for the dependency graph. One picks the nearby service-provider finder by build
 * flavour over the shared events, database and API. The other wraps the UOM details repository in
 * a UomRepository.
 */
package providers;

import api.ApiService;

import app.dropship.pickup.UomDetailsRepository;

import com.tech.bazaar.shipper.analytics.AppEvents;
import com.tech.bazaar.shipper.base.DBService;
import com.tech.bazaar.shipper.environment.Flavors;
import com.tech.bazaar.shipper.serviceprovider.repo.MockServiceProviderService;
import com.tech.bazaar.shipper.serviceprovider.repo.ServiceProviderNearbyFinder;
import com.tech.bazaar.shipper.serviceprovider.repo.ServiceProviderServiceImpl;

import uom.UomRepository;

/**
 * Bindings for the service-provider lookup and the UOM repository.
 */
public final class LookupProviders {
    private LookupProviders() {
    }

    /**
     * The flavour picks the implementation, as for the component's other flavoured services.
     */
    public static ServiceProviderNearbyFinder provideServiceProviderNearbyFinder(AppEvents appEvents, DBService dbService, Flavors flavors, ApiService apiService) {
        // A null flavour fails in the switch itself with a NullPointerException. Any constant
        // other than MOCK and LIVE reaches the default branch, whose exception message is the
        // flavour's name.
        switch (flavors) {
            case MOCK:
                return new MockServiceProviderService(appEvents, dbService, apiService);
            case LIVE:
                return new ServiceProviderServiceImpl(appEvents, dbService, apiService);
            default:
                throw new IllegalStateException(String.valueOf(flavors));
        }
    }

    /**
     * Each call builds a new UomRepository over the given details repository.
     */
    public static UomRepository provideUomRepository(UomDetailsRepository uomDetailsRepository) {
        return new UomRepository(uomDetailsRepository);
    }
}
