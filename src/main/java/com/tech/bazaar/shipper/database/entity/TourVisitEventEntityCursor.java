/*
 * Writes TourVisitEventEntity objects, each a timed event with coordinates and a sync flag, linked
 * to one TourVisitEntity. put first stores a pending TourVisitEntity target. It then sends the row
 * in two native collect calls, because the three double fields do not fit the single double slot
 * of the first call's layout. The key returned by the second call goes back onto the entity.
 */
package com.tech.bazaar.shipper.database.entity;

import com.tech.bazaar.shipper.store.model.TourVisitEntity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.relation.ToOne;

public final class TourVisitEventEntityCursor extends io.objectbox.Cursor<TourVisitEventEntity> {

    @Override
    protected final long getId(TourVisitEventEntity entity) {
        return TourVisitEventEntity_.__ID_GETTER.getId(entity);
    }

  static {
    String entityName = TourVisitEventEntity_.__ENTITY_NAME;
  }

  /**
   * Column model IDs from the descriptors; the collect slots below are addressed by these.
   */
  public static final int __ID_tourNumber = TourVisitEventEntity_.tourNumber.id;
  public static final int __ID_tourVisitId = TourVisitEventEntity_.tourVisitId.id;
  public static final int __ID_eventType = TourVisitEventEntity_.eventType.id;
  public static final int __ID_eventTime = TourVisitEventEntity_.eventTime.id;
  public static final int __ID_latitude = TourVisitEventEntity_.latitude.id;
  public static final int __ID_longitude = TourVisitEventEntity_.longitude.id;
  public static final int __ID_distanceFromCustomer = TourVisitEventEntity_.distanceFromCustomer.id;
  public static final int __ID_isSynced = TourVisitEventEntity_.isSynced.id;
  public static final int __ID_tourVisitEntityId = TourVisitEventEntity_.tourVisitEntityId.id;

  public TourVisitEventEntityCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
    super(tx, cursorHandle, TourVisitEventEntity_.__INSTANCE, boxStore);
  }

  @Override
  public final long put(TourVisitEventEntity entity) {
    ToOne<TourVisitEntity> tourVisitEntityToOne = entity.getTourVisitEntity();
    // A target that still needs storing is put first, so getTargetId() below returns its key; the
    // target cursor is closed in finally.
    if (tourVisitEntityToOne != null && tourVisitEntityToOne.internalRequiresPutTarget()) {
      Cursor<TourVisitEntity> targetCursor = getRelationTargetCursor(TourVisitEntity.class);
      try {
        tourVisitEntityToOne.internalPutTarget(targetCursor);
      } finally {
        targetCursor.close();
      }
    }
    String tourNumber = entity.getTourNumber();
    // A null string gets column ID 0, so collect skips it and stores nothing for that field.
    int tourNumberIdx = tourNumber != null ? __ID_tourNumber : 0;
    String tourVisitId = entity.getTourVisitId();
    int tourVisitIdIdx = tourVisitId != null ? __ID_tourVisitId : 0;
    String eventType = entity.getEventType();
    int eventTypeIdx = eventType != null ? __ID_eventType : 0;
    // Flags 1 open a multi-call put and the key is 0, because the key goes only to the completing
    // call; this call's return value is not used. Slots: three strings, an empty byte array,
    // eventTime, the link key and isSynced as 1 or 0 in the long slots, then latitude in the one
    // double slot.
    collect313311(
        cursor, 0, 1,
        tourNumberIdx, tourNumber, tourVisitIdIdx, tourVisitId,
        eventTypeIdx, eventType, 0, null,
        __ID_eventTime, entity.getEventTime(),
        __ID_tourVisitEntityId, entity.getTourVisitEntity().getTargetId(),
        __ID_isSynced, entity.isSynced() ? 1 : 0,
        0, 0, 0, 0, 0, 0,
        0, 0,
        __ID_latitude, entity.getLatitude()
    );
    // The second layout takes two longs, three floats and three doubles; only two doubles are
    // used, for longitude and distance. Flags 2 complete the row under getDbId(), and a dbId of 0
    // makes the store assign a new key, which this call returns.
    long dbId = collect002033(
        cursor, entity.getDbId(), 2,
        0, 0, 0, 0,
        0, 0, 0, 0, 0, 0,
        __ID_longitude, entity.getLongitude(), __ID_distanceFromCustomer, entity.getDistanceFromCustomer(),
        0, 0
    );
    // Storing the key back makes the next put of this object update its row instead of adding one.
    entity.setDbId(dbId);
    entity.__boxStore = boxStoreForEntities;
    return dbId;
  }

  public static final class Factory implements io.objectbox.internal.CursorFactory<TourVisitEventEntity> {
    @SuppressWarnings("unchecked")
    @Override
    public final io.objectbox.Cursor<TourVisitEventEntity> createCursor(io.objectbox.Transaction tx, long cursorHandle, io.objectbox.BoxStore boxStoreForEntities) {
      return new TourVisitEventEntityCursor(tx, cursorHandle, boxStoreForEntities);
    }
  }
}
