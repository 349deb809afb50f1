/*
 * Writes PromoEntity objects, three strings plus an id, to the ObjectBox store with one native
 * collect call per put. The factory creates the cursor for a transaction, and property ids are
 * copied from PromoEntity_ when the class loads.
 */
package com.tech.bazaar.shipper.promo.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor that writes {@link PromoEntity} objects through a native cursor.
 */
public final class PromoEntityCursor extends Cursor<PromoEntity> {

    @Override
    protected final long getId(PromoEntity entity) {
        return PromoEntity_.__ID_GETTER.getId(entity);
    }

  public PromoEntityCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
    super(tx, cursorHandle, PromoEntity_.__INSTANCE, boxStoreForEntities);
  }

  @Override
  public final long put(PromoEntity entity) {
    String str = entity.getPromoId();
    // A null string gets property id 0, which leaves its slot unused, so the value is skipped
    // instead of being stored.
    int propertyId1 = str != null ? PromoEntityCursor.promoIdPropertyId : 0;
    String str1 = entity.getPromoType();
    int propertyId2 = str1 != null ? PromoEntityCursor.promoTypePropertyId : 0;
    String str2 = entity.getProductId();
    int propertyId3 = str2 != null ? PromoEntityCursor.productIdPropertyId : 0;

    // Flags 3 opens and completes the object in this one call under key getDbId(), and each slot
    // beyond the three strings carries id 0 and is ignored. For a new entity with id 0 the store
    // assigns an id, which setDbId then records.
    long id = collect313311(cursor, entity.getDbId(), 3,
                                    propertyId1, str, propertyId2, str1,
                                    propertyId3, str2, 0,
                                null, 0, 0L, 0,
                            0L, 0, 0L, 0, 0,
                            0, 0, 0, 0, 0,
                            0.0F, 0, 0.0);
    entity.setDbId(id);
    return id;
  }

  public static final class PromoEntityCursorFactory implements CursorFactory<PromoEntity> {
    @Override
    public final Cursor<PromoEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
      return new PromoEntityCursor(tx, cursorHandle, boxStoreForEntities);
    }
  }

  public static final int promoIdPropertyId;
  public static final int promoTypePropertyId;
  public static final int productIdPropertyId;

  static {
    String str = PromoEntity_.__ENTITY_NAME;
    promoIdPropertyId = PromoEntity_.promoId.id;
    promoTypePropertyId = PromoEntity_.promoType.id;
    productIdPropertyId = PromoEntity_.productId.id;
  }
}
