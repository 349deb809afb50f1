/*
 * Writes PromoSlabLevelDetailsEntity objects, five strings and two nullable doubles, to the
 * ObjectBox store. One collect call offers only three string slots and one double slot, so put
 * spreads the object over three native calls. An opening call takes four strings, a middle call
 * takes the included categories and the discount, and a completing call takes the discount cap,
 * keyed by the entity id. Property ids are copied from PromoSlabLevelDetailsEntity_ when the class
 * loads.
 */
package com.tech.bazaar.shipper.promo.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor that writes {@link PromoSlabLevelDetailsEntity} objects through a native cursor.
 */
public final class PromoSlabLevelDetailsEntityCursor extends Cursor<PromoSlabLevelDetailsEntity> {

    @Override
    protected final long getId(PromoSlabLevelDetailsEntity entity) {
        return PromoSlabLevelDetailsEntity_.__ID_GETTER.getId(entity);
    }

  public PromoSlabLevelDetailsEntityCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
    super(tx, cursorHandle, PromoSlabLevelDetailsEntity_.__INSTANCE, boxStoreForEntities);
  }

  @Override
  public final long put(PromoSlabLevelDetailsEntity entity) {
    String str = entity.getAmount();
    int propertyId1 = str != null ? PromoSlabLevelDetailsEntityCursor.amountPropertyId : 0;
    String str1 = entity.getDiscountUnit();
    int propertyId2 = str1 != null ? PromoSlabLevelDetailsEntityCursor.discountUnitPropertyId : 0;
    String str2 = entity.getQuantity();
    int propertyId3 = str2 != null ? PromoSlabLevelDetailsEntityCursor.quantityPropertyId : 0;
    String str3 = entity.getPromoId();
    int propertyId4 = str3 != null ? PromoSlabLevelDetailsEntityCursor.promoIdPropertyId : 0;
    // Flags 1 opens the object; its key stays 0, as only the completing call supplies one.
    collect400000(this.cursor, 0L, 1,
            propertyId1, str, propertyId2, str1,
            propertyId3, str2, propertyId4, str3);

    String str4 = entity.getIncludedCategories();
    int propertyId5 = str4 != null ? PromoSlabLevelDetailsEntityCursor.includedCategoriesPropertyId : 0;
    Double valueOf = entity.getDiscount();
    // The discount is a Double that may be null; in that case its id is 0 and the slot is skipped.
    int propertyId6 = valueOf != null ? PromoSlabLevelDetailsEntityCursor.discountPropertyId : 0;
    // Flags 0 marks a middle call, neither first nor completing. The ternary unboxes only when
    // propertyId6 is non-zero. With a null discount it is 0, and 0.0 is passed without calling
    // doubleValue, which would throw.
    collect313311(this.cursor, 0L, 0,
                                propertyId5, str4, 0, null, 0,
                            null, 0, null, 0,
                            0L, 0, 0L, 0,
                            0L, 0, 0, 0, 0,
                            0, 0, 0,
                                0.0F, propertyId6, propertyId6 != 0 ? valueOf.doubleValue() : 0.0);

    Double valueOf1 = entity.getDiscountCap();
    int propertyId7 = valueOf1 != null ? PromoSlabLevelDetailsEntityCursor.discountCapPropertyId : 0;
    // Flags 2 completes the object under getDbId(), with the discount cap in the single double
    // slot behind the same null guard; the returned id is then stored on the entity.
    long id = collect313311(this.cursor, entity.getDbId(), 2, 0,
            null, 0, null, 0,
        null, 0, null, 0,
        0L, 0, 0L, 0,
        0L, 0, 0, 0, 0,
        0, 0, 0,
        0.0F, propertyId7, propertyId7 != 0 ? valueOf1.doubleValue() : 0.0);

    entity.setDbId(id);
    return id;
  }

  public static final class PromoSlabLevelDetailsEntityCursorFactory implements CursorFactory<PromoSlabLevelDetailsEntity> {
    @Override
    public final Cursor<PromoSlabLevelDetailsEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
      return new PromoSlabLevelDetailsEntityCursor(tx, cursorHandle, boxStoreForEntities);
    }
  }

  public static final int amountPropertyId;
  public static final int discountPropertyId;
  public static final int discountUnitPropertyId;
  public static final int discountCapPropertyId;
  public static final int quantityPropertyId;
  public static final int promoIdPropertyId;
  public static final int includedCategoriesPropertyId;

  static {
    String str = PromoSlabLevelDetailsEntity_.__ENTITY_NAME;
    amountPropertyId = PromoSlabLevelDetailsEntity_.amount.id;
    discountPropertyId = PromoSlabLevelDetailsEntity_.discount.id;
    discountUnitPropertyId = PromoSlabLevelDetailsEntity_.discountUnit.id;
    discountCapPropertyId = PromoSlabLevelDetailsEntity_.discountCap.id;
    quantityPropertyId = PromoSlabLevelDetailsEntity_.quantity.id;
    promoIdPropertyId = PromoSlabLevelDetailsEntity_.promoId.id;
    includedCategoriesPropertyId = PromoSlabLevelDetailsEntity_.includedCategories.id;
  }
}
