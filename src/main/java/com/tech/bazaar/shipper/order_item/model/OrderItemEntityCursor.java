/*
 * Writes an OrderItemEntity into ObjectBox. put first stores a pending related bundle, then pushes
 * the entity's properties to the native cursor through a chain of collect calls, each carrying a
 * fixed mix of value types. Enum and object fields pass through per-cursor converters, and a null
 * nullable field is sent with column id 0 so it stays unset. The last call supplies the entity's
 * id and returns the stored id, which put writes back onto the entity. The nested factory lets the
 * store build this cursor for a transaction.
 */
package com.tech.bazaar.shipper.order_item.model;

import com.tech.bazaar.shipper.database.convertor.TourVisitStatusConverter;
import com.tech.bazaar.shipper.order_item.model.converter.OrderItemPriceConverter;
import com.tech.bazaar.shipper.order_item.model.converter.TierGroupConverter;
import com.tech.bazaar.shipper.promo.model.BundleEntity;
import com.tech.bazaar.shipper.tour_order.enums.OrderServiceStatus;
import com.tech.bazaar.shipper.tour_order.enums.OrderServiceStatusConverter;
import com.tech.bazaar.shipper.tour_order.enums.TourOrderType;
import com.tech.bazaar.shipper.tour_order.enums.TourOrderTypeConverter;
import com.tech.bazaar.shipper.visit.model.TourVisitStatus;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.relation.ToOne;

public final class OrderItemEntityCursor extends Cursor {

    @Override
    protected final long getId(Object entity) {
        // Reads the id through the entity info's shared getter, which returns getDbId().
        return OrderItemEntity_.__ID_GETTER.getId((OrderItemEntity) entity);
    }


    /**
     * These converter instances belong to this cursor; they turn enums and objects into the ints
     * or strings that put stores.
     */
    public final OrderServiceStatusConverter orderServiceStatusConverter = new OrderServiceStatusConverter();
    public final TourVisitStatusConverter tourVisitStatusConverter = new TourVisitStatusConverter();
    public final TourOrderTypeConverter tourOrderTypeConverter = new TourOrderTypeConverter();
    public final TierGroupConverter tierGroupConverter = new TierGroupConverter();
    public final OrderItemPriceConverter orderItemPriceConverter = new OrderItemPriceConverter();

    /**
     * Column ids come from the property ids in OrderItemEntity_, not from their ordinals;
     * unitDiscount, for one, is column 12 though it is the fifth property.
     */
    public static final int itemIdColumn = OrderItemEntity_.itemId.id;
    public static final int itemNameColumn = OrderItemEntity_.itemName.id;
    public static final int unitPriceColumn = OrderItemEntity_.unitPrice.id;
    public static final int unitDiscountColumn = OrderItemEntity_.unitDiscount.id;
    public static final int quantityColumn = OrderItemEntity_.quantity.id;
    public static final int totalColumn = OrderItemEntity_.total.id;
    public static final int orderIdColumn = OrderItemEntity_.orderId.id;
    public static final int orderNumberColumn = OrderItemEntity_.orderNumber.id;
    public static final int imageUrlColumn = OrderItemEntity_.imageUrl.id;
    public static final int returnReasonColumn = OrderItemEntity_.returnReason.id;
    public static final int returnQuantityColumn = OrderItemEntity_.returnQuantity.id;
    public static final int priceDifferentialColumn = OrderItemEntity_.priceDifferential.id;
    public static final int priceDifferentialReasonColumn = OrderItemEntity_.priceDifferentialReason.id;
    public static final int orderServiceStatusColumn = OrderItemEntity_.orderServiceStatus.id;
    public static final int tourVisitStatusColumn = OrderItemEntity_.tourVisitStatus.id;
    public static final int orderCreationTimeColumn = OrderItemEntity_.orderCreationTime.id;
    public static final int tourOrderTypeColumn = OrderItemEntity_.tourOrderType.id;
    public static final int isItemSelectedColumn = OrderItemEntity_.isItemSelected.id;
    public static final int bundleIdColumn = OrderItemEntity_.bundleId.id;
    public static final int categoryIdColumn = OrderItemEntity_.categoryId.id;
    public static final int promoIdColumn = OrderItemEntity_.promoId.id;
    public static final int variantIdColumn = OrderItemEntity_.variantId.id;
    public static final int purchaseUomColumn = OrderItemEntity_.purchaseUom.id;
    public static final int stockUomColumn = OrderItemEntity_.stockUom.id;
    public static final int salesUomColumn = OrderItemEntity_.salesUom.id;
    public static final int tierGroupColumn = OrderItemEntity_.tierGroup.id;
    public static final int itemActualPriceColumn = OrderItemEntity_.itemActualPrice.id;
    public static final int bundleEntityIdColumn = OrderItemEntity_.bundleEntityId.id;


