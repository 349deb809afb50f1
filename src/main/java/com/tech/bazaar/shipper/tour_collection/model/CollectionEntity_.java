/*
 * Describes the CollectionEntity schema to ObjectBox: its names, entity id, one Property per
 * stored field, the ToOne relation to TourVisitEntity, and the factory and id getter that
 * CollectionEntityCursor depends on. Query code can use the static Property fields as field
 * references. The cursor copies each Property's id once, when its own class initialises. Each
 * Property carries an ordinal, which is its position in __ALL_PROPERTIES, and a model id, which
 * identifies the field in storage.
 */
package com.tech.bazaar.shipper.tour_collection.model;

import com.tech.bazaar.shipper.database.convertor.TourVisitStatusConverter;
import com.tech.bazaar.shipper.reasons.model.CollectionCancellationReasons;
import com.tech.bazaar.shipper.reasons.model.CollectionCancellationReasonsConvertor;
import com.tech.bazaar.shipper.store.model.TourVisitEntity;
import com.tech.bazaar.shipper.store.model.TourVisitEntity_;
import com.tech.bazaar.shipper.tour_collection.enums.CollectionType;
import com.tech.bazaar.shipper.tour_collection.enums.CollectionTypeConverter;
import com.tech.bazaar.shipper.visit.model.TourVisitStatus;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;


/**
 * Properties for entity "CollectionEntity".
 */
public final class CollectionEntity_ implements EntityInfo<CollectionEntity> {

    /**
     * The database name and the entity name are the same string. getDbName returns this value as a
     * literal, not through the field.
     */
    public static final String __DB_NAME = "CollectionEntity";

    public static final Class<CollectionEntity> __ENTITY_CLASS = CollectionEntity.class;

    public static final String __ENTITY_NAME = "CollectionEntity";

    /**
     * The model entity id that ObjectBox matches against the stored schema. Changing it makes the
     * entity look like a different one.
     */
    public static final int __ENTITY_ID = 12;

    /**
     * ObjectBox calls this factory to open a CollectionEntityCursor for a transaction.
     */
    public static final io.objectbox.internal.CursorFactory<CollectionEntity> __CURSOR_FACTORY = new CollectionEntityCursor.CursorFactory();

    /**
     * Package-private, and read by CollectionEntityCursor.getId.
     */
    static final CollectionEntityIdGetter __ID_GETTER = new CollectionEntityIdGetter();

    /**
     * Created before every Property and the relation below, because they all take __INSTANCE as
     * their first argument. Java runs static initialisers in declaration order, so moving this
     * line lower would hand them null.
     */
    public static final CollectionEntity_ __INSTANCE = new CollectionEntity_();

    /**
     * Ordinal 0, model id 1. The true flag marks it as the id property, and its database name is
     * also dbId.
     */
    public static final Property<CollectionEntity> dbId = new Property<>(__INSTANCE, 0, 1, long.class, "dbId", true, "dbId");

    /**
     * Model ids are not sequential (17 here after 1 for dbId) and must not be renumbered. The
     * cursor sends these exact values as storage keys.
     */
    public static final Property<CollectionEntity> tourVisitId = new Property<>(__INSTANCE, 1, 17, String.class, "tourVisitId");

    public static final Property<CollectionEntity> taskId = new Property<>(__INSTANCE, 2, 26, String.class, "taskId");

    public static final Property<CollectionEntity> transactionId = new Property<>(__INSTANCE, 3, 10, String.class, "transactionId");

    public static final Property<CollectionEntity> deliveryDate = new Property<>(__INSTANCE, 4, 3, String.class, "deliveryDate");

    public static final Property<CollectionEntity> collectionDate = new Property<>(__INSTANCE, 5, 21, String.class, "collectionDate");

    public static final Property<CollectionEntity> orderNumber = new Property<>(__INSTANCE, 6, 15, String.class, "orderNumber");

    public static final Property<CollectionEntity> planDays = new Property<>(__INSTANCE, 7, 12, int.class, "planDays");

    public static final Property<CollectionEntity> fee = new Property<>(__INSTANCE, 8, 13, double.class, "fee");

