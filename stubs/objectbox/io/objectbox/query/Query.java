/*
 * Stand-in for ObjectBox's Query (see io/objectbox/BoxStore.java in this folder): runs its
 * builder's conditions over the box's stored rows at each call.
 */
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Property;
import io.objectbox.reactive.SubscriptionBuilder;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Runs the condition over the box's rows anew at each call, under the store's data lock, and sorts
 * them by the builder's comparator when one is set; remove() drops the matching rows, then reports
 * the entity's change outside the lock.
 */
public class Query<T> implements java.io.Closeable {
    private final Box<T> box;
    private final QueryBuilder.RowTest condition;
    private final Comparator<Map.Entry<Long, Map<Integer, Object>>> order;
    private final QueryPublisher<T> publisher;

    Query(Box<T> box, QueryBuilder.RowTest condition, Comparator<Map.Entry<Long, Map<Integer, Object>>> order) {
        this.box = box;
        this.condition = condition;
        this.order = order;
        this.publisher = new QueryPublisher<>(this, box);
    }

    /** The matching rows, in id order or the builder's order. */
    List<Map.Entry<Long, Map<Integer, Object>>> rows() {
        List<Map.Entry<Long, Map<Integer, Object>>> rows = new ArrayList<>();
        for (Map.Entry<Long, Map<Integer, Object>> row : box.table().rows.entrySet()) {
            if (condition.test(row.getKey(), row.getValue())) rows.add(row);
        }
        if (order != null) rows.sort(order);
        return rows;
    }

    public List<T> find() {
        return find(0, 0);
    }

    /** Skips offset results and returns at most limit of the rest (0: all). */
    public List<T> find(long offset, long limit) {
        BoxStore store = box.getStore();
        List<T> found = new ArrayList<>();
        synchronized (dataLock()) {
            List<Map.Entry<Long, Map<Integer, Object>>> rows = rows();
            for (int i = (int) offset; i < rows.size() && (limit == 0 || found.size() < limit); i++) {
                found.add(Cursor.materialize(store, box.getEntityInfo(), rows.get(i).getKey(), rows.get(i).getValue()));
            }
        }
        return found;
    }

    Object dataLock() {
        return box.getStore().dataLock();
    }

    public T findFirst() {
        List<T> first = find(0, 1);
        return first.isEmpty() ? null : first.get(0);
    }

    public long count() {
        synchronized (dataLock()) {
            return rows().size();
        }
    }

    public long remove() {
        long removed;
        synchronized (dataLock()) {
            List<Map.Entry<Long, Map<Integer, Object>>> rows = rows();
            for (Map.Entry<Long, Map<Integer, Object>> row : rows) box.table().rows.remove(row.getKey());
            removed = rows.size();
        }
        box.getStore().changed(box.getEntityInfo().getEntityId());
        return removed;
    }

    public PropertyQuery property(Property<T> property) {
        return new PropertyQuery(this, property);
    }

    public SubscriptionBuilder<List<T>> subscribe() {
        return new SubscriptionBuilder<>(publisher, null);
    }

    /**
     * Empty in this stub, whereas ObjectBox's Query.close() releases the native query.
     */
    public void close() {
    }
}
