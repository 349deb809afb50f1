/*
 * Writes BundleProductsEntity objects to the ObjectBox store. put first stores a pending bundle
 * target of the ToOne. It then sends the four strings in an opening collect400000 call, and the
 * quantity, bundle id and unit discount in a completing collect313311 call, whose returned id is
 * written back onto the entity. Property ids are copied from BundleProductsEntity_ when the class
 * loads.
 */
package com.tech.bazaar.shipper.promo.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor that writes {@link BundleProductsEntity} objects through a native cursor.
 */
public final class BundleProductsEntityCursor extends Cursor<BundleProductsEntity> {

    @Override
    protected final long getId(BundleProductsEntity entity) {
        return BundleProductsEntity_.__ID_GETTER.getId(entity);
    }

  public BundleProductsEntityCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
    super(tx, cursorHandle, BundleProductsEntity_.__INSTANCE, boxStoreForEntities);
  }

  @Override
  public final long put(BundleProductsEntity entity) {
    // Store a new relation target first so its id is known
    ToOne<BundleEntity> toOne = entity.getBundleEntity();
    // Skipped when there is no ToOne or it has nothing new to store; otherwise a BundleEntity
    // cursor is obtained from this cursor for the write.
    if(toOne != null && toOne.internalRequiresPutTarget()) {
      Cursor<BundleEntity> targetCursor = getRelationTargetCursor(BundleEntity.class);
      try {
        // Closed in finally, so the target cursor is released even when the put throws.
        toOne.internalPutTarget(targetCursor);
      } finally {
        targetCursor.close();
      }
    }
    String str = entity.getBundleId();
    int propertyId1 = str != null ? BundleProductsEntityCursor.bundleIdPropertyId : 0;
    String str1 = entity.getProductId();
    int propertyId2 = str1 != null ? BundleProductsEntityCursor.productIdPropertyId : 0;
    String str2 = entity.getVariantId();
    int propertyId3 = str2 != null ? BundleProductsEntityCursor.variantIdPropertyId : 0;
    String str3 = entity.getType();
    int propertyId4 = str3 != null ? BundleProductsEntityCursor.typePropertyId : 0;
    // Four strings exceed the three string slots of collect313311, so they go in this call
    // instead. Flags 1 opens the object, and the key stays 0 because only the completing call
    // names it.
    collect400000(this.cursor, 0L, 1,
            propertyId1, str, propertyId2, str1,
                propertyId3, str2, propertyId4, str3);

    // Flags 2 completes the object under getDbId(), and getTargetId here sees the id stored above.
    // Quantity and bundle id fill the first two long slots and unitDiscount the double slot; their
    // ids are always set, so zero values are still written.
    long id = collect313311(this.cursor, entity.getDbId(), 2, 0,
                                null, 0, null, 0,
                            null, 0, null, BundleProductsEntityCursor.quantityInBundlePropertyId,
                                entity.getQuantityInBundle(), BundleProductsEntityCursor.bundleEntityIdPropertyId,
                                entity.getBundleEntity().getTargetId(), 0, 0L,
                            0, 0, 0, 0,
                                0, 0, 0, 0.0F, BundleProductsEntityCursor.unitDiscountPropertyId,
                                entity.getUnitDiscount());
    entity.setDbId(id);
    entity.__boxStore = boxStoreForEntities;
    return id;
  }

  public static final class BundleProductsEntityCursorFactory implements CursorFactory<BundleProductsEntity> {
    @Override
    public final Cursor<BundleProductsEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
      return new BundleProductsEntityCursor(tx, cursorHandle, boxStoreForEntities);
    }
  }

  public static final int bundleIdPropertyId;
  public static final int productIdPropertyId;
  public static final int variantIdPropertyId;
  public static final int quantityInBundlePropertyId;
  public static final int unitDiscountPropertyId;
  public static final int typePropertyId;
  public static final int bundleEntityIdPropertyId;

  static {
    String str = BundleProductsEntity_.__ENTITY_NAME;
    bundleIdPropertyId = BundleProductsEntity_.bundleId.id;
    productIdPropertyId = BundleProductsEntity_.productId.id;
    variantIdPropertyId = BundleProductsEntity_.variantId.id;
    quantityInBundlePropertyId = BundleProductsEntity_.quantityInBundle.id;
    unitDiscountPropertyId = BundleProductsEntity_.unitDiscount.id;
    typePropertyId = BundleProductsEntity_.type.id;
    bundleEntityIdPropertyId = BundleProductsEntity_.bundleEntityId.id;
  }
}
