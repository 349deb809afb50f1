/*
 * Describes OrderItemEntity to ObjectBox. Each stored field becomes a static Property holding its
 * position, column id, Java type, name and, where needed, a converter and a target type. The
 * static block builds these in order, gathers them into __ALL_PROPERTIES, names dbId as the id
 * property, and links bundleEntity to BundleEntity through the bundleEntityId property and a ToOne
 * getter. The interface methods return these shared statics, and OrderItemEntityCursor reads its
 * column ids from here when it writes.
 */
package com.tech.bazaar.shipper.order_item.model;

import com.tech.bazaar.shipper.promo.model.BundleEntity;
import com.tech.bazaar.shipper.promo.model.BundleEntity_;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

public final class OrderItemEntity_ implements EntityInfo<OrderItemEntity> {

    /**
     * Each constant is assigned in the static block below; the cursor uses their id values as
     * column ids.
     */
    public static final Property<OrderItemEntity> dbId;
    public static final Property<OrderItemEntity> itemId;
    public static final Property<OrderItemEntity> itemName;
    public static final Property<OrderItemEntity> unitPrice;
    public static final Property<OrderItemEntity> unitDiscount;
    public static final Property<OrderItemEntity> quantity;
    public static final Property<OrderItemEntity> total;
    public static final Property<OrderItemEntity> orderId;
    public static final Property<OrderItemEntity> orderNumber;
    public static final Property<OrderItemEntity> imageUrl;
    public static final Property<OrderItemEntity> returnReason;
    public static final Property<OrderItemEntity> returnQuantity;
    public static final Property<OrderItemEntity> priceDifferential;
    public static final Property<OrderItemEntity> priceDifferentialReason;
    public static final Property<OrderItemEntity> orderServiceStatus;
    public static final Property<OrderItemEntity> tourVisitStatus;
    public static final Property<OrderItemEntity> orderCreationTime;
    public static final Property<OrderItemEntity> tourOrderType;
    public static final Property<OrderItemEntity> isItemSelected;
    public static final Property<OrderItemEntity> bundleId;
    public static final Property<OrderItemEntity> categoryId;
    public static final Property<OrderItemEntity> promoId;
    public static final Property<OrderItemEntity> variantId;
    public static final Property<OrderItemEntity> purchaseUom;
    public static final Property<OrderItemEntity> stockUom;
    public static final Property<OrderItemEntity> salesUom;
    public static final Property<OrderItemEntity> tierGroup;
    public static final Property<OrderItemEntity> itemActualPrice;
    public static final Property<OrderItemEntity> bundleEntityId;

    /**
     * Link to BundleEntity, whose target id is stored in the bundleEntityId property.
     */
    public static final RelationInfo<OrderItemEntity, BundleEntity> bundleEntity;

    /**
     * The entity name and the database name are the same string here.
     */
    public static final String __ENTITY_NAME = "OrderItemEntity";
    public static final String __DB_NAME = "OrderItemEntity";
    /**
     * Factory the store uses to open an OrderItemEntityCursor for this entity.
     */
    public static final CursorFactory<OrderItemEntity> __CURSOR_FACTORY = new OrderItemEntityCursor.OrderItemEntityCursorFactory();
    /**
     * Package-private; OrderItemEntityCursor.getId calls it directly.
     */
    static final OrderItemEntityIdGetter __ID_GETTER = new OrderItemEntityIdGetter();
    /**
     * Must be initialized before the static block, which passes __INSTANCE to every Property and
     * to the RelationInfo; static initializers run top to bottom, so moving the block above this
     * line would pass null.
     */
    public static final OrderItemEntity_ __INSTANCE = new OrderItemEntity_();

    public static final Class<OrderItemEntity> __ENTITY_CLASS = OrderItemEntity.class;
    public static final int __ENTITY_ID = 2;

    /**
     * Holds all 29 properties, indexed by ordinal from dbId at 0 to bundleEntityId at 28.
     */
    public static final Property<OrderItemEntity>[] __ALL_PROPERTIES;

    /**
     * Set to the dbId property in the static block.
     */
    public static final Property<OrderItemEntity> __ID_PROPERTY;


    @Override
    public Property<OrderItemEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<OrderItemEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<OrderItemEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<OrderItemEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<OrderItemEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    /**
     * Reads the id from getDbId(); the cursor's getId delegates here.
     */
    public static final class OrderItemEntityIdGetter implements IdGetter {

        @Override
        public final long getId(Object entity) {
            return ((OrderItemEntity) entity).getDbId();
        }
    }