    public OrderItemEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        // Binds the native cursor handle to this entity's info, so columns and the id resolve
        // against OrderItemEntity_.
        super(tx, cursor, OrderItemEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long put(Object entity) {
        OrderItemEntity orderItemEntity = (OrderItemEntity) entity;

        // Store a pending related bundle first so its id can be written below
        ToOne<BundleEntity> bundleEntity = orderItemEntity.getBundleEntity();
        // The relation target is put through its own cursor, which is closed in finally even if
        // that put fails, so getTargetId below returns the bundle's id.
        if (bundleEntity != null && bundleEntity.internalRequiresPutTarget()) {
            Cursor targetCursor = getRelationTargetCursor(BundleEntity.class);
            try {
                bundleEntity.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        // Declared early because it is reused: first for priceDifferentialReason, later for
        // tourOrderType.
        int __id7 = 0;
        String itemId = orderItemEntity.getItemId();
        // A null value gets column id 0 and is skipped; for example, a null itemName makes __id2
        // 0, so that pair writes nothing.
        int __id = itemId != null ? itemIdColumn : 0;
        String itemName = orderItemEntity.getItemName();
        int __id2 = itemName != null ? itemNameColumn : 0;
        String orderId = orderItemEntity.getOrderId();
        int __id3 = orderId != null ? orderIdColumn : 0;
        String orderNumber = orderItemEntity.getOrderNumber();
        int __id4 = orderNumber != null ? orderNumberColumn : 0;
        // Flag 1 opens the multi-call put; the middle calls pass 0 and the final call passes 2 to
        // complete it, so the flagged first and last calls must stay first and last.
        collect400000(cursor, 0, 1, __id, itemId, __id2, itemName, __id3,
                orderId, __id4, orderNumber);

        String imageUrl = orderItemEntity.getImageUrl();
        int __id5 = imageUrl != null ? imageUrlColumn : 0;
        String returnReason = orderItemEntity.getReturnReason();
        int __id6 = returnReason != null ? returnReasonColumn : 0;
        String priceDifferentialReason = orderItemEntity.getPriceDifferentialReason();
        __id7 = priceDifferentialReason != null ? priceDifferentialReasonColumn : 0;
        TourVisitStatus tourVisitStatus = orderItemEntity.getTourVisitStatus();
        int __id8 = tourVisitStatus != null ? tourVisitStatusColumn : 0;
        // The converter is called only for a non-null status, since a zero id already means the
        // slot is ignored.
        collect400000(cursor, 0, 0, __id5, imageUrl, __id6, returnReason, __id7, priceDifferentialReason,
                __id8, __id8 != 0 ? tourVisitStatusConverter.convertToDatabaseValue(tourVisitStatus) : null);

        String bundleId = orderItemEntity.getBundleId();
        int __id9 = bundleId != null ? bundleIdColumn : 0;
        String categoryId = orderItemEntity.getCategoryId();
        int __id10 = categoryId != null ? categoryIdColumn : 0;
        String promoId = orderItemEntity.getPromoId();
        int __id11 = promoId != null ? promoIdColumn : 0;
        String variantId = orderItemEntity.getVariantId();
        int __id12 = variantId != null ? variantIdColumn : 0;
        collect400000(cursor, 0, 0, __id9, bundleId, __id10, categoryId, __id11, promoId, __id12,
                variantId);

        String purchaseUom = orderItemEntity.getPurchaseUom();
        int __id13 = purchaseUom != null ? purchaseUomColumn : 0;
        String stockUom = orderItemEntity.getStockUom();
        int __id14 = stockUom != null ? stockUomColumn : 0;
        String salesUom = orderItemEntity.getSalesUom();
        int __id15 = salesUom != null ? salesUomColumn : 0;
        TierGroup tierGroup = orderItemEntity.getTierGroup();
        int __id16 = tierGroup != null ? tierGroupColumn : 0;
        collect400000(cursor, 0, 0, __id13, purchaseUom, __id14, stockUom, __id15, salesUom, __id16,
                __id16 != 0 ? tierGroupConverter.convertToDatabaseValue(tierGroup) : null);


        OrderItemPrice itemActualPrice = orderItemEntity.getItemActualPrice();
        int __id17 = itemActualPrice != null ? itemActualPriceColumn : 0;
        Long orderCreationTime = orderItemEntity.getOrderCreationTime();
        int __id18 = orderCreationTime != null ? orderCreationTimeColumn : 0;
        OrderServiceStatus orderServiceStatus = orderItemEntity.getOrderServiceStatus();
        int __id19 = orderServiceStatus != null ? orderServiceStatusColumn : 0;
        String itemPriceJson;
        // Same null rule, written out: the price converter runs only when a price is present;
        // otherwise the string slot carries null under id 0.
        if (__id17 == 0) {
            itemPriceJson = null;
        } else {
            itemPriceJson = orderItemPriceConverter.convertToDatabaseValue(itemActualPrice);
        }


        // Unused string and byte slots are filled with id 0. The bundle target id and quantity
        // always carry real column ids, so they are written on every put. A null orderCreationTime
        // goes in as 0 under id 0.
        collect313311(cursor, 0, 0, __id17, itemPriceJson, 0, null, 0, null, 0, null, __id18, __id18 != 0 ? orderCreationTime : 0, bundleEntityIdColumn, orderItemEntity.getBundleEntity().getTargetId(),
                quantityColumn, orderItemEntity.getQuantity(),
                returnQuantityColumn, orderItemEntity.getReturnQuantity(),
                priceDifferentialColumn, orderItemEntity.getPriceDifferential(), __id19, __id19 != 0 ? orderServiceStatusConverter.convertToDatabaseValue(orderServiceStatus) : 0,
                0, 0, unitPriceColumn, orderItemEntity.getUnitPrice());

        TourOrderType tourOrderType = orderItemEntity.getTourOrderType();
        // Reuses __id7; the earlier collect call has already consumed its previous value.
        __id7 = tourOrderType != null ? tourOrderTypeColumn : 0;
        Boolean isItemSelected = orderItemEntity.isItemSelected();
        int __id20 = isItemSelected != null ? isItemSelectedColumn : 0;
        // The Boolean is stored as 1 or 0, and a null isItemSelected sends 0 under id 0 so it
        // stays unset. Passing getDbId() as the key means that a value of 0 asks the store for a
        // new id.
        long entityCursor = collect002033(cursor, orderItemEntity.getDbId(), 2, __id7, __id7 != 0 ? tourOrderTypeConverter.convertToDatabaseValue(tourOrderType) : 0,
                __id20, __id20 != 0 && isItemSelected ? 1 : 0, 0, 0, 0, 0, 0, 0, unitDiscountColumn, orderItemEntity.getUnitDiscount(), totalColumn,
                orderItemEntity.getTotal(), 0, 0);

        // Writing back the returned id makes a later put update this row instead of inserting it
        // again.
        orderItemEntity.setDbId(entityCursor);
        // Attaches the store so the entity's relations can reach it after the put.
        orderItemEntity.__boxStore = boxStoreForEntities;
        return entityCursor;
    }

    /**
     * Referenced by OrderItemEntity_.__CURSOR_FACTORY; the store calls it to make a cursor for a
     * transaction.
     */
    public static final class OrderItemEntityCursorFactory implements CursorFactory<OrderItemEntity> {

        @Override
        public final Cursor<OrderItemEntity> createCursor(Transaction transaction, long cursor, BoxStore boxStore) {
            return new OrderItemEntityCursor(transaction, cursor, boxStore);
        }
    }
}
