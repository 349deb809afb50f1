/*
 * Writes ServiceProviderEntity objects into an ObjectBox store. The factory builds one cursor per
 * transaction and cursor handle. Column ids come from the ServiceProviderEntity_ metadata, and the
 * cursor keeps its own EncryptionConverter. put sends the entity's fields in two collect calls.
 * shopName is converted through the encryption converter before storage, while storeId, latitude
 * and longitude pass through unchanged. The id the store returns is written back into the entity.
 */
package com.tech.bazaar.shipper.serviceprovider.model;

import com.tech.bazaar.shipper.base.EncryptionConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class ServiceProviderEntityCursor extends Cursor<ServiceProviderEntity> {

    @Override
    protected final long getId(ServiceProviderEntity entity) {
        return ServiceProviderEntity_.__ID_GETTER.getId(entity);
    }

    public final EncryptionConverter converter;
    /**
     * Column ids are read from the metadata class's Property ids, so they follow that class rather
     * than being fixed here.
     */
    public static final int storeIdColumn = ServiceProviderEntity_.storeId.id;
    public static final int shopNameColumn = ServiceProviderEntity_.shopName.id;
    public static final int latitudeColumn = ServiceProviderEntity_.latitude.id;
    public static final int longitudeColumn = ServiceProviderEntity_.longitude.id;

    public static final class CursorFactory implements io.objectbox.internal.CursorFactory<ServiceProviderEntity> {
        @Override
        public final Cursor<ServiceProviderEntity> createCursor(Transaction transaction, long cursorHandle, BoxStore boxStore) {
            return new ServiceProviderEntityCursor(transaction, cursorHandle, boxStore);
        }
    }

    public ServiceProviderEntityCursor(Transaction transaction, long cursorHandle, BoxStore boxStore) {
        super(transaction, cursorHandle, ServiceProviderEntity_.__INSTANCE, boxStore);
        // Each cursor gets its own converter, which put uses to transform shopName before it is
        // written.
        this.converter = new EncryptionConverter();
    }

    /**
     * Returns the stored id and also sets it on the entity.
     */
    @Override
    public final long put(ServiceProviderEntity serviceProviderEntity) {
        String storeId = serviceProviderEntity.getStoreId();
        // A property id of 0 marks a slot as unused, so a null storeId or shopName is left out of
        // the write.
        int storeIdPropertyId = storeId != null ? storeIdColumn : 0;
        String shopName = serviceProviderEntity.getShopName();
        int shopNamePropertyId = shopName != null ? shopNameColumn : 0;
        // The converter runs only for a non-null shopName; a null shopName stays null and its slot
        // stays empty.
        String convertToDatabaseValue = shopNamePropertyId != 0 ? this.converter.convertToDatabaseValue(shopName) : null;
        // The first call passes id 0 and collects storeId, the converted shopName and latitude.
        Cursor.collect313311(cursor, 0L, 1, storeIdPropertyId, storeId, shopNamePropertyId, convertToDatabaseValue, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0f, latitudeColumn, serviceProviderEntity.getLatitude());
        long dbId = serviceProviderEntity.getDbId();
        // The second call passes the entity's current dbId and longitude, and its return value is
        // the row id.
        long id = Cursor.collect313311(cursor, dbId, 2, 0, null, 0, null, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0f, longitudeColumn, serviceProviderEntity.getLongitude());
        // Writing the id back means a later put of the same object targets the same row.
        serviceProviderEntity.setDbId(id);
        return id;
    }
}
