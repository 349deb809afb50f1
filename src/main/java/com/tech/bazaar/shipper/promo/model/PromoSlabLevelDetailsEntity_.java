/*
 * Describes the PromoSlabLevelDetailsEntity box to ObjectBox: its names, entity id, cursor
 * factory, id getter and one Property per stored field. Each EntityInfo getter below just hands
 * back one of these static constants, so the metadata is built once at class load and shared by
 * all callers. The id getter and __ID_PROPERTY both point at dbId, the long field flagged as the
 * id.
 */
package com.tech.bazaar.shipper.promo.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;


public final class PromoSlabLevelDetailsEntity_ implements EntityInfo<PromoSlabLevelDetailsEntity> {

    public static final String __DB_NAME = "PromoSlabLevelDetailsEntity";
    public static final String __ENTITY_NAME = "PromoSlabLevelDetailsEntity";
    public static final Class<PromoSlabLevelDetailsEntity> __ENTITY_CLASS = PromoSlabLevelDetailsEntity.class;
    public static final int __ENTITY_ID = 22;
    /**
     * Supplies the cursors ObjectBox opens on this entity's box inside a transaction.
     */
    public static final io.objectbox.internal.CursorFactory<PromoSlabLevelDetailsEntity> __CURSOR_FACTORY = new PromoSlabLevelDetailsEntityCursor.PromoSlabLevelDetailsEntityCursorFactory();

    static final PromoSlabLevelDetailsEntityIdGetter __ID_GETTER = new PromoSlabLevelDetailsEntityIdGetter();

    /**
     * Must be initialised before the Property fields below, because Java runs static initialisers
     * in textual order and each Property takes __INSTANCE; moving it lower would hand them null.
     */
    public static final PromoSlabLevelDetailsEntity_ __INSTANCE = new PromoSlabLevelDetailsEntity_();

    // @formatter:off
    public static final Property<PromoSlabLevelDetailsEntity> dbId =
        new Property(__INSTANCE, 0, 1, long.class, "dbId", true, "dbId");

    /**
     * In each Property the second and third arguments are the field's position in __ALL_PROPERTIES
     * and its schema id, so amount is position 1, id 2; only dbId passes true to mark itself as
     * the id.
     */
    public static final Property<PromoSlabLevelDetailsEntity> amount =
        new Property(__INSTANCE, 1, 2, String.class, "amount");

    /**
     * Boxed Double, unlike the primitive dbId, so discount and discountCap can be stored as null.
     */
    public static final Property<PromoSlabLevelDetailsEntity> discount =
        new Property(__INSTANCE, 2, 3, Double.class, "discount");

    public static final Property<PromoSlabLevelDetailsEntity> discountUnit =
        new Property(__INSTANCE, 3, 4, String.class, "discountUnit");

    public static final Property<PromoSlabLevelDetailsEntity> discountCap =
        new Property(__INSTANCE, 4, 5, Double.class, "discountCap");

    public static final Property<PromoSlabLevelDetailsEntity> quantity =
        new Property(__INSTANCE, 5, 6, String.class, "quantity");

    public static final Property<PromoSlabLevelDetailsEntity> promoId =
        new Property(__INSTANCE, 6, 7, String.class, "promoId");

    public static final Property<PromoSlabLevelDetailsEntity> includedCategories =
        new Property(__INSTANCE, 7, 8, String.class, "includedCategories");
    // @formatter:on

    @SuppressWarnings("unchecked")
    public static final Property<PromoSlabLevelDetailsEntity>[] __ALL_PROPERTIES = new Property[]{
        dbId,
        amount,
        discount,
        discountUnit,
        discountCap,
        quantity,
        promoId,
        includedCategories
    };

    public static final Property<PromoSlabLevelDetailsEntity> __ID_PROPERTY = dbId;

    public static final class PromoSlabLevelDetailsEntityIdGetter implements io.objectbox.internal.IdGetter<PromoSlabLevelDetailsEntity> {
        @Override
        public final long getId(PromoSlabLevelDetailsEntity object) {
            // ObjectBox reads the id here; a value of 0 means the object has not been put yet.
            return object.getDbId();
        }
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<PromoSlabLevelDetailsEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public io.objectbox.internal.CursorFactory<PromoSlabLevelDetailsEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<PromoSlabLevelDetailsEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<PromoSlabLevelDetailsEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<PromoSlabLevelDetailsEntity>[] getAllProperties() {
        // Returns the shared static array itself, so a caller that changes an element changes it
        // for every user.
        return __ALL_PROPERTIES;
    }
}
