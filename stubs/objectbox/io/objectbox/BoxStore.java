/*
 * Stand-in for ObjectBox's BoxStore on machines without ObjectBox's JVM library (Linux Arm): the
 * store's data lives in this JVM's memory, one set of tables per store directory, and outlives a
 * close() so that a reopened directory finds what was put. The test build puts the classes of
 * stubs/objectbox ahead of objectbox-java on aarch64 only (pom.xml, profile objectbox-stand-in);
 * elsewhere the real store runs.
 */
package io.objectbox;

import io.objectbox.exception.DbException;
import io.objectbox.reactive.SubscriptionBuilder;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class BoxStore implements java.io.Closeable {

    /** One entity's rows: id to (property id to stored value). */
    public static final class Table {
        public final TreeMap<Long, Map<Integer, Object>> rows = new TreeMap<>();
        long lastId;
    }

    /** A store directory's tables and standalone relations ("relationId:sourceId" to target ids). */
    static final class Data {
        final Map<Integer, Table> tables = new HashMap<>();
        final Map<String, Set<Long>> relations = new HashMap<>();

        Table table(int entityId) {
            return tables.computeIfAbsent(entityId, k -> new Table());
        }

        Set<Long> related(int relationId, long sourceId) {
            return relations.computeIfAbsent(relationId + ":" + sourceId, k -> new LinkedHashSet<>());
        }
    }

    private static final Map<String, Data> DIRECTORIES = new HashMap<>();

    final Data data;
    private final String path;
    private final Map<Class<?>, EntityInfo<?>> infoByClass = new HashMap<>();
    private final Map<Integer, EntityInfo<?>> infoById = new HashMap<>();
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();
    private final ObjectClassPublisher objectClassPublisher = new ObjectClassPublisher(this);
    private final ExecutorService threadPool = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "ObjectBox stand-in");
        thread.setDaemon(true);
        return thread;
    });
    private volatile boolean closed;

    BoxStore(BoxStoreBuilder builder) {
        path = getCanonicalPath(builder.directory);
        synchronized (DIRECTORIES) {
            data = DIRECTORIES.computeIfAbsent(path, k -> new Data());
        }
        for (EntityInfo<?> info : builder.entityInfoList) {
            infoByClass.put(info.getEntityClass(), info);
            infoById.put(info.getEntityId(), info);
        }
    }

    static String getCanonicalPath(File directory) {
        try {
            return directory.getCanonicalPath();
        } catch (IOException e) {
            throw new DbException("Could not read the store directory " + directory, e);
        }
    }

    static synchronized void setDefault(BoxStore store) {
    }

    EntityInfo<?> info(Class<?> entityClass) {
        EntityInfo<?> info = infoByClass.get(entityClass);
        if (info == null) throw new IllegalArgumentException(entityClass + " is not an entity of this store");
        return info;
    }

    @SuppressWarnings("unchecked")
    public <T> Box<T> boxFor(Class<T> entityClass) {
        synchronized (boxes) {
            return (Box<T>) boxes.computeIfAbsent(entityClass, c -> new Box<>(this, (Class<T>) c));
        }
    }

    public int getEntityTypeIdOrThrow(Class<?> entityClass) {
        return info(entityClass).getEntityId();
    }

    int[] getAllEntityTypeIds() {
        return infoById.keySet().stream().mapToInt(Integer::intValue).toArray();
    }

    Class<?> getEntityClassOrThrow(int entityTypeId) {
        EntityInfo<?> info = infoById.get(entityTypeId);
        if (info == null) throw new DbException("No entity type " + entityTypeId);
        return info.getEntityClass();
    }

    /** The lock that a read or write of the store's tables holds. */
    public Object dataLock() {
        return data;
    }

    /** Tells the store's observers that an entity type changed. */
    public void changed(int entityTypeId) {
        if (!closed) objectClassPublisher.publish(new int[]{entityTypeId});
    }

    public void runInTx(Runnable runnable) {
        synchronized (data) {
            runnable.run();
        }
    }

    public void runInReadTx(Runnable runnable) {
        runInTx(runnable);
    }

    public <R> R callInTx(Callable<R> callable) throws Exception {
        synchronized (data) {
            return callable.call();
        }
    }

    public <T> SubscriptionBuilder<Class<T>> subscribe(Class<T> forClass) {
        return new SubscriptionBuilder<>((io.objectbox.reactive.DataPublisher) objectClassPublisher, forClass);
    }

    public Future<?> internalScheduleThread(Runnable runnable) {
        return threadPool.submit(runnable);
    }

    public boolean isDebugRelations() {
        return false;
    }

    public void removeAllObjects() {
        synchronized (data) {
            data.tables.clear();
            data.relations.clear();
        }
    }

    public boolean isClosed() {
        return closed;
    }

    public void close() {
        closed = true;
        threadPool.shutdown();
    }

    public void closeThreadResources() {
    }

    /** Drops the directory's tables and files; the store must be closed. */
    public boolean deleteAllFiles() {
        if (!closed) throw new IllegalStateException("Store must be closed");
        synchronized (DIRECTORIES) {
            DIRECTORIES.remove(path);
        }
        File directory = new File(path);
        File[] files = directory.listFiles();
        if (files != null) for (File file : files) file.delete();
        return !directory.exists() || directory.delete();
    }
}
