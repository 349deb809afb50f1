/*
 * Turns app outcomes into analytics events: each public method fills a fresh HashMap of named
 * properties from its arguments and posts one BaseEvent with a fixed event name to the EventBus
 * held in sink. The bus hands each event to its registered subscribers, such as EventTracker,
 * which forwards it to the analytics dispatcher. The class holds no state beyond sink, so calls
 * need no particular order and can repeat. Store visit events share one customer key set through
 * putCustomerFields, which delegates to the companion's putTourVisitParams.
 */
package com.tech.bazaar.shipper.analytics

import com.tech.bazaar.shipper.plan_tour.model.CreateIssueRequest
import com.tech.bazaar.shipper.plan_tour.model.PlanTourEntity
import com.tech.bazaar.shipper.plan_tour.model.VehicleConnectivityRequestModel
import com.tech.bazaar.shipper.rider.model.DeviceSaveAndVerifyDto
import com.tech.bazaar.shipper.serviceprovider.model.ServiceProvider
import com.tech.bazaar.shipper.store.model.TourVisitEntity
import com.tech.bazaar.shipper.tour_order.model.StoreVerificationEntity
import org.greenrobot.eventbus.EventBus

/**
 * sink is the only collaborator, and each method posts during the call, so an event reaches only
 * the subscribers registered on this bus at that moment.
 */
class AppEvents(val sink: EventBus) {


  fun logGetSessionFailure(phoneNumber: String?, errorCode: Int, errorMessage: String?) {
    val map = HashMap<String, Any?>()
    map["ErrorCode"] = errorCode
    map["ErrorMessage"] = errorMessage
    // A null phone number becomes an empty string, so this key always holds a String, while
    // ErrorMessage above is stored as null when the caller passes null.
    map["PhoneNumber"] = phoneNumber ?: ""
    sink.post(BaseEvent("on_get_session_failure", map))
  }

  fun logRiderPayrollFailure(errorCode: Int, errorMessage: String?) {
    val map = HashMap<String, Any?>()
    map["ErrorCode"] = errorCode
    map["ErrorMessage"] = errorMessage
    sink.post(BaseEvent("api_on_rider_payroll_failure", map))
  }

  fun logGetWalletFailure(errorCode: Int, errorMessage: String?) {
    val map = HashMap<String, Any?>()
    map["ErrorCode"] = errorCode
    map["ErrorMessage"] = errorMessage
    sink.post(BaseEvent("on_get_wallet_failure", map))
  }

  fun logLocationDumpFailure(syncListSize: Int, errorCode: Int, errorMessage: String?) {
    val map = HashMap<String, Any?>()
    map["SyncListSize"] = syncListSize
    map["ErrorCode"] = errorCode
    map["ErrorMessage"] = errorMessage
    sink.post(BaseEvent("api_on_location_dump_failure", map))
  }

  fun logLoginFailure(phoneNumber: String?, errorCode: Int, errorMessage: String?) {
    val map = HashMap<String, Any?>()
    map["ErrorCode"] = errorCode
    map["ErrorMessage"] = errorMessage
    map["PhoneNumber"] = phoneNumber ?: ""
    sink.post(BaseEvent("on_login_failure", map))
  }

  /**
   * Takes errorMessage before errorCode, the reverse of most failure loggers here, so positional
   * callers must keep this order; the map keys are the same either way.
   */
  fun logMarkRiderAttendanceFailure(
    latitude: String,
    longitude: String,
    errorMessage: String?,
    errorCode: Int
  ) {
    val map = HashMap<String, Any?>()
    map["Latitude"] = latitude
    map["Longitude"] = longitude
    map["ErrorCode"] = errorCode
    map["ErrorMessage"] = errorMessage
    sink.post(BaseEvent("api_on_mark_rider_attendance_failure", map))
  }

  fun logMarkRiderAttendanceSuccess(
    latitude: String,
    longitude: String
  ) {
    val map = HashMap<String, Any?>()
    map["Latitude"] = latitude
    map["Longitude"] = longitude
    sink.post(BaseEvent("api_on_mark_rider_attendance_success", map))
  }

