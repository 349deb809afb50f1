/*
 * Static factories for the dependency graph. The collection sync service is chosen by flavour. The
 * top-up, promo and drop-ship repositories each wrap the source they are given, and the extension
 * helper is built new. None of these methods keeps an instance, so any sharing comes from how the
 * graph calls them.
 */
package providers;

import api.ApiService;

import app.dropship.pickup.DropshipPickupRepository;
import app.dropship.pickup.DropshipPickupRepositoryImpl;

import appmodule.AppModule;

import com.tech.bazaar.shipper.analytics.AppEvents;
import com.tech.bazaar.shipper.base.DBService;
import com.tech.bazaar.shipper.environment.Flavors;
import com.tech.bazaar.shipper.extention.ExtensionHelper;
import com.tech.bazaar.shipper.promo.repo.BundleRepository;
import com.tech.bazaar.shipper.promo.repo.PromoRepository;
import com.tech.bazaar.shipper.promo.repo.PromoSlabRepository;
import com.tech.bazaar.shipper.tour_collection.repo.CollectionService;
import com.tech.bazaar.shipper.tour_collection.repo.CollectionSyncDao;
import com.tech.bazaar.shipper.tour_collection.repo.MockCollectionService;
import com.tech.bazaar.shipper.tour_order.repo.TourOrderQueryRepository;
import com.tech.bazaar.shipper.tour_payment.repo.TourPaymentServiceWrapper;
import com.tech.bazaar.shipper.tour_payment.repo.TourTopUpDataSource;
import com.tech.bazaar.shipper.tour_payment.repo.TourTopUpRepository;

/**
 * Bindings for the collection service, the top-up and promo repositories, the drop-ship store and
 * the extension helper.
 */
public final class RepositoryProviders {
    private RepositoryProviders() {
    }

    /**
     * The flavour picks the implementation, as for the component's other flavoured services.
     */
    public static CollectionSyncDao provideCollectionSyncDao(AppEvents appEvents, DBService dbService, Flavors flavors, ApiService apiService) {
        // A null flavour throws a NullPointerException here. A constant other than MOCK or LIVE
        // throws an IllegalStateException carrying its name.
        switch (flavors) {
            case MOCK:
                // The mock service is built from the database alone. appEvents and apiService go
                // only to the live CollectionService.
                return new MockCollectionService(dbService);
            case LIVE:
                return new CollectionService(appEvents, dbService, apiService);
            default:
                throw new IllegalStateException(String.valueOf(flavors));
        }
    }

    /**
     * The top-up repository reaches the payment data source through this wrapper.
     */
    public static TourTopUpRepository provideTourTopUpRepository(TourTopUpDataSource tourPaymentService) {
        return new TourPaymentServiceWrapper(tourPaymentService);
    }

    /**
     * The promo repository combines two sources: bundle data from the bundle repository and order
     * data from the tour order queries.
     */
    public static PromoSlabRepository providePromoSlabRepository(BundleRepository promoService, TourOrderQueryRepository tourOrderService) {
        return new PromoRepository(promoService, tourOrderService);
    }

    /**
     * The drop-ship pickup store is built over the same DBService the other stores use.
     */
    public static DropshipPickupRepository provideDropshipPickupRepository(DBService dbService) {
        return new DropshipPickupRepositoryImpl(dbService);
    }

    /**
     * Each call returns a new ExtensionHelper.
     */
    public static ExtensionHelper provideExtensionHelper(AppModule appModule) {
        return new ExtensionHelper();
    }
}
