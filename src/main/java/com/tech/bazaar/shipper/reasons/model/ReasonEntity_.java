/*
 * Describes the ReasonEntity box to ObjectBox: names, entity id 4, a cursor factory from
 * ReasonEntityCursor, an id getter and one Property per field. The getters just return these
 * static constants, and ReasonEntityCursor reads the property ids here as its column numbers.
 */
package com.tech.bazaar.shipper.reasons.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;


public final class ReasonEntity_ implements EntityInfo<ReasonEntity> {

    public static final String __DB_NAME = "ReasonEntity";
    public static final String __ENTITY_NAME = "ReasonEntity";
    public static final Class<ReasonEntity> __ENTITY_CLASS = ReasonEntity.class;
    public static final int __ENTITY_ID = 4;
    public static final io.objectbox.internal.CursorFactory<ReasonEntity> __CURSOR_FACTORY = new ReasonEntityCursor.CursorFactory();

    static final ReasonEntityIdGetter __ID_GETTER = new ReasonEntityIdGetter();

    /**
     * Declared ahead of the Property fields because static initialisers run in textual order; each
     * Property needs a non-null __INSTANCE.
     */
    public static final ReasonEntity_ __INSTANCE = new ReasonEntity_();

    // @formatter:off
    public static final Property<ReasonEntity> dbId =
        new Property(__INSTANCE, 0, 1, long.class, "dbId", true, "dbId");

    /**
     * Position 1, schema id 2; the cursor uses reason.id as its reasonIdColumn.
     */
    public static final Property<ReasonEntity> reason =
        new Property(__INSTANCE, 1, 2, String.class, "reason");

    /**
     * Primitive int and long, so priorityCount and reasonType can never be null and default to 0.
     */
    public static final Property<ReasonEntity> priorityCount =
        new Property(__INSTANCE, 2, 3, int.class, "priorityCount");

    public static final Property<ReasonEntity> reasonType =
        new Property(__INSTANCE, 3, 4, long.class, "reasonType");
    // @formatter:on

    @SuppressWarnings("unchecked")
    public static final Property<ReasonEntity>[] __ALL_PROPERTIES = new Property[]{
        dbId,
        reason,
        priorityCount,
        reasonType
    };

    public static final Property<ReasonEntity> __ID_PROPERTY = dbId;

    public static final class ReasonEntityIdGetter implements io.objectbox.internal.IdGetter<ReasonEntity> {
        @Override
        public final long getId(ReasonEntity object) {
            // Its result is dbId, where 0 means the object has not been put yet.
            return object.getDbId();
        }
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<ReasonEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public io.objectbox.internal.CursorFactory<ReasonEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<ReasonEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<ReasonEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<ReasonEntity>[] getAllProperties() {
        // Hands out the shared static array, not a copy.
        return __ALL_PROPERTIES;
    }
}