  fun logOrderNumberCopy(
    entity: TourVisitEntity,
    orderNumber: String?
  ) {
    val map = HashMap<String, Any?>()
    map.putCustomerFields(entity)
    // putCustomerFields has already set OrderNumber from the visit's tourOrders, so a non-null
    // orderNumber replaces that joined value and a null one keeps it; e.g. orders "A1","A2" with
    // orderNumber "A2" post OrderNumber "A2".
    if (orderNumber != null)
      map["OrderNumber"] = orderNumber
    sink.post(BaseEvent("on_order_number_copy", map))
  }


  /**
   * Member shorthand over the companion's putTourVisitParams, so instance methods and static
   * callers write the same customer keys into the receiver map.
   */
  private fun HashMap<String, Any?>.putCustomerFields(
    entity: TourVisitEntity
  ) = putTourVisitParams(this, entity)

  fun logPhoneNumberClick(
    entity: TourVisitEntity,
    openedFrom: String?
  ) {
    val map = HashMap<String, Any?>()
    map.putCustomerFields(entity)
    // OpenedFrom is stored even when null, so the key is always present in this event.
    map["OpenedFrom"] = openedFrom
    sink.post(BaseEvent("on_phone_number_click", map))

  }

  fun logShopAddressClick(
    entity: TourVisitEntity,
    openedFrom: String?
  ) {
    val map = HashMap<String, Any?>()
    map.putCustomerFields(entity)
    map["OpenedFrom"] = openedFrom
    sink.post(BaseEvent("on_open_shop_address_click", map))
  }

  fun logSpotSalesListViewable(
    entity: TourVisitEntity,
    isViewable: Boolean
  ) {
    val map = HashMap<String, Any?>()
    // No key written here is touched by putCustomerFields, so the order of these two steps does
    // not change the posted map.
    map["IsViewViewable"] = isViewable
    map.putCustomerFields(entity)
    sink.post(BaseEvent("on_spot_sales_list_viewable", map))
  }

  /**
   * Writes the same customer keys as putTourVisitParams but draws ids and order numbers from
   * tourCollection instead of tourOrders, and names the id key CustomerOrderIdForCollection.
   * joinToString separates with ", ": transactions "T1","T2" give "T1, T2", and an empty
   * collection gives an empty string.
   */
  fun logStoreCollectionListClick(
    entity: TourVisitEntity,
    openedFrom: String?
  ) {
    val map = HashMap<String, Any?>()
    map["CustomerLat"] = entity.latitude
    map["CustomerLong"] = entity.longitude
    map["CustomerOrderIdForCollection"] = entity.tourCollection.joinToString { it.transactionId }
    map["CustomerSequence"] = entity.sequence
    map["CustomerName"] = entity.customerOwnerName
    map["CustomerStoreName"] = entity.customerName
    map["CustomerPhone"] = entity.customerPhoneNumber
    map["StoreStatus"] = entity.status
    map["OrderStatus"] = entity.status
    map["OrderNumber"] = entity.tourCollection.joinToString { it.orderNumber }
    map["OpenedFrom"] = openedFrom
    sink.post(BaseEvent("on_store_collection_list_click", map))
  }

  fun logTokenRenewFailure(errorCode: Int, errorMessage: String) {
    val map = HashMap<String, Any?>()
    map["ErrorCode"] = errorCode
    map["ErrorMessage"] = errorMessage
    sink.post(BaseEvent("api_token_renew_failure", map))
  }

  fun logTokenRenewSuccess() {
    // Posts an empty map rather than null, so the event name alone carries the outcome and
    // downstream toMap sees an empty property set.
    val map = HashMap<String, Any?>()
    sink.post(BaseEvent("api_token_renew_success", map))
  }

  fun logTourBreakdownFailure(errorCode: Int, errorMessage: String?) {
    val map = HashMap<String, Any?>()
    map["ErrorCode"] = errorCode
    map["ErrorMessage"] = errorMessage
    sink.post(BaseEvent("api_on_tour_breakdown_failure", map))
  }

  fun logNoTourLocationAvailable(
    tourStatus: String,
    entity: PlanTourEntity
  ) {
    val map = HashMap<String, Any?>()
    map["TourStatus"] = tourStatus
    // A null tour number or id is recorded as an empty string, unlike logPlanTourSuccess, which
    // stores nulls as given.
    map["TourNumber"] = entity.tourNumber ?: ""
    map["TourId"] = entity.tourId ?: ""
    sink.post(BaseEvent("on_no_tour_location_available", map))
  }

