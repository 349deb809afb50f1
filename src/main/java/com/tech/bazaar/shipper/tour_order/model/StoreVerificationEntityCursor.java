/*
 * ObjectBox cursor that writes StoreVerificationEntity records. put sends four nullable strings in
 * an opening native call. A closing call then carries the two flags, latitude and longitude,
 * together with the entity's id, and the returned id is stored on the entity. The column ids are
 * copied from StoreVerificationEntity_ when the class loads, and the nested factory creates a
 * cursor for a given transaction.
 */
package com.tech.bazaar.shipper.tour_order.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class StoreVerificationEntityCursor extends Cursor {

    @Override
    protected final long getId(Object entity) {
        return StoreVerificationEntity_.__ID_GETTER.getId((StoreVerificationEntity) entity);
    }

    /**
     * Property ids used as column numbers in put; they are set once in the static block.
     */
    public static final int storeIdColumn;
    public static final int isCompletedColumn;
    public static final int syncedColumn;
    public static final int statusColumn;
    public static final int imageIdColumn;
    public static final int rejectReasonColumn;
    public static final int latitudeColumn;
    public static final int longitudeColumn;

    public StoreVerificationEntityCursor(Transaction transaction, long cursor, BoxStore boxStore) {
        super(transaction, cursor, StoreVerificationEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long put(Object obj) {
        StoreVerificationEntity entity = (StoreVerificationEntity) obj;
        String storeId = entity.getStoreId();
        // Each nullable value maps to column 0 when it is null, which makes the native call skip
        // it instead of storing an empty value.
        int i = storeId != null ? storeIdColumn : 0;
        String status = entity.getStatus();
        int i2 = status != null ? statusColumn : 0;
        String imageId = entity.getImageId();
        int i3 = imageId != null ? imageIdColumn : 0;
        String rejectReason = entity.getRejectReason();
        int i4 = rejectReason != null ? rejectReasonColumn : 0;
        // Opening call, with id 0 and flag 1: storeId, status, imageId and rejectReason.
        Cursor.collect400000(this.cursor, 0, 1, i, storeId, i2, status, i3, imageId, i4, rejectReason);
        Double latitude = entity.getLatitude();
        int i5 = latitude != null ? latitudeColumn : 0;
        Double longitude = entity.getLongitude();
        int i6 = longitude != null ? longitudeColumn : 0;
        // The booleans are always written, as 1 or 0. A null latitude or longitude uses column 0,
        // so it is skipped rather than stored as 0.0. E.g. synced=true with latitude=null sends
        // syncedColumn with 1 and slot 0 with 0.0. Flag 2 and the entity's id finish the record,
        // and an id of 0 gets a new one assigned.
        long collect002033 = Cursor.collect002033(this.cursor, entity.getDbId(), 2, isCompletedColumn, entity.isCompleted() ? 1 : 0, syncedColumn, entity.getSynced() ? 1 : 0, 0, 0.0f, 0, 0.0f, 0, 0.0f, i5, i5 != 0 ? latitude.doubleValue() : 0.0d, i6, i6 != 0 ? longitude.doubleValue() : 0.0d, 0, 0.0d);
        // Storing the returned id makes the next put of this object update the same record.
        entity.setDbId(collect002033);
        return collect002033;
    }

    /**
     * Lets the store create this cursor for a transaction and a native cursor handle.
     */
    public static final class StoreVerificationEntityCursorFactory implements io.objectbox.internal.CursorFactory<StoreVerificationEntity> {
        @Override
        public final Cursor<StoreVerificationEntity> createCursor(Transaction transaction, long j, BoxStore boxStore) {
            return new StoreVerificationEntityCursor(transaction, j, boxStore);
        }
    }

    static {
        String str = StoreVerificationEntity_.__ENTITY_NAME;
        // Column numbers equal the property ids, e.g. synced is 9 while status is 4, so column
        // order does not follow field order.
        storeIdColumn = StoreVerificationEntity_.storeId.id;
        isCompletedColumn = StoreVerificationEntity_.isCompleted.id;
        syncedColumn = StoreVerificationEntity_.synced.id;
        statusColumn = StoreVerificationEntity_.status.id;
        imageIdColumn = StoreVerificationEntity_.imageId.id;
        rejectReasonColumn = StoreVerificationEntity_.rejectReason.id;
        latitudeColumn = StoreVerificationEntity_.latitude.id;
        longitudeColumn = StoreVerificationEntity_.longitude.id;
    }
}
