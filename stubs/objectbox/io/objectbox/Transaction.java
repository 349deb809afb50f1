/*
 * Stand-in for ObjectBox's Transaction (see BoxStore.java in this folder): the stand-in's writes
 * take the store data's lock instead, so a transaction only carries its store.
 */
package io.objectbox;

public class Transaction implements java.io.Closeable {
    private final BoxStore store;

    Transaction(BoxStore store) {
        this.store = store;
    }

    public BoxStore getStore() {
        return store;
    }

    public void close() {
    }
}
