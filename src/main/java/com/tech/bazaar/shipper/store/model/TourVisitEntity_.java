/*
 * Describes TourVisitEntity to ObjectBox: fifteen properties with their positions and ids, dbId as
 * the key, the cursor factory, an id getter, and five to-many relations. Every relation is the
 * reverse side of a ToOne held by the child entity and stored in that child's tourVisitEntityId.
 * The EntityInfo methods return these static constants, and TourVisitEntityCursor reads its
 * property ids from here.
 */
package com.tech.bazaar.shipper.store.model;

import com.tech.bazaar.shipper.database.convertor.TourVisitStatusConverter;
import com.tech.bazaar.shipper.database.entity.PickupTaskEntity;
import com.tech.bazaar.shipper.database.entity.PickupTaskEntity_;
import com.tech.bazaar.shipper.database.entity.TourVisitEventEntity;
import com.tech.bazaar.shipper.database.entity.TourVisitEventEntity_;
import com.tech.bazaar.shipper.store.db.StoreDeliveryProofEntity;
import com.tech.bazaar.shipper.store.db.StoreDeliveryProofEntity_;
import com.tech.bazaar.shipper.store.enums.CustomerChannel;
import com.tech.bazaar.shipper.store.enums.CustomerChannelConverter;
import com.tech.bazaar.shipper.tour_collection.model.CollectionEntity;
import com.tech.bazaar.shipper.tour_collection.model.CollectionEntity_;
import com.tech.bazaar.shipper.tour_order.model.TourOrderEntity;
import com.tech.bazaar.shipper.tour_order.model.TourOrderEntity_;
import com.tech.bazaar.shipper.visit.model.TourVisitStatus;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.List;

/**
 * Properties for entity "TourVisitEntity".
 */
public final class TourVisitEntity_ implements EntityInfo<TourVisitEntity> {

    /**
     * Internal ID constant: {@value}.
     */
    public static final int __ENTITY_ID = 27;

    /**
     * Internal entity name: {@value}.
     */
    public static final String __ENTITY_NAME = "TourVisitEntity";

    /**
     * Internal database name: {@value}.
     */
    public static final String __DB_NAME = "TourVisitEntity";

    /**
     * Internal Java class constant.
     */
    public static final Class<TourVisitEntity> __ENTITY_CLASS = TourVisitEntity.class;

    /**
     * Internal cursor factory.
     */
    public static final CursorFactory<TourVisitEntity> __CURSOR_FACTORY = new TourVisitEntityCursor.TourVisitCursorFactory();

    /**
     * Internal ID getter.
     */
    static final TourVisitIdGetter __ID_GETTER = new TourVisitIdGetter();

    /**
     * Declared before the Property and RelationInfo fields that take it as their owner; static
     * fields initialise top to bottom, so placing it lower would pass them null.
     */
    public final static TourVisitEntity_ __INSTANCE = new TourVisitEntity_();

    /**
     * Arguments are the owner, the position in __ALL_PROPERTIES, the id used by the cursor, the
     * type and the name; true with a database name marks the key. Here every id is its position
     * plus one.
     */
    public final static Property<TourVisitEntity> dbId = new Property<>(__INSTANCE, 0, 1, long.class, "dbId", true, "dbId");

    public final static Property<TourVisitEntity> tourVisitId = new Property<>(__INSTANCE, 1, 2, String.class, "tourVisitId");

    public final static Property<TourVisitEntity> addressId = new Property<>(__INSTANCE, 2, 3, String.class, "addressId");

    public final static Property<TourVisitEntity> address = new Property<>(__INSTANCE, 3, 4, String.class, "address");

    /**
     * latitude and longitude are both doubles, and the cursor writes them in separate calls.
     */
    public final static Property<TourVisitEntity> latitude = new Property<>(__INSTANCE, 4, 5, double.class, "latitude");

    public final static Property<TourVisitEntity> longitude = new Property<>(__INSTANCE, 5, 6, double.class, "longitude");

