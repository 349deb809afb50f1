/*
 * Declares a tour data source that combines remote calls and local reads and writes. Methods that
 * return Object and take a Continuation are Kotlin suspend functions seen from Java: the caller
 * passes a continuation, and the result either comes back directly or arrives later through it.
 * Their results come in three shapes: ApiResult, a raw retrofit Response, and a plain Boolean.
 * Methods without a continuation, such as getPlanTour(), getWarehouse() and getBreakdowns(),
 * return at once and take no coroutine.
 */
package com.tech.bazaar.shipper.plan_tour.repo;

import com.tech.bazaar.shipper.plan_tour.model.BreakdownDetailsWithFinalCashDto;
import com.tech.bazaar.shipper.plan_tour.model.BreakdownEntity;
import com.tech.bazaar.shipper.plan_tour.model.CashTowerStatusResponse;
import com.tech.bazaar.shipper.plan_tour.model.CreateIssueRequest;
import com.tech.bazaar.shipper.plan_tour.model.PlanTourDto;
import com.tech.bazaar.shipper.plan_tour.model.PlanTourEntity;
import com.tech.bazaar.shipper.plan_tour.model.ReturnBreakdownValidationResponse;
import com.tech.bazaar.shipper.plan_tour.model.ReturnStatusResponse;
import com.tech.bazaar.shipper.plan_tour.model.TourStatusInputDtoModel;
import com.tech.bazaar.shipper.plan_tour.model.VehicleConnectivityRequestModel;
import com.tech.bazaar.shipper.plan_tour.model.WarehouseEntity;
import com.tech.bazaar.shipper.tour_order.model.OrdersStatusModel;

import java.util.List;

import network.ApiResult;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface PlanTourApi {

    /**
     * The Object returned is either the ApiResult itself or Kotlin's suspension marker, in which
     * case the value reaches $completion later.
     */
    Object sendVehicleConnectivity(VehicleConnectivityRequestModel request,
            Continuation<? super ApiResult<Boolean>> $completion);

    void removeOrders(List<String> orders);

    boolean isTourActive();

    /**
     * Yields only a Boolean, so no warehouse data comes back through this call.
     */
    Object getWarehouseInfo(Continuation<? super Boolean> $completion);

    Object createIssueInIrd(CreateIssueRequest request, Continuation<? super Boolean> $completion);

    void savePlanTour(PlanTourEntity tour);

    /**
     * Returns the retrofit Response unwrapped, so the caller must check the HTTP status and a
     * possibly null body itself.
     */
    Object fetchPlanTour(Continuation<? super Response<PlanTourDto>> $completion);

    PlanTourEntity getPlanTour();

    /**
     * Takes the tour number but reports only a Boolean, whereas
     * PlanTourRepository2.fetchTourBreakdowns returns the breakdown list in a Response.
     */
    Object fetchTourBreakdowns(String tourNumber, Continuation<? super Boolean> $completion);

    /**
     * Takes several order numbers and yields a single OrdersStatusModel for all of them.
     */
    Object getOrderStatusByPlanTourOrderId(List<String> orderNumbers, Continuation<? super OrdersStatusModel> $completion);

    /**
     * ApiResult<Void> carries success or failure only, with no payload.
     */
    Object updateTourStatus(TourStatusInputDtoModel request, Continuation<? super ApiResult<Void>> $completion);

    Object getBreakdownDetails(Continuation<? super ApiResult<BreakdownDetailsWithFinalCashDto>> $completion);

    Object validateReturnBreakdown(Continuation<? super ApiResult<ReturnBreakdownValidationResponse>> $completion);

    WarehouseEntity getWarehouse();

    void replacePlanTour(PlanTourEntity tour);

    List<BreakdownEntity> getBreakdowns();

    Object getCashTowerStatus(String tourNumber, Continuation<? super Response<CashTowerStatusResponse>> $completion);

    Object getReturnStatus(String tourNumber, Continuation<? super Response<ReturnStatusResponse>> $completion);
}
