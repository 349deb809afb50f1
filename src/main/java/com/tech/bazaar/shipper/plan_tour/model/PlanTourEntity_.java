/*
 * Describes PlanTourEntity to ObjectBox: its name, entity id 5, ten properties with dbId as the id
 * property, an id getter and the cursor factory. PlanTourEntityCursor reads each Property's id to
 * know where to write a value. Here every property id is its ordinal plus one; for example,
 * tourStatus has ordinal 3 and id 4. tourStatus is the one property that needs a converter between
 * its Java type and its stored form.
 */
package com.tech.bazaar.shipper.plan_tour.model;

import com.tech.bazaar.shipper.plan_tour.PlanTourStatusConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;


/**
 * Properties for entity "PlanTourEntity".
 */
public final class PlanTourEntity_ implements EntityInfo<PlanTourEntity> {

  public static final String __DB_NAME = "PlanTourEntity";

  public static final int __ENTITY_ID = 5;

  public static final String __ENTITY_NAME = "PlanTourEntity";

  public static final Class<PlanTourEntity> __ENTITY_CLASS = PlanTourEntity.class;

  public static final io.objectbox.internal.CursorFactory<PlanTourEntity> __CURSOR_FACTORY = new PlanTourEntityCursor.Factory();

  static final PlanTourEntityIdGetter __ID_GETTER = new PlanTourEntityIdGetter();

  /**
   * This has to come before the Property fields, because their constructors receive it and static
   * fields initialize top to bottom.
   */
  public static final PlanTourEntity_ __INSTANCE = new PlanTourEntity_();

  /**
   * The true flag makes dbId the id property, with ordinal 0 and property id 1.
   */
  public static final Property<PlanTourEntity> dbId = new Property<>(__INSTANCE, 0, 1, long.class, "dbId", true, "dbId");

  public static final Property<PlanTourEntity> tourId = new Property<>(__INSTANCE, 1, 2, String.class, "tourId");

  public static final Property<PlanTourEntity> tourNumber = new Property<>(__INSTANCE, 2, 3, String.class, "tourNumber");

  /**
   * Stored as int but typed PlanTourStatus. Naming PlanTourStatusConverter tells the store how to
   * convert between the two, matching what the cursor applies on write.
   */
  public static final Property<PlanTourEntity> tourStatus = new Property<>(__INSTANCE, 3, 4, int.class, "tourStatus", false, "tourStatus", PlanTourStatusConverter.class, PlanTourStatus.class);

  public static final Property<PlanTourEntity> warehouseId = new Property<>(__INSTANCE, 4, 5, String.class, "warehouseId");

  public static final Property<PlanTourEntity> isChatSessionStarted = new Property<>(__INSTANCE, 5, 6, boolean.class, "isChatSessionStarted");

  /**
   * This property and isPreConditionChecksComplete are boxed, so they may be null, and the cursor
   * then skips them.
   */
  public static final Property<PlanTourEntity> onTimeLimit = new Property<>(__INSTANCE, 6, 7, Long.class, "onTimeLimit");

  public static final Property<PlanTourEntity> vehicleNumber = new Property<>(__INSTANCE, 7, 8, String.class, "vehicleNumber");

  public static final Property<PlanTourEntity> isPreConditionChecksComplete = new Property<>(__INSTANCE, 8, 9, Boolean.class, "isPreConditionChecksComplete");

  public static final Property<PlanTourEntity> deliveredBy = new Property<>(__INSTANCE, 9, 10, String.class, "deliveredBy");

  /**
   * Entries follow the ordinals 0 to 9, so each index equals its property's ordinal.
   */
  @SuppressWarnings("unchecked")
  public static final Property<PlanTourEntity>[] __ALL_PROPERTIES = new Property[]{
      dbId,
      tourId,
      tourNumber,
      tourStatus,
      warehouseId,
      isChatSessionStarted,
      onTimeLimit,
      vehicleNumber,
      isPreConditionChecksComplete,
      deliveredBy
  };

  public static final Property<PlanTourEntity> __ID_PROPERTY = dbId;

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public Class<PlanTourEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public Property<PlanTourEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<PlanTourEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public io.objectbox.internal.IdGetter<PlanTourEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public io.objectbox.internal.CursorFactory<PlanTourEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  /**
   * Returns dbId, the field that put fills after a write.
   */
  public static final class PlanTourEntityIdGetter implements io.objectbox.internal.IdGetter<PlanTourEntity> {
    @Override
    public final long getId(PlanTourEntity object) {
      return object.getDbId();
    }
  }
}