    public final static Property<TourVisitEntity> addressAdditionalInfo = new Property<>(__INSTANCE, 6, 7, String.class, "addressAdditionalInfo");

    public final static Property<TourVisitEntity> customerId = new Property<>(__INSTANCE, 7, 8, String.class, "customerId");

    public final static Property<TourVisitEntity> customerName = new Property<>(__INSTANCE, 8, 9, String.class, "customerName");

    public final static Property<TourVisitEntity> customerOwnerName = new Property<>(__INSTANCE, 9, 10, String.class, "customerOwnerName");

    public final static Property<TourVisitEntity> customerPhoneNumber = new Property<>(__INSTANCE, 10, 11, String.class, "customerPhoneNumber");

    /**
     * Stored as a String; CustomerChannelConverter maps to and from the CustomerChannel enum, and
     * the false says this property is not the key.
     */
    public final static Property<TourVisitEntity> customerChannel = new Property<>(__INSTANCE, 11, 12, String.class, "customerChannel", false, "customerChannel", CustomerChannelConverter.class, CustomerChannel.class);

    public final static Property<TourVisitEntity> sequence = new Property<>(__INSTANCE, 12, 13, int.class, "sequence");

    /**
     * status follows the same pattern: a String in storage and a TourVisitStatus in the entity,
     * through TourVisitStatusConverter.
     */
    public final static Property<TourVisitEntity> status = new Property<>(__INSTANCE, 13, 14, String.class, "status", false, "status", TourVisitStatusConverter.class, TourVisitStatus.class);

    /**
     * The cursor stores isSynced as 1 or 0.
     */
    public final static Property<TourVisitEntity> isSynced = new Property<>(__INSTANCE, 14, 15, boolean.class, "isSynced");

    /**
     * The order here must match the position numbers above, 0 to 14.
     */
    @SuppressWarnings("unchecked")
    public final static Property<TourVisitEntity>[] __ALL_PROPERTIES = new Property[]{
            dbId,
            tourVisitId,
            addressId,
            address,
            latitude,
            longitude,
            addressAdditionalInfo,
            customerId,
            customerName,
            customerOwnerName,
            customerPhoneNumber,
            customerChannel,
            sequence,
            status,
            isSynced
    };

    public final static Property<TourVisitEntity> __ID_PROPERTY = dbId;

    /**
     * The arguments are this side, the child's EntityInfo, a getter for the list on the parent,
     * the child's property that holds the parent key, and a getter for the child's ToOne back to
     * the parent. Loading the list finds the children whose tourVisitEntityId equals this visit's
     * dbId.
     */
    public final static RelationInfo<TourVisitEntity, TourOrderEntity> tourOrders =
            new RelationInfo<>(
                    __INSTANCE,
                    TourOrderEntity_.__INSTANCE,
                    new ToManyGetter<TourVisitEntity, TourOrderEntity>() {
                        @Override
                        public List<TourOrderEntity> getToMany(TourVisitEntity entity) {
                            return entity.getTourOrders();
                        }
                    },
                    TourOrderEntity_.tourVisitEntityId,
                    new ToOneGetter<TourOrderEntity, TourVisitEntity>() {
                        @Override
                        public ToOne<TourVisitEntity> getToOne(TourOrderEntity entity) {
                            return entity.getTourVisitEntity();
                        }
                    }
            );

    /**
     * Collections for the visit, linked the same way through CollectionEntity_.tourVisitEntityId.
     */
    public final static RelationInfo<TourVisitEntity, CollectionEntity> tourCollection =
            new RelationInfo<>(
                    __INSTANCE,
                    CollectionEntity_.__INSTANCE,
                    new ToManyGetter<TourVisitEntity, CollectionEntity>() {
                        @Override
                        public List<CollectionEntity> getToMany(TourVisitEntity entity) {
                            return entity.getTourCollection();
                        }
                    },
                    CollectionEntity_.tourVisitEntityId,
                    new ToOneGetter<CollectionEntity, TourVisitEntity>() {
                        @Override
                        public ToOne<TourVisitEntity> getToOne(CollectionEntity entity) {
                            return entity.getTourVisitEntity();
                        }
                    }
            );

