/*
 * ObjectBox cursor that writes OrderDiscountDetailEntity objects into the store. put spreads the
 * entity's five data properties over two native collect calls. The first call opens the record and
 * the second closes it using the entity's id, and the id that comes back is written onto the
 * entity. The column ids are read from OrderDiscountDetailEntity_ when the class loads. The nested
 * factory lets the store create this cursor for a transaction.
 */
package com.tech.bazaar.shipper.tour_order.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class OrderDiscountDetailEntityCursor extends Cursor {

    @Override
    protected final long getId(Object entity) {
        return OrderDiscountDetailEntity_.__ID_GETTER.getId((OrderDiscountDetailEntity) entity);
    }

    /**
     * Native property ids that put uses to address each value; they are filled in by the static
     * block.
     */
    public static final int orderNumberColumn;
    public static final int amountColumn;
    public static final int typeColumn;
    public static final int promoIdColumn;
    public static final int amountAfterChangeColumn;

    public OrderDiscountDetailEntityCursor(Transaction transaction, long cursor, BoxStore boxStore) {
        super(transaction, cursor, OrderDiscountDetailEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long put(Object obj) {
        OrderDiscountDetailEntity entity = (OrderDiscountDetailEntity) obj;
        String orderNumber = entity.getOrderNumber();
        // A column id of 0 tells the native call to skip that slot, so a null property is left out
        // of the record rather than stored.
        int i = orderNumber != null ? orderNumberColumn : 0;
        String type = entity.getType();
        int i2 = type != null ? typeColumn : 0;
        String promoId = entity.getPromoId();
        int i3 = promoId != null ? promoIdColumn : 0;
        Double amount = entity.getAmount();
        int i4 = amount != null ? amountColumn : 0;
        // Opening call, with id 0 and flag 1, sends the three strings and amount. Every unused
        // slot is passed with column 0.
        Cursor.collect313311(this.cursor, 0, 1, i, orderNumber, i2, type, i3, promoId, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, i4, i4 != 0 ? amount.doubleValue() : 0.0d);
        Double amountAfterChange = entity.getAmountAfterChange();
        int i5 = amountAfterChange != null ? amountAfterChangeColumn : 0;
        // Closing call, with flag 2 and the entity's current id, adds amountAfterChange and
        // completes the put. An id of 0 makes the store assign a new id, which is the value
        // returned.
        long collect313311 = Cursor.collect313311(this.cursor, entity.getDbId(), 2, 0, null, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, i5, i5 != 0 ? amountAfterChange.doubleValue() : 0.0d);
        // Writing the id back means a later put of the same object updates this record instead of
        // inserting another.
        entity.setDbId(collect313311);
        return collect313311;
    }

    /**
     * Factory the store calls to get a cursor bound to a transaction and a native cursor handle.
     */
    public static final class OrderDiscountDetailEntityCursorFactory implements io.objectbox.internal.CursorFactory<OrderDiscountDetailEntity> {
        @Override
        public final Cursor<OrderDiscountDetailEntity> createCursor(Transaction transaction, long j, BoxStore boxStore) {
            return new OrderDiscountDetailEntityCursor(transaction, j, boxStore);
        }
    }

    static {
        String str = OrderDiscountDetailEntity_.__ENTITY_NAME;
        // Each column equals the property id assigned in OrderDiscountDetailEntity_, e.g.
        // orderNumber is 2, amount 3, type 4, promoId 6 and amountAfterChange 7.
        orderNumberColumn = OrderDiscountDetailEntity_.orderNumber.id;
        amountColumn = OrderDiscountDetailEntity_.amount.id;
        typeColumn = OrderDiscountDetailEntity_.type.id;
        promoIdColumn = OrderDiscountDetailEntity_.promoId.id;
        amountAfterChangeColumn = OrderDiscountDetailEntity_.amountAfterChange.id;
    }
}
