/*
 * Describes PickupItemBatchEntity to ObjectBox: names, entity id, eight properties, id getter,
 * cursor factory and a to-one relation to PickupItemEntity through pickupItemEntityId. Fields
 * initialise in textual order, so __INSTANCE is built before the properties referencing it, and
 * pickupItemEntityId before the RelationInfo. PickupItemBatchEntityCursor takes its property ids
 * from here.
 */
package com.tech.bazaar.shipper.database.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;


public final class PickupItemBatchEntity_ implements EntityInfo<PickupItemBatchEntity> {

	public static final String __DB_NAME = "PickupItemBatchEntity";

	public static final String __ENTITY_NAME = "PickupItemBatchEntity";

	public static final int __ENTITY_ID = 30;

	public static final Class<PickupItemBatchEntity> __ENTITY_CLASS = PickupItemBatchEntity.class;

	public static final io.objectbox.internal.CursorFactory<PickupItemBatchEntity> __CURSOR_FACTORY = new PickupItemBatchEntityCursor.CursorFactory();

	/**
	 * Backs getIdGetter and PickupItemBatchEntityCursor.getId, reading the entity's id field.
	 */
	static final PickupItemBatchEntityIdGetter __ID_GETTER = new PickupItemBatchEntityIdGetter();

	public static final PickupItemBatchEntity_ __INSTANCE = new PickupItemBatchEntity_();

	/**
	 * Marked as the id property and referenced by __ID_PROPERTY.
	 */
	public static final Property<PickupItemBatchEntity> id = new Property<PickupItemBatchEntity>(__INSTANCE, 0, 1, long.class, "id", true, "id");

	public static final Property<PickupItemBatchEntity> batchId = new Property<PickupItemBatchEntity>(__INSTANCE, 1, 2, String.class, "batchId");

	public static final Property<PickupItemBatchEntity> systemBatchCode = new Property<PickupItemBatchEntity>(__INSTANCE, 2, 3, String.class, "systemBatchCode");

	public static final Property<PickupItemBatchEntity> quantity = new Property<PickupItemBatchEntity>(__INSTANCE, 3, 4, int.class, "quantity");

	/**
	 * Stored as an int like quantity; the cursor sends both through long slots.
	 */
	public static final Property<PickupItemBatchEntity> quantityReceived = new Property<PickupItemBatchEntity>(__INSTANCE, 4, 5, int.class, "quantityReceived");

	/**
	 * Ordinal and id diverge from here on: mrp sits at index 5 of __ALL_PROPERTIES but is stored
	 * as id 8, expiryDate at 6 as id 9, while pickupItemEntityId at 7 keeps id 7.
	 */
	public static final Property<PickupItemBatchEntity> mrp = new Property<PickupItemBatchEntity>(__INSTANCE, 5, 8, String.class, "mrp");

	public static final Property<PickupItemBatchEntity> expiryDate = new Property<PickupItemBatchEntity>(__INSTANCE, 6, 9, String.class, "expiryDate");

	/**
	 * The cursor writes the linked PickupItemEntity's id under this property.
	 */
	public static final Property<PickupItemBatchEntity> pickupItemEntityId = new Property<PickupItemBatchEntity>(__INSTANCE, 7, 7, long.class, "pickupItemEntityId", true);

	/**
	 * Ordered by each property's ordinal, 0 to 7.
	 */
	@SuppressWarnings("unchecked")
	public static final Property<PickupItemBatchEntity>[] __ALL_PROPERTIES = new Property[]{
		id,
		batchId,
		systemBatchCode,
		quantity,
		quantityReceived,
		mrp,
		expiryDate,
		pickupItemEntityId
	};

	public static final Property<PickupItemBatchEntity> __ID_PROPERTY = id;

	/**
	 * Binds the link property to PickupItemEntity_ and gives the library a getter that returns
	 * each entity's ToOne.
	 */
	@SuppressWarnings("unchecked")
	public static final RelationInfo<PickupItemBatchEntity, PickupItemEntity> pickupItemEntity = new RelationInfo<PickupItemBatchEntity, PickupItemEntity>(PickupItemBatchEntity_.__INSTANCE,
	PickupItemEntity_.__INSTANCE, pickupItemEntityId, new ToOneGetter<PickupItemBatchEntity, PickupItemEntity>() {
		@Override
		public ToOne<PickupItemEntity> getToOne(PickupItemBatchEntity entity) {
			return entity.getPickupItemEntity();
		}
	});

	@Override
	public String getEntityName() {
		return __ENTITY_NAME;
	}

	@Override
	public int getEntityId() {
		return __ENTITY_ID;
	}

	@Override
	public Class<PickupItemBatchEntity> getEntityClass() {
		return __ENTITY_CLASS;
	}

	@Override
	public String getDbName() {
		return __DB_NAME;
	}

	@Override
	public Property<PickupItemBatchEntity>[] getAllProperties() {
		return __ALL_PROPERTIES;
	}

	@Override
	public Property<PickupItemBatchEntity> getIdProperty() {
		return __ID_PROPERTY;
	}

	@Override
	public io.objectbox.internal.IdGetter<PickupItemBatchEntity> getIdGetter() {
		return __ID_GETTER;
	}

	@Override
	public io.objectbox.internal.CursorFactory<PickupItemBatchEntity> getCursorFactory() {
		return __CURSOR_FACTORY;
	}

	public static final class PickupItemBatchEntityIdGetter implements io.objectbox.internal.IdGetter<PickupItemBatchEntity>  {

		@Override
		public final long getId(PickupItemBatchEntity entity) {
			return entity.getId();
		}
	}
}
