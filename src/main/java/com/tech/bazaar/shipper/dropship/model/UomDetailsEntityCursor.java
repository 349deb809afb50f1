/*
 * Writes UomDetailsEntity objects to ObjectBox through two collect calls on the native cursor.
 * Along the way it turns the two enum fields into stored ints with converter instances held by the
 * cursor. Column ids come from UomDetailsEntity_, which also owns the factory that creates this
 * cursor and the id getter used by getId.
 */
package com.tech.bazaar.shipper.dropship.model;

import com.tech.bazaar.shipper.dropship.enums.UOMMeasureType;
import com.tech.bazaar.shipper.dropship.enums.UOMMeasureTypeConverter;
import com.tech.bazaar.shipper.dropship.enums.UOMType;
import com.tech.bazaar.shipper.dropship.enums.UOMTypeConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor implementation for {@link UomDetailsEntity}.
 */
@SuppressWarnings("unused")
public final class UomDetailsEntityCursor extends Cursor<UomDetailsEntity> {

    @Override
    protected final long getId(UomDetailsEntity entity) {
        return UomDetailsEntity_.__ID_GETTER.getId(entity);
    }

    /**
     * Instance fields, so each cursor gets its own converters; put calls them only when the enum
     * value is non-null.
     */
    public final UOMTypeConverter uomTypeConverter = new UOMTypeConverter();
    public final UOMMeasureTypeConverter uomMeasureTypeConverter = new UOMMeasureTypeConverter();

    public static final int uomIdColumn = UomDetailsEntity_.uomId.id;
    public static final int activeColumn = UomDetailsEntity_.active.id;
    public static final int nameColumn = UomDetailsEntity_.name.id;
    public static final int factorColumn = UomDetailsEntity_.factor.id;
    public static final int roundingColumn = UomDetailsEntity_.rounding.id;
    public static final int uomTypeColumn = UomDetailsEntity_.uomType.id;
    public static final int uomMeasureTypeColumn = UomDetailsEntity_.uomMeasureType.id;
    public static final int quantityBaseUnitColumn = UomDetailsEntity_.quantityBaseUnit.id;

    public static final class UomDetailsCursorFactory implements io.objectbox.internal.CursorFactory<UomDetailsEntity> {
        @Override
        public final Cursor<UomDetailsEntity> createCursor(Transaction tx, long cursor,
                                                BoxStore boxStore) {
            return new UomDetailsEntityCursor(tx, cursor, boxStore);
        }
    }

    public UomDetailsEntityCursor(Transaction tx, long cursor,
                                  BoxStore boxStore) {
        super(tx, cursor, UomDetailsEntity_.__INSTANCE, boxStore);
    }

    // Writes the entity in two chunks; only the last one carries the id and completes the put.
    @Override
    public final long put(UomDetailsEntity entity) {
        String name = entity.getName();
        int __id1 = name != null ? nameColumn : 0;
        UOMType uomType = entity.getUomType();
        // A null enum gets id 0 and its slot is skipped, so the converter is never handed null.
        int __id6 = uomType != null ? uomTypeColumn : 0;
        UOMMeasureType uomMeasureType = entity.getUomMeasureType();
        int __id7 = uomMeasureType != null ? uomMeasureTypeColumn : 0;

        // Flag 1 starts the record. name is the only string; uomId and the two converted enums go
        // into long slots, active into an int slot as 1 or 0, and factor into the double slot.
        Cursor.collect313311(cursor, 0L, 1, __id1, name, 0, null, 0, null, 0, null,
                uomIdColumn, entity.getUomId(),
                __id6, __id6 != 0 ? uomTypeConverter.convertToDatabaseValue(uomType).intValue() : 0L,
                __id7, __id7 != 0 ? uomMeasureTypeConverter.convertToDatabaseValue(uomMeasureType).intValue() : 0L,
                activeColumn, entity.getActive() ? 1 : 0,
                0, 0, 0, 0, 0, 0.0F, factorColumn, entity.getFactor());

        // Flag 2 finishes the record with the remaining two doubles, rounding and
        // quantityBaseUnit. dbId is the key, and 0 gets a newly assigned id.
        long __assignedId = Cursor.collect002033(cursor,
                entity.getDbId(), 2,
                0, 0L, 0, 0L,
                0, 0.0F, 0, 0.0F, 0, 0.0F,
                roundingColumn, entity.getRounding(), quantityBaseUnitColumn, entity.getQuantityBaseUnit(), 0, 0.0);

        // Storing the id back lets later puts of this object update its record rather than insert
        // a new one.
        entity.setDbId(__assignedId);
        return __assignedId;
    }
}
