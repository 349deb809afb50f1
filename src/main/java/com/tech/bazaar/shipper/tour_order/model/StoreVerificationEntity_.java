/*
 * Static ObjectBox metadata for StoreVerificationEntity: its entity name and class, entity id 19,
 * nine properties, the id property, the cursor factory and an id getter. The static block builds
 * everything once. The singleton is created before the Property objects that reference it, and the
 * EntityInfo getters simply return those values. StoreVerificationEntityCursor takes its column
 * ids from the properties defined here.
 */
package com.tech.bazaar.shipper.tour_order.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

public final class StoreVerificationEntity_ implements EntityInfo<StoreVerificationEntity> {

    public static final String __DB_NAME = "StoreVerificationEntity";

    public static final Property<StoreVerificationEntity> storeId;

    public static final Property<StoreVerificationEntity> longitude;

    public static final Property<StoreVerificationEntity> latitude;

    public static final Property<StoreVerificationEntity> synced;

    public static final Property<StoreVerificationEntity> dbId;

    public static final Property<StoreVerificationEntity> isCompleted;

    public static final Property<StoreVerificationEntity> status;

    public static final Property<StoreVerificationEntity>[] __ALL_PROPERTIES;

    public static final Property<StoreVerificationEntity> rejectReason;

    public static final Class<StoreVerificationEntity> __ENTITY_CLASS;

    public static final String __ENTITY_NAME;

    public static final Property<StoreVerificationEntity> __ID_PROPERTY;

    /**
     * Numeric id of this entity type within the store's model, returned by getEntityId.
     */
    public static final int __ENTITY_ID = 19;

    public static final io.objectbox.internal.CursorFactory<StoreVerificationEntity> __CURSOR_FACTORY;

    public static final StoreVerificationEntity_ __INSTANCE;

    /**
     * Package-private id getter, used by the cursor's getId and by getIdGetter.
     */
    static final StoreVerificationEntityIdGetter __ID_GETTER;

    public static final Property<StoreVerificationEntity> imageId;

    @Override
    public final Property<StoreVerificationEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public final io.objectbox.internal.CursorFactory<StoreVerificationEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public final String getDbName() {
        // Returns the same literal held in __DB_NAME and __ENTITY_NAME, so these must be kept
        // identical.
        return "StoreVerificationEntity";
    }

    @Override
    public final Class<StoreVerificationEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public final int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public final String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public final io.objectbox.internal.IdGetter<StoreVerificationEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public final Property<StoreVerificationEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * Reads dbId from the entity; the cursor delegates getId to this method.
     */
    public static final class StoreVerificationEntityIdGetter implements io.objectbox.internal.IdGetter {
        @Override
        public final long getId(Object obj) {
            return ((StoreVerificationEntity) obj).getDbId();
        }
    }

    static {
        String str = "StoreVerificationEntity";
        __ENTITY_NAME = str;

        Class<StoreVerificationEntity> cls = StoreVerificationEntity.class;
        __ENTITY_CLASS = cls;

        __CURSOR_FACTORY = new StoreVerificationEntityCursor.StoreVerificationEntityCursorFactory();

        __ID_GETTER = new StoreVerificationEntityIdGetter();

        // Created before the properties, since each Property constructor is passed this instance.
        __INSTANCE = new StoreVerificationEntity_();

        Class<Long> cls2 = Long.TYPE;
        // dbId has ordinal 0 and property id 1, is a primitive long, and is flagged as the id
        // property; it is reused as __ID_PROPERTY.
        dbId = new Property<>(__INSTANCE, 0, 1, cls2, "dbId", true, "dbId");

        storeId = new Property<>(__INSTANCE, 1, 2, String.class, "storeId");
        // isCompleted and synced are primitive booleans, so the cursor has no null case for them.
        isCompleted = new Property<>(__INSTANCE, 2, 3, Boolean.TYPE, "isCompleted");
        // synced has ordinal 3 but property id 9. dbId, storeId and isCompleted have ids one above
        // their ordinals, while status through longitude have equal ordinal and id, from 4/4 up to
        // 8/8.
        synced = new Property<>(__INSTANCE, 3, 9, Boolean.TYPE, "synced");
        status = new Property<>(__INSTANCE, 4, 4, String.class, "status");
        imageId = new Property<>(__INSTANCE, 5, 5, String.class, "imageId");
        rejectReason = new Property<>(__INSTANCE, 6, 6, String.class, "rejectReason");
        latitude = new Property<>(__INSTANCE, 7, 7, Double.class, "latitude");
        longitude = new Property<>(__INSTANCE, 8, 8, Double.class, "longitude");
        // Array order follows the ordinals 0 to 8, so __ALL_PROPERTIES[i] has ordinal i.
        __ALL_PROPERTIES = new Property[]{
                dbId, storeId, isCompleted, synced, status, imageId, rejectReason, latitude, longitude};
        __ID_PROPERTY = dbId;
    }
}
