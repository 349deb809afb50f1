/*
 * Writes StoreDeliveryProofEntity objects to an ObjectBox store. put first saves a TourVisitEntity
 * target that still needs storing. It then sends the entity's two strings, its relation key and
 * its synced flag to the native cursor in one call, and writes the returned key back onto the
 * entity. The property ids come from StoreDeliveryProofEntity_, whose cursor factory is the nested
 * class here.
 */
package com.tech.bazaar.shipper.store.db;

import com.tech.bazaar.shipper.store.model.TourVisitEntity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class StoreDeliveryProofEntityCursor extends Cursor<StoreDeliveryProofEntity> {

    @Override
    protected final long getId(StoreDeliveryProofEntity entity) {
        return StoreDeliveryProofEntity_.__ID_GETTER.getId(entity);
    }

    /**
     * Ids that the put call pairs with each value; a null string is sent with id 0 instead, which
     * leaves that slot unused.
     */
    public static final int __ID_tourVisitId = StoreDeliveryProofEntity_.tourVisitId.id;
    public static final int __ID_imageFilePath = StoreDeliveryProofEntity_.imageFilePath.id;
    public static final int __ID_isSynced = StoreDeliveryProofEntity_.isSynced.id;
    public static final int __ID_tourVisitEntityId = StoreDeliveryProofEntity_.tourVisitEntityId.id;

    public static final class StoreDeliveryProofCursorFactory implements CursorFactory<StoreDeliveryProofEntity> {
        @Override
        public final Cursor<StoreDeliveryProofEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new StoreDeliveryProofEntityCursor(tx, cursor, boxStore);
        }
    }

    public StoreDeliveryProofEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, StoreDeliveryProofEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long put(StoreDeliveryProofEntity entity) {
        ToOne<TourVisitEntity> tourVisitEntity = entity.getTourVisitEntity();
        // The target is put first so that getTargetId below returns its stored key; the finally
        // block closes the target cursor even if that put throws.
        if (tourVisitEntity != null && tourVisitEntity.internalRequiresPutTarget()) {
            Cursor<TourVisitEntity> targetCursor = getRelationTargetCursor(TourVisitEntity.class);
            try {
                tourVisitEntity.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        String tourVisitId = entity.getTourVisitId();
        int __id = tourVisitId != null ? __ID_tourVisitId : 0;
        String imageFilePath = entity.getImageFilePath();
        int __id2 = imageFilePath != null ? __ID_imageFilePath : 0;

        // One call carries every value and is keyed by getDbId(); isSynced goes in as 1 or 0, and
        // the link goes in as the target's key.
        long __key = Cursor.collect313311(this.cursor, entity.getDbId(), 3, __id, tourVisitId, __id2, imageFilePath, 0, null,
                0, null,
                __ID_tourVisitEntityId, entity.getTourVisitEntity().getTargetId(), __ID_isSynced, entity.isSynced() ? 1 : 0,
                0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Writing the key back lets a later put of the same object update this row, and attaching
        // the store lets the entity's relations load.
        entity.setDbId(__key);
        entity.__boxStore = this.boxStoreForEntities;
        return __key;
    }
}
