/*
 * Describes WarehouseEntity to ObjectBox: the entity's name and numeric ID, its six stored
 * properties, which one is the ID, and how to build cursors and read IDs. The static Property
 * fields give queries typed handles on each column, and getAllProperties() and getIdProperty()
 * hand the same objects to the store. Static fields initialize top to bottom, so __INSTANCE must
 * exist before the properties, and __ALL_PROPERTIES and __ID_PROPERTY must come after them. The
 * instance methods return literals that repeat the __DB_NAME, __ENTITY_NAME and __ENTITY_ID
 * constants, so a change to one must be mirrored in the other.
 */
package com.tech.bazaar.shipper.plan_tour.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;


public final class WarehouseEntity_ implements EntityInfo<WarehouseEntity> {

    public static final String __DB_NAME = "WarehouseEntity";
    public static final int __ENTITY_ID = 7;
    public static final String __ENTITY_NAME = "WarehouseEntity";
    public static final Class<WarehouseEntity> __ENTITY_CLASS = WarehouseEntity.class;

    // __INSTANCE must be initialized before the Property fields below, which reference it
    public static final WarehouseEntity_ __INSTANCE = new WarehouseEntity_();
    /**
     * In ObjectBox's Property constructor the second and third arguments are the property's
     * position and its property ID; here 0 and 1. The sixth argument, true, marks dbId as the ID
     * column, and its long value is what IdGetter returns.
     */
    public static final Property<WarehouseEntity> dbId = new Property<>(__INSTANCE, 0, 1, long.class, "dbId", true, "dbId");
    public static final Property<WarehouseEntity> id = new Property<>(__INSTANCE, 1, 2, String.class, "id");
    public static final Property<WarehouseEntity> externalWarehouseId = new Property<>(__INSTANCE, 2, 3, String.class, "externalWarehouseId");
    public static final Property<WarehouseEntity> name = new Property<>(__INSTANCE, 3, 4, String.class, "name");
    /**
     * Latitude and longitude are stored as primitive doubles, so the column has no null state.
     */
    public static final Property<WarehouseEntity> latitude = new Property<>(__INSTANCE, 4, 5, double.class, "latitude");
    public static final Property<WarehouseEntity> longitude = new Property<>(__INSTANCE, 5, 6, double.class, "longitude");
    /**
     * Listed in position order 0 to 5, matching each Property's second argument; if this line
     * moved above the properties, the array would capture nulls.
     */
    public static final Property<WarehouseEntity>[] __ALL_PROPERTIES = new Property[]{dbId, id, externalWarehouseId, name, latitude, longitude};
    public static final Property<WarehouseEntity> __ID_PROPERTY = dbId;

    @Override
    public Property<WarehouseEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<WarehouseEntity> getIdProperty() {
        return __ID_PROPERTY;
    }
    public static final io.objectbox.internal.CursorFactory<WarehouseEntity> __CURSOR_FACTORY = new WarehouseEntityCursor.Factory();

    public static final class IdGetter implements io.objectbox.internal.IdGetter {

        @Override
        public final long getId(Object object) {
            // Throws ClassCastException for anything other than a WarehouseEntity; ObjectBox
            // treats an ID of 0 as an object not yet stored.
            return ((WarehouseEntity) object).getDbId();
        }
    }
    static final IdGetter __ID_GETTER = new IdGetter();

    @Override
    public io.objectbox.internal.CursorFactory<WarehouseEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<WarehouseEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        // Must stay equal to __DB_NAME, which holds the same literal.
        return "WarehouseEntity";
    }

    @Override
    public Class<WarehouseEntity> getEntityClass() {
        return WarehouseEntity.class;
    }

    @Override
    public String getEntityName() {
        return "WarehouseEntity";
    }

    @Override
    public int getEntityId() {
        // Must stay equal to __ENTITY_ID.
        return 7;
    }
}
