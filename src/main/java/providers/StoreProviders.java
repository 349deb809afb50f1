/*
 * A static factory that builds the store-verification repository from the database, the API, the
 * preferences and the delivery-proof box.
 */
package providers;

import api.ApiService;

import com.tech.bazaar.shipper.base.DBService;
import com.tech.bazaar.shipper.store.db.StoreDeliveryProofBox;
import com.tech.bazaar.shipper.store.repo.StoreVerificationRepository;
import com.tech.bazaar.shipper.visit.usecase.StoreRepositoryImpl;

import prefs.AppPrefs;

/**
 * Binding for the store-visit repository (verification, delivery proofs).
 */
public final class StoreProviders {
    private StoreProviders() {
    }

    /**
     * The delivery-proof box comes from StorageProviders.provideStoreDeliveryProofBox. This
     * repository is the one CompositeProviders passes to the tour-visit repository.
     */
    public static StoreVerificationRepository provideStoreVerificationRepository(DBService dbService, ApiService apiService, AppPrefs sharedHelper, StoreDeliveryProofBox storeDeliveryProofDao) {
        return new StoreRepositoryImpl(dbService, apiService, sharedHelper, storeDeliveryProofDao);
    }
}
