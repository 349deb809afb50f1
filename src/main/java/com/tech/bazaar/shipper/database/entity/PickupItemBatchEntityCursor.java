/*
 * Writes PickupItemBatchEntity objects to an ObjectBox store in the same two-step way as the
 * available-batch cursor: store a pending PickupItemEntity link target, send four strings, then
 * link id, quantity and quantityReceived, and finally set the assigned id and attach the store.
 */
package com.tech.bazaar.shipper.database.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.relation.ToOne;

public final class PickupItemBatchEntityCursor extends Cursor<PickupItemBatchEntity> {

    @Override
    protected final long getId(PickupItemBatchEntity entity) {
        return PickupItemBatchEntity_.__ID_GETTER.getId(entity);
    }


	static {
		// Read once from PickupItemBatchEntity_, whose ids are not in ordinal order, so these must
		// not be replaced by array positions.
		batchIdPropertyId = PickupItemBatchEntity_.__INSTANCE.batchId.id;
		systemBatchCodePropertyId = PickupItemBatchEntity_.__INSTANCE.systemBatchCode.id;
		quantityPropertyId = PickupItemBatchEntity_.__INSTANCE.quantity.id;
		quantityReceivedPropertyId = PickupItemBatchEntity_.__INSTANCE.quantityReceived.id;
		mrpPropertyId = PickupItemBatchEntity_.__INSTANCE.mrp.id;
		expiryDatePropertyId = PickupItemBatchEntity_.__INSTANCE.expiryDate.id;
		pickupItemIdPropertyId = PickupItemBatchEntity_.__INSTANCE.pickupItemEntityId.id;
	}
	public PickupItemBatchEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
		super(tx, cursor, PickupItemBatchEntity_.__INSTANCE, boxStore);
	}

	@Override
	public long put(PickupItemBatchEntity entity) {
		ToOne<PickupItemEntity> pickupItemEntity = entity.getPickupItemEntity();
		// A link target still needing storage is put first through a same-transaction cursor, so
		// getTargetId below returns its real id; that cursor is closed even if the put throws.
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

		// Flag 1 opens a multi-call put; null strings carry property id 0 and are skipped.
		collect400000(cursor, 0, 1,
				__id1, batchId, __id2, systemBatchCode, __id3, mrp, __id4, expiryDate);
		// Flag 2 completes it; a zero entity id gets a new store id, and the link id, quantity and
		// quantityReceived fill all three long slots.
		long __assignedId =
				Cursor.collect313311(cursor, entity.getId(), 2, 0, null, 0, null, 0, null,
						0, null, pickupItemIdPropertyId, entity.getPickupItemEntity().getTargetId(),
						quantityPropertyId, entity.getQuantity(), quantityReceivedPropertyId, entity.getQuantityReceived(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

		entity.setId(__assignedId);
		// Attaches the store so the entity's relations can be resolved after the put.
		entity.__boxStore = boxStoreForEntities;
		return __assignedId;
	}

	public static final class CursorFactory implements io.objectbox.internal.CursorFactory<PickupItemBatchEntity>  {

		@Override
		public final Cursor<PickupItemBatchEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
			return new PickupItemBatchEntityCursor(tx, cursorHandle, boxStore);
		}
	}

	public static final int batchIdPropertyId;
	public static final int systemBatchCodePropertyId;
	public static final int quantityPropertyId;
	public static final int quantityReceivedPropertyId;
	public static final int mrpPropertyId;
	public static final int expiryDatePropertyId;
	public static final int pickupItemIdPropertyId;

}
