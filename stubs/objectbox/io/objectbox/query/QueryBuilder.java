/*
 * Stand-in for ObjectBox's QueryBuilder (see io/objectbox/BoxStore.java in this folder): each
 * condition is a test of a stored row, and the built query runs them over the box's rows whenever
 * it is asked.
 */
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Cursor;
import io.objectbox.Property;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Keeps each condition as a row test; or() joins the next condition with the last one kept,
 * build() requires every test over a copy of the list, and each order() call adds a tie-breaking
 * comparator after the earlier ones.
 */
public class QueryBuilder<T> {
    public static final int DESCENDING = 1;
    public static final int CASE_SENSITIVE = 2;
    public static final int NULLS_LAST = 8;

    public enum StringOrder { CASE_INSENSITIVE, CASE_SENSITIVE }

    /** A condition on one stored row (its id and its values by property id). */
    interface RowTest {
        boolean test(long id, Map<Integer, Object> row);
    }

    private final Box<T> box;
    private final List<RowTest> conditions = new ArrayList<>();
    private Comparator<Map.Entry<Long, Map<Integer, Object>>> order;
    private boolean or;

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    public QueryBuilder<T> apply(QueryCondition<T> condition) {
        ((QueryConditionImpl<T>) condition).apply(this);
        return this;
    }

    private QueryBuilder<T> add(RowTest test) {
        if (or && !conditions.isEmpty()) {
            RowTest left = conditions.remove(conditions.size() - 1);
            conditions.add((id, row) -> left.test(id, row) || test.test(id, row));
        } else {
            conditions.add(test);
        }
        or = false;
        return this;
    }

    public QueryBuilder<T> or() {
        or = true;
        return this;
    }

    public QueryBuilder<T> and() {
        or = false;
        return this;
    }

    public QueryBuilder<T> equal(Property<T> property, String value, StringOrder order) {
        return add((id, row) -> same(Cursor.value(property, id, row), value, order));
    }

    public QueryBuilder<T> in(Property<T> property, String[] values, StringOrder order) {
        return add((id, row) -> {
            Object stored = Cursor.value(property, id, row);
            for (String value : values) if (same(stored, value, order)) return true;
            return false;
        });
    }

    public QueryBuilder<T> equal(Property<T> property, long value) {
        return add((id, row) -> {
            Object stored = Cursor.value(property, id, row);
            return stored instanceof Number && ((Number) stored).longValue() == value;
        });
    }

    public QueryBuilder<T> equal(Property<T> property, boolean value) {
        return equal(property, value ? 1 : 0);
    }

    private static boolean same(Object stored, String value, StringOrder order) {
        if (!(stored instanceof String)) return false;
        return order == StringOrder.CASE_SENSITIVE ? stored.equals(value) : ((String) stored).equalsIgnoreCase(value);
    }

    public QueryBuilder<T> order(Property<T> property) {
        return order(property, 0);
    }

    public QueryBuilder<T> orderDesc(Property<T> property) {
        return order(property, DESCENDING);
    }

    /** Sorts by the property's stored value; nulls first unless NULLS_LAST, strings ignoring case unless CASE_SENSITIVE. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public QueryBuilder<T> order(Property<T> property, int flags) {
        Comparator<Object> values = (a, b) -> {
            if (a instanceof String && (flags & CASE_SENSITIVE) == 0) return ((String) a).compareToIgnoreCase((String) b);
            return ((Comparable) a).compareTo(b);
        };
        if ((flags & DESCENDING) != 0) values = values.reversed();
        values = (flags & NULLS_LAST) != 0 ? Comparator.nullsLast(values) : Comparator.nullsFirst(values);
        Comparator<Object> byValue = values;
        Comparator<Map.Entry<Long, Map<Integer, Object>>> next =
                (a, b) -> byValue.compare(Cursor.value(property, a.getKey(), a.getValue()), Cursor.value(property, b.getKey(), b.getValue()));
        order = order == null ? next : order.thenComparing(next);
        return this;
    }

    public Query<T> build() {
        List<RowTest> tests = new ArrayList<>(conditions);
        return new Query<>(box, (id, row) -> {
            for (RowTest test : tests) if (!test.test(id, row)) return false;
            return true;
        }, order);
    }

    /**
     * Empty in this stub, whereas ObjectBox's QueryBuilder.close() releases the native builder.
     */
    public void close() {
    }
}
