/*
 * Describes BundleProductsEntity to ObjectBox: entity id 18, eight properties and a to-one
 * relation to BundleEntity. BundleProductsEntityCursor reads its property ids from the Property
 * fields here. BundleEntity_.bundleProducts uses bundleEntityId from this class as the link that
 * lets a bundle list its products.
 */
package com.tech.bazaar.shipper.promo.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

/**
 * Properties for entity "BundleProductsEntity".
 */
public final class BundleProductsEntity_ implements EntityInfo<BundleProductsEntity> {

  public static final String __DB_NAME = "BundleProductsEntity";

  public static final int __ENTITY_ID = 18;
  public static final String __ENTITY_NAME = "BundleProductsEntity";

  public static final Class<BundleProductsEntity> __ENTITY_CLASS = BundleProductsEntity.class;

  public static final CursorFactory<BundleProductsEntity> __CURSOR_FACTORY = new BundleProductsEntityCursor.BundleProductsEntityCursorFactory();

  static final BundleProductsEntityIdGetter __ID_GETTER = new BundleProductsEntityIdGetter();

  /**
   * Must precede the Property fields, which pass it to their constructors. A later position would
   * give them null during static initialisation.
   */
  public final static BundleProductsEntity_ __INSTANCE = new BundleProductsEntity_();

  /**
   * Ordinal 0, id 1; true marks it as the id property, stored as "dbId", and __ID_PROPERTY points
   * at it.
   */
  public final static Property<BundleProductsEntity> dbId =
      new Property<>(__INSTANCE, 0, 1, long.class, "dbId", true, "dbId");

  public final static Property<BundleProductsEntity> bundleId =
      new Property<>(__INSTANCE, 1, 2, String.class, "bundleId");

  public final static Property<BundleProductsEntity> productId =
      new Property<>(__INSTANCE, 2, 3, String.class, "productId");

  public final static Property<BundleProductsEntity> variantId =
      new Property<>(__INSTANCE, 3, 4, String.class, "variantId");

  public final static Property<BundleProductsEntity> quantityInBundle =
      new Property<>(__INSTANCE, 4, 5, long.class, "quantityInBundle");

  public final static Property<BundleProductsEntity> unitDiscount =
      new Property<>(__INSTANCE, 5, 6, double.class, "unitDiscount");

  public final static Property<BundleProductsEntity> type =
      new Property<>(__INSTANCE, 6, 7, String.class, "type");

  /**
   * The trailing true sets this apart from the plain properties. The cursor fills it from
   * getBundleEntity().getTargetId(), so it holds the owning bundle's id, or 0 when no target is
   * set.
   */
  public final static Property<BundleProductsEntity> bundleEntityId =
      new Property<>(__INSTANCE, 7, 8, long.class, "bundleEntityId", true);

  /**
   * Order must follow the ordinals 0 to 7 given as each Property's first argument.
   */
  @SuppressWarnings("unchecked")
  public final static Property<BundleProductsEntity>[] __ALL_PROPERTIES = new Property[] {
            dbId, bundleId, productId, variantId,
        quantityInBundle, unitDiscount, type, bundleEntityId };

  public final static Property<BundleProductsEntity> __ID_PROPERTY = dbId;

  /**
   * Pairs bundleEntityId with the ToOne getter so ObjectBox can read and resolve the link from a
   * products row to its bundle; BundleEntity_.bundleProducts walks the same link backwards.
   */
  public final static RelationInfo<BundleProductsEntity, BundleEntity> bundleEntity =
      new RelationInfo<>(__INSTANCE, BundleEntity_.__INSTANCE, bundleEntityId,
      new ToOneGetter<BundleProductsEntity, BundleEntity>() {
        @Override
        public ToOne<BundleEntity> getToOne(BundleProductsEntity entity) {
          return entity.getBundleEntity();
        }
      });

  @Override
  public final String getDbName() {
    return "BundleProductsEntity";
  }

  @Override
  public final int getEntityId() {
    // Duplicates __ENTITY_ID; the two must change together.
    return 18;
  }

  @Override
  public final String getEntityName() {
    return "BundleProductsEntity";
  }

  @Override
  public final Class<BundleProductsEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public final Property<BundleProductsEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public final IdGetter<BundleProductsEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public final CursorFactory<BundleProductsEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public final Property<BundleProductsEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public static final class BundleProductsEntityIdGetter implements IdGetter<BundleProductsEntity> {
    @Override
    public final long getId(BundleProductsEntity entity) {
      return entity.getDbId();
    }
  }

}
