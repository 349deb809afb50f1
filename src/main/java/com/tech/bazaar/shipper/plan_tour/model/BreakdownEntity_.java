/*
 * Describes BreakdownEntity to ObjectBox: its name, entity id 9, twelve properties, the id
 * property, how to read an object's id and how to create a cursor. Each Property records an
 * ordinal, which is its position in __ALL_PROPERTIES, and a property id. BreakdownEntityCursor
 * copies those ids into its __ID_ constants and writes values under them, so changing an id
 * changes where put stores that value. The getters just return static fields, so __INSTANCE serves
 * as one shared description.
 */
package com.tech.bazaar.shipper.plan_tour.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;


/**
 * Properties for entity "BreakdownEntity".
 */
public final class BreakdownEntity_ implements EntityInfo<BreakdownEntity> {

  public static final String __DB_NAME = "BreakdownEntity";

  public static final int __ENTITY_ID = 9;

  public static final String __ENTITY_NAME = "BreakdownEntity";

  public static final Class<BreakdownEntity> __ENTITY_CLASS = BreakdownEntity.class;

  /**
   * The store obtains BreakdownEntityCursor through this factory.
   */
  public static final io.objectbox.internal.CursorFactory<BreakdownEntity> __CURSOR_FACTORY = new BreakdownEntityCursor.Factory();

  static final BreakdownEntityIdGetter __ID_GETTER = new BreakdownEntityIdGetter();

  /**
   * This must be initialized before the Property fields below, because each one passes it to its
   * constructor. Java runs static initializers in textual order, so moving it lower would give
   * them null.
   */
  public static final BreakdownEntity_ __INSTANCE = new BreakdownEntity_();

  /**
   * The true flag marks dbId as the id property; it has ordinal 0 and property id 1.
   */
  public static final Property<BreakdownEntity> dbId = new Property<>(__INSTANCE, 0, 1, long.class, "dbId", true, "dbId");

  public static final Property<BreakdownEntity> id = new Property<>(__INSTANCE, 1, 2, String.class, "id");

  public static final Property<BreakdownEntity> breakdownId = new Property<>(__INSTANCE, 2, 3, String.class, "breakdownId");

  public static final Property<BreakdownEntity> breakdownName = new Property<>(__INSTANCE, 3, 4, String.class, "breakdownName");

  /**
   * Ordinal and id diverge here: imageUrl has ordinal 4 but id 7, while quantityOrdered at ordinal
   * 5 has id 5. No property uses id 12.
   */
  public static final Property<BreakdownEntity> imageUrl = new Property<>(__INSTANCE, 4, 7, String.class, "imageUrl");

  public static final Property<BreakdownEntity> quantityOrdered = new Property<>(__INSTANCE, 5, 5, int.class, "quantityOrdered");

  public static final Property<BreakdownEntity> quantityLoaded = new Property<>(__INSTANCE, 6, 6, int.class, "quantityLoaded");

  public static final Property<BreakdownEntity> quantityDelivered = new Property<>(__INSTANCE, 7, 8, int.class, "quantityDelivered");

  public static final Property<BreakdownEntity> quantityReturned = new Property<>(__INSTANCE, 8, 9, int.class, "quantityReturned");

  /**
   * unitPrice and spotQuantity use boxed types, which matches the null checks the cursor makes
   * before writing them.
   */
  public static final Property<BreakdownEntity> unitPrice = new Property<>(__INSTANCE, 9, 11, Double.class, "unitPrice");

  public static final Property<BreakdownEntity> isFallback = new Property<>(__INSTANCE, 10, 10, boolean.class, "isFallback");

  public static final Property<BreakdownEntity> spotQuantity = new Property<>(__INSTANCE, 11, 13, Integer.class, "spotQuantity");

  /**
   * Entries are in ordinal order 0 to 11, so each index equals its property's ordinal.
   */
  @SuppressWarnings("unchecked")
  public static final Property<BreakdownEntity>[] __ALL_PROPERTIES = new Property[]{
      dbId,
      id,
      breakdownId,
      breakdownName,
      imageUrl,
      quantityOrdered,
      quantityLoaded,
      quantityDelivered,
      quantityReturned,
      unitPrice,
      isFallback,
      spotQuantity
  };

  public static final Property<BreakdownEntity> __ID_PROPERTY = dbId;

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
  public Class<BreakdownEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public Property<BreakdownEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<BreakdownEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public io.objectbox.internal.IdGetter<BreakdownEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public io.objectbox.internal.CursorFactory<BreakdownEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  /**
   * Returns dbId, the field that put fills with the assigned id.
   */
  public static final class BreakdownEntityIdGetter implements io.objectbox.internal.IdGetter<BreakdownEntity> {
    @Override
    public final long getId(BreakdownEntity object) {
      return object.getDbId();
    }
  }
}
