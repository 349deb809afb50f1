/*
 * Writes TourVisitEntity objects to an ObjectBox store. put spreads the entity's values over four
 * native calls on the same cursor, because each call offers only a few slots of each kind. The
 * last call carries the key and returns the stored key. Once the key is set, the five to-many
 * lists are applied so that their child rows can point back at this visit.
 */
package com.tech.bazaar.shipper.store.model;

import com.tech.bazaar.shipper.database.convertor.TourVisitStatusConverter;
import com.tech.bazaar.shipper.database.entity.PickupTaskEntity;
import com.tech.bazaar.shipper.database.entity.TourVisitEventEntity;
import com.tech.bazaar.shipper.store.db.StoreDeliveryProofEntity;
import com.tech.bazaar.shipper.store.enums.CustomerChannel;
import com.tech.bazaar.shipper.store.enums.CustomerChannelConverter;
import com.tech.bazaar.shipper.tour_collection.model.CollectionEntity;
import com.tech.bazaar.shipper.tour_order.model.TourOrderEntity;
import com.tech.bazaar.shipper.visit.model.TourVisitStatus;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class TourVisitEntityCursor extends Cursor<TourVisitEntity> {

    @Override
    protected final long getId(TourVisitEntity entity) {
        return TourVisitEntity_.__ID_GETTER.getId(entity);
    }

    /**
     * Property ids taken from TourVisitEntity_; a null value is sent with id 0 instead.
     */
    public static final int __ID_tourVisitId = TourVisitEntity_.tourVisitId.id;
    public static final int __ID_addressId = TourVisitEntity_.addressId.id;
    public static final int __ID_address = TourVisitEntity_.address.id;
    public static final int __ID_latitude = TourVisitEntity_.latitude.id;
    public static final int __ID_longitude = TourVisitEntity_.longitude.id;
    public static final int __ID_addressAdditionalInfo = TourVisitEntity_.addressAdditionalInfo.id;
    public static final int __ID_customerId = TourVisitEntity_.customerId.id;
    public static final int __ID_customerName = TourVisitEntity_.customerName.id;
    public static final int __ID_customerOwnerName = TourVisitEntity_.customerOwnerName.id;
    public static final int __ID_customerPhoneNumber = TourVisitEntity_.customerPhoneNumber.id;
    public static final int __ID_customerChannel = TourVisitEntity_.customerChannel.id;
    public static final int __ID_sequence = TourVisitEntity_.sequence.id;
    public static final int __ID_status = TourVisitEntity_.status.id;
    public static final int __ID_isSynced = TourVisitEntity_.isSynced.id;

    /**
     * These turn the enum values into the strings stored for customerChannel and status; each
     * cursor keeps one pair and reuses it for all its puts.
     */
    public final CustomerChannelConverter customerChannelConverter = new CustomerChannelConverter();
    public final TourVisitStatusConverter tourVisitStatusConverter = new TourVisitStatusConverter();

    public static final class TourVisitCursorFactory implements CursorFactory<TourVisitEntity> {
        @Override
        public final Cursor<TourVisitEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new TourVisitEntityCursor(tx, cursor, boxStore);
        }
    }

    public TourVisitEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, TourVisitEntity_.__INSTANCE, boxStore);
    }


    @Override
    public final long put(TourVisitEntity entity) {
        // The earlier calls pass key 0 and their results are ignored; only the final call supplies
        // getDbId(), so these calls must stay ahead of it.
        String tourVisitId = entity.getTourVisitId();
        int __id = tourVisitId != null ? __ID_tourVisitId : 0;
        String addressId = entity.getAddressId();
        int __id2 = addressId != null ? __ID_addressId : 0;
        String address = entity.getAddress();
        int __id3 = address != null ? __ID_address : 0;
        String addressAdditionalInfo = entity.getAddressAdditionalInfo();
        int __id7 = addressAdditionalInfo != null ? __ID_addressAdditionalInfo : 0;
        Cursor.collect400000(this.cursor, 0, 1,
                __id, tourVisitId,
                __id2, addressId,
                __id3, address,
                __id7, addressAdditionalInfo
        );
        String customerId = entity.getCustomerId();
        int __id8 = customerId != null ? __ID_customerId : 0;
        String customerName = entity.getCustomerName();
        int __id9 = customerName != null ? __ID_customerName : 0;
        String customerOwnerName = entity.getCustomerOwnerName();
        int __id10 = customerOwnerName != null ? __ID_customerOwnerName : 0;
        String customerPhoneNumber = entity.getCustomerPhoneNumber();
        int __id11 = customerPhoneNumber != null ? __ID_customerPhoneNumber : 0;
        // A second string call is needed because each call takes at most four strings.
        Cursor.collect400000(this.cursor, 0, 0,
                __id8, customerId,
                __id9, customerName,
                __id10, customerOwnerName,
                __id11, customerPhoneNumber
        );
        CustomerChannel customerChannel = entity.getCustomerChannel();
        int __id12 = customerChannel != null ? __ID_customerChannel : 0;
        TourVisitStatus status = entity.getTourVisitStatus();
        int __id14 = status != null ? __ID_status : 0;
        // Each converter runs only when its value is non-null, so it never sees null. This call
        // also carries sequence, isSynced as 1 or 0, and latitude in its one double slot.
        Cursor.collect313311(this.cursor, 0, 0,
                __id12, __id12 != 0 ? customerChannelConverter.convertToDatabaseValue(customerChannel) : null,
                __id14, __id14 != 0 ? tourVisitStatusConverter.convertToDatabaseValue(status) : null,
                0, null,
                0, null,
                __ID_sequence, entity.getSequence(),
                __ID_isSynced, entity.isSynced() ? 1 : 0,
                0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, __ID_latitude, entity.getLatitude());
        // Longitude needs its own call because each call has a single double slot. This call takes
        // the key and returns the stored one, for example a newly assigned id when getDbId() was
        // 0.
        long __key = Cursor.collect313311(this.cursor, entity.getDbId(), 2, 0, null, 0, null, 0, null, 0, null,
                0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, __ID_longitude, entity.getLongitude());
        // The key and store are attached before the relations below, which need the parent's key.
        entity.setDbId(__key);
        entity.__boxStore = this.boxStoreForEntities;
        {
            // Applies the five backlinked lists defined in TourVisitEntity_; their children link
            // back through tourVisitEntityId, so this step must follow setDbId.
            checkApplyToManyToDb(entity.getTourOrders(), TourOrderEntity.class);
            checkApplyToManyToDb(entity.getTourCollection(), CollectionEntity.class);
            checkApplyToManyToDb(entity.getStoreDeliveryProofs(), StoreDeliveryProofEntity.class);
            checkApplyToManyToDb(entity.getTourVisitEvents(), TourVisitEventEntity.class);
            checkApplyToManyToDb(entity.getPickupTasks(), PickupTaskEntity.class);
        }
        return __key;
    }
}
