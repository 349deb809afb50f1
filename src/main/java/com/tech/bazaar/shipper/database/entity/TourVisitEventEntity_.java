/*
 * Describes TourVisitEventEntity to the ObjectBox store: names, entity ID 28, cursor factory, ID
 * getter, ten properties and one to-one relation to TourVisitEntity. The EntityInfo getters return
 * the static fields unchanged, and TourVisitEventEntityCursor takes its column IDs from the
 * Property fields. Property model IDs do not follow ordinals, so anything that addresses columns
 * goes by .id. __INSTANCE sits above the properties because each one takes it as owner and static
 * fields are set in the order written.
 */
package com.tech.bazaar.shipper.database.entity;

import com.tech.bazaar.shipper.store.model.TourVisitEntity;
import com.tech.bazaar.shipper.store.model.TourVisitEntity_;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;


public final class TourVisitEventEntity_ implements EntityInfo<TourVisitEventEntity> {

  public static final String __DB_NAME = "TourVisitEventEntity";

  public static final int __ENTITY_ID = 28;

  public static final String __ENTITY_NAME = "TourVisitEventEntity";

  public static final Class<TourVisitEventEntity> __ENTITY_CLASS = TourVisitEventEntity.class;

  /**
   * TourVisitEventEntityCursor.Factory builds the cursor whose put splits each row over two
   * collect calls.
   */
  public static final io.objectbox.internal.CursorFactory<TourVisitEventEntity> __CURSOR_FACTORY = new TourVisitEventEntityCursor.Factory();

  static final TourVisitEventEntityIdGetter __ID_GETTER = new TourVisitEventEntityIdGetter();

  public final static TourVisitEventEntity_ __INSTANCE = new TourVisitEventEntity_();

  /**
   * Long key property, flagged by the trailing true; the IdGetter at the end reads it through
   * getDbId().
   */
  public static final io.objectbox.Property<TourVisitEventEntity> dbId = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "dbId", true, "dbId");

  /**
   * Model ID 10 at ordinal 1: the store matches this column by ID, so the two must not be swapped.
   */
  public static final io.objectbox.Property<TourVisitEventEntity> tourNumber = new io.objectbox.Property<>(__INSTANCE, 1, 10, String.class, "tourNumber");

  public static final io.objectbox.Property<TourVisitEventEntity> tourVisitId = new io.objectbox.Property<>(__INSTANCE, 2, 2, String.class, "tourVisitId");

  public static final io.objectbox.Property<TourVisitEventEntity> eventType = new io.objectbox.Property<>(__INSTANCE, 3, 3, String.class, "eventType");

  /**
   * A long column; the cursor sends it in a long slot of the first collect call.
   */
  public static final io.objectbox.Property<TourVisitEventEntity> eventTime = new io.objectbox.Property<>(__INSTANCE, 4, 4, long.class, "eventTime");

  public static final io.objectbox.Property<TourVisitEventEntity> latitude = new io.objectbox.Property<>(__INSTANCE, 5, 5, double.class, "latitude");

  /**
   * Longitude and distanceFromCustomer are the doubles sent in the second collect call; latitude
   * goes in the first.
   */
  public static final io.objectbox.Property<TourVisitEventEntity> longitude = new io.objectbox.Property<>(__INSTANCE, 6, 6, double.class, "longitude");

  public static final io.objectbox.Property<TourVisitEventEntity> distanceFromCustomer = new io.objectbox.Property<>(__INSTANCE, 7, 11, double.class, "distanceFromCustomer");

  /**
   * Boolean column; the cursor writes it as 1 for true and 0 for false.
   */
  public static final io.objectbox.Property<TourVisitEventEntity> isSynced = new io.objectbox.Property<>(__INSTANCE, 8, 12, boolean.class, "isSynced");

  /**
   * Holds the stored key of the linked TourVisitEntity; the cursor reads it through the ToOne's
   * getTargetId().
   */
  public static final io.objectbox.Property<TourVisitEventEntity> tourVisitEntityId = new io.objectbox.Property<>(__INSTANCE, 9, 9, long.class, "tourVisitEntityId", true);

  /**
   * Index in this array equals each property's ordinal, 0 through 9.
   */
  @SuppressWarnings("unchecked")
  public static final io.objectbox.Property<TourVisitEventEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
      dbId,
      tourNumber,
      tourVisitId,
      eventType,
      eventTime,
      latitude,
      longitude,
      distanceFromCustomer,
      isSynced,
      tourVisitEntityId
  };

  public static final io.objectbox.Property<TourVisitEventEntity> __ID_PROPERTY = dbId;

  /**
   * To-one from an event to its visit, stored in tourVisitEntityId; the getter exposes the
   * entity's ToOne so the store can read and set the target.
   */
  public static final RelationInfo<TourVisitEventEntity, TourVisitEntity> tourVisitEntity = new RelationInfo<>(__INSTANCE, TourVisitEntity_.__INSTANCE, tourVisitEntityId, new ToOneGetter<TourVisitEventEntity, TourVisitEntity>() {
    @Override
    public ToOne<TourVisitEntity> getToOne(TourVisitEventEntity entity) {
      return entity.getTourVisitEntity();
    }
  });

  @Override
  public Property<TourVisitEventEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<TourVisitEventEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public io.objectbox.internal.IdGetter<TourVisitEventEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public io.objectbox.internal.CursorFactory<TourVisitEventEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Class<TourVisitEventEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  /**
   * Returns getDbId(), the same long key that __ID_PROPERTY names.
   */
  public static final class TourVisitEventEntityIdGetter implements io.objectbox.internal.IdGetter<TourVisitEventEntity> {
    @Override
    public final long getId(TourVisitEventEntity object) {
      return object.getDbId();
    }
  }
}
