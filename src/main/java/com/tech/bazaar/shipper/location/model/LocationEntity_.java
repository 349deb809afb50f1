/*
 * Describes the LocationEntity type to ObjectBox: its names, entity id 6, the eighteen Property
 * objects with their ordinals, ids and types, the id property and the cursor factory.
 * LocationEntityCursor shares the Property fields and reads their ids for put. The interface
 * getters return the static values.
 */
package com.tech.bazaar.shipper.location.model;

import com.tech.bazaar.shipper.database.convertor.TourVisitStatusConverter;
import com.tech.bazaar.shipper.plan_tour.PlanTourStatusConverter;
import com.tech.bazaar.shipper.plan_tour.model.PlanTourStatus;
import com.tech.bazaar.shipper.visit.model.TourVisitStatus;

import io.objectbox.EntityInfo;
import io.objectbox.Property;


public final class LocationEntity_ implements EntityInfo<LocationEntity> {

  public static final String __DB_NAME = "LocationEntity";

  public static final int __ENTITY_ID = 6;

  public static final String __ENTITY_NAME = "LocationEntity";

  public static final Class<LocationEntity> __ENTITY_CLASS = LocationEntity.class;

  /**
   * The factory ObjectBox uses to create a LocationEntityCursor for a transaction.
   */
  public static final io.objectbox.internal.CursorFactory<LocationEntity> __CURSOR_FACTORY = new LocationEntityCursor.LocationEntityCursorFactory();

  /**
   * Package-private id getter, also used by LocationEntityCursor.getId.
   */
  static final LocationEntityIdGetter __ID_GETTER = new LocationEntityIdGetter();

  /**
   * Must stay above the Property fields. Static initializers run in source order, and each
   * Property takes __INSTANCE, which would still be null if it were declared later.
   */
  public static final LocationEntity_ __INSTANCE = new LocationEntity_();

  /**
   * Constructor arguments are entity info, ordinal, property id, Java type and name; dbId also
   * passes true to mark it as the id property.
   */
  public final static io.objectbox.Property<LocationEntity> dbId =
      new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "dbId", true, "dbId");

  public final static io.objectbox.Property<LocationEntity> latitude =
      new io.objectbox.Property<>(__INSTANCE,1, 2, double.class, "latitude");

  public final static io.objectbox.Property<LocationEntity> longitude =
      new io.objectbox.Property<>(__INSTANCE, 2, 3, double.class, "longitude");

  /**
   * Ordinal 3 but id 14: the cursor writes with the id, while the ordinal is the position in
   * __ALL_PROPERTIES.
   */
  public final static io.objectbox.Property<LocationEntity> eventTimeDttm =
      new io.objectbox.Property<>(__INSTANCE, 3, 14, String.class, "eventTimeDttm");

  public final static io.objectbox.Property<LocationEntity> eventTime =
      new io.objectbox.Property<>(__INSTANCE, 4, 4, long.class, "eventTime");

  public final static io.objectbox.Property<LocationEntity> orderNumber =
      new io.objectbox.Property<>(__INSTANCE, 5, 5, String.class, "orderNumber");

  /**
   * Stored as a String; TourVisitStatusConverter maps it to and from the TourVisitStatus field
   * type, matching what the cursor writes.
   */
  public final static io.objectbox.Property<LocationEntity> orderStatus =
      new io.objectbox.Property<>(__INSTANCE, 6, 6, String.class, "orderStatus", false, "orderStatus", TourVisitStatusConverter.class, TourVisitStatus.class);

  public final static io.objectbox.Property<LocationEntity> tourNumber =
      new io.objectbox.Property<>(__INSTANCE, 7, 7, String.class, "tourNumber");

  /**
   * Stored as an int through PlanTourStatusConverter, the same conversion LocationEntityCursor
   * applies before writing.
   */
  public final static io.objectbox.Property<LocationEntity> tourStatus =
      new io.objectbox.Property<>(__INSTANCE, 8, 8, int.class, "tourStatus", false, "tourStatus", PlanTourStatusConverter.class, PlanTourStatus.class);

  public final static io.objectbox.Property<LocationEntity> isSynced =
      new io.objectbox.Property<>(__INSTANCE, 9, 9, boolean.class, "isSynced");

  public final static io.objectbox.Property<LocationEntity> provider =
      new io.objectbox.Property<>(__INSTANCE, 10, 10, String.class, "provider");

  public final static io.objectbox.Property<LocationEntity> speed =
      new io.objectbox.Property<>(__INSTANCE, 11, 11, float.class, "speed");

  /**
   * Boxed Float, so accuracy may be null; the cursor skips it in that case.
   */
  public final static io.objectbox.Property<LocationEntity> accuracy =
      new io.objectbox.Property<>(__INSTANCE, 12, 15, Float.class, "accuracy");

  public final static io.objectbox.Property<LocationEntity> isFromMockProvider =
      new io.objectbox.Property<>(__INSTANCE, 13, 12, boolean.class, "isFromMockProvider");

  public final static io.objectbox.Property<LocationEntity> filtered =
      new io.objectbox.Property<>(__INSTANCE, 14, 16, boolean.class, "filtered");

  public final static io.objectbox.Property<LocationEntity> filteredReason =
      new io.objectbox.Property<>(__INSTANCE, 15, 17, String.class, "filteredReason");

  public final static io.objectbox.Property<LocationEntity> pingType =
      new io.objectbox.Property<>(__INSTANCE, 16, 18, String.class, "pingType");

  public final static io.objectbox.Property<LocationEntity> activity =
      new io.objectbox.Property<>(__INSTANCE, 17, 19, String.class, "activity");

  @SuppressWarnings("unchecked")
  public final static io.objectbox.Property<LocationEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[] {
    dbId,
    latitude,
    longitude,
    eventTimeDttm,
    eventTime,
    orderNumber,
    orderStatus,
    tourNumber,
    tourStatus,
    isSynced,
    provider,
    speed,
    accuracy,
    isFromMockProvider,
    filtered,
    filteredReason,
    pingType,
    activity
  };

  /**
   * getIdProperty returns this, and LocationEntityIdGetter reads the same field through getDbId.
   */
  public final static io.objectbox.Property<LocationEntity> __ID_PROPERTY = dbId;

  @Override
  public io.objectbox.Property<LocationEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public io.objectbox.Property<LocationEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public io.objectbox.internal.IdGetter<LocationEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public Class<LocationEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public String getDbName() {
    // Returns the literal rather than __DB_NAME; both hold "LocationEntity".
    return "LocationEntity";
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Override
  public io.objectbox.internal.CursorFactory<LocationEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  /**
   * Reports whatever getDbId holds, which the cursor's put updates after each write.
   */
  public static final class LocationEntityIdGetter implements io.objectbox.internal.IdGetter<LocationEntity> {
    @Override
    public final long getId(LocationEntity object) {
      return object.getDbId();
    }
  }
}
