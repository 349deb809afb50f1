/*
 * Writes LocationEntity objects into an ObjectBox store. put reads each field, turns the two enum
 * statuses into stored values with converters, and sends everything in four collect calls. The
 * last call carries the entity's current dbId. The static property ids come from LocationEntity_,
 * and the nested factory is what LocationEntity_ hands to ObjectBox to build this cursor.
 */
package com.tech.bazaar.shipper.location.model;

import com.tech.bazaar.shipper.database.convertor.TourVisitStatusConverter;
import com.tech.bazaar.shipper.plan_tour.PlanTourStatusConverter;
import com.tech.bazaar.shipper.plan_tour.model.PlanTourStatus;
import com.tech.bazaar.shipper.visit.model.TourVisitStatus;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

  public final class LocationEntityCursor extends Cursor<LocationEntity> {

    @Override
    protected final long getId(LocationEntity entity) {
        // Reads dbId through the shared id getter in LocationEntity_.
        return LocationEntity_.__ID_GETTER.getId(entity);
    }

    /**
     * Per-cursor converters: orderStatus becomes a string and tourStatus an int.
     */
    public final TourVisitStatusConverter visitStatusConverter = new TourVisitStatusConverter() ;
    public final PlanTourStatusConverter planTourStatusConverter = new PlanTourStatusConverter() ;
    public LocationEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
      super(tx, cursor, LocationEntity_.__INSTANCE, boxStore);
    }

    /**
     * These are property ids, not ordinals, read from LocationEntity_; e.g. latitudeId is 2 and
     * accuracyId is 15. Each id labels one value in the collect calls.
     */
    public final static int latitudeId = LocationEntity_.latitude.id;

    public final static int longitudeId = LocationEntity_.longitude.id;

    public final static int eventTimeDttmId = LocationEntity_.eventTimeDttm.id;

    public final static int eventTimeId = LocationEntity_.eventTime.id;

    public final static int orderNumberId = LocationEntity_.orderNumber.id;

    public final static int orderStatusId = LocationEntity_.orderStatus.id;

    public final static int tourNumberId = LocationEntity_.tourNumber.id;

    public final static int tourStatusId = LocationEntity_.tourStatus.id;

    public final static int isSyncedId = LocationEntity_.isSynced.id;

    public final static int providerId = LocationEntity_.provider.id;

    public final static int speedId = LocationEntity_.speed.id;

    public final static int accuracyId = LocationEntity_.accuracy.id;

    public final static int isFromMockProviderId = LocationEntity_.isFromMockProvider.id;

    public final static int filteredId = LocationEntity_.filtered.id;

    public final static int filteredReasonId = LocationEntity_.filteredReason.id;

    public final static int pingTypeId = LocationEntity_.pingType.id;

    public final static int activityId = LocationEntity_.activity.id;


    @Override
    public final long put(LocationEntity entity) {
      String eventTimeDttm = entity.getEventTimeDttm();
      // A null string gets property id 0, which leaves its slot unused, so no value is sent for
      // that property.
      int __id3 = eventTimeDttm != null ? eventTimeDttmId : 0;
      String orderNumber = entity.getOrderNumber();
      int __id4 = orderNumber != null ? orderNumberId : 0;
      TourVisitStatus orderStatus =entity.getOrderStatus();
      int __id5= orderStatus != null ? orderStatusId : 0;

      // The converter is only called for a non-null status; a null status passes id 0 with a null
      // value.
      String orderStatus2 = orderStatus != null ? visitStatusConverter.convertToDatabaseValue(orderStatus) : null;

      String tourNumber = entity.getTourNumber();
      int __id6 = tourNumber != null ? tourNumberId : 0;

      // First write of the object: flag 1
      super.collect400000(cursor, 0, 1,
              __id3, eventTimeDttm,
              __id4, orderNumber,
              __id5, orderStatus2,
              __id6, tourNumber);
      String provider = entity.getProvider();
      int __id8 = provider != null ? providerId : 0;
      String filteredReason = entity.getFilteredReason();
      int __id12 = filteredReason != null ? filteredReasonId : 0;
      String pingType = entity.getPingType();
      int __id13 = pingType != null ? pingTypeId : 0;
      String activity = entity.getActivity();
      int __id14 = activity != null ? activityId : 0;

      // Middle call, flag 0, for the other four nullable strings, following the same id-0 rule.
      super.collect400000(cursor, 0, 0,
              __id8, provider,
              __id12, filteredReason,
              __id13, pingType,
              __id14, activity);
      PlanTourStatus tourStatus = entity.getTourStatus();
      int __id7 = tourStatus != null ? tourStatusId : 0;

      // Each slot is an id/value pair, and the leading four zero pairs are unused. Booleans are
      // sent as 1 or 0, and tourStatus sends 0L when null because __id7 is 0.
      super.collect313311(cursor, 0, 0,
              0, null, 0, null, 0, null, 0, null,
              eventTimeId, entity.getEventTime(),
              __id7, __id7 != 0 ? planTourStatusConverter.convertToDatabaseValue(tourStatus).intValue() : 0L,
              isSyncedId, entity.isSynced() ? 1 : 0,
              isFromMockProviderId, entity.isFromMockProvider() ? 1 : 0,
              filteredId, entity.getFiltered() ? 1 : 0,
              0, 0,
              speedId, entity.getSpeed(),
              latitudeId, entity.getLatitude());

      // accuracy is a nullable Float: null gives id 0 and value 0, so accuracy is written only
      // when it is non-null.
      Float accuracy = entity.getAccuracy();
      int __id17 = accuracy != null ? accuracyId : 0;

      // Last write completes the object (flag 2) and returns its id
      long __assignedId = super.collect313311(cursor, entity.getDbId(), 2,
              0, null, 0, null, 0, null, 0, null,
              0, 0, 0, 0, 0, 0,
              0, 0, 0, 0, 0, 0,
              __id17, accuracy != null ? accuracy : 0,
              longitudeId, entity.getLongitude());

      // Writes the assigned id back so that a later put of the same object updates it; for a new
      // entity whose dbId is 0, the store supplies a fresh id.
      entity.setDbId(__assignedId);
      return __assignedId;
    }
    /**
     * Returned by LocationEntity_.getCursorFactory; builds one cursor for each transaction and
     * native cursor handle it is given.
     */
    public static final class LocationEntityCursorFactory implements io.objectbox.internal.CursorFactory<LocationEntity> {
      @Override
      public final Cursor<LocationEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
        return new LocationEntityCursor(tx, cursor, boxStore);
      }
    }
  }
