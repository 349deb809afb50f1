/*
 * Describes the PickupItemEntity type to the ObjectBox store: its name, numeric entity ID, cursor
 * factory, ID getter, seven property descriptors and three relations. The store reads all of this
 * through the EntityInfo getters at the bottom, which return the static fields as they are.
 * Queries and relation code use the public Property and RelationInfo fields to name columns and
 * links. Every Property and RelationInfo takes __INSTANCE as its owner, and Java runs static
 * initializers in the order written, so __INSTANCE must stay above them.
 */
package com.tech.bazaar.shipper.database.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.List;


public final class PickupItemEntity_ implements EntityInfo<PickupItemEntity> {

  public static final String __DB_NAME = "PickupItemEntity";

  /**
   * Numeric ID of this entity in the store's model, distinct from PickupTaskEntity (32) and
   * TourVisitEventEntity (28) shown alongside.
   */
  public static final int __ENTITY_ID = 31;

  public static final String __ENTITY_NAME = "PickupItemEntity";

  public static final Class<PickupItemEntity> __ENTITY_CLASS = PickupItemEntity.class;

  /**
   * Factory the store calls to build a cursor for this type in each transaction.
   */
  public static final io.objectbox.internal.CursorFactory<PickupItemEntity> __CURSOR_FACTORY = new PickupItemEntityCursor.CursorFactory();

  /**
   * Lets a cursor read an entity's key; see PickupItemEntityIdGetter at the end.
   */
  static final PickupItemEntityIdGetter __ID_GETTER = new PickupItemEntityIdGetter();

  public final static PickupItemEntity_ __INSTANCE = new PickupItemEntity_();

  /**
   * Arguments are owner, ordinal (the position in __ALL_PROPERTIES), property model ID, Java type
   * and name; the trailing true and "id" mark this as the key property, stored under the name id.
   */
  public static final io.objectbox.Property<PickupItemEntity> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public static final io.objectbox.Property<PickupItemEntity> name = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "name");

  public static final io.objectbox.Property<PickupItemEntity> imageUrl = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "imageUrl");

  public static final io.objectbox.Property<PickupItemEntity> variantId = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "variantId");

  public static final io.objectbox.Property<PickupItemEntity> pickupQuantity = new io.objectbox.Property<>(__INSTANCE, 4, 5, int.class, "pickupQuantity");

  public static final io.objectbox.Property<PickupItemEntity> returnReason = new io.objectbox.Property<>(__INSTANCE, 5, 6, String.class, "returnReason");

  /**
   * Holds the stored key of the task named by the pickupTaskEntity to-one. Its model ID is 8 while
   * its ordinal is 6, so columns must be addressed by .id and not by position.
   */
  public static final io.objectbox.Property<PickupItemEntity> pickupTaskEntityId = new io.objectbox.Property<>(__INSTANCE, 6, 8, long.class, "pickupTaskEntityId", true);

  /**
   * Each entry's index equals its ordinal, 0 through 6, so a new property is appended here with
   * the next ordinal.
   */
  @SuppressWarnings("unchecked")
  public static final io.objectbox.Property<PickupItemEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
      id,
      name,
      imageUrl,
      variantId,
      pickupQuantity,
      returnReason,
      pickupTaskEntityId
  };

  public static final io.objectbox.Property<PickupItemEntity> __ID_PROPERTY = id;

  /**
   * To-one link from an item to its PickupTaskEntity, stored in pickupTaskEntityId; the getter
   * hands the store the entity's own ToOne so it can read or set the target.
   */
  public static final RelationInfo<PickupItemEntity, PickupTaskEntity> pickupTaskEntity = new RelationInfo<>(__INSTANCE, PickupTaskEntity_.__INSTANCE, pickupTaskEntityId, new ToOneGetter<PickupItemEntity, PickupTaskEntity>() {
    @Override
    public ToOne<PickupTaskEntity> getToOne(PickupItemEntity entity) {
      return entity.getPickupTaskEntity();
    }
  });

  /**
   * To-many link to PickupItemBatchEntity with no column on this side: the store matches batches
   * whose pickupItemEntityId holds this item's key, and the second getter reaches each batch's
   * ToOne back to the item, which is where the link is written.
   */
  public static final RelationInfo<PickupItemEntity, PickupItemBatchEntity> batches = new RelationInfo<>(__INSTANCE, PickupItemBatchEntity_.__INSTANCE, new ToManyGetter<PickupItemEntity, PickupItemBatchEntity>() {
    @Override
    public List<PickupItemBatchEntity> getToMany(PickupItemEntity entity) {
      return entity.getBatches();
    }
  }, PickupItemBatchEntity_.pickupItemEntityId, new ToOneGetter<PickupItemBatchEntity, PickupItemEntity>() {
    @Override
    public ToOne<PickupItemEntity> getToOne(PickupItemBatchEntity entity) {
      return entity.getPickupItemEntity();
    }
  });

  /**
   * Same back-link form as batches, for AvailableBatchEntity rows matched through their own
   * pickupItemEntityId.
   */
  public static final RelationInfo<PickupItemEntity, AvailableBatchEntity> availableBatches = new RelationInfo<>(__INSTANCE, AvailableBatchEntity_.__INSTANCE, new ToManyGetter<PickupItemEntity, AvailableBatchEntity>() {
    @Override
    public List<AvailableBatchEntity> getToMany(PickupItemEntity entity) {
      return entity.getAvailableBatches();
    }
  }, AvailableBatchEntity_.pickupItemEntityId, new ToOneGetter<AvailableBatchEntity, PickupItemEntity>() {
    @Override
    public ToOne<PickupItemEntity> getToOne(AvailableBatchEntity entity) {
      return entity.getPickupItemEntity();
    }
  });

  @Override
  public Property<PickupItemEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<PickupItemEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public io.objectbox.internal.IdGetter<PickupItemEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public io.objectbox.internal.CursorFactory<PickupItemEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Class<PickupItemEntity> getEntityClass() {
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
   * Returns getId(), the long value of the id property declared as key above.
   */
  public static final class PickupItemEntityIdGetter implements io.objectbox.internal.IdGetter<PickupItemEntity> {
    @Override
    public final long getId(PickupItemEntity object) {
      return object.getId();
    }
  }
}
