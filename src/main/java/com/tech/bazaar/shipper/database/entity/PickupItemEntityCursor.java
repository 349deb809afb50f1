/*
 * Writes PickupItemEntity objects to an ObjectBox store: put stores a pending PickupTaskEntity
 * link target, sends name, imageUrl, variantId and returnReason in one native call, then the task
 * link id and pickupQuantity, sets the assigned id, and finally applies changes to its batches and
 * available-batches lists.
 */
package com.tech.bazaar.shipper.database.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.relation.ToOne;

public final class PickupItemEntityCursor extends Cursor<PickupItemEntity>  {

    @Override
    protected final long getId(PickupItemEntity entity) {
        return PickupItemEntity_.__ID_GETTER.getId(entity);
    }



	static {
		// Read once from PickupItemEntity_ at class initialisation.
		namePropertyId = PickupItemEntity_.__INSTANCE.name.id;
		imageUrlPropertyId = PickupItemEntity_.__INSTANCE.imageUrl.id;
		variantIdPropertyId = PickupItemEntity_.__INSTANCE.variantId.id;
		pickupQuantityPropertyId = PickupItemEntity_.__INSTANCE.pickupQuantity.id;
		returnReasonPropertyId = PickupItemEntity_.__INSTANCE.returnReason.id;
		pickupTaskIdPropertyId = PickupItemEntity_.__INSTANCE.pickupTaskEntityId.id;
	}
	public PickupItemEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
		super(tx, cursor, PickupItemEntity_.__INSTANCE, boxStore);
	}

	@Override
	public long put(PickupItemEntity entity) {
		ToOne<PickupTaskEntity> pickupTaskEntity = entity.getPickupTaskEntity();
		// A task target still needing storage is put first through a same-transaction cursor so
		// getTargetId returns its real id; that cursor is closed even if the put throws.
		if (pickupTaskEntity != null && pickupTaskEntity.internalRequiresPutTarget()) {
			Cursor<PickupTaskEntity> targetCursor = getRelationTargetCursor(PickupTaskEntity.class);
			try {
				pickupTaskEntity.internalPutTarget(targetCursor);
			} finally {
				targetCursor.close();
			}
		}
		String name = entity.getName();
		int __id1 = name != null ? namePropertyId : 0;
		String imageUrl = entity.getImageUrl();
		int __id2 = imageUrl != null ? imageUrlPropertyId : 0;
		String variantId = entity.getVariantId();
		int __id3 = variantId != null ? variantIdPropertyId : 0;
		String returnReason = entity.getReturnReason();
		int __id4 = returnReason != null ? returnReasonPropertyId : 0;

		// Flag 1 opens the put; null strings carry property id 0 and are skipped.
		collect400000(cursor, 0, 1,
				__id1, name, __id2, imageUrl, __id3, variantId, __id4, returnReason);
		// Flag 2 completes it; a zero entity id gets a new store id, and the task link id and
		// pickupQuantity use two long slots.
		long __assignedId =
				Cursor.collect313311(cursor, entity.getId(), 2, 0, null, 0, null, 0, null,
						0, null, pickupTaskIdPropertyId, entity.getPickupTaskEntity().getTargetId(),
						pickupQuantityPropertyId, entity.getPickupQuantity(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
		entity.setId(__assignedId);
		entity.__boxStore = boxStoreForEntities;
		// Runs only after setId so the batch objects can be linked to this item's id; each call
		// writes pending changes of that to-many list.
		checkApplyToManyToDb(entity.getBatches(), PickupItemBatchEntity.class);
		checkApplyToManyToDb(entity.getAvailableBatches(), AvailableBatchEntity.class);
		return __assignedId;
	}

	public static final class CursorFactory implements io.objectbox.internal.CursorFactory<PickupItemEntity>  {

		@Override
		public final Cursor<PickupItemEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
			return new PickupItemEntityCursor(tx, cursorHandle, boxStore);
		}
	}

	public static final int namePropertyId;
	public static final int imageUrlPropertyId;
	public static final int variantIdPropertyId;
	public static final int pickupQuantityPropertyId;
	public static final int returnReasonPropertyId;
	public static final int pickupTaskIdPropertyId;
}
