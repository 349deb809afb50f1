/*
 * Describes ServiceProviderEntity to ObjectBox: its name, entity id 16, class, five properties,
 * and which property is the id. It also supplies the cursor factory that creates
 * ServiceProviderEntityCursor and an IdGetter that reads dbId. The cursor takes its column ids
 * from the Property objects here, so changing a property id changes where put writes. shopName is
 * declared with EncryptionConverter and a String database type, matching the conversion the cursor
 * applies on put. The getters return the static fields, except the name and entity id, which are
 * repeated as literals.
 */
package com.tech.bazaar.shipper.serviceprovider.model;

import com.tech.bazaar.shipper.base.EncryptionConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;


public final class ServiceProviderEntity_ implements EntityInfo<ServiceProviderEntity> {
    public static final String __DB_NAME = "ServiceProviderEntity";
    public static final int __ENTITY_ID = 16;
    public static final String __ENTITY_NAME;
    public static final Class<ServiceProviderEntity> __ENTITY_CLASS;

    static {
        __ENTITY_NAME = "ServiceProviderEntity";
        __ENTITY_CLASS = ServiceProviderEntity.class;
    }

    /**
     * Static fields initialize top to bottom, so __INSTANCE must come before the properties that
     * take it as their first argument; moved below them, the properties would receive null.
     */
    public static final io.objectbox.internal.CursorFactory<ServiceProviderEntity> __CURSOR_FACTORY = new ServiceProviderEntityCursor.CursorFactory();
    static final IdGetter __ID_GETTER = new IdGetter();
    public static final ServiceProviderEntity_ __INSTANCE = new ServiceProviderEntity_();
    /**
     * dbId has ordinal 0 and property id 1, and the true flag marks it as the id property that
     * __ID_PROPERTY also points to.
     */
    public static final Property<ServiceProviderEntity> dbId = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "dbId", true, "dbId");
    public static final Property<ServiceProviderEntity> storeId = new Property<>(__INSTANCE, 1, 2, String.class, "storeId");
    /**
     * The converter class and String database type mean shopName is stored in its converted form
     * and must be converted back on read.
     */
    public static final Property<ServiceProviderEntity> shopName = new Property<>(__INSTANCE, 2, 3, String.class, "shopName", false, "shopName", EncryptionConverter.class, String.class);
    public static final Property<ServiceProviderEntity> latitude = new Property<>(__INSTANCE, 3, 4, Double.TYPE, "latitude");
    public static final Property<ServiceProviderEntity> longitude = new Property<>(__INSTANCE, 4, 5, Double.TYPE, "longitude");
    /**
     * The array order follows the ordinals 0 to 4 given to each property.
     */
    public static final Property<ServiceProviderEntity>[] __ALL_PROPERTIES = new Property[]{dbId, storeId, shopName, latitude, longitude};
    public static final Property<ServiceProviderEntity> __ID_PROPERTY = dbId;

    public static final class IdGetter implements io.objectbox.internal.IdGetter<ServiceProviderEntity> {
        @Override
        public final long getId(ServiceProviderEntity serviceProviderEntity) {
            // Reads the same dbId that the cursor's put sets after writing.
            return serviceProviderEntity.getDbId();
        }
    }

    @Override
    public Property<ServiceProviderEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.internal.CursorFactory<ServiceProviderEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        // This repeats __DB_NAME as a literal, so the two must be changed together.
        return "ServiceProviderEntity";
    }

    @Override
    public Class<ServiceProviderEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // This repeats __ENTITY_ID as a literal and must stay equal to it.
        return 16;
    }

    @Override
    public String getEntityName() {
        // This repeats __ENTITY_NAME and must match it if either changes.
        return "ServiceProviderEntity";
    }

    @Override
    public io.objectbox.internal.IdGetter<ServiceProviderEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<ServiceProviderEntity> getIdProperty() {
        return __ID_PROPERTY;
    }
}
