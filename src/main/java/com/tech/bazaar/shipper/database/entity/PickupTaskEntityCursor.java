/*
 * Writes PickupTaskEntity objects into the ObjectBox store. put first stores any linked
 * TourVisitEntity that still needs saving, then packs the scalar fields into one native collect
 * call. It writes the returned key back onto the entity and only then applies changes to its items
 * list, which needs that key. The store creates instances through the nested Factory, one per
 * transaction and cursor handle.
 */
package com.tech.bazaar.shipper.database.entity;

import com.tech.bazaar.shipper.database.convertor.TourVisitStatusConverter;
import com.tech.bazaar.shipper.store.model.TourVisitEntity;
import com.tech.bazaar.shipper.visit.model.TourVisitStatus;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.relation.ToOne;

public final class PickupTaskEntityCursor extends io.objectbox.Cursor<PickupTaskEntity> {

    @Override
    protected final long getId(PickupTaskEntity entity) {
        return PickupTaskEntity_.__ID_GETTER.getId(entity);
    }

  /**
   * Turns a TourVisitStatus value into the String the column holds; used only in put.
   */
  public final TourVisitStatusConverter statusConverter = new TourVisitStatusConverter();

  static {
    String entityName = PickupTaskEntity_.__ENTITY_NAME;
  }

  /**
   * Column model IDs taken from the property descriptors; collect calls address columns by these,
   * not by ordinal.
   */
  public static final int __ID_id = PickupTaskEntity_.id.id;
  public static final int __ID_referenceNumber = PickupTaskEntity_.referenceNumber.id;
  public static final int __ID_tourVisitStatus = PickupTaskEntity_.tourVisitStatus.id;
  public static final int __ID_updatedAt = PickupTaskEntity_.updatedAt.id;
  public static final int __ID_tourVisitEntityId = PickupTaskEntity_.tourVisitEntityId.id;

  public PickupTaskEntityCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
    super(tx, cursorHandle, PickupTaskEntity_.__INSTANCE, boxStore);
  }

  @Override
  public final long put(PickupTaskEntity entity) {
    ToOne<TourVisitEntity> pickupTaskVisitEntityToOne = entity.getTourVisitEntity();
    // If the to-one holds a target that still needs storing, it is put first through a
    // TourVisitEntity cursor, so the target has a key before getTargetId() is read below; finally
    // closes that cursor even if the put throws.
    if (pickupTaskVisitEntityToOne != null && pickupTaskVisitEntityToOne.internalRequiresPutTarget()) {
      Cursor<TourVisitEntity> targetCursor = getRelationTargetCursor(TourVisitEntity.class);
      try {
        pickupTaskVisitEntityToOne.internalPutTarget(targetCursor);
      } finally {
        targetCursor.close();
      }
    }
    String id = entity.getId();
    // A zero column ID makes collect skip the slot, so a null id, reference number or status
    // writes no value.
    int idIdx = id != null ? __ID_id : 0;
    String referenceNumber = entity.getReferenceNumber();
    int referenceNumberIdx = referenceNumber != null ? __ID_referenceNumber : 0;
    TourVisitStatus tourVisitStatus = entity.getTourVisitStatus();
    int tourVisitStatusIdx = tourVisitStatus != null ? __ID_tourVisitStatus : 0;
    // The converter is called only when a status is present.
    String tourVisitStatusConverted = tourVisitStatusIdx != 0 ? statusConverter.convertToDatabaseValue(tourVisitStatus) : null;
    // Slots are three strings, one byte array, three longs, three ints, one float and one double,
    // each an ID and value pair. Flags 3 mark this call as both first and last, so it writes the
    // whole row under getDbId(); a new task with dbId 0 gets a fresh key back.
    long dbId = collect313311(
        cursor, entity.getDbId(), 3,
        idIdx, id, referenceNumberIdx, referenceNumber,
        tourVisitStatusIdx, tourVisitStatusConverted, 0, null,
        __ID_updatedAt, entity.getUpdatedAt(),
        __ID_tourVisitEntityId, entity.getTourVisitEntity().getTargetId(),
        0, 0,
        0, 0, 0, 0, 0, 0,
        0, 0, 0, 0
    );
    // Writes the key back so a new task keeps its assigned ID and later puts update the same row.
    entity.setDbId(dbId);
    // Attaches the store to the entity so its relations can be resolved later.
    entity.__boxStore = boxStoreForEntities;

    // Must follow setDbId, since items link back through pickupTaskEntityId and need the task's
    // key.
    checkApplyToManyToDb(entity.getItems(), PickupItemEntity.class);

    return dbId;
  }

  public static final class Factory implements io.objectbox.internal.CursorFactory<PickupTaskEntity> {
    @SuppressWarnings("unchecked")
    @Override
    public final io.objectbox.Cursor<PickupTaskEntity> createCursor(io.objectbox.Transaction tx, long cursorHandle, io.objectbox.BoxStore boxStoreForEntities) {
      return new PickupTaskEntityCursor(tx, cursorHandle, boxStoreForEntities);
    }
  }
}
