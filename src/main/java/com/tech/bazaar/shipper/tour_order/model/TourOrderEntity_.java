/*
 * Describes the stored TourOrderEntity to the ObjectBox runtime: one Property per persisted field,
 * the id accessor, the cursor factory and the to-one link to TourVisitEntity. Every static here
 * hangs off the single __INSTANCE, and the EntityInfo getters at the bottom hand those same
 * statics back, so boxes, queries and relation lookups all read one shared set of objects. Static
 * fields initialise in textual order, which is why the instance is declared before the properties,
 * and the properties before the array and relation that collect them.
 */
package com.tech.bazaar.shipper.tour_order.model;

import com.tech.bazaar.shipper.database.convertor.TourVisitStatusConverter;
import com.tech.bazaar.shipper.store.model.TourVisitEntity;
import com.tech.bazaar.shipper.store.model.TourVisitEntity_;
import com.tech.bazaar.shipper.tour_order.enums.DeliveryType;
import com.tech.bazaar.shipper.tour_order.enums.DeliveryTypeConverter;
import com.tech.bazaar.shipper.tour_order.enums.OrderServiceStatus;
import com.tech.bazaar.shipper.tour_order.enums.OrderServiceStatusConverter;
import com.tech.bazaar.shipper.tour_order.enums.TourOrderType;
import com.tech.bazaar.shipper.tour_order.enums.TourOrderTypeConverter;
import com.tech.bazaar.shipper.visit.model.TourVisitStatus;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

public final class TourOrderEntity_ implements EntityInfo<TourOrderEntity> {

    /**
     * Reads the primary key through getDbId; the unchecked cast throws ClassCastException for any
     * object that is not a TourOrderEntity.
     */
    public static final class IdGetter implements io.objectbox.internal.IdGetter {
        @Override
        public final long getId(Object obj) {
            return ((TourOrderEntity) obj).getDbId();
        }
    }

    public static final Class<TourOrderEntity> __ENTITY_CLASS = TourOrderEntity.class;
    public static final io.objectbox.internal.CursorFactory<TourOrderEntity> __CURSOR_FACTORY = new TourOrderEntityCursor.TourOrderEntityCursorFactory();

    static final IdGetter __ID_GETTER = new IdGetter();
    public static final String __DB_NAME = "TourOrderEntity";
    /**
     * Must agree with the literal returned by getEntityId below; the two are written separately,
     * so changing one without the other makes them disagree.
     */
    public static final int __ENTITY_ID = 1;
    public static final String __ENTITY_NAME = "TourOrderEntity";
    /**
     * Created before every Property so that each constructor below receives a non-null owner;
     * moved below them, the static initialiser would pass null.
     */
    public static final TourOrderEntity_ __INSTANCE = new TourOrderEntity_();