  fun logVehicleNumberAndTourTaggingFailure(
    vehicleConnectivityRequestModel: VehicleConnectivityRequestModel,
    errorCode: Int,
    errorMessage: String
  ) {

    val map = HashMap<String, Any?>()
    map["VehicleNumber"] = vehicleConnectivityRequestModel.vehicleNumber
    map["TourNumber"] = vehicleConnectivityRequestModel.tourNumber
    map["ErrorCode"] = errorCode
    map["ErrorMessage"] = errorMessage
    // apiVersion is a fixed "v2" on every event this method posts; it is not read from the request
    // model.
    map["apiVersion"] = "v2"
    sink.post(BaseEvent("on_vehicle_number_and_tour_tagging_api_failure", map))
  }

  fun logDeviceVerifyFailure(
    deviceSaveAndVerifyDto: DeviceSaveAndVerifyDto,
    errorCode: Int,
    errorMessage: String?
  ) {
    val map = HashMap<String, Any?>()
    map["deviceId"] = deviceSaveAndVerifyDto.deviceId
    map["ErrorCode"] = errorCode
    map["ErrorMessage"] = errorMessage
    sink.post(BaseEvent("api_verify_device_failure", map))
  }

  fun logVideoWalkthroughFailure(errorCode: Int, errorMessage: String?) {
    val map = HashMap<String, Any?>()
    map["ErrorCode"] = errorCode
    map["ErrorMessage"] = errorMessage
    sink.post(BaseEvent("api_video_walkthorugh_failure", map))
  }

  fun logWarehouseInfoFailure(errorCode: Int, errorMessage: String?) {
    val map = HashMap<String, Any?>()
    map["ErrorCode"] = errorCode
    map["ErrorMessage"] = errorMessage
    sink.post(BaseEvent("api_on_warehouse_info_failure", map))
  }

  fun logVerificationDataSaved(list: ArrayList<StoreVerificationEntity>) {
    // Store ids are joined with ", ", e.g. "S1, S2"; an empty list still posts the event, with an
    // empty string. This map comes from hashMapOf, so its value type is String rather than Any?.
    val s = list.joinToString { it.storeId }
    sink.post(BaseEvent("verification_data_saved_db", hashMapOf("store_ids" to s)))
  }

  fun logLocationMarked(screenName: String?, isFromMockProvider: Boolean) {
    val map = HashMap<String, Any?>()
    map["IsFromMockProvider"] = isFromMockProvider
    map["ScreenName"] = screenName
    sink.post(BaseEvent("on_marked_with_location", map))
  }

  fun logAgentNumberCalled(agentNumber: String?) {
    val map = HashMap<String, Any?>()
    map["AgentNumber"] = agentNumber
    sink.post(BaseEvent("on_agent_number_called", map))
  }

  fun logAgentNumberClicked(agentNumber: String?) {
    val map = HashMap<String, Any?>()
    map["AgentNumber"] = agentNumber
    sink.post(BaseEvent("on_agent_number_clicked", map))

  }

  /**
   * Generic per-endpoint failure; apiEndpoint uses the same key as in logApiSuccess, so failures
   * and successes for one endpoint can be paired by that value.
   */
  fun logApiFailure(errorMessage: String?, errorCode: Int, apiEndpoint: String) {

    val map = HashMap<String, Any?>()
    map["ErrorCode"] = errorCode
    map["ErrorMessage"] = errorMessage
    map["apiEndpoint"] = apiEndpoint
    sink.post(BaseEvent("apiFailure", map))
  }

  /**
   * data is nullable and stored as given; ApiTimeTaken holds timeTaken in whatever unit the caller
   * measured it.
   */
  fun logApiSuccess(apiEndpoint: String, data: Int?, timeTaken: Long) {
    val map = HashMap<String, Any?>()
    map["apiData"] = data
    map["ApiTimeTaken"] = timeTaken
    map["apiEndpoint"] = apiEndpoint
    sink.post(BaseEvent("apiSuccess", map))
  }

  fun logConfigFailure(errorCode: Int, errorMessage: String?) {
    val map = HashMap<String, Any?>()
    map["ErrorCode"] = errorCode
    map["ErrorMessage"] = errorMessage
    sink.post(BaseEvent("api_config_failure", map))

  }

