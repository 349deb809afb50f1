/*
 * Writes WarehouseEntity objects into an ObjectBox store using two native calls. The first sends
 * the three nullable strings and latitude. The second sends longitude together with the entity's
 * dbId and returns the assigned id, which put stores back on the entity. Property ids come from
 * WarehouseEntity_, and the Factory lets the store create this cursor inside a transaction.
 */
package com.tech.bazaar.shipper.plan_tour.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class WarehouseEntityCursor extends Cursor<WarehouseEntity> {

    @Override
    protected final long getId(WarehouseEntity entity) {
        return WarehouseEntity_.__ID_GETTER.getId(entity);
    }

  static {
    String entityName = WarehouseEntity_.__ENTITY_NAME;
  }

  public static final int __ID_id = WarehouseEntity_.id.id;

  public static final int __ID_externalWarehouseId = WarehouseEntity_.externalWarehouseId.id;

  public static final int __ID_name = WarehouseEntity_.name.id;

  public static final int __ID_latitude = WarehouseEntity_.latitude.id;

  public static final int __ID_longitude = WarehouseEntity_.longitude.id;

  public static final class Factory implements io.objectbox.internal.CursorFactory<WarehouseEntity> {
    @Override
    public final Cursor<WarehouseEntity> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
      return new WarehouseEntityCursor(tx, cursor, boxStoreForEntities);
    }
  }

  public WarehouseEntityCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
    super(tx, cursor, WarehouseEntity_.__INSTANCE, boxStoreForEntities);
  }

  @Override
  public final long put(WarehouseEntity entity) {
    String id = entity.getId();
    // A null string gets id 0, which leaves its slot unused so that property is not written.
    int __id = id != null ? __ID_id : 0;
    String externalWarehouseId = entity.getExternalWarehouseId();
    int __id2 = externalWarehouseId != null ? __ID_externalWarehouseId : 0;
    String name = entity.getName();
    int __id3 = name != null ? __ID_name : 0;
    // strings and latitude go in the first pass, longitude completes the object and yields its id
    Cursor.collect313311(cursor, 0L, 1, __id, id, __id2, externalWarehouseId, __id3, name, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, __ID_latitude, entity.getLatitude());

    // Each call carries a single double pair, so the two coordinates need separate calls. Both
    // coordinates are passed with no null check, and a dbId of 0 makes the store assign a new id.
    long __assignedId = Cursor.collect313311(cursor, entity.getDbId(), 2, 0, null, 0, null, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, __ID_longitude, entity.getLongitude());
    entity.setDbId(__assignedId);
    return __assignedId;
  }
}
