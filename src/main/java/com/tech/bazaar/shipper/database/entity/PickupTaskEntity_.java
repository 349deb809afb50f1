/*
 * Describes PickupTaskEntity to the ObjectBox store: names, entity ID 32, cursor factory, ID
 * getter, six properties and two relations. The key is the long dbId; id is a separate String
 * column. The status column goes through TourVisitStatusConverter, and items is the back-link side
 * of PickupItemEntity's to-one, so both classes share the PickupItemEntity_.pickupTaskEntityId
 * property. __INSTANCE must stay above the fields that take it as owner, because static fields are
 * initialized in the order written.
 */
package com.tech.bazaar.shipper.database.entity;

import com.tech.bazaar.shipper.database.convertor.TourVisitStatusConverter;
import com.tech.bazaar.shipper.store.model.TourVisitEntity;
import com.tech.bazaar.shipper.store.model.TourVisitEntity_;
import com.tech.bazaar.shipper.visit.model.TourVisitStatus;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.List;


public final class PickupTaskEntity_ implements EntityInfo<PickupTaskEntity> {

  public static final String __DB_NAME = "PickupTaskEntity";

  public static final int __ENTITY_ID = 32;

  public static final String __ENTITY_NAME = "PickupTaskEntity";

  public static final Class<PickupTaskEntity> __ENTITY_CLASS = PickupTaskEntity.class;

  /**
   * PickupTaskEntityCursor.Factory builds the cursor whose put writes this type.
   */
  public static final io.objectbox.internal.CursorFactory<PickupTaskEntity> __CURSOR_FACTORY = new PickupTaskEntityCursor.Factory();

  static final PickupTaskEntityIdGetter __ID_GETTER = new PickupTaskEntityIdGetter();

  public final static PickupTaskEntity_ __INSTANCE = new PickupTaskEntity_();

  /**
   * Key property, flagged by the trailing true and stored as dbId; the store keys rows by this
   * long, not by the String id below.
   */
  public static final io.objectbox.Property<PickupTaskEntity> dbId = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "dbId", true, "dbId");

  public static final io.objectbox.Property<PickupTaskEntity> id = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "id");

  public static final io.objectbox.Property<PickupTaskEntity> referenceNumber = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "referenceNumber");

  /**
   * Stored as a String column; the extra arguments name TourVisitStatusConverter and
   * TourVisitStatus, so Java code sees the enum while the column keeps the converter's String.
   */
  public static final io.objectbox.Property<PickupTaskEntity> tourVisitStatus = new io.objectbox.Property<>(__INSTANCE, 3, 5, String.class, "tourVisitStatus", false, "tourVisitStatus", TourVisitStatusConverter.class, TourVisitStatus.class);

  public static final io.objectbox.Property<PickupTaskEntity> updatedAt = new io.objectbox.Property<>(__INSTANCE, 4, 6, long.class, "updatedAt");

  /**
   * Stored key of the linked TourVisitEntity. Model ID 4 sits at ordinal 5, so the IDs do not
   * follow array order.
   */
  public static final io.objectbox.Property<PickupTaskEntity> tourVisitEntityId = new io.objectbox.Property<>(__INSTANCE, 5, 4, long.class, "tourVisitEntityId", true);

  /**
   * Index in this array equals each property's ordinal, 0 through 5.
   */
  @SuppressWarnings("unchecked")
  public static final io.objectbox.Property<PickupTaskEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
      dbId,
      id,
      referenceNumber,
      tourVisitStatus,
      updatedAt,
      tourVisitEntityId
  };

  public static final io.objectbox.Property<PickupTaskEntity> __ID_PROPERTY = dbId;

  /**
   * To-one from a task to its TourVisitEntity, stored in tourVisitEntityId; the cursor's put
   * stores a pending target through this ToOne before reading its key.
   */
  public static final RelationInfo<PickupTaskEntity, TourVisitEntity> tourVisitEntity = new RelationInfo<>(__INSTANCE, TourVisitEntity_.__INSTANCE, tourVisitEntityId, new ToOneGetter<PickupTaskEntity, TourVisitEntity>() {
    @Override
    public ToOne<TourVisitEntity> getToOne(PickupTaskEntity entity) {
      return entity.getTourVisitEntity();
    }
  });

  /**
   * To-many of a task's items with no column here: the store finds PickupItemEntity rows whose
   * pickupTaskEntityId equals this task's dbId. It sets links through each item's ToOne, the same
   * one that PickupItemEntity_.pickupTaskEntity exposes.
   */
  public static final RelationInfo<PickupTaskEntity, PickupItemEntity> items = new RelationInfo<>(__INSTANCE, PickupItemEntity_.__INSTANCE, new ToManyGetter<PickupTaskEntity, PickupItemEntity>() {
    @Override
    public List<PickupItemEntity> getToMany(PickupTaskEntity entity) {
      return entity.getItems();
    }
  }, PickupItemEntity_.pickupTaskEntityId, new ToOneGetter<PickupItemEntity, PickupTaskEntity>() {
    @Override
    public ToOne<PickupTaskEntity> getToOne(PickupItemEntity entity) {
      return entity.getPickupTaskEntity();
    }
  });

  @Override
  public Property<PickupTaskEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<PickupTaskEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public io.objectbox.internal.IdGetter<PickupTaskEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public io.objectbox.internal.CursorFactory<PickupTaskEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Class<PickupTaskEntity> getEntityClass() {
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
   * Reads getDbId(), matching __ID_PROPERTY, so the String id plays no part in keying.
   */
  public static final class PickupTaskEntityIdGetter implements io.objectbox.internal.IdGetter<PickupTaskEntity> {
    @Override
    public final long getId(PickupTaskEntity object) {
      return object.getDbId();
    }
  }
}
