/*
 * Writes ReasonEntity objects into ObjectBox: put packs the entity's fields into one native
 * collect call keyed by column ids taken from ReasonEntity_, then stores the assigned id back on
 * the entity.
 */
package com.tech.bazaar.shipper.reasons.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class ReasonEntityCursor extends Cursor<ReasonEntity> {

    @Override
    protected final long getId(ReasonEntity entity) {
        return ReasonEntity_.__ID_GETTER.getId(entity);
    }


    public static final class CursorFactory implements io.objectbox.internal.CursorFactory<ReasonEntity> {
        @Override
        public final Cursor<ReasonEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ReasonEntityCursor(tx, cursor, boxStore);
        }
    }

    public static final int reasonIdColumn = ReasonEntity_.reason.id;
    public static final int priorityCountColumn = ReasonEntity_.priorityCount.id;
    public static final int reasonTypeColumn = ReasonEntity_.reasonType.id;

    public ReasonEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ReasonEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long put(ReasonEntity entity) {
        String reason = entity.getReason();
        // A column id of 0 makes collect skip that slot, so a null reason is not written.
        int __id1 = reason != null ? reasonIdColumn : 0;

        // reasonType and priorityCount both use long slots; every unused slot is padded with
        // column 0.
        long __assignedId = collect313311(cursor, entity.getDbId(), 3,
                __id1, reason, 0, null, 0, null, 0, null, reasonTypeColumn, entity.getReasonType(), priorityCountColumn, entity.getPriorityCount(), 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Writing the id back makes a later put of this object update the same row.
        entity.setDbId(__assignedId);
        return __assignedId;
    }
}