    static {
        // The arguments are ordinal, column id, Java type and name. dbId adds true and its
        // database name, marking it as the id, which matches __ID_PROPERTY.
        Property<OrderItemEntity> itemEntityProperty = new Property(__INSTANCE, 0, 1, Long.TYPE, "dbId", true, "dbId");
        dbId = itemEntityProperty;
        // Plain String properties such as itemId are nullable; the cursor passes column id 0 for
        // null values so they stay unset.
        Property<OrderItemEntity> orderItemEntityProperty1 = new Property(__INSTANCE, 1, 2, String.class, "itemId");
        itemId = orderItemEntityProperty1;
        Property<OrderItemEntity> orderItemEntityProperty2 = new Property(__INSTANCE, 2, 3, String.class, "itemName");
        itemName = orderItemEntityProperty2;
        Property<OrderItemEntity> orderItemEntityProperty3 = new Property(__INSTANCE, 3, 4, Double.TYPE, "unitPrice");
        unitPrice = orderItemEntityProperty3;
        // Ordinal and column id can differ: unitDiscount is ordinal 4 but column 12, and the
        // cursor's unitDiscountColumn reads 12.
        Property<OrderItemEntity> orderItemEntityProperty4 = new Property(__INSTANCE, 4, 12, Double.TYPE, "unitDiscount");
        unitDiscount = orderItemEntityProperty4;
        Property<OrderItemEntity> orderItemEntityProperty5 = new Property(__INSTANCE, 5, 5, Integer.TYPE, "quantity");
        quantity = orderItemEntityProperty5;
        Property<OrderItemEntity> orderItemEntityProperty6 = new Property(__INSTANCE, 6, 6, Double.TYPE, "total");
        total = orderItemEntityProperty6;
        Property<OrderItemEntity> orderItemEntityProperty7 = new Property(__INSTANCE, 7, 7, String.class, "orderId");
        orderId = orderItemEntityProperty7;
        Property<OrderItemEntity> orderItemEntityProperty8 = new Property(__INSTANCE, 8, 8, String.class, "orderNumber");
        orderNumber = orderItemEntityProperty8;
        Property<OrderItemEntity> orderItemEntityProperty9 = new Property(__INSTANCE, 9, 9, String.class, "imageUrl");
        imageUrl = orderItemEntityProperty9;
        Property<OrderItemEntity> orderItemEntityProperty10 = new Property(__INSTANCE, 10, 10, String.class, "returnReason");
        returnReason = orderItemEntityProperty10;
        Property<OrderItemEntity> orderItemEntityProperty11 = new Property(__INSTANCE, 11, 11, Integer.TYPE, "returnQuantity");
        returnQuantity = orderItemEntityProperty11;
        Property<OrderItemEntity> orderItemEntityProperty12 = new Property(__INSTANCE, 12, 13, Integer.TYPE, "priceDifferential");
        priceDifferential = orderItemEntityProperty12;
        Property<OrderItemEntity> orderItemEntityProperty13 = new Property(__INSTANCE, 13, 14, String.class, "priceDifferentialReason");
        priceDifferentialReason = orderItemEntityProperty13;
        // Converted properties also name their converter and the type it converts, and are stored
        // as the converter's output type, here Integer for OrderServiceStatus.
        Property<OrderItemEntity> orderItemEntityProperty14 = new Property(__INSTANCE, 14, 15, Integer.TYPE, "orderServiceStatus", false, "orderServiceStatus", com.tech.bazaar.shipper.tour_order.enums.OrderServiceStatusConverter.class, com.tech.bazaar.shipper.tour_order.enums.OrderServiceStatus.class);
        orderServiceStatus = orderItemEntityProperty14;
        // tourVisitStatus keeps ordinal 15 but has column 30, the largest id here; its converter
        // stores a String.
        Property<OrderItemEntity> orderItemEntityProperty15 = new Property(__INSTANCE, 15, 30, String.class, "tourVisitStatus", false, "tourVisitStatus", com.tech.bazaar.shipper.database.convertor.TourVisitStatusConverter.class, com.tech.bazaar.shipper.visit.model.TourVisitStatus.class);
        tourVisitStatus = orderItemEntityProperty15;
        // Long.class rather than Long.TYPE, so a null time is allowed; the cursor skips it when it
        // is null.
        Property<OrderItemEntity> orderItemEntityProperty16 = new Property(__INSTANCE, 16, 17, Long.class, "orderCreationTime");
        orderCreationTime = orderItemEntityProperty16;
        Property<OrderItemEntity> orderItemEntityProperty17 = new Property(__INSTANCE, 17, 18, Integer.TYPE, "tourOrderType", false, "tourOrderType", com.tech.bazaar.shipper.tour_order.enums.TourOrderTypeConverter.class, com.tech.bazaar.shipper.tour_order.enums.TourOrderType.class);
        tourOrderType = orderItemEntityProperty17;
        // Boolean.class likewise permits null, which the cursor leaves unset.
        Property<OrderItemEntity> orderItemEntityProperty18 = new Property(__INSTANCE, 18, 19, Boolean.class, "isItemSelected");
        isItemSelected = orderItemEntityProperty18;
        Property<OrderItemEntity> orderItemEntityProperty19 = new Property(__INSTANCE, 19, 20, String.class, "bundleId");
        bundleId = orderItemEntityProperty19;
        Property<OrderItemEntity> orderItemEntityProperty20 = new Property(__INSTANCE, 20, 22, String.class, "categoryId");
        categoryId = orderItemEntityProperty20;
        Property<OrderItemEntity> orderItemEntityProperty21 = new Property(__INSTANCE, 21, 23, String.class, "promoId");
        promoId = orderItemEntityProperty21;
        Property<OrderItemEntity> orderItemEntityProperty22 = new Property(__INSTANCE, 22, 24, String.class, "variantId");
        variantId = orderItemEntityProperty22;
        Property<OrderItemEntity> orderItemEntityProperty23 = new Property(__INSTANCE, 23, 25, String.class, "purchaseUom");
        purchaseUom = orderItemEntityProperty23;
        Property<OrderItemEntity> orderItemEntityProperty24 = new Property(__INSTANCE, 24, 26, String.class, "stockUom");
        stockUom = orderItemEntityProperty24;
        Property<OrderItemEntity> orderItemEntityProperty25 = new Property(__INSTANCE, 25, 27, String.class, "salesUom");
        salesUom = orderItemEntityProperty25;
        // tierGroup is stored as a String through TierGroupConverter, not as a nested object.
        Property<OrderItemEntity> orderItemEntityProperty26 = new Property(__INSTANCE, 26, 28, String.class, "tierGroup", false, "tierGroup", com.tech.bazaar.shipper.order_item.model.converter.TierGroupConverter.class, TierGroup.class);
        tierGroup = orderItemEntityProperty26;
        // itemActualPrice is stored as a String produced by OrderItemPriceConverter from an
        // OrderItemPrice.
        Property<OrderItemEntity> orderItemEntityProperty27 = new Property(__INSTANCE, 27, 29, String.class, "itemActualPrice", false, "itemActualPrice", com.tech.bazaar.shipper.order_item.model.converter.OrderItemPriceConverter.class, OrderItemPrice.class);
        itemActualPrice = orderItemEntityProperty27;
        // A primitive long holding the bundle target id; it is the property the relation below
        // writes through, and the cursor fills it from getTargetId().
        Property<OrderItemEntity> orderItemEntityProperty28 = new Property(__INSTANCE, 28, 21, Long.TYPE, "bundleEntityId", true);
        bundleEntityId = orderItemEntityProperty28;
        // The order must follow the ordinals, so that each array index equals its property's
        // ordinal.
        Property<OrderItemEntity>[] orderItemEntityPropertyArr = new Property[]{
                itemEntityProperty,
                orderItemEntityProperty1,
                orderItemEntityProperty2,
                orderItemEntityProperty3,
                orderItemEntityProperty4,
                orderItemEntityProperty5,
                orderItemEntityProperty6,
                orderItemEntityProperty7,
                orderItemEntityProperty8,
                orderItemEntityProperty9,
                orderItemEntityProperty10,
                orderItemEntityProperty11,
                orderItemEntityProperty12,
                orderItemEntityProperty13,
                orderItemEntityProperty14,
                orderItemEntityProperty15,
                orderItemEntityProperty16,
                orderItemEntityProperty17,
                orderItemEntityProperty18,
                orderItemEntityProperty19,
                orderItemEntityProperty20,
                orderItemEntityProperty21,
                orderItemEntityProperty22,
                orderItemEntityProperty23,
                orderItemEntityProperty24,
                orderItemEntityProperty25,
                orderItemEntityProperty26,
                orderItemEntityProperty27,
                orderItemEntityProperty28};
        __ALL_PROPERTIES = orderItemEntityPropertyArr;
        // dbId is both ordinal 0 and the id property, which getIdProperty returns.
        __ID_PROPERTY = itemEntityProperty;

        // Gives the relation access to an entity's bundle ToOne.
        ToOneGetter<OrderItemEntity, BundleEntity> toOneGetter =
                new ToOneGetter<OrderItemEntity, BundleEntity>() {
                    @Override
                    public ToOne<BundleEntity> getToOne(OrderItemEntity entity) {
                        return entity.getBundleEntity();
                    }
                };
        // These locals hold the two entity infos and the target-id property handed to
        // RelationInfo.
        OrderItemEntity_ orderItemEntity_ = __INSTANCE;
        BundleEntity_ bundleEntity_ = BundleEntity_.__INSTANCE;
        Property<OrderItemEntity> orderItemEntityProperty = bundleEntityId;
        // Ties the source entity info, the target entity info, the id-holding property and the
        // getter into the relation metadata.
        RelationInfo<OrderItemEntity, BundleEntity> orderItemEntityBundleEntityRelationInfo = new RelationInfo<>(orderItemEntity_, bundleEntity_, orderItemEntityProperty, toOneGetter);
        bundleEntity = orderItemEntityBundleEntityRelationInfo;
    }

}
