/*
 * Writes BreakdownEntity objects into an ObjectBox store. BreakdownEntity_ exposes the Factory as
 * its cursor factory, which lets the store create this cursor inside a transaction. put sends the
 * entity's values in two native calls, keyed by property ids copied from BreakdownEntity_, then
 * stores the assigned id back on the entity. getId reads that same dbId through BreakdownEntity_'s
 * id getter.
 */
package com.tech.bazaar.shipper.plan_tour.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class BreakdownEntityCursor extends Cursor<BreakdownEntity> {

    @Override
    protected final long getId(BreakdownEntity entity) {
        return BreakdownEntity_.__ID_GETTER.getId(entity);
    }

  static {
    String entityName = BreakdownEntity_.__ENTITY_NAME;
  }

  /**
   * Each constant copies a property id from BreakdownEntity_: for example, __ID_imageUrl is 7 and
   * __ID_spotQuantity is 13. put writes values under these ids, not under ordinals.
   */
  public static final int __ID_id = BreakdownEntity_.id.id;

  public static final int __ID_breakdownId = BreakdownEntity_.breakdownId.id;

  public static final int __ID_breakdownName = BreakdownEntity_.breakdownName.id;

  public static final int __ID_imageUrl = BreakdownEntity_.imageUrl.id;

  public static final int __ID_quantityOrdered = BreakdownEntity_.quantityOrdered.id;

  public static final int __ID_quantityLoaded = BreakdownEntity_.quantityLoaded.id;

  public static final int __ID_quantityDelivered = BreakdownEntity_.quantityDelivered.id;

  public static final int __ID_quantityReturned = BreakdownEntity_.quantityReturned.id;

  public static final int __ID_unitPrice = BreakdownEntity_.unitPrice.id;

  public static final int __ID_isFallback = BreakdownEntity_.isFallback.id;

  public static final int __ID_spotQuantity = BreakdownEntity_.spotQuantity.id;

  public static final class Factory implements io.objectbox.internal.CursorFactory<BreakdownEntity> {
    @Override
    public final Cursor<BreakdownEntity> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
      return new BreakdownEntityCursor(tx, cursor, boxStoreForEntities);
    }
  }

  public BreakdownEntityCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
    // Passing BreakdownEntity_.__INSTANCE gives the base cursor this entity's metadata.
    super(tx, cursor, BreakdownEntity_.__INSTANCE, boxStoreForEntities);
  }

  @Override
  public final long put(BreakdownEntity entity) {
    String id = entity.getId();
    // A null value gets id 0, which marks its slot unused so the property is left out. For
    // example, a null imageUrl sends 0 and null in the fourth string slot.
    int __id = id != null ? __ID_id : 0;
    String breakdownId = entity.getBreakdownId();
    int __id2 = breakdownId != null ? __ID_breakdownId : 0;
    String breakdownName = entity.getBreakdownName();
    int __id3 = breakdownName != null ? __ID_breakdownName : 0;
    String imageUrl = entity.getImageUrl();
    int __id4 = imageUrl != null ? __ID_imageUrl : 0;
    // first pass writes the string properties, the second completes the object and yields its id
    Cursor.collect400000(cursor, 0L, 1, __id, id, __id2, breakdownId, __id3, breakdownName, __id4, imageUrl);

    Integer spotQuantity = entity.getSpotQuantity();
    int __id5 = spotQuantity != null ? __ID_spotQuantity : 0;
    Double unitPrice = entity.getUnitPrice();
    int __id6 = unitPrice != null ? __ID_unitPrice : 0;
    // A dbId of 0 lets the store assign a new id. spotQuantity and unitPrice follow the same 0-id
    // rule for null, isFallback travels as 1 or 0, and the pair 0, 0.0F is an unused float slot.
    long __assignedId = Cursor.collect313311(cursor, entity.getDbId(), 2, 0, null, 0, null, 0, null, 0, null, __ID_quantityOrdered, entity.getQuantityOrdered(), __ID_quantityLoaded, entity.getQuantityLoaded(), __ID_quantityDelivered, entity.getQuantityDelivered(), __ID_quantityReturned, entity.getQuantityReturned(), __id5, __id5 != 0 ? spotQuantity.intValue() : 0, __ID_isFallback, entity.isFallback() ? 1 : 0, 0, 0.0F, __id6, __id6 != 0 ? unitPrice.doubleValue() : 0.0);
    // Writing the id back means a later put of the same object updates this record rather than
    // adding another one.
    entity.setDbId(__assignedId);
    return __assignedId;
  }
}
