/*
 * Writes AvailableBatchEntity objects to an ObjectBox store: put saves a pending PickupItemEntity
 * link target, sends the four strings in one native call and link id plus quantity in a second,
 * then sets the assigned id and attaches the store to the entity.
 */
package com.tech.bazaar.shipper.database.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.relation.ToOne;

public final class AvailableBatchEntityCursor extends Cursor<AvailableBatchEntity>  {

    @Override
    protected final long getId(AvailableBatchEntity entity) {
        return AvailableBatchEntity_.__ID_GETTER.getId(entity);
    }


	static {
		// Read once from the entity info at class initialisation.
		batchIdPropertyId = AvailableBatchEntity_.__INSTANCE.batchId.id;
		systemBatchCodePropertyId = AvailableBatchEntity_.__INSTANCE.systemBatchCode.id;
		mrpPropertyId = AvailableBatchEntity_.__INSTANCE.mrp.id;
		expiryDatePropertyId = AvailableBatchEntity_.__INSTANCE.expiryDate.id;
		quantityPropertyId = AvailableBatchEntity_.__INSTANCE.quantity.id;
		pickupItemIdPropertyId = AvailableBatchEntity_.__INSTANCE.pickupItemEntityId.id;
	}
	public AvailableBatchEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
		super(tx, cursor, AvailableBatchEntity_.__INSTANCE, boxStore);
	}

	@Override
	public long put(AvailableBatchEntity entity) {
		ToOne<PickupItemEntity> pickupItemEntity = entity.getPickupItemEntity();
		// A link target that still needs storing is put first through a cursor of the same
		// transaction, so getTargetId below yields its real id; that cursor is closed even if the
		// put throws.
		if (pickupItemEntity != null && pickupItemEntity.internalRequiresPutTarget()) {
			Cursor<PickupItemEntity> targetCursor = getRelationTargetCursor(PickupItemEntity.class);
			try {
				pickupItemEntity.internalPutTarget(targetCursor);
			} finally {
				targetCursor.close();
			}
		}
		String batchId = entity.getBatchId();
		int __id1 = batchId != null ? batchIdPropertyId : 0;
		String systemBatchCode = entity.getSystemBatchCode();
		int __id2 = systemBatchCode != null ? systemBatchCodePropertyId : 0;
		String mrp = entity.getMrp();
		int __id3 = mrp != null ? mrpPropertyId : 0;
		String expiryDate = entity.getExpiryDate();
		int __id4 = expiryDate != null ? expiryDatePropertyId : 0;

		// Flag 1 opens a multi-call put; a zero property id, used for null strings, skips that
		// slot.
		collect400000(cursor, 0, 1,
				__id1, batchId, __id2, systemBatchCode, __id3, mrp, __id4, expiryDate);
		// Flag 2 completes it; a zero entity id gets a new store id, and link id and quantity fill
		// two of the three long slots.
		long __assignedId =
				Cursor.collect313311(cursor, entity.getId(), 2, 0, null, 0, null, 0, null,
						0, null, pickupItemIdPropertyId, entity.getPickupItemEntity().getTargetId(),
						quantityPropertyId, entity.getQuantity(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

		entity.setId(__assignedId);
		// Gives the entity the store so its relations can be resolved after the put.
		entity.__boxStore = boxStoreForEntities;
		return __assignedId;
	}

	public static final class CursorFactory implements io.objectbox.internal.CursorFactory<AvailableBatchEntity>  {

		@Override
		public final Cursor<AvailableBatchEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
			return new AvailableBatchEntityCursor(tx, cursorHandle, boxStore);
		}
	}

	public static final int batchIdPropertyId;
	public static final int systemBatchCodePropertyId;
	public static final int mrpPropertyId;
	public static final int expiryDatePropertyId;
	public static final int quantityPropertyId;
	public static final int pickupItemIdPropertyId;
}
