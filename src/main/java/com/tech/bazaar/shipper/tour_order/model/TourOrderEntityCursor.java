/*
 * ObjectBox cursor that writes TourOrderEntity records, including enum fields and a to-one link to
 * a TourVisitEntity. put first stores the related visit when the relation requires it. It then
 * streams the order's strings, longs, enum codes, doubles and flag through six native collect
 * calls; only the first marks the start, and only the last carries the entity id and completes the
 * record. Four converter instances turn enums into stored values, and the static block takes the
 * column ids from TourOrderEntity_. After the put, the entity gets its id and the store that its
 * relations use.
 */
package com.tech.bazaar.shipper.tour_order.model;

import com.tech.bazaar.shipper.database.convertor.TourVisitStatusConverter;
import com.tech.bazaar.shipper.store.model.TourVisitEntity;
import com.tech.bazaar.shipper.tour_order.enums.DeliveryType;
import com.tech.bazaar.shipper.tour_order.enums.DeliveryTypeConverter;
import com.tech.bazaar.shipper.tour_order.enums.OrderServiceStatus;
import com.tech.bazaar.shipper.tour_order.enums.OrderServiceStatusConverter;
import com.tech.bazaar.shipper.tour_order.enums.TourOrderType;
import com.tech.bazaar.shipper.tour_order.enums.TourOrderTypeConverter;
import com.tech.bazaar.shipper.visit.model.TourVisitStatus;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.relation.ToOne;

public final class TourOrderEntityCursor extends Cursor {

    @Override
    protected final long getId(Object entity) {
        return TourOrderEntity_.__ID_GETTER.getId((TourOrderEntity) entity);
    }

    /**
     * Created with each cursor and used only inside put, to map enum values to stored values.
     */
    public final TourVisitStatusConverter tourVisitStatusConverter;
    public final OrderServiceStatusConverter orderServiceStatusConverter;
    public final TourOrderTypeConverter tourOrderTypeConverter;
    public final DeliveryTypeConverter deliveryTypeConverter;

    /**
     * Property ids from TourOrderEntity_ used as column numbers in the collect calls.
     */
    public static final int tourOrderIdColumn;
    public static final int tourVisitIdColumn;
    public static final int orderIdColumn;
    public static final int orderNumberColumn;
    public static final int itemCountColumn;
    public static final int orderCancelReasonColumn;
    public static final int receivedPaymentColumn;
    public static final int basketDiscountColumn;
    public static final int walletColumn;
    public static final int creditColumn;
    public static final int isCodeVerifiedColumn;
    public static final int additionalOrderDiscountColumn;
    public static final int pinCodeColumn;
    public static final int orderCreationTimeColumn;
    public static final int orderChannelColumn;
    public static final int agentNameColumn;
    public static final int agentNumberColumn;
    public static final int tourVisitStatusColumn;
    public static final int orderServiceStatusColumn;
    public static final int tourOrderTypeColumn;
    public static final int deliveryTypeColumn;
    public static final int purchaseOrderIdColumn;
    public static final int platformFeeColumn;
    public static final int deliveryFeeColumn;
    public static final int tourVisitEntityIdColumn;

    public TourOrderEntityCursor(Transaction transaction, long cursor, BoxStore boxStore) {
        super(transaction, cursor, TourOrderEntity_.__INSTANCE, boxStore);
        this.tourVisitStatusConverter = new TourVisitStatusConverter();
        this.orderServiceStatusConverter = new OrderServiceStatusConverter();
        this.tourOrderTypeConverter = new TourOrderTypeConverter();
        this.deliveryTypeConverter = new DeliveryTypeConverter();
    }

