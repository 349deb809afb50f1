/*
 * Writes ConfigEntity objects to an ObjectBox store: the nested factory creates one cursor per
 * transaction, and put sends the value string and converted type in one native call, then sets the
 * returned id on the entity.
 */
package com.tech.bazaar.shipper.config.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class ConfigEntityCursor extends Cursor<ConfigEntity> {

    @Override
    protected final long getId(ConfigEntity entity) {
        return ConfigEntity_.__ID_GETTER.getId(entity);
    }

	public static final int valuePropertyId;
	public static final int typePropertyId;
	public final ConfigTypeConverter typeConverter;
	public static final class CursorFactory implements io.objectbox.internal.CursorFactory<ConfigEntity> {
		@Override
		public final Cursor<ConfigEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
			return new ConfigEntityCursor(tx, cursorHandle, boxStore);
		}
	}
	static {
		valuePropertyId = ConfigEntity_.__INSTANCE.value.id;
		typePropertyId = ConfigEntity_.__INSTANCE.type.id;
	}
	public ConfigEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
		super(tx, cursor, ConfigEntity_.__INSTANCE, boxStore);
		this.typeConverter = new ConfigTypeConverter();
	}
	@Override
	public final long put(final ConfigEntity entity) {
		String value = entity.getValue();
		int __id1 = value != null ? valuePropertyId : 0;
		ConfigType type = entity.getType();
		int __id2 = type != null ? typePropertyId : 0;
		// Flag 3 makes this single call both open and complete the put; a zero property id (null
		// value or null type) skips that slot, and the type's converted int travels in a long
		// slot.
		long __assignedId = Cursor.collect313311(this.cursor, entity.getDbId(), 3, __id1, value, 0, null, 0, null, 0, null, __id2, (long)(type != null ? this.typeConverter.convertToDatabaseValue(type).intValue() : 0), 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0d);
		entity.setDbId(__assignedId);
		return __assignedId;
	}
}
