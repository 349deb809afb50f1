/*
 * Describes PromoEntity to ObjectBox: entity id 21, an id property and three string properties,
 * with no relations. PromoEntityCursor takes its property ids from the Property fields. The
 * EntityInfo getters return the same name, id, class, factory and property list that the static
 * constants hold.
 */
package com.tech.bazaar.shipper.promo.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "PromoEntity".
 */
public final class PromoEntity_ implements EntityInfo<PromoEntity> {

  public static final String __DB_NAME = "PromoEntity";

  public static final int __ENTITY_ID = 21;
  public static final String __ENTITY_NAME = "PromoEntity";

  public static final Class<PromoEntity> __ENTITY_CLASS = PromoEntity.class;

  public static final CursorFactory<PromoEntity> __CURSOR_FACTORY = new PromoEntityCursor.PromoEntityCursorFactory();

  static final PromoEntityIdGetter __ID_GETTER = new PromoEntityIdGetter();

  /**
   * Declared ahead of the Property fields that pass it to their constructors, since static fields
   * initialise in textual order.
   */
  public final static PromoEntity_ __INSTANCE = new PromoEntity_();

  /**
   * Ordinal 0, id 1; true marks this as the id property, stored as "dbId".
   */
  public final static Property<PromoEntity> dbId =
      new Property<>(__INSTANCE, 0, 1, long.class, "dbId", true, "dbId");

  public final static Property<PromoEntity> promoId =
      new Property<>(__INSTANCE, 1, 2, String.class, "promoId");

  public final static Property<PromoEntity> promoType =
      new Property<>(__INSTANCE, 2, 3, String.class, "promoType");

  public final static Property<PromoEntity> productId =
      new Property<>(__INSTANCE, 3, 4, String.class, "productId");

  /**
   * Kept in ordinal order, dbId 0 through productId 3.
   */
  @SuppressWarnings("unchecked")
  public final static Property<PromoEntity>[] __ALL_PROPERTIES = new Property[] {
            dbId, promoId, promoType, productId };

  public final static Property<PromoEntity> __ID_PROPERTY = dbId;

  @Override
  public final String getDbName() {
    return "PromoEntity";
  }

  @Override
  public final int getEntityId() {
    // Repeats __ENTITY_ID; keep both equal.
    return 21;
  }

  @Override
  public final String getEntityName() {
    return "PromoEntity";
  }

  @Override
  public final Class<PromoEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public final Property<PromoEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public final IdGetter<PromoEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public final CursorFactory<PromoEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public final Property<PromoEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public static final class PromoEntityIdGetter implements IdGetter<PromoEntity> {
    @Override
    public final long getId(PromoEntity entity) {
      // Reads the id that the cursor's put writes back with setDbId.
      return entity.getDbId();
    }
  }

}
