/*
 * Static factories that build storage objects: a delivery-proof box over the ObjectBox store, and
 * UOM details over DBService.
 */
package providers;

import app.dropship.pickup.UomDetailsRepository;
import app.dropship.pickup.UomDetailsRepositoryImpl;

import com.tech.bazaar.shipper.base.DBService;
import com.tech.bazaar.shipper.store.db.StoreDeliveryProofBox;

import io.objectbox.BoxStore;

/**
 * The storage module's bindings over the ObjectBox store and DBService.
 */
public final class StorageProviders {
    private StorageProviders() {
    }

    /**
     * A new StoreDeliveryProofBox over the given BoxStore on every call.
     */
    public static StoreDeliveryProofBox provideStoreDeliveryProofBox(BoxStore boxStore) {
        return new StoreDeliveryProofBox(boxStore);
    }

    /**
     * The UOM details repository that LookupProviders.provideUomRepository wraps.
     */
    public static UomDetailsRepository provideUomDetailsRepository(DBService dbService) {
        return new UomDetailsRepositoryImpl(dbService);
    }
}
