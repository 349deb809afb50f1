/*
 * Describes AvailableBatchEntity to ObjectBox: names, entity id, seven properties, id getter,
 * cursor factory and a to-one relation to PickupItemEntity through pickupItemEntityId. Fields
 * initialise in textual order, so __INSTANCE exists before the properties that reference it, and
 * pickupItemEntityId before the RelationInfo that uses it. AvailableBatchEntityCursor reads its
 * property ids from here.
 */
package com.tech.bazaar.shipper.database.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;


public final class AvailableBatchEntity_ implements EntityInfo<AvailableBatchEntity> {

	public static final String __DB_NAME = "AvailableBatchEntity";

	public static final String __ENTITY_NAME = "AvailableBatchEntity";

	public static final int __ENTITY_ID = 29;

	public static final Class<AvailableBatchEntity> __ENTITY_CLASS = AvailableBatchEntity.class;

	public static final io.objectbox.internal.CursorFactory<AvailableBatchEntity> __CURSOR_FACTORY = new com.tech.bazaar.shipper.database.entity.AvailableBatchEntityCursor.CursorFactory();

	/**
	 * Returned by getIdGetter and used by AvailableBatchEntityCursor.getId; reads the entity's own
	 * id field.
	 */
	static final AvailableBatchEntityIdGetter __ID_GETTER = new AvailableBatchEntityIdGetter();

	public static final AvailableBatchEntity_ __INSTANCE = new AvailableBatchEntity_();

	/**
	 * Marked as the id property; __ID_PROPERTY below points to it.
	 */
	public static final Property<AvailableBatchEntity> id = new Property<AvailableBatchEntity>(__INSTANCE, 0, 1, long.class, "id", true, "id");

	public static final Property<AvailableBatchEntity> batchId = new Property<AvailableBatchEntity>(__INSTANCE, 1, 2, String.class, "batchId");

	public static final Property<AvailableBatchEntity> systemBatchCode = new Property<AvailableBatchEntity>(__INSTANCE, 2, 3, String.class, "systemBatchCode");

	public static final Property<AvailableBatchEntity> mrp = new Property<AvailableBatchEntity>(__INSTANCE, 3, 4, String.class, "mrp");

	public static final Property<AvailableBatchEntity> expiryDate = new Property<AvailableBatchEntity>(__INSTANCE, 4, 5, String.class, "expiryDate");

	public static final Property<AvailableBatchEntity> quantity = new Property<AvailableBatchEntity>(__INSTANCE, 5, 6, int.class, "quantity");

	/**
	 * Ordinal and id differ here: this is index 6 in __ALL_PROPERTIES but is stored under property
	 * id 8, which the cursor passes along with the link target id.
	 */
	public static final Property<AvailableBatchEntity> pickupItemEntityId = new Property<AvailableBatchEntity>(__INSTANCE, 6, 8, long.class, "pickupItemEntityId", true);

	/**
	 * Array order follows each property's ordinal, id at 0 through pickupItemEntityId at 6.
	 */
	@SuppressWarnings("unchecked")
	public static final Property<AvailableBatchEntity>[] __ALL_PROPERTIES = new Property[]{
		id,
		batchId,
		systemBatchCode,
		mrp,
		expiryDate,
		quantity,
		pickupItemEntityId
	};

	public static final Property<AvailableBatchEntity> __ID_PROPERTY = id;

	/**
	 * Ties the link property to PickupItemEntity_ and supplies a getter that fetches each entity's
	 * ToOne so the library can reach the relation object.
	 */
	@SuppressWarnings("unchecked")
	public static final RelationInfo<AvailableBatchEntity, PickupItemEntity> pickupItemEntity = new RelationInfo<AvailableBatchEntity, PickupItemEntity>(AvailableBatchEntity_.__INSTANCE,
	PickupItemEntity_.__INSTANCE, pickupItemEntityId, new ToOneGetter<AvailableBatchEntity, PickupItemEntity>() {
		@Override
		public ToOne<PickupItemEntity> getToOne(AvailableBatchEntity entity) {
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
	public Class<AvailableBatchEntity> getEntityClass() {
		return __ENTITY_CLASS;
	}

	@Override
	public String getDbName() {
		return __DB_NAME;
	}

	@Override
	public Property<AvailableBatchEntity>[] getAllProperties() {
		return __ALL_PROPERTIES;
	}

	@Override
	public Property<AvailableBatchEntity> getIdProperty() {
		return __ID_PROPERTY;
	}

	@Override
	public io.objectbox.internal.IdGetter<AvailableBatchEntity> getIdGetter() {
		return __ID_GETTER;
	}

	@Override
	public io.objectbox.internal.CursorFactory<AvailableBatchEntity> getCursorFactory() {
		return __CURSOR_FACTORY;
	}

	public static final class AvailableBatchEntityIdGetter implements io.objectbox.internal.IdGetter<AvailableBatchEntity>  {

		@Override
		public final long getId(AvailableBatchEntity entity) {
			return entity.getId();
		}
	}
}
