/*
 * Describes the ConfigEntity model to ObjectBox: names, entity id, three properties (dbId as id,
 * value string, type stored as int), the id getter and the cursor factory. The static block builds
 * them once, and ConfigEntityCursor reads the value and type property ids from here, so changing a
 * property id here changes where put writes that field.
 */
package com.tech.bazaar.shipper.config.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;


public final class ConfigEntity_ implements EntityInfo<ConfigEntity> {
	public static final String __DB_NAME = "ConfigEntity";
	public static final String __ENTITY_NAME;

	public static final int __ENTITY_ID = 10;
	public static final Class<ConfigEntity> __ENTITY_CLASS;
	public static final io.objectbox.internal.CursorFactory<ConfigEntity> __CURSOR_FACTORY;
	static final IdGetter __ID_GETTER;
	public static final ConfigEntity_ __INSTANCE;
	public static final Property<ConfigEntity> dbId;
	public static final Property<ConfigEntity> value;
	public static final Property<ConfigEntity> type;
	public static final Property<ConfigEntity>[] __ALL_PROPERTIES;
	public static final Property<ConfigEntity> __ID_PROPERTY;

	static {
		__ENTITY_NAME = "ConfigEntity";
		__ENTITY_CLASS = ConfigEntity.class;
		__CURSOR_FACTORY = new ConfigEntityCursor.CursorFactory();
		__ID_GETTER = new IdGetter();
		// Must be assigned before the properties below, since each property takes __INSTANCE as
		// its owner and would otherwise hold null.
		__INSTANCE = new ConfigEntity_();
		dbId = new Property<ConfigEntity>(__INSTANCE, 0, 1, long.class, "dbId", true, "dbId");
		value = new Property<ConfigEntity>(__INSTANCE, 1, 2, String.class, "value");
		// ConfigTypeConverter maps the ConfigType field to the int column and back; the cursor
		// calls the same converter when writing.
		type = new Property(__INSTANCE, 2, 3, int.class, "type", false, "type", ConfigTypeConverter.class, ConfigType.class);
		__ALL_PROPERTIES = new Property[]{dbId, value, type};
		__ID_PROPERTY = dbId;
	}

	/**
	 * Used by ConfigEntityCursor.getId to read dbId.
	 */
	public static final class IdGetter implements io.objectbox.internal.IdGetter<ConfigEntity> {
		@Override
		public final long getId(ConfigEntity object) {
			return object.getDbId();
		}
	}

	@Override
	public String getEntityName() {
		return __ENTITY_NAME;
	}

	@Override
	public String getDbName() {
		return __DB_NAME;
	}

	@Override
	public int getEntityId() {
		return __ENTITY_ID;
	}

	@Override
	public Class<ConfigEntity> getEntityClass() {
		return __ENTITY_CLASS;
	}

	@Override
	public Property<ConfigEntity>[] getAllProperties() {
		return __ALL_PROPERTIES;
	}

	@Override
	public Property<ConfigEntity> getIdProperty() {
		return __ID_PROPERTY;
	}

	@Override
	public io.objectbox.internal.IdGetter<ConfigEntity> getIdGetter() {
		return __ID_GETTER;
	}

	@Override
	public io.objectbox.internal.CursorFactory<ConfigEntity> getCursorFactory() {
		return __CURSOR_FACTORY;
	}
}
