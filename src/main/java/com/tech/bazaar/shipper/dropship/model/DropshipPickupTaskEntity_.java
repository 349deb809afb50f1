/*
 * Describes the DropshipPickupTaskEntity model to ObjectBox: its names, its entity id, the
 * Property objects used for queries and for the cursor's column ids, which property is the key,
 * and how to build a cursor and read an id. ObjectBox reaches all of this through the single
 * __INSTANCE, whose getters only return the static fields. The statics depend on one another in
 * declaration order, so the order of the fields matters.
 */
package com.tech.bazaar.shipper.dropship.model;

import io.objectbox.EntityInfo;


/**
 * Properties for entity "DropshipPickupTaskEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class DropshipPickupTaskEntity_ implements EntityInfo<DropshipPickupTaskEntity> {

    public static final String __DB_NAME = "DropshipPickupTaskEntity";

    public static final int __ENTITY_ID = 24;

    public static final String __ENTITY_NAME = "DropshipPickupTaskEntity";

    public static final Class<DropshipPickupTaskEntity> __ENTITY_CLASS = DropshipPickupTaskEntity.class;

    /**
     * Shared by every cursor request for this entity; the factory keeps no state, so one instance
     * serves all transactions.
     */
    public static final io.objectbox.internal.CursorFactory<DropshipPickupTaskEntity> __CURSOR_FACTORY = new DropshipPickupTaskEntityCursor.DropshipPickupTaskCursorFactory();

    /**
     * Package-private so DropshipPickupTaskEntityCursor.getId can use the same getter without
     * going through getIdGetter.
     */
    static final DropshipPickupTaskIdGetter __ID_GETTER = new DropshipPickupTaskIdGetter();

    /**
     * Must be initialized before the properties below. Static fields are set in textual order, so
     * moving it down would hand each Property a null owner.
     */
    public static final DropshipPickupTaskEntity_ __INSTANCE = new DropshipPickupTaskEntity_();

    // @formatter:off
    public static final io.objectbox.Property<DropshipPickupTaskEntity> dbId = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "dbId", true, "dbId");

    /**
     * Arguments are owner, ordinal, property id, Java type and name. The ordinal matches the
     * position in __ALL_PROPERTIES, while the id becomes the cursor's column number: productName
     * is ordinal 1 and id 3, and dbId above, flagged as the id, is ordinal 0 and id 1.
     */
    public static final io.objectbox.Property<DropshipPickupTaskEntity> productName = new io.objectbox.Property<>(__INSTANCE, 1, 3, String.class, "productName");

    public static final io.objectbox.Property<DropshipPickupTaskEntity> productId = new io.objectbox.Property<>(__INSTANCE, 2, 4, String.class, "productId");

    /**
     * Ordinal and id need not follow each other: productVariantId sits at ordinal 3 with id 10.
     */
    public static final io.objectbox.Property<DropshipPickupTaskEntity> productVariantId = new io.objectbox.Property<>(__INSTANCE, 3, 10, String.class, "productVariantId");

    public static final io.objectbox.Property<DropshipPickupTaskEntity> imageUrl = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "imageUrl");

    public static final io.objectbox.Property<DropshipPickupTaskEntity> quantity = new io.objectbox.Property<>(__INSTANCE, 5, 6, int.class, "quantity");

    /**
     * Declared as Integer rather than int, which matches the cursor's null check before it writes
     * this column.
     */
    public static final io.objectbox.Property<DropshipPickupTaskEntity> quantityPicked = new io.objectbox.Property<>(__INSTANCE, 6, 7, Integer.class, "quantityPicked");

    public static final io.objectbox.Property<DropshipPickupTaskEntity> uomId = new io.objectbox.Property<>(__INSTANCE, 7, 13, String.class, "uomId");

    public static final io.objectbox.Property<DropshipPickupTaskEntity> uomName = new io.objectbox.Property<>(__INSTANCE, 8, 14, String.class, "uomName");

    public static final io.objectbox.Property<DropshipPickupTaskEntity> poNumber = new io.objectbox.Property<>(__INSTANCE, 9, 9, String.class, "poNumber");

    public static final io.objectbox.Property<DropshipPickupTaskEntity> vendorName = new io.objectbox.Property<>(__INSTANCE, 10, 12, String.class, "vendorName");

    public static final io.objectbox.Property<DropshipPickupTaskEntity> isLocked = new io.objectbox.Property<>(__INSTANCE, 11, 15, boolean.class, "isLocked");

    public static final io.objectbox.Property<DropshipPickupTaskEntity> isSynced = new io.objectbox.Property<>(__INSTANCE, 12, 11, boolean.class, "isSynced");

    public static final io.objectbox.Property<DropshipPickupTaskEntity> procurementId = new io.objectbox.Property<>(__INSTANCE, 13, 16, String.class, "procurementId");
    // @formatter:on

    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<DropshipPickupTaskEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            dbId,
            productName,
            productId,
            productVariantId,
            imageUrl,
            quantity,
            quantityPicked,
            uomId,
            uomName,
            poNumber,
            vendorName,
            isLocked,
            isSynced,
            procurementId
    };

    /**
     * Like __ALL_PROPERTIES above, this must come after the property declarations; placed earlier,
     * either would capture null.
     */
    public static final io.objectbox.Property<DropshipPickupTaskEntity> __ID_PROPERTY = dbId;

    @Override
    public io.objectbox.Property<DropshipPickupTaskEntity>[] getAllProperties() {
        // Returns the shared array itself, so a caller that writes into it changes it for every
        // other user.
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<DropshipPickupTaskEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<DropshipPickupTaskEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public io.objectbox.internal.CursorFactory<DropshipPickupTaskEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<DropshipPickupTaskEntity> getIdGetter() {
        return __ID_GETTER;
    }

    public static final class DropshipPickupTaskIdGetter implements io.objectbox.internal.IdGetter<DropshipPickupTaskEntity> {
        @Override
        public final long getId(DropshipPickupTaskEntity object) {
            // Returns whatever dbId holds, which put overwrites with the id ObjectBox assigned.
            return object.getDbId();
        }
    }
}
