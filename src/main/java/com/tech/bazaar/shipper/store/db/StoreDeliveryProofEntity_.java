/*
 * Describes StoreDeliveryProofEntity to ObjectBox: its five properties, which of them is the key,
 * how to read that key, how to build its cursor, and its to-one link to TourVisitEntity. The
 * EntityInfo getters hand these static constants to the library, and
 * StoreDeliveryProofEntityCursor reads its property ids from here when it writes.
 */
package com.tech.bazaar.shipper.store.db;

import com.tech.bazaar.shipper.store.model.TourVisitEntity;
import com.tech.bazaar.shipper.store.model.TourVisitEntity_;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

/**
 * Properties for entity "StoreDeliveryProofEntity".
 */
public final class StoreDeliveryProofEntity_ implements EntityInfo<StoreDeliveryProofEntity> {

    /**
     * Internal ID constant: {@value}.
     */
    public static final int __ENTITY_ID = 25;

    /**
     * Internal entity name: {@value}.
     */
    public static final String __ENTITY_NAME = "StoreDeliveryProofEntity";

    /**
     * Internal database name: {@value}.
     */
    public static final String __DB_NAME = "StoreDeliveryProofEntity";

    /**
     * Internal Java class constant.
     */
    public static final Class<StoreDeliveryProofEntity> __ENTITY_CLASS = StoreDeliveryProofEntity.class;

    /**
     * Internal cursor factory.
     */
    public static final CursorFactory<StoreDeliveryProofEntity> __CURSOR_FACTORY = new StoreDeliveryProofEntityCursor.StoreDeliveryProofCursorFactory();

    /**
     * Internal ID getter.
     */
    static final StoreDeliveryProofIdGetter __ID_GETTER = new StoreDeliveryProofIdGetter();

    /**
     * Must stay above the Property and RelationInfo fields, which take it as their owner; static
     * fields initialise in text order, so moving it lower would hand them null.
     */
    public final static StoreDeliveryProofEntity_ __INSTANCE = new StoreDeliveryProofEntity_();

    /**
     * In each Property the first number is its position in __ALL_PROPERTIES and the second is the
     * id the cursor sends to the store; dbId is flagged as the key.
     */
    public final static Property<StoreDeliveryProofEntity> dbId = new Property<>(__INSTANCE, 0, 1, long.class, "dbId", true, "dbId");

    public final static Property<StoreDeliveryProofEntity> tourVisitId = new Property<>(__INSTANCE, 1, 2, String.class, "tourVisitId");

    /**
     * Ids need not follow position: imageFilePath sits at position 2 with id 6, and isSynced sits
     * at position 3 with id 5.
     */
    public final static Property<StoreDeliveryProofEntity> imageFilePath = new Property<>(__INSTANCE, 2, 6, String.class, "imageFilePath");

    public final static Property<StoreDeliveryProofEntity> isSynced = new Property<>(__INSTANCE, 3, 5, boolean.class, "isSynced");

    /**
     * Holds the stored key of the linked TourVisitEntity; tourVisitEntity below and
     * TourVisitEntity_.storeDeliveryProofs both point at this property.
     */
    public final static Property<StoreDeliveryProofEntity> tourVisitEntityId = new Property<>(__INSTANCE, 4, 8, long.class, "tourVisitEntityId", true);

    /**
     * The order here must match the first number in each Property above.
     */
    @SuppressWarnings("unchecked")
    public final static Property<StoreDeliveryProofEntity>[] __ALL_PROPERTIES = new Property[]{
            dbId,
            tourVisitId,
            imageFilePath,
            isSynced,
            tourVisitEntityId
    };

    public final static Property<StoreDeliveryProofEntity> __ID_PROPERTY = dbId;

    /**
     * Lets the library reach the ToOne on any entity and store the target's key in
     * tourVisitEntityId.
     */
    public final static RelationInfo<StoreDeliveryProofEntity, TourVisitEntity> tourVisitEntity =
            new RelationInfo<>(
                    __INSTANCE,
                    TourVisitEntity_.__INSTANCE,
                    tourVisitEntityId,
                    new ToOneGetter<StoreDeliveryProofEntity, TourVisitEntity>() {
                        @Override
                        public ToOne<TourVisitEntity> getToOne(StoreDeliveryProofEntity entity) {
                            return entity.getTourVisitEntity();
                        }
                    }
            );
    @Override
    public Property<StoreDeliveryProofEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<StoreDeliveryProofEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<StoreDeliveryProofEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<StoreDeliveryProofEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<StoreDeliveryProofEntity> getEntityClass() {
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
     * Reads the key from dbId; the cursor's getId delegates here as well.
     */
    public static final class StoreDeliveryProofIdGetter implements IdGetter<StoreDeliveryProofEntity> {
        @Override
        public final long getId(StoreDeliveryProofEntity object) {
            return object.getDbId();
        }
    }

}
