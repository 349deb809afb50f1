/*
 * Stand-in for ObjectBox's Cursor (see BoxStore.java in this folder). The generated cursors hand an
 * entity's values over in collect calls, as (property id, value) pairs; the cursor gathers them
 * into a row and stores it under the entity's id when the last call completes the put. Reading
 * builds the entity with its no-argument constructor and sets each property's field from the row.
 */
package io.objectbox;

import io.objectbox.converter.PropertyConverter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Takes the values a generated cursor hands over in static collect calls, finds the open cursor by
 * its handle in OPEN, gathers the pairs into a pending row and stores that row in the store's
 * in-memory table when the call flagged complete arrives; reads rebuild an entity by reflection
 * from such a row. In ObjectBox these collect calls are native and write to its database, not to
 * Java maps.
 */
public abstract class Cursor<T> implements Closeable {
    protected static final int PUT_FLAG_FIRST = 1;
    protected static final int PUT_FLAG_COMPLETE = 2;

    private static final AtomicLong HANDLES = new AtomicLong();
    /**
     * collect is static and gets only the handle, so each cursor registers here when constructed
     * and leaves on close; a handle that is not found makes collect throw.
     */
    private static final Map<Long, Cursor<?>> OPEN = new ConcurrentHashMap<>();

    protected final Transaction tx;
    protected final long cursor;
    protected final EntityInfo<T> entityInfo;
    protected final BoxStore boxStoreForEntities;
    protected boolean closed;
    private Map<Integer, Object> pending;
    private boolean wrote;

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.tx = tx;
        this.cursor = cursor;
        this.entityInfo = entityInfo;
        this.boxStoreForEntities = boxStore;
        OPEN.put(cursor, this);
    }

    static <T> Cursor<T> open(BoxStore store, EntityInfo<T> info) {
        return info.getCursorFactory().createCursor(new Transaction(store), HANDLES.incrementAndGet(), store);
    }

    protected abstract long getId(T entity);

    public abstract long put(T entity);

    public EntityInfo<T> getEntityInfo() {
        return entityInfo;
    }

    public Transaction getTx() {
        return tx;
    }

    private BoxStore.Table table() {
        return boxStoreForEntities.data.table(entityInfo.getEntityId());
    }

    public boolean deleteEntity(long key) {
        wrote = true;
        return table().rows.remove(key) != null;
    }

    public void modifyRelations(int relationId, long key, long[] targetKeys, boolean remove) {
        wrote = true;
        for (long target : targetKeys) {
            if (remove) boxStoreForEntities.data.related(relationId, key).remove(target);
            else boxStoreForEntities.data.related(relationId, key).add(target);
        }
    }

    @SuppressWarnings("unchecked")
    protected <TARGET> Cursor<TARGET> getRelationTargetCursor(Class<TARGET> targetClass) {
        return open(boxStoreForEntities, (EntityInfo<TARGET>) boxStoreForEntities.info(targetClass));
    }

    protected <TARGET> void checkApplyToManyToDb(List<TARGET> orderedList, Class<TARGET> targetClass) {
        if (orderedList instanceof ToMany) {
            ToMany<TARGET> toMany = (ToMany<TARGET>) orderedList;
            if (toMany.internalCheckApplyToDbRequired()) {
                try (Cursor<TARGET> targetCursor = getRelationTargetCursor(targetClass)) {
                    toMany.internalApplyToDb(this, targetCursor);
                }
            }
        }
    }

    /**
     * Observers hear of a write only when its cursor closes, one notice per cursor, where
     * ObjectBox notifies them when the transaction commits.
     */
    public synchronized void close() {
        if (closed) return;
        closed = true;
        OPEN.remove(cursor);
        if (wrote) boxStoreForEntities.changed(entityInfo.getEntityId());
    }

    /** Adds (property id, value) pairs to the row being put; a pair with id 0 is an unused slot. */
    private static long collect(long cursor, long key, int flags, Object... pairs) {
        Cursor<?> open = OPEN.get(cursor);
        if (open == null) throw new IllegalStateException("Cursor is closed");
        if ((flags & PUT_FLAG_FIRST) != 0 || open.pending == null) open.pending = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            int id = (Integer) pairs[i];
            if (id != 0) open.pending.put(id, pairs[i + 1]);
        }
        if ((flags & PUT_FLAG_COMPLETE) == 0) return 0;
        BoxStore.Table table = open.table();
        long id = key != 0 ? key : table.lastId + 1;
        table.lastId = Math.max(table.lastId, id);
        table.rows.put(id, open.pending);
        open.pending = null;
        open.wrote = true;
        return id;
    }

    protected static long collect313311(long cursor, long keyIfComplete, int flags,
                                        int idStr1, String valueStr1, int idStr2, String valueStr2,
                                        int idStr3, String valueStr3, int idBA1, byte[] valueBA1,
                                        int idLong1, long valueLong1, int idLong2, long valueLong2,
                                        int idLong3, long valueLong3, int idInt1, int valueInt1,
                                        int idInt2, int valueInt2, int idInt3, int valueInt3,
                                        int idFloat1, float valueFloat1, int idDouble1, double valueDouble1) {
        return collect(cursor, keyIfComplete, flags, idStr1, valueStr1, idStr2, valueStr2, idStr3, valueStr3,
                idBA1, valueBA1, idLong1, valueLong1, idLong2, valueLong2, idLong3, valueLong3,
                idInt1, (long) valueInt1, idInt2, (long) valueInt2, idInt3, (long) valueInt3,
                idFloat1, valueFloat1, idDouble1, valueDouble1);
    }

    protected static long collect400000(long cursor, long keyIfComplete, int flags,
                                        int idStr1, String valueStr1, int idStr2, String valueStr2,
                                        int idStr3, String valueStr3, int idStr4, String valueStr4) {
        return collect(cursor, keyIfComplete, flags, idStr1, valueStr1, idStr2, valueStr2,
                idStr3, valueStr3, idStr4, valueStr4);
    }

    protected static long collect002033(long cursor, long keyIfComplete, int flags,
                                        int idLong1, long valueLong1, int idLong2, long valueLong2,
                                        int idFloat1, float valueFloat1, int idFloat2, float valueFloat2,
                                        int idFloat3, float valueFloat3, int idDouble1, double valueDouble1,
                                        int idDouble2, double valueDouble2, int idDouble3, double valueDouble3) {
        return collect(cursor, keyIfComplete, flags, idLong1, valueLong1, idLong2, valueLong2,
                idFloat1, valueFloat1, idFloat2, valueFloat2, idFloat3, valueFloat3,
                idDouble1, valueDouble1, idDouble2, valueDouble2, idDouble3, valueDouble3);
    }

    /** The property's stored value in a row; the id property's value is the row's id. */
    public static Object value(Property<?> property, long id, Map<Integer, Object> row) {
        return property.isId ? (Object) id : row.get(property.id);
    }

    /** Builds an entity from its stored row, as a read from the store gives it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> T materialize(BoxStore store, EntityInfo<T> info, long id, Map<Integer, Object> row) {
        try {
            T entity = info.getEntityClass().getDeclaredConstructor().newInstance();
            for (Property<T> property : info.getAllProperties()) {
                Object stored = value(property, id, row);
                if (property.isVirtual) {
                    ToOne<?> toOne = toOne(info, property, entity);
                    if (toOne != null) toOne.setTargetId(stored == null ? 0 : ((Number) stored).longValue());
                    continue;
                }
                Field field = field(entity.getClass(), property.name);
                if (field == null) continue;
                Object value;
                if (property.converterClass != null) {
                    PropertyConverter converter = property.converterClass.getDeclaredConstructor().newInstance();
                    value = converter.convertToEntityProperty(stored == null ? null : convert(stored, property.type));
                } else {
                    value = stored == null ? null : convert(stored, field.getType());
                }
                if (value != null || !field.getType().isPrimitive()) field.set(entity, value);
            }
            Field boxStore = field(entity.getClass(), "__boxStore");
            if (boxStore != null) boxStore.set(entity, store);
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not read " + info.getEntityName() + " " + id, e);
        }
    }

    private static Object convert(Object stored, Class<?> type) {
        if (!(stored instanceof Number)) return stored;
        Number n = (Number) stored;
        if (type == long.class || type == Long.class) return n.longValue();
        if (type == int.class || type == Integer.class) return n.intValue();
        if (type == short.class || type == Short.class) return n.shortValue();
        if (type == byte.class || type == Byte.class) return n.byteValue();
        if (type == boolean.class || type == Boolean.class) return n.longValue() != 0;
        if (type == char.class || type == Character.class) return (char) n.intValue();
        if (type == float.class || type == Float.class) return n.floatValue();
        if (type == double.class || type == Double.class) return n.doubleValue();
        if (type == Date.class) return new Date(n.longValue());
        return stored;
    }

    private static Field field(Class<?> type, String name) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                if (Modifier.isStatic(field.getModifiers())) return null;
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }

    /** The to-one whose target id is the virtual property, from the entity's RelationInfo fields. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> ToOne<?> toOne(EntityInfo<T> info, Property<T> property, T entity) throws IllegalAccessException {
        for (Field field : info.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == RelationInfo.class) {
                RelationInfo relation = (RelationInfo) field.get(null);
                if (relation.targetIdProperty == property && relation.toOneGetter != null) {
                    return relation.toOneGetter.getToOne(entity);
                }
            }
        }
        return null;
    }
}