    /**
     * Ordinal 0 is this property's position in __ALL_PROPERTIES, 1 is its model property id, and
     * the true flag marks the long as the id property that __ID_PROPERTY and the IdGetter expose.
     */
    public static final Property<TourOrderEntity> dbId = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "dbId", true, "dbId");

    /**
     * The first number is the ordinal and matches the array index; the second is the model
     * property id, which is not contiguous (tourOrderId 16, tourVisitId 2) and ties the field to
     * its stored data, so it must not be renumbered to follow the ordinals.
     */
    public static final Property<TourOrderEntity> tourOrderId = new Property<>(__INSTANCE, 1, 16, String.class, "tourOrderId");
    public static final Property<TourOrderEntity> tourVisitId = new Property<>(__INSTANCE, 2, 2, String.class, "tourVisitId");

    public static final Property<TourOrderEntity> orderId = new Property<>(__INSTANCE, 3, 6, String.class, "orderId");
    public static final Property<TourOrderEntity> orderNumber = new Property<>(__INSTANCE, 4, 17, String.class, "orderNumber");
    public static final Property<TourOrderEntity> itemCount = new Property<>(__INSTANCE, 5, 7, Integer.TYPE, "itemCount");
    public static final Property<TourOrderEntity> orderCancelReason = new Property<>(__INSTANCE, 6, 12, String.class, "orderCancelReason");
    public static final Property<TourOrderEntity> receivedPayment = new Property<>(__INSTANCE, 7, 13, String.class, "receivedPayment");

    /**
     * basketDiscount, wallet and credit are declared with the boxed Double type, while
     * additionalOrderDiscount, platformFee and deliveryFee use primitive double, so only the first
     * three can carry a null.
     */
    public static final Property<TourOrderEntity> basketDiscount = new Property<>(__INSTANCE, 8, 35, Double.class, "basketDiscount");

    public static final Property<TourOrderEntity> wallet = new Property<>(__INSTANCE, 9, 20, Double.class, "wallet");
    public static final Property<TourOrderEntity> credit = new Property<>(__INSTANCE, 10, 27, Double.class, "credit");

    public static final Property<TourOrderEntity> isCodeVerified = new Property<>(__INSTANCE, 11, 23, Boolean.TYPE, "isCodeVerified");

    public static final Property<TourOrderEntity> additionalOrderDiscount = new Property<>(__INSTANCE, 12, 21, Double.TYPE, "additionalOrderDiscount");
    public static final Property<TourOrderEntity> pinCode = new Property<>(__INSTANCE, 13, 24, String.class, "pinCode");
    public static final Property<TourOrderEntity> orderCreationTime = new Property<>(__INSTANCE, 14, 25, Long.TYPE, "orderCreationTime");
    public static final Property<TourOrderEntity> orderChannel = new Property<>(__INSTANCE, 15, 28, String.class, "orderChannel");
    public static final Property<TourOrderEntity> agentName = new Property<>(__INSTANCE, 16, 32, String.class, "agentName");
    public static final Property<TourOrderEntity> agentNumber = new Property<>(__INSTANCE, 17, 33, String.class, "agentNumber");
    /**
     * Persisted as a String and converted to and from the TourVisitStatus enum by
     * TourVisitStatusConverter; the next three enums are stored as int through their own
     * converters instead.
     */
    public static final Property<TourOrderEntity> tourVisitStatus = new Property<>(__INSTANCE, 18, 41, String.class, "tourVisitStatus", false, "tourVisitStatus", TourVisitStatusConverter.class, TourVisitStatus.class);
    public static final Property<TourOrderEntity> orderServiceStatus = new Property<>(__INSTANCE, 19, 22, Integer.TYPE, "orderServiceStatus", false, "orderServiceStatus", OrderServiceStatusConverter.class, OrderServiceStatus.class);
    public static final Property<TourOrderEntity> tourOrderType = new Property<>(__INSTANCE, 20, 26, Integer.TYPE, "tourOrderType", false, "tourOrderType", TourOrderTypeConverter.class, TourOrderType.class);
    public static final Property<TourOrderEntity> deliveryType = new Property<>(__INSTANCE, 21, 37, Integer.TYPE, "deliveryType", false, "deliveryType", DeliveryTypeConverter.class, DeliveryType.class);
    public static final Property<TourOrderEntity> purchaseOrderId = new Property<>(__INSTANCE, 22, 38, String.class, "purchaseOrderId");

    public static final Property<TourOrderEntity> platformFee = new Property<>(__INSTANCE, 23, 34, Double.TYPE, "platformFee");

    public static final Property<TourOrderEntity> deliveryFee = new Property<>(__INSTANCE, 24, 39, Double.TYPE, "deliveryFee");

    /**
     * Holds the target id for the tourVisitEntity relation below; with ordinal 25 it is the last
     * entry of __ALL_PROPERTIES.
     */
    public static final Property<TourOrderEntity> tourVisitEntityId = new Property<>(__INSTANCE, 25, 40, Long.TYPE, "tourVisitEntityId", true);

    /**
     * Index i holds the property whose ordinal is i (26 entries, 0 to 25); a property added or
     * reordered above must keep array position and ordinal in step.
     */
    public static final Property<TourOrderEntity>[] __ALL_PROPERTIES = new Property[]{dbId, tourOrderId, tourVisitId, orderId, orderNumber, itemCount, orderCancelReason, receivedPayment, basketDiscount, wallet, credit, isCodeVerified, additionalOrderDiscount, pinCode, orderCreationTime, orderChannel, agentName, agentNumber, tourVisitStatus, orderServiceStatus, tourOrderType, deliveryType, purchaseOrderId, platformFee, deliveryFee, tourVisitEntityId};

    public static final Property<TourOrderEntity> __ID_PROPERTY = dbId;

    /**
     * Links each order to one TourVisitEntity through tourVisitEntityId; the getter hands the
     * runtime the entity's own ToOne so the target can be resolved or set.
     */
    public static final RelationInfo<TourOrderEntity, TourVisitEntity> tourVisitEntity = new RelationInfo<>(__INSTANCE, TourVisitEntity_.__INSTANCE, tourVisitEntityId, new ToOneGetter<TourOrderEntity, TourVisitEntity>() {
        @Override
        public ToOne<TourVisitEntity> getToOne(TourOrderEntity entity) {
            return entity.getTourVisitEntity();
        }
    });

    @Override

    public Property<TourOrderEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override

    public io.objectbox.internal.CursorFactory<TourOrderEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override

    public String getDbName() {
        return __DB_NAME;
    }

    @Override

    public Class<TourOrderEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override

    public int getEntityId() {
        // Returns the literal 1 rather than __ENTITY_ID; both are 1, and both must change
        // together.
        return 1;
    }

    @Override

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public io.objectbox.internal.IdGetter<TourOrderEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override

    public Property<TourOrderEntity> getIdProperty() {
        return __ID_PROPERTY;
    }
}
