/*
 * Supplies ObjectBox with the metadata of UomDetailsEntity: names, entity id, one Property per
 * stored field, the key property, the cursor factory and the id getter. The interface methods
 * return these statics unchanged through the shared __INSTANCE. Two properties carry a converter
 * and an enum type, so queries and the cursor agree that uomType and uomMeasureType are held as
 * ints.
 */
package com.tech.bazaar.shipper.dropship.model;

import com.tech.bazaar.shipper.dropship.enums.UOMMeasureType;
import com.tech.bazaar.shipper.dropship.enums.UOMMeasureTypeConverter;
import com.tech.bazaar.shipper.dropship.enums.UOMType;
import com.tech.bazaar.shipper.dropship.enums.UOMTypeConverter;

import io.objectbox.EntityInfo;


/**
 * Properties for entity "UomDetailsEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class UomDetailsEntity_ implements EntityInfo<UomDetailsEntity> {

    public static final String __DB_NAME = "UomDetailsEntity";

    public static final int __ENTITY_ID = 26;

    public static final String __ENTITY_NAME = "UomDetailsEntity";

    public static final Class<UomDetailsEntity> __ENTITY_CLASS = UomDetailsEntity.class;

    /**
     * Stateless and shared across transactions; it wraps each native cursor handle it is given in
     * a new UomDetailsEntityCursor.
     */
    public static final io.objectbox.internal.CursorFactory<UomDetailsEntity> __CURSOR_FACTORY = new UomDetailsEntityCursor.UomDetailsCursorFactory();

    /**
     * Visible to UomDetailsEntityCursor in the same package, which calls it directly in getId.
     */
    static final UomDetailsIdGetter __ID_GETTER = new UomDetailsIdGetter();

    /**
     * Created before the properties because each Property takes it as its owner, and statics
     * initialize top to bottom.
     */
    public static final UomDetailsEntity_ __INSTANCE = new UomDetailsEntity_();

    // @formatter:off
    public static final io.objectbox.Property<UomDetailsEntity> dbId = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "dbId", true, "dbId");

    /**
     * Ordinal 1 and id 2; the cursor writes this int through a long slot under column id 2.
     */
    public static final io.objectbox.Property<UomDetailsEntity> uomId = new io.objectbox.Property<>(__INSTANCE, 1, 2, int.class, "uomId");

    public static final io.objectbox.Property<UomDetailsEntity> active = new io.objectbox.Property<>(__INSTANCE, 2, 3, boolean.class, "active");

    public static final io.objectbox.Property<UomDetailsEntity> name = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "name");

    public static final io.objectbox.Property<UomDetailsEntity> factor = new io.objectbox.Property<>(__INSTANCE, 4, 5, double.class, "factor");

    public static final io.objectbox.Property<UomDetailsEntity> rounding = new io.objectbox.Property<>(__INSTANCE, 5, 6, double.class, "rounding");

    /**
     * The extra arguments mark the property as not the id, give its database name, and tie the
     * stored int to UOMType through UOMTypeConverter, the same converter class the cursor uses on
     * put.
     */
    public static final io.objectbox.Property<UomDetailsEntity> uomType = new io.objectbox.Property<>(__INSTANCE, 6, 7, int.class, "uomType", false, "uomType", UOMTypeConverter.class, UOMType.class);

    public static final io.objectbox.Property<UomDetailsEntity> uomMeasureType = new io.objectbox.Property<>(__INSTANCE, 7, 8, int.class, "uomMeasureType", false, "uomMeasureType", UOMMeasureTypeConverter.class, UOMMeasureType.class);

    public static final io.objectbox.Property<UomDetailsEntity> quantityBaseUnit = new io.objectbox.Property<>(__INSTANCE, 8, 9, double.class, "quantityBaseUnit");
    // @formatter:on

    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<UomDetailsEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            dbId,
            uomId,
            active,
            name,
            factor,
            rounding,
            uomType,
            uomMeasureType,
            quantityBaseUnit
    };

    /**
     * Must stay after dbId's declaration, just as __ALL_PROPERTIES must follow every property, or
     * they would capture null.
     */
    public static final io.objectbox.Property<UomDetailsEntity> __ID_PROPERTY = dbId;

    @Override
    public io.objectbox.Property<UomDetailsEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<UomDetailsEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<UomDetailsEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public io.objectbox.internal.CursorFactory<UomDetailsEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<UomDetailsEntity> getIdGetter() {
        return __ID_GETTER;
    }

    public static final class UomDetailsIdGetter implements io.objectbox.internal.IdGetter<UomDetailsEntity> {
        @Override
        public final long getId(UomDetailsEntity object) {
            // The key is dbId; put replaces it with the id ObjectBox returns.
            return object.getDbId();
        }
    }
}
