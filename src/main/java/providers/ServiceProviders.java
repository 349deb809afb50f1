/*
 * Static factories for the dependency graph. Three services (rider, tour top-up, promo bundles)
 * are chosen by build flavour. The ongoing-visit store reads the database and preferences. The
 * feature-access check is built from three repositories, and the drop-ship service is built over
 * the pickup repository. Every method builds a new object per call, so whether one instance is
 * shared depends on how the graph calls these.
 */
package providers;

import androidx.compose.ui.graphics.y_2;

import api.ApiService;

import app.dropship.pickup.DelegatingDropshipService;
import app.dropship.pickup.DropshipPickupRepository;
import app.dropship.pickup.DropshipPickupService;

import appmodule.AppModule;

import com.tech.bazaar.shipper.analytics.AppEvents;
import com.tech.bazaar.shipper.base.DBService;
import com.tech.bazaar.shipper.config.repo.ConfigKeyValidator;
import com.tech.bazaar.shipper.config.repo.ConfigRemoteDataSource;
import com.tech.bazaar.shipper.config.repo.FeatureAccessChecker;
import com.tech.bazaar.shipper.environment.Flavors;
import com.tech.bazaar.shipper.plan_tour.repo.PlanTourRepository2;
import com.tech.bazaar.shipper.promo.repo.BundleRepository;
import com.tech.bazaar.shipper.promo.repo.BundleRepositoryImpl;
import com.tech.bazaar.shipper.promo.repo.PromoService;
import com.tech.bazaar.shipper.rider.repo.MockRiderService;
import com.tech.bazaar.shipper.rider.repo.RiderApi;
import com.tech.bazaar.shipper.rider.repo.RiderService;
import com.tech.bazaar.shipper.rider.repo.RiderSessionCache;
import com.tech.bazaar.shipper.store.repo.DbOnGoingStoreService;
import com.tech.bazaar.shipper.store.repo.VisitDao;
import com.tech.bazaar.shipper.tour_payment.repo.MockTourPaymentService;
import com.tech.bazaar.shipper.tour_payment.repo.TourPaymentService;
import com.tech.bazaar.shipper.tour_payment.repo.TourTopUpDataSource;

import prefs.AppPrefs;

/**
 * Bindings for the flavoured services (rider, top-up, promo bundles), the ongoing-visit store,
 * the feature check, the drop-ship service and the clock the fulfilment repository takes.
 */
public final class ServiceProviders {
    private ServiceProviders() {
    }

    /**
     * The flavour picks the implementation, as for the component's other flavoured services.
     */
    public static RiderApi provideRiderApi(AppEvents appEvents, DBService dbService, Flavors flavors, ApiService apiService) {
        // Both branches take the same events, database and API, so only the class changes between
        // flavours. A null flavour throws NullPointerException and any other constant throws
        // IllegalStateException.
        switch (flavors) {
            case MOCK:
                return new MockRiderService(appEvents, dbService, apiService);
            case LIVE:
                return new RiderService(appEvents, dbService, apiService);
            default:
                throw new IllegalStateException(String.valueOf(flavors));
        }
    }

    /**
     * The ongoing-visit store keeps visit state across the database and the shared preferences.
     */
    public static VisitDao provideVisitDao(DBService dbService, AppPrefs sharedHelper) {
        return new DbOnGoingStoreService(dbService, sharedHelper);
    }

    /**
     * Same flavour switch and failure rules as provideRiderApi.
     */
    public static TourTopUpDataSource provideTourTopUpDataSource(AppEvents appEvents, DBService dbService, Flavors flavors, ApiService apiService) {
        switch (flavors) {
            case MOCK:
                // The mock top-up source is built with no dependencies; events, database and API
                // are used only by the live TourPaymentService.
                return new MockTourPaymentService();
            case LIVE:
                return new TourPaymentService(appEvents, dbService, apiService);
            default:
                throw new IllegalStateException(String.valueOf(flavors));
        }
    }

    /**
     * The mock flavour reads bundles from the local store only.
     */
    public static BundleRepository provideBundleRepository(AppEvents appEvents, DBService dbService, Flavors flavors, ApiService apiService) {
        switch (flavors) {
            case MOCK:
                // Built from the database only. The live branch adds the events and the API
                // through PromoService.
                return new BundleRepositoryImpl(dbService);
            case LIVE:
                return new PromoService(appEvents, dbService, apiService);
            default:
                throw new IllegalStateException(String.valueOf(flavors));
        }
    }

    /**
     * The feature check combines three sources: remote config, the cached rider session and the
     * planned tour.
     */
    public static ConfigKeyValidator provideConfigKeyValidator(ConfigRemoteDataSource configService, RiderSessionCache bazaarUserService, PlanTourRepository2 planTourService) {
        return new FeatureAccessChecker(configService, bazaarUserService, planTourService);
    }

    /**
     * The drop-ship service is built over the pickup repository from
     * RepositoryProviders.provideDropshipPickupRepository.
     */
    public static DropshipPickupService provideDropshipPickupService(DropshipPickupRepository dropshipRepository) {
        return new DelegatingDropshipService(dropshipRepository);
    }

    /**
     * The helper FetchFulfilmentRepositoryV3 takes as its clock.
     */
    public static y_2 provideChatDatabaseHolder(AppModule appModule) {
        // A new y_2 on every call; this method keeps none.
        return new y_2();
    }
}
