/*
 * Stand-in for ObjectBox's PropertyQuery (see io/objectbox/BoxStore.java in this folder): one
 * property's stored values over a query's matching rows.
 */
package io.objectbox.query;

import io.objectbox.Cursor;
import io.objectbox.Property;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PropertyQuery {
    private final Query<?> query;
    private final Property<?> property;
    private boolean distinct;

    PropertyQuery(Query<?> query, Property<?> property) {
        this.query = query;
        this.property = property;
    }

    /** Keeps each string once, ignoring case. */
    public PropertyQuery distinct() {
        distinct = true;
        return this;
    }

    /** The non-null values, in the query's order. */
    public String[] findStrings() {
        List<String> values = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        synchronized (query.dataLock()) {
            for (Map.Entry<Long, Map<Integer, Object>> row : query.rows()) {
                Object value = Cursor.value(property, row.getKey(), row.getValue());
                if (value != null && (!distinct || seen.add(((String) value).toLowerCase()))) values.add((String) value);
            }
        }
        return values.toArray(new String[0]);
    }
}
