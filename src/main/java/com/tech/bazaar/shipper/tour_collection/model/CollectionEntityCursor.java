/*
 * Writes CollectionEntity objects into ObjectBox. put first saves a pending TourVisitEntity
 * relation target. It then sends the entity's fields to the native cursor in four collect calls,
 * and the last call returns the stored id. Property ids are copied from CollectionEntity_, and
 * three converter instances turn taskStatus, cancellationReason and collectionType into storable
 * values. CursorFactory is what CollectionEntity_ hands to ObjectBox so it can open this cursor
 * inside a transaction.
 */
package com.tech.bazaar.shipper.tour_collection.model;

import com.tech.bazaar.shipper.database.convertor.TourVisitStatusConverter;
import com.tech.bazaar.shipper.reasons.model.CollectionCancellationReasons;
import com.tech.bazaar.shipper.reasons.model.CollectionCancellationReasonsConvertor;
import com.tech.bazaar.shipper.store.model.TourVisitEntity;
import com.tech.bazaar.shipper.tour_collection.enums.CollectionType;
import com.tech.bazaar.shipper.tour_collection.enums.CollectionTypeConverter;
import com.tech.bazaar.shipper.visit.model.TourVisitStatus;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.relation.ToOne;

public final class CollectionEntityCursor extends Cursor<CollectionEntity> {

    @Override
    protected final long getId(CollectionEntity entity) {
        // Reads dbId through CollectionEntity_'s shared id getter. ObjectBox treats 0 as a
        // not-yet-stored object.
        return CollectionEntity_.__ID_GETTER.getId(entity);
    }

    /**
     * The converters are instance fields, so each cursor holds its own set. put calls a converter
     * only when the matching value is non-null.
     */
    public final CollectionCancellationReasonsConvertor cancellationReasonsConverter = new CollectionCancellationReasonsConvertor();
    public final TourVisitStatusConverter taskStatusConverter = new TourVisitStatusConverter();
    public final CollectionTypeConverter collectionTypeConverter = new CollectionTypeConverter();

