/*
 * Describes LedgerEntity's schema to ObjectBox: its name, entity id, seven properties with their
 * ids and types, which property is the id, and the cursor factory and id getter the store uses to
 * write and identify objects. LedgerEntityCursor reads its property ids from here. Each EntityInfo
 * method returns a static field, so every instance reports the same metadata. Static fields
 * initialize top to bottom, and the property declarations depend on that order.
 */
package com.tech.bazaar.shipper.rider.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

/**
 * Properties for entity "LedgerEntity".
 */
public final class LedgerEntity_ implements EntityInfo<LedgerEntity> {

    public static final String __ENTITY_NAME = "LedgerEntity";
    public static final String __DB_NAME = "LedgerEntity";
    public static final int __ENTITY_ID = 15;
    public static final Class<LedgerEntity> __ENTITY_CLASS = LedgerEntity.class;
    public static final io.objectbox.internal.CursorFactory<LedgerEntity> __CURSOR_FACTORY = new LedgerEntityCursor.CursorFactory();
    @SuppressWarnings("unused")
    static final IdGetter __ID_GETTER = new IdGetter();
    /**
     * Internal singleton instance.
     */
    public static final LedgerEntity_ __INSTANCE = new LedgerEntity_();
    /**
     * These read __INSTANCE, so it must stay declared above them; a later declaration would pass
     * null, since static fields initialize in text order. The second argument is the position in
     * __ALL_PROPERTIES and the third is the property id; for amount they are 3 and 4. The true
     * flag marks dbId as the id property.
     */
    public static final io.objectbox.Property<LedgerEntity> dbId = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "dbId", true, "dbId");
    public static final io.objectbox.Property<LedgerEntity> paymentType = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "paymentType");
    public static final io.objectbox.Property<LedgerEntity> title = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "title");
    public static final io.objectbox.Property<LedgerEntity> amount = new io.objectbox.Property<>(__INSTANCE, 3, 4, double.class, "amount");
    public static final io.objectbox.Property<LedgerEntity> ledgerType = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "ledgerType");
    public static final io.objectbox.Property<LedgerEntity> reason = new io.objectbox.Property<>(__INSTANCE, 5, 6, String.class, "reason");
    public static final io.objectbox.Property<LedgerEntity> createdAt = new io.objectbox.Property<>(__INSTANCE, 6, 7, String.class, "createdAt");
    /**
     * Array order follows the positions 0 to 6 given to each Property. The unchecked warning comes
     * from building a generic array from the raw Property type.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<LedgerEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            dbId,
            paymentType,
            title,
            amount,
            ledgerType,
            reason,
            createdAt
    };
    /**
     * dbId is both the property getIdProperty reports and the field IdGetter reads.
     */
    public static final io.objectbox.Property<LedgerEntity> __ID_PROPERTY = dbId;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<LedgerEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<LedgerEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<LedgerEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.CursorFactory<LedgerEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<LedgerEntity> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Returns whatever dbId the entity holds, which is the value put writes back after storing.
     * LedgerEntityCursor.getId delegates here.
     */
    public static final class IdGetter implements io.objectbox.internal.IdGetter<LedgerEntity> {
        @Override
        public final long getId(LedgerEntity object) {
            return object.getDbId();
        }
    }
}
