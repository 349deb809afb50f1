/*
 * Writes BundleEntity objects to the ObjectBox store: the factory creates one cursor per
 * transaction, and put packs the three strings and the selection flag into a single native collect
 * call, stores the returned id on the entity, then passes both to-many lists to the base Cursor.
 * Property ids are copied from BundleEntity_ once, when the class loads.
 */
package com.tech.bazaar.shipper.promo.model;

import com.tech.bazaar.shipper.order_item.model.OrderItemEntity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor that writes {@link BundleEntity} objects through a native cursor.
 */
public final class BundleEntityCursor extends Cursor<BundleEntity> {

    @Override
    protected final long getId(BundleEntity entity) {
        return BundleEntity_.__ID_GETTER.getId(entity);
    }

  public BundleEntityCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
    super(tx, cursorHandle, BundleEntity_.__INSTANCE, boxStoreForEntities);
  }

  @Override
  public final long put(BundleEntity entity) {
    String str = entity.getBundleId();
    // A property id of 0 leaves its slot unused, so a null string is not written at all; title and
    // image follow the same rule.
    int propertyId1 = str != null ? BundleEntityCursor.bundleIdPropertyId : 0;
    String str1 = entity.getTitle();
    int propertyId2 = str1 != null ? BundleEntityCursor.titlePropertyId : 0;
    String str2 = entity.getImage();
    int propertyId3 = str2 != null ? BundleEntityCursor.imagePropertyId : 0;

    // Flags 3 makes this both the first and the completing call, keyed by getDbId(). The boolean
    // travels in a long slot as 1L or 0L, and for an entity whose id is 0 the store assigns a new
    // id.
    long id = collect313311(this.cursor, entity.getDbId(), 3, propertyId1,
                                str, propertyId2, str1, propertyId3, str2,
                            0, null, BundleEntityCursor.isItemSelectedPropertyId,
                                entity.isItemSelected() ? 1L : 0L, 0, 0L,
                            0, 0L, 0, 0, 0,
                                0, 0, 0, 0, 0.0F,
                            0, 0.0);
    entity.setDbId(id);
    entity.__boxStore = boxStoreForEntities;
    // Must come after setDbId, since the related rows have to reference this bundle's id.
    checkApplyToManyToDb(entity.getOrderItems(), OrderItemEntity.class);
    checkApplyToManyToDb(entity.getBundleProducts(), BundleProductsEntity.class);
    return id;
  }

  public static final class BundleEntityCursorFactory implements CursorFactory<BundleEntity> {
    @Override
    public final Cursor<BundleEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
      return new BundleEntityCursor(tx, cursorHandle, boxStoreForEntities);
    }
  }

  public static final int bundleIdPropertyId;
  public static final int titlePropertyId;
  public static final int imagePropertyId;
  public static final int isItemSelectedPropertyId;

  static {
    String str = BundleEntity_.__ENTITY_NAME;
    bundleIdPropertyId = BundleEntity_.bundleId.id;
    titlePropertyId = BundleEntity_.title.id;
    imagePropertyId = BundleEntity_.image.id;
    isItemSelectedPropertyId = BundleEntity_.isItemSelected.id;
  }
}
