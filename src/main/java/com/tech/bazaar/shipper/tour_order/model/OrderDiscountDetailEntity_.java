/*
 * Static ObjectBox metadata that describes OrderDiscountDetailEntity: its name, class, numeric
 * entity id, property list, id property, cursor factory and id getter. The static block builds all
 * of it once, in a fixed order. The singleton instance is created before the Property objects
 * because each property constructor receives it. The EntityInfo getters only return these static
 * values, and OrderDiscountDetailEntityCursor reads its column ids from the properties here.
 */
package com.tech.bazaar.shipper.tour_order.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

public final class OrderDiscountDetailEntity_ implements EntityInfo<OrderDiscountDetailEntity> {

    public static final String __DB_NAME = "OrderDiscountDetailEntity";

    public static final Property<OrderDiscountDetailEntity> orderNumber;

    public static final Property<OrderDiscountDetailEntity> amountAfterChange;

    public static final Property<OrderDiscountDetailEntity> dbId;

    public static final Property<OrderDiscountDetailEntity> type;

    public static final Property<OrderDiscountDetailEntity>[] __ALL_PROPERTIES;

    public static final Property<OrderDiscountDetailEntity> promoId;

    public static final Property<OrderDiscountDetailEntity> amount;

    public static final Class<OrderDiscountDetailEntity> __ENTITY_CLASS;

    public static final String __ENTITY_NAME;

    public static final Property<OrderDiscountDetailEntity> __ID_PROPERTY;

    /**
     * Numeric id of this entity type within the store's model, returned by getEntityId.
     */
    public static final int __ENTITY_ID = 20;

    public static final io.objectbox.internal.CursorFactory<OrderDiscountDetailEntity> __CURSOR_FACTORY;

    public static final OrderDiscountDetailEntity_ __INSTANCE;

    /**
     * Package-private id getter, shared by the cursor's getId and getIdGetter.
     */
    static final OrderDiscountDetailEntityIdGetter __ID_GETTER;

    @Override
    public final Property<OrderDiscountDetailEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public final io.objectbox.internal.CursorFactory<OrderDiscountDetailEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public final String getDbName() {
        // Returns the same literal held in __DB_NAME and __ENTITY_NAME; changing one without the
        // others would make them disagree.
        return "OrderDiscountDetailEntity";
    }

    @Override
    public final Class<OrderDiscountDetailEntity> getEntityClass() {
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
    public final io.objectbox.internal.IdGetter<OrderDiscountDetailEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public final Property<OrderDiscountDetailEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * Reads dbId straight from the entity; the cursor's getId delegates to this method.
     */
    public static final class OrderDiscountDetailEntityIdGetter implements io.objectbox.internal.IdGetter {
        @Override
        public final long getId(Object obj) {
            return ((OrderDiscountDetailEntity) obj).getDbId();
        }
    }

    static {
        String str = "OrderDiscountDetailEntity";
        __ENTITY_NAME = str;

        Class<OrderDiscountDetailEntity> cls = OrderDiscountDetailEntity.class;
        __ENTITY_CLASS = cls;

        // The factory and id getter are built before __INSTANCE, but they keep no reference to it,
        // so that order is harmless.
        __CURSOR_FACTORY = new OrderDiscountDetailEntityCursor.OrderDiscountDetailEntityCursorFactory();

        __ID_GETTER = new OrderDiscountDetailEntityIdGetter();

        // Must exist before the properties below, since each Property is constructed with this
        // instance.
        __INSTANCE = new OrderDiscountDetailEntity_();

        Class<Long> cls2 = Long.TYPE;
        // dbId has ordinal 0 and property id 1, is a primitive long, and is flagged as the id
        // property; it is also stored as __ID_PROPERTY.
        dbId = new Property<>(__INSTANCE, 0, 1, cls2, "dbId", true, "dbId");

        orderNumber = new Property<>(__INSTANCE, 1, 2, String.class, "orderNumber");
        amount = new Property<>(__INSTANCE, 2, 3, Double.class, "amount");
        type = new Property<>(__INSTANCE, 3, 4, String.class, "type");
        // Property ids need not be contiguous: promoId takes id 6 after type's 4, so no property
        // here has id 5, while the ordinals run 0 to 5 without gaps.
        promoId = new Property<>(__INSTANCE, 4, 6, String.class, "promoId");
        amountAfterChange = new Property<>(__INSTANCE, 5, 7, Double.class, "amountAfterChange");
        // The array follows the ordinals, so __ALL_PROPERTIES[i] holds the property with ordinal
        // i; keep that in step if a property is added.
        __ALL_PROPERTIES = new Property[]{
                dbId, orderNumber, amount, type, promoId, amountAfterChange};
        __ID_PROPERTY = dbId;
    }
}
