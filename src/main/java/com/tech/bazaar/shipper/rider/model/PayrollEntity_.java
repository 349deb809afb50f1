/*
 * Describes PayrollEntity's schema to ObjectBox: two properties, dbId as the id and a double
 * balance. It also supplies the entity name, entity id, cursor factory and id getter that the
 * store asks for through the EntityInfo methods. Each method returns a static field, so all
 * instances report the same values. PayrollEntityCursor reads balance's property id from here.
 */
package com.tech.bazaar.shipper.rider.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

/**
 * Properties for entity "PayrollEntity".
 */
public final class PayrollEntity_ implements EntityInfo<PayrollEntity> {

    public static final String __ENTITY_NAME = "PayrollEntity";
    public static final String __DB_NAME = "PayrollEntity";
    public static final int __ENTITY_ID = 14;
    public static final Class<PayrollEntity> __ENTITY_CLASS = PayrollEntity.class;
    public static final io.objectbox.internal.CursorFactory<PayrollEntity> __CURSOR_FACTORY = new PayrollEntityCursor.CursorFactory();
    @SuppressWarnings("unused")
    static final IdGetter __ID_GETTER = new IdGetter();
    /**
     * Internal singleton instance.
     */
    public static final PayrollEntity_ __INSTANCE = new PayrollEntity_();
    /**
     * These read __INSTANCE, so it must stay declared above them, because static fields initialize
     * in text order. dbId has position 0 and id 1; balance has position 1 and id 2, and the cursor
     * passes that 2 as __ID_balance.
     */
    public static final Property<PayrollEntity> dbId = new Property<>(__INSTANCE, 0, 1, long.class, "dbId", true, "dbId");
    public static final Property<PayrollEntity> balance = new Property<>(__INSTANCE, 1, 2, double.class, "balance");
    /**
     * Positions in this array match the second Property argument.
     */
    @SuppressWarnings("unchecked")
    public static final Property<PayrollEntity>[] __ALL_PROPERTIES = new Property[]{
            dbId,
            balance
    };
    /**
     * dbId is both the id property returned by getIdProperty and the field IdGetter reads.
     */
    public static final Property<PayrollEntity> __ID_PROPERTY = dbId;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<PayrollEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<PayrollEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<PayrollEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.CursorFactory<PayrollEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<PayrollEntity> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Returns the entity's current dbId, the value put writes back after each store.
     */
    public static final class IdGetter implements io.objectbox.internal.IdGetter<PayrollEntity> {
        @Override
        public final long getId(PayrollEntity object) {
            return object.getDbId();
        }
    }
}