  fun logIrdFailure(
    createIssueRequest: CreateIssueRequest,
    errorCode: Int,
    errorMessage: String?
  ) {
    val map = HashMap<String, Any?>()
    // UserId and WarehouseId come from the request's riderId and facilityId, the same mapping
    // logIrdSuccess uses, so both outcomes share keys.
    map["TourNumber"] = createIssueRequest.tourNumber
    map["UserId"] = createIssueRequest.riderId
    map["WarehouseId"] = createIssueRequest.facilityId
    map["ErrorCode"] = errorCode
    map["ErrorMessage"] = errorMessage
    sink.post(BaseEvent("api_on_ird_failure", map))

  }

  fun logIrdSuccess(
    createIssueRequest: CreateIssueRequest
  ) {
    val map = HashMap<String, Any?>()
    map["TourNumber"] = createIssueRequest.tourNumber
    map["UserId"] = createIssueRequest.riderId
    map["WarehouseId"] = createIssueRequest.facilityId
    sink.post(BaseEvent("api_on_ird_success", map))

  }

  fun logRiderMetricsFetchFailure(type: String, errorCode: Int, errorMessage: String?) {
    val map = HashMap<String, Any?>()
    map["MetricsType"] = type
    map["ErrorCode"] = errorCode
    map["ErrorMessage"] = errorMessage
    sink.post(BaseEvent("api_on_fetch_rider_metrics_failure", map))

  }

  fun serviceProviderFetchedExceptionEvent(
    providerName: ServiceProvider,
    lat: Double,
    lng: Double,
    errorMessage: String?
  ) {
    val map = HashMap<String, Any?>()
    // DSP_NAME holds the ServiceProvider value itself, not a string, so how it appears downstream
    // depends on that type.
    map["DSP_NAME"] = providerName
    map["DSP_LAT"] = lat
    map["DSP_LNG"] = lng
    map["DSP_FETCH_ERROR_MESSAGE"] = errorMessage
    sink.post(BaseEvent("dsp_fetch_failure", map))

  }

  /**
   * This posts the same event name as serviceProviderFetchedExceptionEvent. The two differ only
   * in whether DSP_FETCH_ERROR_CODE is present.
   */
  fun serviceProviderFetchedErrorEvent(
    providerName: ServiceProvider,
    lat: Double,
    lng: Double,
    errorCode: Int,
    errorMessage: String?
  ) {
    val map = HashMap<String, Any?>()
    map["DSP_NAME"] = providerName
    map["DSP_LAT"] = lat
    map["DSP_LNG"] = lng
    map["DSP_FETCH_ERROR_CODE"] = errorCode
    map["DSP_FETCH_ERROR_MESSAGE"] = errorMessage
    sink.post(BaseEvent("dsp_fetch_failure", map))

  }

  fun serviceProviderReceivedEvent(
    providerName: ServiceProvider,
    lat: Double,
    lng: Double,
    listSize: Int
  ) {
    val map = HashMap<String, Any?>()
    map["DSP_NAME"] = providerName
    map["DSP_LAT"] = lat
    map["DSP_LNG"] = lng
    // Success posts under its own event name, distinct from the shared failure name, and adds the
    // size of the fetched list.
    map["DSP_LIST_SIZE"] = listSize
    sink.post(BaseEvent("dsp_fetch_success", map))

  }

  fun logPaymentBreakdownFetchFailure(
    tourNumber: String,
    errorCode: Int,
    errorMessage: String?
  ) {
    val map = HashMap<String, Any?>()
    map["TourNumber"] = tourNumber
    // These error keys share their names with the service provider failure events; only the event
    // name tells them apart.
    map["DSP_FETCH_ERROR_CODE"] = errorCode
    map["DSP_FETCH_ERROR_MESSAGE"] = errorMessage
    sink.post(BaseEvent("fetch_tour_payment_breakdown_failure", map))

  }

  fun logStoreDetailOpened() {
    val map = HashMap<String, Any?>()
    // Both values are fixed, so every call posts identical properties.
    map["IsFrom"] = "MapScreen"
    map["OpenedScreen"] = "dropShipPickup"
    sink.post(BaseEvent("on_store_detail_opened", map))
  }

  fun logCashTowerStatusFailure(taskId: String, errorCode: Int, errorMessage: String?) {

    val map = HashMap<String, Any?>()
    // taskId is recorded under the TourId key.
    map["TourId"] = taskId
    map["ErrorCode"] = errorCode
    map["ErrorMessage"] = errorMessage
    sink.post(BaseEvent("api_on_get_cash_tower_status_failure", map))
  }