    /**
     * Stored as an int via CollectionCancellationReasonsConvertor and exposed to code as
     * CollectionCancellationReasons. The false argument means it is not the id.
     */
    public static final Property<CollectionEntity> cancellationReason = new Property<>(__INSTANCE, 9, 8, int.class, "cancellationReason", false, "cancellationReason", CollectionCancellationReasonsConvertor.class, CollectionCancellationReasons.class);

    /**
     * Unlike the other two converted fields, taskStatus is stored as a String, through
     * TourVisitStatusConverter.
     */
    public static final Property<CollectionEntity> taskStatus = new Property<>(__INSTANCE, 10, 28, String.class, "taskStatus", false, "taskStatus", TourVisitStatusConverter.class, TourVisitStatus.class);

    public static final Property<CollectionEntity> collectedAmount = new Property<>(__INSTANCE, 11, 14, double.class, "collectedAmount");

    public static final Property<CollectionEntity> isCodeVerified = new Property<>(__INSTANCE, 12, 19, boolean.class, "isCodeVerified");

    public static final Property<CollectionEntity> pinCode = new Property<>(__INSTANCE, 13, 20, String.class, "pinCode");

    public static final Property<CollectionEntity> amountToBeCollected = new Property<>(__INSTANCE, 14, 22, double.class, "amountToBeCollected");

    public static final Property<CollectionEntity> riderId = new Property<>(__INSTANCE, 15, 27, String.class, "riderId");

    public static final Property<CollectionEntity> requestDate = new Property<>(__INSTANCE, 16, 29, String.class, "requestDate");

    /**
     * Stored as an int through CollectionTypeConverter. When collectionType is null, the cursor
     * skips this slot rather than storing 0.
     */
    public static final Property<CollectionEntity> collectionType = new Property<>(__INSTANCE, 17, 30, int.class, "collectionType", false, "collectionType", CollectionTypeConverter.class, CollectionType.class);

    public static final Property<CollectionEntity> referenceId = new Property<>(__INSTANCE, 18, 31, String.class, "referenceId");

    /**
     * The trailing true marks a property with no field of its own on the entity. The cursor fills
     * it from the ToOne's target id.
     */
    public static final Property<CollectionEntity> tourVisitEntityId = new Property<>(__INSTANCE, 19, 32, long.class, "tourVisitEntityId", true);

    /**
     * Listed in ordinal order, 0 through 19, so the array index equals each Property's ordinal.
     */
    @SuppressWarnings("unchecked")
    public static final Property<CollectionEntity>[] __ALL_PROPERTIES = new Property[]{
            dbId,
            tourVisitId,
            taskId,
            transactionId,
            deliveryDate,
            collectionDate,
            orderNumber,
            planDays,
            fee,
            cancellationReason,
            taskStatus,
            collectedAmount,
            isCodeVerified,
            pinCode,
            amountToBeCollected,
            riderId,
            requestDate,
            collectionType,
            referenceId,
            tourVisitEntityId
    };

    public static final Property<CollectionEntity> __ID_PROPERTY = dbId;
    /**
     * Ties tourVisitEntityId to TourVisitEntity_. The getter gives ObjectBox the entity's ToOne,
     * which it uses to load or save the related visit.
     */
    public static final RelationInfo<CollectionEntity, TourVisitEntity> tourVisitEntity = new RelationInfo<>(__INSTANCE,
            TourVisitEntity_.__INSTANCE, tourVisitEntityId,
            new ToOneGetter<CollectionEntity, TourVisitEntity>() {
                @Override
                public ToOne<TourVisitEntity> getToOne(CollectionEntity entity) {
                    return entity.getTourVisitEntity();
                }
            });

    @SuppressWarnings("unchecked")
    @Override
    public Property<CollectionEntity>[] getAllProperties() {
        // Returns the shared static array itself, so a caller that changed an element would affect
        // every later user.
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.internal.CursorFactory<CollectionEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "CollectionEntity";
    }

    @Override
    public Class<CollectionEntity> getEntityClass() {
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
    public io.objectbox.internal.IdGetter<CollectionEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<CollectionEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * Supplies dbId as the object id. A value of 0 means the object has not been stored yet.
     */
    public static final class CollectionEntityIdGetter implements io.objectbox.internal.IdGetter<CollectionEntity> {
        @Override
        public final long getId(CollectionEntity entity) {
            return entity.getDbId();
        }
    }

}
