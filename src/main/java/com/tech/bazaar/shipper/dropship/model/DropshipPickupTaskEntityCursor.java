/*
 * Maps DropshipPickupTaskEntity objects onto ObjectBox's native write calls. The column constants
 * copy the property ids declared in DropshipPickupTaskEntity_, and that class hands the nested
 * factory to ObjectBox so it can build a cursor for a transaction. put splits one entity into
 * three collect calls on the same native cursor handle. getId reads the key through the same
 * getter the entity info exposes, so both paths agree on which field is the key.
 */
package com.tech.bazaar.shipper.dropship.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor implementation for {@link DropshipPickupTaskEntity}.
 */
@SuppressWarnings("unused")
public final class DropshipPickupTaskEntityCursor extends Cursor<DropshipPickupTaskEntity> {

    @Override
    protected final long getId(DropshipPickupTaskEntity entity) {
        return DropshipPickupTaskEntity_.__ID_GETTER.getId(entity);
    }


    /**
     * Each constant is the model property id, not the ordinal: productVariantId is declared with
     * ordinal 3 and id 10, so productVariantIdColumn is 10.
     */
    public static final int productNameColumn = DropshipPickupTaskEntity_.productName.id;
    public static final int productIdColumn = DropshipPickupTaskEntity_.productId.id;
    public static final int productVariantIdColumn = DropshipPickupTaskEntity_.productVariantId.id;
    public static final int imageUrlColumn = DropshipPickupTaskEntity_.imageUrl.id;
    public static final int quantityColumn = DropshipPickupTaskEntity_.quantity.id;
    public static final int quantityPickedColumn = DropshipPickupTaskEntity_.quantityPicked.id;
    public static final int uomIdColumn = DropshipPickupTaskEntity_.uomId.id;
    public static final int uomNameColumn = DropshipPickupTaskEntity_.uomName.id;
    public static final int poNumberColumn = DropshipPickupTaskEntity_.poNumber.id;
    public static final int vendorNameColumn = DropshipPickupTaskEntity_.vendorName.id;
    public static final int isLockedColumn = DropshipPickupTaskEntity_.isLocked.id;
    public static final int isSyncedColumn = DropshipPickupTaskEntity_.isSynced.id;
    public static final int procurementIdColumn = DropshipPickupTaskEntity_.procurementId.id;

    public static final class DropshipPickupTaskCursorFactory implements io.objectbox.internal.CursorFactory<DropshipPickupTaskEntity> {
        @Override
        public final Cursor<DropshipPickupTaskEntity> createCursor(Transaction tx, long cursor,
                                                        BoxStore boxStore) {
            return new DropshipPickupTaskEntityCursor(tx, cursor, boxStore);
        }
    }

    public DropshipPickupTaskEntityCursor(Transaction tx, long cursor,
                                          BoxStore boxStore) {
        super(tx, cursor, DropshipPickupTaskEntity_.__INSTANCE, boxStore);
    }

    // Writes the entity in three chunks; only the last one carries the id and completes the put.
    @Override
    public final long put(DropshipPickupTaskEntity entity) {
        String productName = entity.getProductName();
        // A null string gets property id 0, which makes the collect call skip that slot, so
        // nothing is stored for that column.
        int __id1 = productName != null ? productNameColumn : 0;
        String productId = entity.getProductId();
        int __id2 = productId != null ? productIdColumn : 0;
        String productVariantId = entity.getProductVariantId();
        int __id3 = productVariantId != null ? productVariantIdColumn : 0;
        String imageUrl = entity.getImageUrl();
        int __id4 = imageUrl != null ? imageUrlColumn : 0;

        // Flag 1 opens a new record and the key 0 is not used yet. One collect400000 call holds at
        // most four strings, so the nine strings are spread over all three calls.
        Cursor.collect400000(cursor, 0L, 1, __id1, productName, __id2, productId, __id3, productVariantId, __id4, imageUrl);

        String uomId = entity.getUomId();
        int __id6 = uomId != null ? uomIdColumn : 0;
        String uomName = entity.getUomName();
        int __id7 = uomName != null ? uomNameColumn : 0;
        String poNumber = entity.getPoNumber();
        int __id8 = poNumber != null ? poNumberColumn : 0;
        String vendorName = entity.getVendorName();
        int __id9 = vendorName != null ? vendorNameColumn : 0;

        // Flag 0 marks a middle chunk that adds to the same pending record without finishing it.
        Cursor.collect400000(cursor, 0L, 0, __id6, uomId, __id7, uomName, __id8, poNumber, __id9, vendorName);

        String procurementId = entity.getProcurementId();
        int __id16 = procurementId != null ? procurementIdColumn : 0;
        Integer quantityPicked = entity.getQuantityPicked();
        // quantityPicked is nullable: when it is null its id is 0, and the value 0L passed with it
        // is never written.
        int __id7Picked = quantityPicked != null ? quantityPickedColumn : 0;

        // Flag 2 completes the record. The key is the entity's current dbId: with 0 ObjectBox
        // assigns a fresh id, otherwise the record with that id is replaced. Booleans go in as 1
        // or 0 in numeric slots, and every slot passed with id 0 is skipped.
        long __assignedId16 = Cursor.collect313311(cursor,
            entity.getDbId(), 2,
            __id16, procurementId, 0, null, 0, null, 0, null,
            quantityColumn, entity.getQuantity(),
            __id7Picked, __id7Picked != 0 ? quantityPicked.intValue() : 0L,
            isLockedColumn, entity.isLocked() ? 1L : 0L,
            isSyncedColumn, entity.isSynced() ? 1 : 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);

        // Writing the returned id back means a later put of the same object updates its record
        // instead of inserting a second one.
        entity.setDbId(__assignedId16);
        return __assignedId16;
    }
}