    @Override
    public final long put(Object obj) {
        TourOrderEntity entity = (TourOrderEntity) obj;
        // Persist a new or changed related visit before the order that points to it
        ToOne<TourVisitEntity> tourVisitEntity = entity.getTourVisitEntity();
        // The visit is written only when the relation reports that its target must be stored, so
        // the visit has an id before tourVisitEntityId is filled below.
        if (tourVisitEntity != null && tourVisitEntity.internalRequiresPutTarget()) {
            // The target cursor is opened for this step and closed in finally, even if writing the
            // visit throws.
            Cursor targetCursor = getRelationTargetCursor(TourVisitEntity.class);
            try {
                tourVisitEntity.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        String tourOrderId = entity.getTourOrderId();
        // Column id 0 marks a slot as absent, so a null value is left out rather than stored; the
        // same pattern repeats for every nullable field below.
        int i = tourOrderId != null ? tourOrderIdColumn : 0;
        String tourVisitId = entity.getTourVisitId();
        int i2 = tourVisitId != null ? tourVisitIdColumn : 0;
        String orderId = entity.getOrderId();
        int i3 = orderId != null ? orderIdColumn : 0;
        String orderNumber = entity.getOrderNumber();
        int i4 = orderNumber != null ? orderNumberColumn : 0;
        // Opening call, with id 0 and flag 1, carries the four identifier strings.
        Cursor.collect400000(this.cursor, 0, 1, i, tourOrderId, i2, tourVisitId, i3, orderId, i4, orderNumber);
        String orderCancelReason = entity.getOrderCancelReason();
        int i5 = orderCancelReason != null ? orderCancelReasonColumn : 0;
        String receivedPayment = entity.getReceivedPayment();
        int i6 = receivedPayment != null ? receivedPaymentColumn : 0;
        String pinCode = entity.getPinCode();
        int i7 = pinCode != null ? pinCodeColumn : 0;
        String orderChannel = entity.getOrderChannel();
        int i8 = orderChannel != null ? orderChannelColumn : 0;
        // The middle calls pass id 0 and flag 0, so they add values without starting or finishing
        // the record.
        Cursor.collect400000(this.cursor, 0, 0, i5, orderCancelReason, i6, receivedPayment, i7, pinCode, i8, orderChannel);
        String agentName = entity.getAgentName();
        int i9 = agentName != null ? agentNameColumn : 0;
        String agentNumber = entity.getAgentNumber();
        int i10 = agentNumber != null ? agentNumberColumn : 0;
        TourVisitStatus tourVisitStatus = entity.getTourVisitStatus();
        int i11 = tourVisitStatus != null ? tourVisitStatusColumn : 0;
        String purchaseOrderId = entity.getPurchaseOrderId();
        int i12 = purchaseOrderId != null ? purchaseOrderIdColumn : 0;
        // tourVisitStatus is stored as the string its converter returns. It is converted only when
        // it is non-null, so the converter never receives null here.
        Cursor.collect400000(this.cursor, 0, 0, i9, agentName, i10, agentNumber, i11, (i11 == 0 || tourVisitStatus == null) ? null : tourVisitStatusConverter.convertToDatabaseValue(tourVisitStatus), i12, purchaseOrderId);
        Double basketDiscount = entity.getBasketDiscount();
        int i13 = basketDiscount != null ? basketDiscountColumn : 0;
        Double wallet = entity.getWallet();
        int i14 = wallet != null ? walletColumn : 0;
        Double credit = entity.getCredit();
        int i15 = credit != null ? creditColumn : 0;
        // orderCreationTime is always written as a long, and the visit link is stored as the
        // ToOne's target id, which reflects a visit stored by the step above. basketDiscount,
        // wallet and credit are skipped when null.
        Cursor.collect002033(this.cursor, 0, 0, orderCreationTimeColumn, entity.getOrderCreationTime(), tourVisitEntityIdColumn, entity.getTourVisitEntity().getTargetId(), 0, 0.0f, 0, 0.0f, 0, 0.0f, i13, i13 != 0 ? basketDiscount.doubleValue() : 0.0d, i14, i14 != 0 ? wallet.doubleValue() : 0.0d, i15, i15 != 0 ? credit.doubleValue() : 0.0d);
        OrderServiceStatus orderServiceStatus = entity.getOrderServiceStatus();
        int i16 = orderServiceStatus != null ? orderServiceStatusColumn : 0;
        TourOrderType tourOrderType = entity.getTourOrderType();
        int i17 = tourOrderType != null ? tourOrderTypeColumn : 0;
        DeliveryType deliveryType = entity.getDeliveryType();
        int i18 = deliveryType != null ? deliveryTypeColumn : 0;
        // The three enums are stored as the integers their converters return, and only when they
        // are non-null. E.g. a null deliveryType gives column 0 with value 0, so nothing is
        // written for it. itemCount, isCodeVerified (as 1 or 0) and additionalOrderDiscount are
        // always written.
        Cursor.collect313311(this.cursor, 0, 0, 0, null, 0, null, 0, null, 0, null, itemCountColumn, entity.getItemCount(), i16, i16 != 0 ? orderServiceStatusConverter.convertToDatabaseValue(orderServiceStatus).intValue() : 0L, i17, i17 != 0 ? tourOrderTypeConverter.convertToDatabaseValue(tourOrderType).intValue() : 0L, i18, i18 != 0 ? deliveryTypeConverter.convertToDatabaseValue(deliveryType).intValue() : 0, isCodeVerifiedColumn, entity.isCodeVerified() ? 1 : 0, 0, 0, 0, 0.0f, additionalOrderDiscountColumn, entity.getAdditionalOrderDiscount());
        // Closing call, with flag 2 and the entity's id, writes platformFee and deliveryFee. An id
        // of 0 inserts a new record, and the id returned is the one assigned.
        long collect002033 = Cursor.collect002033(this.cursor, entity.getDbId(), 2, 0, 0, 0, 0, 0, 0.0f, 0, 0.0f, 0, 0.0f, platformFeeColumn, entity.getPlatformFee(), deliveryFeeColumn, entity.getDeliveryFee(), 0, 0.0d);
        // Storing the id back makes a later put of the same object update this record.
        entity.setDbId(collect002033);
        // Gives the entity's relations a store to resolve against after the put.
        entity.__boxStore = this.boxStoreForEntities;
        return collect002033;
    }

    /**
     * Lets the store create this cursor for a transaction and a native cursor handle.
     */
    public static final class TourOrderEntityCursorFactory implements io.objectbox.internal.CursorFactory<TourOrderEntity> {
        @Override
        public final Cursor<TourOrderEntity> createCursor(Transaction transaction, long j, BoxStore boxStore) {
            return new TourOrderEntityCursor(transaction, j, boxStore);
        }
    }

    static {
        String str = TourOrderEntity_.__ENTITY_NAME;
        // Each column mirrors a property id in TourOrderEntity_, so a model change there changes
        // what put writes.
        tourOrderIdColumn = TourOrderEntity_.tourOrderId.id;
        tourVisitIdColumn = TourOrderEntity_.tourVisitId.id;
        orderIdColumn = TourOrderEntity_.orderId.id;
        orderNumberColumn = TourOrderEntity_.orderNumber.id;
        itemCountColumn = TourOrderEntity_.itemCount.id;
        orderCancelReasonColumn = TourOrderEntity_.orderCancelReason.id;
        receivedPaymentColumn = TourOrderEntity_.receivedPayment.id;
        basketDiscountColumn = TourOrderEntity_.basketDiscount.id;
        walletColumn = TourOrderEntity_.wallet.id;
        creditColumn = TourOrderEntity_.credit.id;
        isCodeVerifiedColumn = TourOrderEntity_.isCodeVerified.id;
        additionalOrderDiscountColumn = TourOrderEntity_.additionalOrderDiscount.id;
        pinCodeColumn = TourOrderEntity_.pinCode.id;
        orderCreationTimeColumn = TourOrderEntity_.orderCreationTime.id;
        orderChannelColumn = TourOrderEntity_.orderChannel.id;
        agentNameColumn = TourOrderEntity_.agentName.id;
        agentNumberColumn = TourOrderEntity_.agentNumber.id;
        tourVisitStatusColumn = TourOrderEntity_.tourVisitStatus.id;
        orderServiceStatusColumn = TourOrderEntity_.orderServiceStatus.id;
        tourOrderTypeColumn = TourOrderEntity_.tourOrderType.id;
        deliveryTypeColumn = TourOrderEntity_.deliveryType.id;
        purchaseOrderIdColumn = TourOrderEntity_.purchaseOrderId.id;
        platformFeeColumn = TourOrderEntity_.platformFee.id;
        deliveryFeeColumn = TourOrderEntity_.deliveryFee.id;
        tourVisitEntityIdColumn = TourOrderEntity_.tourVisitEntityId.id;
    }
}
