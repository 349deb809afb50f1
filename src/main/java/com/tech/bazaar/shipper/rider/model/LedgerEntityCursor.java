/*
 * Writes LedgerEntity objects into an ObjectBox store. put reads each getter, pairs every value
 * with its property id from LedgerEntity_, and passes them to native collect calls, then copies
 * the id the store returns back into the entity. LedgerEntity_ hands out new cursors through the
 * nested CursorFactory, and getId reads the id through LedgerEntity_'s id getter, so both classes
 * must agree on property ids.
 */
package com.tech.bazaar.shipper.rider.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * ObjectBox cursor for {@link LedgerEntity}.
 */
public final class LedgerEntityCursor extends Cursor<LedgerEntity> {

    @Override
    protected final long getId(LedgerEntity entity) {
        return LedgerEntity_.__ID_GETTER.getId(entity);
    }

    /**
     * Property ids are read from LedgerEntity_ when the class loads. put passes these ids, not the
     * position numbers; for example, __ID_amount is 4.
     */
    public static final int __ID_paymentType = LedgerEntity_.paymentType.id;
    public static final int __ID_title = LedgerEntity_.title.id;
    public static final int __ID_ledgerType = LedgerEntity_.ledgerType.id;
    public static final int __ID_reason = LedgerEntity_.reason.id;
    public static final int __ID_createdAt = LedgerEntity_.createdAt.id;
    public static final int __ID_amount = LedgerEntity_.amount.id;


    public LedgerEntityCursor(Transaction tx, long cursorPtr, BoxStore boxStore) {
        super(tx, cursorPtr, LedgerEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long put(LedgerEntity entity) {
        String paymentType = entity.getPaymentType();
        // A zero id makes the collect call skip that slot, so a null string is left unset instead
        // of stored. The same pattern repeats for each string below.
        int __id1  = paymentType != null ? __ID_paymentType : 0;
        String title = entity.getTitle();
        int __id2  = title       != null ? __ID_title       : 0;
        String ledgerType = entity.getLedgerType();
        int __id5  = ledgerType  != null ? __ID_ledgerType  : 0;
        String reason = entity.getReason();
        int __id6  = reason      != null ? __ID_reason      : 0;
        // The first call stores four strings; the second completes the object and returns its id
        Cursor.collect400000(cursor, 0L, 1, __id1, paymentType, __id2, title, __id5, ledgerType, __id6, reason);
        String createdAt = entity.getCreatedAt();
        int __id7  = createdAt   != null ? __ID_createdAt   : 0;
        // Flag 2 completes the put. Only createdAt and the double amount fill slots; the rest get
        // zero ids. amount is a primitive, so it is always written, 0.0 included. A dbId of 0
        // makes the store assign a new id; any other value overwrites that object.
        long dbId = Cursor.collect313311(cursor, entity.getDbId(), 2, __id7, createdAt, 0, null, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, __ID_amount, entity.getAmount());
        // Writing the id back means a later put of the same instance updates that object instead
        // of inserting another.
        entity.setDbId(dbId);
        return dbId;
    }
    /**
     * Creates cursors for {@link LedgerEntity}.
     */
    public static final class CursorFactory implements io.objectbox.internal.CursorFactory<LedgerEntity> {
        @Override
        public final Cursor<LedgerEntity> createCursor(Transaction tx, long cursorPtr, BoxStore boxStoreForEntities) {
            return new LedgerEntityCursor(tx, cursorPtr, boxStoreForEntities);
        }
    }
}