    public static final class CursorFactory implements io.objectbox.internal.CursorFactory<CollectionEntity> {
        @Override
        public final Cursor<CollectionEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CollectionEntityCursor(tx, cursor, boxStore);
        }
    }

    /**
     * These are the model property ids taken from CollectionEntity_, not ordinals. In the collect
     * calls, a slot with id 0 is skipped, and this is how null fields end up absent from the
     * stored object.
     */
    public static final int __ID_tourVisitId = CollectionEntity_.tourVisitId.id;
    public static final int __ID_taskId = CollectionEntity_.taskId.id;
    public static final int __ID_transactionId = CollectionEntity_.transactionId.id;
    public static final int __ID_deliveryDate = CollectionEntity_.deliveryDate.id;
    public static final int __ID_collectionDate = CollectionEntity_.collectionDate.id;
    public static final int __ID_orderNumber = CollectionEntity_.orderNumber.id;
    public static final int __ID_planDays = CollectionEntity_.planDays.id;
    public static final int __ID_fee = CollectionEntity_.fee.id;
    public static final int __ID_cancellationReason = CollectionEntity_.cancellationReason.id;
    public static final int __ID_taskStatus = CollectionEntity_.taskStatus.id;
    public static final int __ID_collectedAmount = CollectionEntity_.collectedAmount.id;
    public static final int __ID_isCodeVerified = CollectionEntity_.isCodeVerified.id;
    public static final int __ID_pinCode = CollectionEntity_.pinCode.id;
    public static final int __ID_amountToBeCollected = CollectionEntity_.amountToBeCollected.id;
    public static final int __ID_riderId = CollectionEntity_.riderId.id;
    public static final int __ID_requestDate = CollectionEntity_.requestDate.id;
    public static final int __ID_collectionType = CollectionEntity_.collectionType.id;
    public static final int __ID_referenceId = CollectionEntity_.referenceId.id;
    public static final int __ID_tourVisitEntityId = CollectionEntity_.tourVisitEntityId.id;

    public CollectionEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CollectionEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long put(CollectionEntity entity) {
        // If the ToOne holds a new or changed target, that TourVisitEntity is stored first so its
        // id is known before tourVisitEntityId is written. The target cursor is closed in finally,
        // even when that put throws.
        ToOne<TourVisitEntity> tourVisitEntity = entity.getTourVisitEntity();
        if (tourVisitEntity != null && tourVisitEntity.internalRequiresPutTarget()) {
            Cursor<TourVisitEntity> targetCursor = getRelationTargetCursor(TourVisitEntity.class);
            try {
                tourVisitEntity.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        String tourVisitId = entity.getTourVisitId();
        // Each nullable string maps to its property id or to 0. For example, a null tourVisitId
        // gives __id2 = 0, and the native side ignores that slot.
        int __id2 = tourVisitId != null ? __ID_tourVisitId : 0;
        String taskId = entity.getTaskId();
        int __id1 = taskId != null ? __ID_taskId : 0;
        String transactionId = entity.getTransactionId();
        int __id3 = transactionId != null ? __ID_transactionId : 0;
        String deliveryDate = entity.getDeliveryDate();
        int __id4 = deliveryDate != null ? __ID_deliveryDate : 0;

        // Writes four strings. The trailing flag 1 opens the multi-call put for this entity.
        Cursor.collect400000(cursor, 0, 1,
                __id2, tourVisitId,
                __id1, taskId,
                __id3, transactionId,
                __id4, deliveryDate);

        String collectionDate = entity.getCollectionDate();
        int __id5 = collectionDate != null ? __ID_collectionDate : 0;
        String orderNumber = entity.getOrderNumber();
        int __id6 = orderNumber != null ? __ID_orderNumber : 0;
        TourVisitStatus taskStatus = entity.getTaskStatus();
        int __id10 = taskStatus != null ? __ID_taskStatus : 0;
        String pinCode = entity.getPinCode();
        int __id14 = pinCode != null ? __ID_pinCode : 0;

        // A null taskStatus gives __id10 = 0 and passes null, so the converter is never called
        // with null.
        Cursor.collect400000(cursor, 0, 0,
                __id5, collectionDate,
                __id6, orderNumber,
                __id10, __id10 != 0 ? taskStatusConverter.convertToDatabaseValue(taskStatus) : null,
                __id14, pinCode);

        String riderId = entity.getRiderId();
        int __id16 = riderId != null ? __ID_riderId : 0;
        String requestDate = entity.getRequestDate();
        int __id17 = requestDate != null ? __ID_requestDate : 0;
        String referenceId = entity.getReferenceId();
        int __id19 = referenceId != null ? __ID_referenceId : 0;
        CollectionCancellationReasons cancellationReason = entity.getCancellationReason();
        int __id9 = cancellationReason != null ? __ID_cancellationReason : 0;
        CollectionType collectionType = entity.getCollectionType();
        int __id18 = collectionType != null ? __ID_collectionType : 0;

        // This mixed-type call writes three strings, the relation's target id, planDays, the two
        // converted enums as ints, isCodeVerified as 1 or 0, and fee. Slots with id 0 are unused.
        // Primitive fields are always written because they cannot be null.
        collect313311(cursor, 0, 0, __id16, riderId, __id17, requestDate,
                __id19, referenceId, 0, null, __ID_tourVisitEntityId, entity.getTourVisitEntity().getTargetId(), __ID_planDays, entity.getPlanDays(),
                __id9, __id9 != 0 ? cancellationReasonsConverter.convertToDatabaseValue(cancellationReason) : 0, __id18, __id18 != 0 ? collectionTypeConverter.convertToDatabaseValue(collectionType) : 0, __ID_isCodeVerified, entity.isCodeVerified() ? 1 : 0, 0, 0,
                0, 0, __ID_fee, entity.getFee());

        // The final call, with flag 2, completes the put. It passes the current dbId (0 for a new
        // object) and the two double amounts, and returns the id ObjectBox assigned or kept.
        long __assignedId = Cursor.collect002033(cursor, entity.getDbId(), 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                __ID_collectedAmount, entity.getCollectedAmount(), __ID_amountToBeCollected, entity.getAmountToBeCollected(), 0, 0);

        // Writing the id back makes a later put update this row instead of inserting another.
        // Setting the store lets the entity's ToOne load its target lazily.
        entity.setDbId(__assignedId);
        entity.__boxStore = boxStoreForEntities;
        return __assignedId;
    }
}
