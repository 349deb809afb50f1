/*
 * Stand-in for ObjectBox's Box (see BoxStore.java in this folder): reads build entities from the
 * stored rows, writes go through the entity's generated cursor.
 */
package io.objectbox;

import io.objectbox.query.QueryBuilder;
import io.objectbox.query.QueryCondition;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Serves one entity type's rows from the map BoxStore keeps in this JVM's memory, not from
 * ObjectBox's native database: reads hold the data lock and build entities with
 * Cursor.materialize, and puts run the entity's generated cursor.
 */
public class Box<T> {
    private final BoxStore store;
    private final Class<T> entityClass;
    private final EntityInfo<T> entityInfo;

    @SuppressWarnings("unchecked")
    Box(BoxStore store, Class<T> entityClass) {
        this.store = store;
        this.entityClass = entityClass;
        this.entityInfo = (EntityInfo<T>) store.info(entityClass);
    }

    public BoxStore getStore() {
        return store;
    }

    public Class<T> getEntityClass() {
        return entityClass;
    }

    public EntityInfo<T> getEntityInfo() {
        return entityInfo;
    }

    /** The entity's table in the store's data; callers hold the data's lock. */
    public BoxStore.Table table() {
        return store.data.table(entityInfo.getEntityId());
    }

    public long getId(T entity) {
        return entityInfo.getIdGetter().getId(entity);
    }

    public T get(long id) {
        synchronized (store.data) {
            Map<Integer, Object> row = table().rows.get(id);
            return row == null ? null : Cursor.materialize(store, entityInfo, id, row);
        }
    }

    public List<T> getAll() {
        synchronized (store.data) {
            List<T> all = new ArrayList<>();
            for (Map.Entry<Long, Map<Integer, Object>> row : table().rows.entrySet()) {
                all.add(Cursor.materialize(store, entityInfo, row.getKey(), row.getValue()));
            }
            return all;
        }
    }

    public long count() {
        synchronized (store.data) {
            return table().rows.size();
        }
    }

    public boolean isEmpty() {
        return count() == 0;
    }

    public long put(T entity) {
        synchronized (store.data) {
            try (Cursor<T> cursor = Cursor.open(store, entityInfo)) {
                return cursor.put(entity);
            }
        }
    }

    /**
     * Each entity gets its own cursor and its own change notice here, where ObjectBox puts a whole
     * collection in one transaction.
     */
    public void put(Collection<T> entities) {
        synchronized (store.data) {
            for (T entity : entities) put(entity);
        }
    }

    public void removeAll() {
        synchronized (store.data) {
            table().rows.clear();
        }
        store.changed(entityInfo.getEntityId());
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    public QueryBuilder<T> query(QueryCondition<T> condition) {
        return query().apply(condition);
    }

    /** Entities of this box whose to-one (relationIdProperty) points at key. */
    public List<T> internalGetBacklinkEntities(int entityId, Property<?> relationIdProperty, long key) {
        synchronized (store.data) {
            List<T> found = new ArrayList<>();
            for (Map.Entry<Long, Map<Integer, Object>> row : table().rows.entrySet()) {
                Object target = row.getValue().get(relationIdProperty.id);
                if (target != null && ((Number) target).longValue() == key) {
                    found.add(Cursor.materialize(store, entityInfo, row.getKey(), row.getValue()));
                }
            }
            return found;
        }
    }

    /** Targets of a standalone to-many of key, or with backlink the sources whose to-many holds key. */
    public List<T> internalGetRelationEntities(int sourceEntityId, int relationId, long key, boolean backlink) {
        synchronized (store.data) {
            List<T> found = new ArrayList<>();
            if (backlink) {
                for (Map.Entry<Long, Map<Integer, Object>> row : table().rows.entrySet()) {
                    if (store.data.related(relationId, row.getKey()).contains(key)) {
                        found.add(Cursor.materialize(store, entityInfo, row.getKey(), row.getValue()));
                    }
                }
            } else {
                Set<Long> ids = store.data.related(relationId, key);
                for (long id : ids) {
                    Map<Integer, Object> row = table().rows.get(id);
                    if (row != null) found.add(Cursor.materialize(store, entityInfo, id, row));
                }
            }
            return found;
        }
    }
}
