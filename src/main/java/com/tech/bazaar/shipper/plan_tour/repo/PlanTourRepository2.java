/*
 * Declares a lower-level tour data contract whose remote calls return their payloads, alongside a
 * group of local cache operations. It parallels PlanTourApi, but several calls return richer
 * results here: fetchTourBreakdowns and fetchWarehouses give a Response holding a list,
 * fetchOrderStatuses gives an ApiResult of a list, and createIssue gives an ApiResult<Void> where
 * PlanTourApi's createIssueInIrd gives a Boolean. Methods taking a Continuation are Kotlin suspend
 * functions called from Java; the rest run synchronously. Warehouse lookup here needs a delivery
 * address ID, while PlanTourApi.getWarehouse() takes none.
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
import com.tech.bazaar.shipper.plan_tour.model.TourBreakdownResponseModel;
import com.tech.bazaar.shipper.plan_tour.model.TourStatusInputDtoModel;
import com.tech.bazaar.shipper.plan_tour.model.VehicleConnectivityRequestModel;
import com.tech.bazaar.shipper.plan_tour.model.WarehouseEntity;
import com.tech.bazaar.shipper.plan_tour.model.WarehouseInfoResponse;
import com.tech.bazaar.shipper.tour_order.model.OrdersStatusResponse;

import java.util.List;

import network.ApiResult;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface PlanTourRepository2 {

    /**
     * Takes WarehouseEntity items despite its name.
     */
    void cacheOrders(List<WarehouseEntity> orders);

    Object getBreakdownDetails(Continuation<? super ApiResult<BreakdownDetailsWithFinalCashDto>> $completion);

    Object getCashTowerStatus(String tourNumber, Continuation<? super Response<CashTowerStatusResponse>> $completion);

    /**
     * Takes the same request type as updateTourStatus but reduces the outcome to a Boolean rather
     * than an ApiResult<Void>.
     */
    Object checkTourStatus(TourStatusInputDtoModel request, Continuation<? super Boolean> $completion);

    Object sendVehicleConnectivity(VehicleConnectivityRequestModel request,
            Continuation<? super ApiResult<Boolean>> $completion);

    void removeOrders(List<String> orders);

    void clearCache();

    Object getReturnStatus(String tourNumber, Continuation<? super Response<ReturnStatusResponse>> $completion);

    boolean isTourActive();

    /**
     * Returns the raw retrofit Response, so HTTP errors and a null body are left to the caller.
     */
    Object fetchWarehouses(Continuation<? super Response<List<WarehouseInfoResponse>>> $completion);

    Object createIssue(CreateIssueRequest request, Continuation<? super ApiResult<Void>> $completion);

    void cachePlanTour(PlanTourEntity planTour);

    void cacheBreakdowns(List<BreakdownEntity> breakdowns);

    Object updateTourStatus(TourStatusInputDtoModel request, Continuation<? super ApiResult<Void>> $completion);

    Object fetchPlanTour(Continuation<? super Response<PlanTourDto>> $completion);

    /**
     * Order IDs go in as strings; the result is one OrdersStatusResponse per entry inside a single
     * ApiResult.
     */
    Object fetchOrderStatuses(List<String> orderIds,
            Continuation<? super ApiResult<List<OrdersStatusResponse>>> $completion);

    void savePlanTour(PlanTourEntity planTour);

    PlanTourEntity getPlanTour();

    /**
     * Looks a warehouse up by delivery address ID rather than returning a single current
     * warehouse.
     */
    WarehouseEntity getWarehouse(String deliveryAddressId);

    /**
     * Returns the breakdown list wrapped in a Response.
     */
    Object fetchTourBreakdowns(String tourNumber,
            Continuation<? super Response<List<TourBreakdownResponseModel>>> $completion);

    List<BreakdownEntity> getBreakdowns();

    Object validateReturnBreakdown(Continuation<? super ApiResult<ReturnBreakdownValidationResponse>> $completion);
}
