/*
 * Describes the BundleEntity type to ObjectBox: its name, entity id 17, five stored properties,
 * the id getter, the cursor factory and two to-many relations. BundleEntityCursor reads its
 * property ids from the Property fields here. The EntityInfo getters return the same values as the
 * static constants, partly as repeated literals, so a renumbering must change both.
 */
package com.tech.bazaar.shipper.promo.model;

import com.tech.bazaar.shipper.order_item.model.OrderItemEntity;
import com.tech.bazaar.shipper.order_item.model.OrderItemEntity_;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.List;

/**
 * Properties for entity "BundleEntity".
 */
public final class BundleEntity_ implements EntityInfo<BundleEntity> {

  public static final String __DB_NAME = "BundleEntity";

  public static final int __ENTITY_ID = 17;
  public static final String __ENTITY_NAME = "BundleEntity";

  public static final Class<BundleEntity> __ENTITY_CLASS = BundleEntity.class;

  public static final CursorFactory<BundleEntity> __CURSOR_FACTORY = new BundleEntityCursor.BundleEntityCursorFactory();

  /**
   * Package-private; BundleEntityCursor.getId delegates here, and it returns getDbId().
   */
  static final BundleEntityIdGetter __ID_GETTER = new BundleEntityIdGetter();

  /**
   * Declared before the Property fields, which pass __INSTANCE to their constructors. Static
   * fields initialise in textual order, so moving this below them would give them null.
   */
  public final static BundleEntity_ __INSTANCE = new BundleEntity_();

  /**
   * Arguments are ordinal, property id, type and name. The extra true marks dbId as the id
   * property, stored under the name "dbId".
   */
  public final static Property<BundleEntity> dbId =
      new Property<>(__INSTANCE, 0, 1, long.class, "dbId", true, "dbId");

  public final static Property<BundleEntity> bundleId =
      new Property<>(__INSTANCE, 1, 2, String.class, "bundleId");

  public final static Property<BundleEntity> title =
      new Property<>(__INSTANCE, 2, 3, String.class, "title");

  public final static Property<BundleEntity> image =
      new Property<>(__INSTANCE, 3, 4, String.class, "image");

  public final static Property<BundleEntity> isItemSelected =
      new Property<>(__INSTANCE, 4, 5, boolean.class, "isItemSelected");

  /**
   * Entries stay in ordinal order, so each position matches the Property's first constructor
   * argument, dbId 0 through isItemSelected 4.
   */
  @SuppressWarnings("unchecked")
  public final static Property<BundleEntity>[] __ALL_PROPERTIES = new Property[] {
            dbId, bundleId, title, image,
        isItemSelected };

  public final static Property<BundleEntity> __ID_PROPERTY = dbId;

  /**
   * A to-many backed by the other side. Each OrderItemEntity's bundleEntity ToOne, kept in
   * OrderItemEntity_.bundleEntityId, points at a bundle, and this list gathers those items. The
   * first getter reads the list on a bundle; the second reads the ToOne on an item.
   */
  public final static RelationInfo<BundleEntity, OrderItemEntity> orderItems =
      new RelationInfo<>(__INSTANCE, OrderItemEntity_.__INSTANCE,
      new ToManyGetter<BundleEntity, OrderItemEntity>() {
        @Override
        public List<OrderItemEntity> getToMany(BundleEntity targetEntity) {
          return targetEntity.getOrderItems();
        }
      }, OrderItemEntity_.bundleEntityId,
      new ToOneGetter<OrderItemEntity, BundleEntity>() {
        @Override
        public ToOne<BundleEntity> getToOne(OrderItemEntity entity) {
          return entity.getBundleEntity();
        }
      });

  /**
   * Same backlink shape for BundleProductsEntity, whose bundleEntityId property holds the owning
   * bundle's id.
   */
  public final static RelationInfo<BundleEntity, BundleProductsEntity> bundleProducts =
      new RelationInfo<>(__INSTANCE, BundleProductsEntity_.__INSTANCE,
      new ToManyGetter<BundleEntity, BundleProductsEntity>() {
        @Override
        public List<BundleProductsEntity> getToMany(BundleEntity targetEntity) {
          return targetEntity.getBundleProducts();
        }
      }, BundleProductsEntity_.bundleEntityId,
      new ToOneGetter<BundleProductsEntity, BundleEntity>() {
        @Override
        public ToOne<BundleEntity> getToOne(BundleProductsEntity entity) {
          return entity.getBundleEntity();
        }
      });

  @Override
  public final String getDbName() {
    return "BundleEntity";
  }

  @Override
  public final int getEntityId() {
    // Must equal __ENTITY_ID; the literal is repeated here instead of reading the constant.
    return 17;
  }

  @Override
  public final String getEntityName() {
    return "BundleEntity";
  }

  @Override
  public final Class<BundleEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public final Property<BundleEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public final IdGetter<BundleEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public final CursorFactory<BundleEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public final Property<BundleEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public static final class BundleEntityIdGetter implements IdGetter<BundleEntity> {
    @Override
    public final long getId(BundleEntity entity) {
      return entity.getDbId();
    }
  }

}
