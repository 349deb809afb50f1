/*
 * Stores PayrollEntity objects in ObjectBox. put sends the single double balance along with the
 * entity's current id, then copies the returned id back into the entity. The factory and getId tie
 * this cursor to PayrollEntity_, whose balance property id it reads.
 */
package com.tech.bazaar.shipper.rider.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * ObjectBox cursor for {@link PayrollEntity}.
 */
public final class PayrollEntityCursor extends Cursor<PayrollEntity> {

    @Override
    protected final long getId(PayrollEntity entity) {
        return PayrollEntity_.__ID_GETTER.getId(entity);
    }

    public static final int __ID_balance = PayrollEntity_.balance.id;


    public PayrollEntityCursor(Transaction tx, long cursorPtr, BoxStore boxStore) {
        super(tx, cursorPtr, PayrollEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long put(PayrollEntity entity) {
        // Flag 3 combines first and complete, so a single collect call finishes the object; every
        // other slot gets a zero id and is skipped. A dbId of 0 asks the store for a new id.
        // balance, being primitive, is always written.
        long dbId = Cursor.collect313311(cursor, entity.getDbId(), 3, 0, null, 0, null, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, __ID_balance, entity.getBalance());
        entity.setDbId(dbId);
        return dbId;
    }
    /**
     * Creates cursors for {@link PayrollEntity}.
     */
    public static final class CursorFactory implements io.objectbox.internal.CursorFactory<PayrollEntity> {
        @Override
        public final Cursor<PayrollEntity> createCursor(Transaction tx, long cursorPtr, BoxStore boxStoreForEntities) {
            return new PayrollEntityCursor(tx, cursorPtr, boxStoreForEntities);
        }
    }
}