    /**
     * Pairs with StoreDeliveryProofEntity_.tourVisitEntity. Both sides use
     * StoreDeliveryProofEntity_.tourVisitEntityId, so setting a proof's ToOne and adding the proof
     * to this list refer to the same stored key.
     */
    public final static RelationInfo<TourVisitEntity, StoreDeliveryProofEntity> storeDeliveryProofs =
            new RelationInfo<>(
                    __INSTANCE,
                    StoreDeliveryProofEntity_.__INSTANCE,
                    new ToManyGetter<TourVisitEntity, StoreDeliveryProofEntity>() {
                        @Override
                        public List<StoreDeliveryProofEntity> getToMany(TourVisitEntity entity) {
                            return entity.getStoreDeliveryProofs();
                        }
                    },
                    StoreDeliveryProofEntity_.tourVisitEntityId,
                    new ToOneGetter<StoreDeliveryProofEntity, TourVisitEntity>() {
                        @Override
                        public ToOne<TourVisitEntity> getToOne(StoreDeliveryProofEntity entity) {
                            return entity.getTourVisitEntity();
                        }
                    }
            );

    /**
     * Visit events, linked back through TourVisitEventEntity_.tourVisitEntityId and each event's
     * ToOne.
     */
    public final static RelationInfo<TourVisitEntity, TourVisitEventEntity> tourVisitEvents =
            new RelationInfo<>(
                    __INSTANCE,
                    TourVisitEventEntity_.__INSTANCE,
                    new ToManyGetter<TourVisitEntity, TourVisitEventEntity>() {
                        @Override
                        public List<TourVisitEventEntity> getToMany(TourVisitEntity entity) {
                            return entity.getTourVisitEvents();
                        }
                    },
                    TourVisitEventEntity_.tourVisitEntityId,
                    new ToOneGetter<TourVisitEventEntity, TourVisitEntity>() {
                        @Override
                        public ToOne<TourVisitEntity> getToOne(TourVisitEventEntity entity) {
                            return entity.getTourVisitEntity();
                        }
                    }
            );

    /**
     * Pickup tasks, the fifth backlink; TourVisitEntityCursor.put applies this list along with the
     * other four after the key is set.
     */
    public final static RelationInfo<TourVisitEntity, PickupTaskEntity> pickupTasks =
            new RelationInfo<>(
                    __INSTANCE,
                    PickupTaskEntity_.__INSTANCE,
                    new ToManyGetter<TourVisitEntity, PickupTaskEntity>() {
                        @Override
                        public List<PickupTaskEntity> getToMany(TourVisitEntity entity) {
                            return entity.getPickupTasks();
                        }
                    },
                    PickupTaskEntity_.tourVisitEntityId,
                    new ToOneGetter<PickupTaskEntity, TourVisitEntity>() {
                        @Override
                        public ToOne<TourVisitEntity> getToOne(PickupTaskEntity entity) {
                            return entity.getTourVisitEntity();
                        }
                    }
            );
    /**
     * These overrides return static constants, so every call gives back the same object.
     */
    @Override
    public Property<TourVisitEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<TourVisitEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<TourVisitEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<TourVisitEntity> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * getDbName and getEntityName return the same text, since __DB_NAME and __ENTITY_NAME are
     * equal.
     */
    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<TourVisitEntity> getEntityClass() {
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


    /**
     * Reads dbId, which TourVisitEntityCursor.getId uses and which put sets after storing.
     */
    public static final class TourVisitIdGetter implements IdGetter<TourVisitEntity> {
        @Override
        public final long getId(TourVisitEntity object) {
            return object.getDbId();
        }
    }

}
