/*
 * Writes PlanTourEntity objects into an ObjectBox store; the store creates this cursor through the
 * Factory that PlanTourEntity_ exposes. put sends four strings in a first native call. A second
 * call then sends deliveredBy, the nullable Long and Boolean, the status and the chat flag, and
 * returns the database id, which is stored back on the entity. The tour status is not stored as
 * is: this cursor's PlanTourStatusConverter turns it into a number first. Property ids come from
 * PlanTourEntity_.
 */
package com.tech.bazaar.shipper.plan_tour.model;

import com.tech.bazaar.shipper.plan_tour.PlanTourStatusConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class PlanTourEntityCursor extends Cursor<PlanTourEntity> {

    @Override
    protected final long getId(PlanTourEntity entity) {
        return PlanTourEntity_.__ID_GETTER.getId(entity);
    }

  static {
    String entityName = PlanTourEntity_.__ENTITY_NAME;
  }

  /**
   * Copies property ids from PlanTourEntity_; for example, __ID_tourStatus is 4 and
   * __ID_deliveredBy is 10.
   */
  public static final int __ID_tourId = PlanTourEntity_.tourId.id;

  public static final int __ID_tourNumber = PlanTourEntity_.tourNumber.id;

  public static final int __ID_tourStatus = PlanTourEntity_.tourStatus.id;

  public static final int __ID_warehouseId = PlanTourEntity_.warehouseId.id;

  public static final int __ID_isChatSessionStarted = PlanTourEntity_.isChatSessionStarted.id;

  public static final int __ID_onTimeLimit = PlanTourEntity_.onTimeLimit.id;

  public static final int __ID_vehicleNumber = PlanTourEntity_.vehicleNumber.id;

  public static final int __ID_isPreConditionChecksComplete = PlanTourEntity_.isPreConditionChecksComplete.id;

  public static final int __ID_deliveredBy = PlanTourEntity_.deliveredBy.id;

  /**
   * There is one converter per cursor. put uses it to map a PlanTourStatus to the Integer stored
   * under tourStatus.
   */
  public final PlanTourStatusConverter planTourStatusConverter = new PlanTourStatusConverter();

  public static final class Factory implements io.objectbox.internal.CursorFactory<PlanTourEntity> {
    @Override
    public final Cursor<PlanTourEntity> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
      return new PlanTourEntityCursor(tx, cursor, boxStoreForEntities);
    }
  }

  public PlanTourEntityCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
    super(tx, cursor, PlanTourEntity_.__INSTANCE, boxStoreForEntities);
  }

  @Override
  public final long put(PlanTourEntity entity) {
    String tourId = entity.getTourId();
    // A null string gets id 0, so its slot is marked unused and the property is skipped.
    int __id = tourId != null ? __ID_tourId : 0;
    String tourNumber = entity.getTourNumber();
    int __id2 = tourNumber != null ? __ID_tourNumber : 0;
    String warehouseId = entity.getWarehouseId();
    int __id3 = warehouseId != null ? __ID_warehouseId : 0;
    String vehicleNumber = entity.getVehicleNumber();
    int __id4 = vehicleNumber != null ? __ID_vehicleNumber : 0;
    // first pass writes the string properties, the second completes the object and yields its id
    Cursor.collect400000(cursor, 0L, 1, __id, tourId, __id2, tourNumber, __id3, warehouseId, __id4, vehicleNumber);

    // deliveredBy is the fifth string, so it goes in the second call, which has three string
    // slots.
    String deliveredBy = entity.getDeliveredBy();
    int __id5 = deliveredBy != null ? __ID_deliveredBy : 0;
    Long onTimeLimit = entity.getOnTimeLimit();
    int __id6 = onTimeLimit != null ? __ID_onTimeLimit : 0;
    PlanTourStatus tourStatus = entity.getTourStatus();
    int __id7 = tourStatus != null ? __ID_tourStatus : 0;
    // For this nullable Boolean, null gives id 0 and value 0, so nothing is written. False writes
    // 0 under id 9, and true writes 1.
    Boolean isPreConditionChecksComplete = entity.isPreConditionChecksComplete();
    int __id8 = isPreConditionChecksComplete != null ? __ID_isPreConditionChecksComplete : 0;
    // A non-null tourStatus goes through convertToDatabaseValue, and its intValue lands in a long
    // slot under id 4; a null status sends 0 and 0. isChatSessionStarted is primitive, so it
    // always goes out as 1 or 0. The trailing zeros fill unused int, float and double slots.
    long __assignedId = Cursor.collect313311(cursor, entity.getDbId(), 2, __id5, deliveredBy, 0, null, 0, null, 0, null, __id6, __id6 != 0 ? onTimeLimit.longValue() : 0L, __id7, __id7 != 0 ? planTourStatusConverter.convertToDatabaseValue(tourStatus).intValue() : 0L, __ID_isChatSessionStarted, entity.isChatSessionStarted() ? 1L : 0L, __id8, __id8 != 0 && isPreConditionChecksComplete.booleanValue() ? 1 : 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
    // Storing the assigned id lets a later put update the same record, because a dbId of 0 means a
    // new object.
    entity.setDbId(__assignedId);
    return __assignedId;
  }
}