  fun collectionTaskListFailed(errorCode: Int, errorMessage: String?) {

    val map = HashMap<String, Any?>()
    map["ErrorCode"] = errorCode
    map["ErrorMessage"] = errorMessage
    sink.post(BaseEvent("on_get_collection_failure", map))
  }

  fun collectionTaskListLoaded(timeTaken: Long, responseCollectionListSize: String?) {

    val map = HashMap<String, Any?>()
    // The list size arrives as a nullable String and is stored unchanged, so a null size is posted
    // as null.
    map["ResponseCollectionListSize"] = responseCollectionListSize
    map["ApiTimeTaken"] = timeTaken
    sink.post(BaseEvent("on_get_collection_success", map))
  }

  fun logImageFailure(errorCode: Int, errorMessage: String?) {
    val map = HashMap<String, Any?>()
    map["ErrorCode"] = errorCode
    map["ErrorMessage"] = errorMessage

    sink.post(BaseEvent("on_get_image_failure", map))


  }

  fun logPlanTourFailure(errorCode: Int, errorMessage: String?) {
    val map = HashMap<String, Any?>()
    map["ErrorCode"] = errorCode
    map["ErrorMessage"] = errorMessage
    sink.post(BaseEvent("on_get_plan_tour_failure", map))
  }

  fun logPlanTourSuccess(tourNumber: String?, tourStatus: String?, tourId: String?) {
    val map = HashMap<String, Any?>()
    map["TourNumber"] = tourNumber
    map["TourStatus"] = tourStatus
    map["TourId"] = tourId
    sink.post(BaseEvent("on_get_plan_tour_success", map))
  }

  fun logReasonFailure(errorCode: Int, errorMessage: String?) {
    val map = HashMap<String, Any?>()
    map["ErrorCode"] = errorCode
    map["ErrorMessage"] = errorMessage
    sink.post(BaseEvent("on_get_reason_failure", map))
  }

  fun logReturnBreakdownValidationFailure(errorCode: Int, errorMessage: String) {
    val map = HashMap<String, Any?>()
    map["TourNumber"] = "tourNumber"
    map["ErrorCode"] = errorCode
    map["ErrorMessage"] = errorMessage
    sink.post(BaseEvent("api_on_get_return_breakdown_validation_failure", map))
  }

  fun logReturnTaskStatusFailure(tourNumber: String, errorCode: Int, errorMessage: String?) {
    val map = HashMap<String, Any?>()
    // The failure variant requires a non-null tourNumber, while the success variant below accepts
    // null.
    map["TourNumber"] = tourNumber
    map["ErrorCode"] = errorCode
    map["ErrorMessage"] = errorMessage
    sink.post(BaseEvent("api_on_get_return_task_status_failure", map))
  }

  fun logReturnTaskStatusSuccess(tourNumber: String?, tourStatus: String?) {
    val map = HashMap<String, Any?>()
    map["TourNumber"] = tourNumber
    map["TourStatus"] = tourStatus
    sink.post(BaseEvent("api_on_get_return_task_status_success", map))
  }

  fun logRiderAttendanceFailure(errorCode: Int, errorMessage: String?) {

    val map = HashMap<String, Any?>()
    map["ErrorCode"] = errorCode
    map["ErrorMessage"] = errorMessage
    sink.post(BaseEvent("api_on_rider_attendace_failure", map))

  }

  companion object {
    /**
     * The visit's customer and order fields, as the visit click events carry them.
     */
    @JvmStatic
    fun putTourVisitParams(map: HashMap<String, Any?>, entity: TourVisitEntity) {
      // Writes into the caller's map and overwrites any existing values under these keys;
      // JvmStatic lets Java code call it as a static method without the companion instance.
      map["CustomerLat"] = entity.latitude
      map["CustomerLong"] = entity.longitude
      // Order ids and numbers are each joined with ", ": orders with ids "1","2" give "1, 2", and
      // a visit with no orders gives empty strings.
      map["CustomerOrderId"] = entity.tourOrders.joinToString { it.orderId }
      map["CustomerSequence"] = entity.sequence
      map["CustomerName"] = entity.customerOwnerName
      map["CustomerStoreName"] = entity.customerName
      map["CustomerPhone"] = entity.customerPhoneNumber
      map["StoreStatus"] = entity.status
      map["OrderStatus"] = entity.status
      map["OrderNumber"] = entity.tourOrders.joinToString { it.orderNumber }
    }
  }
}
