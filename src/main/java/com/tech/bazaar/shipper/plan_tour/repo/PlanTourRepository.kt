/*
 * Wraps a plan-tour service and an order item store behind PlanTourApi, mostly by delegating
 * straight to planTourService. The methods that do more turn responses into local entities, cache
 * them through the service, and return fallback values instead of throwing. Each breakdown fetch
 * clears the breakdown cache, then refills it either from the server response reconciled with
 * pending order items or from the pending items alone. Warehouse lookup reads the stored plan tour
 * to find its warehouse id.
 */
package com.tech.bazaar.shipper.plan_tour.repo

import com.tech.bazaar.shipper.order_item.repo.OrderItemStore
import com.tech.bazaar.shipper.plan_tour.model.BreakdownDetailsWithFinalCashDto
import com.tech.bazaar.shipper.plan_tour.model.BreakdownEntity
import com.tech.bazaar.shipper.plan_tour.model.CashTowerStatusResponse
import com.tech.bazaar.shipper.plan_tour.model.CreateIssueRequest
import com.tech.bazaar.shipper.plan_tour.model.PlanTourDto
import com.tech.bazaar.shipper.plan_tour.model.PlanTourEntity
import com.tech.bazaar.shipper.plan_tour.model.ReturnStatusResponse
import com.tech.bazaar.shipper.plan_tour.model.TourStatusInputDtoModel
import com.tech.bazaar.shipper.plan_tour.model.VehicleConnectivityRequestModel
import com.tech.bazaar.shipper.plan_tour.model.WarehouseEntity
import com.tech.bazaar.shipper.tour_order.model.OrderStatusItem
import com.tech.bazaar.shipper.tour_order.model.OrdersStatusModel
import network.ApiResult
import sync.BreakdownSync
import retrofit2.Response

class PlanTourRepository(
    val planTourService: PlanTourRepository2,
    private val orderItemService: OrderItemStore
) : PlanTourApi {

    override fun isTourActive(): Boolean = planTourService.isTourActive()
    override fun savePlanTour(entity: PlanTourEntity) = planTourService.savePlanTour(entity)
    override fun getBreakdowns(): List<BreakdownEntity> = planTourService.getBreakdowns()
    override suspend fun updateTourStatus(model: TourStatusInputDtoModel) = planTourService.updateTourStatus(model)
    override suspend fun validateReturnBreakdown() = planTourService.validateReturnBreakdown()
    /**
     * Replacing goes through cachePlanTour, not savePlanTour, so the two entry points reach
     * different service methods.
     */
    override fun replacePlanTour(entity: PlanTourEntity) = planTourService.cachePlanTour(entity)
    override suspend fun getReturnStatus(tourNumber: String): Response<ReturnStatusResponse> =
        planTourService.getReturnStatus(tourNumber)

    override suspend fun getOrderStatusByPlanTourOrderId(planTourOrderIds: List<String>): OrdersStatusModel {
        // This call sits outside the try, so an exception from the fetch reaches the caller; only
        // reading and mapping the response is guarded.
        val apiResult = planTourService.fetchOrderStatuses(planTourOrderIds)
        return try {
            // A failed response and a null body both give an empty list; two returned statuses map
            // to two items whose id comes from planTourOrderId.
            val list = if (apiResult.response.isSuccessful) apiResult.response.body().orEmpty() else emptyList()
            OrdersStatusModel(list.map { OrderStatusItem(status = it.status, id = it.planTourOrderId) })
        } catch (e: Exception) {
            OrdersStatusModel(emptyList())
        }
    }

    override suspend fun fetchTourBreakdowns(tourNumber: String): Boolean {
        try {
            val response = planTourService.fetchTourBreakdowns(tourNumber)
            // A successful but empty body takes the same pending-item fallback as a failed
            // response.
            if (response.isSuccessful && !response.body().isNullOrEmpty()) {
                val breakdowns = response.body()!!.map {
                    BreakdownEntity(
                        0L,
                        it.id,
                        it.breakdownId,
                        it.breakdownName,
                        it.imageUrl ?: "",
                        it.quantityOrdered,
                        it.quantityLoaded
                    )
                }
                // The old cache is dropped before reconciling, so the new breakdowns are written
                // into an empty cache.
                planTourService.clearCache()

                // Reconcile the fetched breakdowns with the locally pending order items.
                val pendingItems = orderItemService.filterItems(breakdowns.map { it.breakdownId })
                BreakdownSync.reconcile(breakdowns, pendingItems)

                planTourService.cacheBreakdowns(breakdowns)
            } else {
                planTourService.clearCache()
                planTourService.cacheBreakdowns(BreakdownSync.fromItems(orderItemService.getPendingItems()))
            }
        } catch (e: Exception) {
            // Any exception, including one from the network call, rebuilds the cache from pending
            // items alone.
            planTourService.clearCache()
            planTourService.cacheBreakdowns(BreakdownSync.fromItems(orderItemService.getPendingItems()))
        }
        // Every path that completes returns true, so callers cannot tell a fresh fetch from the
        // fallback.
        return true
    }

    override fun getWarehouse(): WarehouseEntity? {
        return try {
            val warehouseId = planTourService.getPlanTour()?.warehouseId
            // A missing plan tour, or a null or empty warehouse id, returns null without a lookup.
            if (warehouseId.isNullOrEmpty()) return null
            planTourService.getWarehouse(warehouseId)
        } catch (e: Exception) {
            // Errors are printed and reported as null, the same as having no warehouse.
            e.printStackTrace()
            null
        }
    }

    override suspend fun getCashTowerStatus(sourceId: String): Response<CashTowerStatusResponse> =
        planTourService.getCashTowerStatus(sourceId)

    override suspend fun fetchPlanTour(): Response<PlanTourDto> = planTourService.fetchPlanTour()

    override suspend fun getWarehouseInfo(): Boolean {
        return try {
            val response = planTourService.fetchWarehouses()
            // A successful response with an empty list still caches that empty list and returns
            // true.
            if (response.isSuccessful && response.body() != null) {
                val warehouses = response.body()!!.map {
                    WarehouseEntity(
                        id = it.id,
                        externalWarehouseId = it.externalWarehouseId,
                        name = it.name,
                        latitude = it.latitude,
                        longitude = it.longitude
                    )
                }
                planTourService.cacheOrders(warehouses)
                true
            } else false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override suspend fun getBreakdownDetails(): ApiResult<BreakdownDetailsWithFinalCashDto> =
        planTourService.getBreakdownDetails()

    override suspend fun createIssueInIrd(request: CreateIssueRequest): Boolean {
        val apiResult = try {
            planTourService.createIssue(request)
        } catch (e: Exception) {
            // A thrown request is reported as false before any response check.
            return false
        }

        return try {
            if (!apiResult.response.isSuccessful) {
                // A duplicate counts as created: a message containing "Issue already exists with
                // tour number" gives true, while a null message becomes empty and gives false.
                apiResult.message.orEmpty().contains("Issue already exists with tour number")
            } else {
                true
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * getWarehouse reads its warehouse id through this same service call.
     */
    override fun getPlanTour(): PlanTourEntity? = planTourService.getPlanTour()

    override suspend fun sendVehicleConnectivity(model: VehicleConnectivityRequestModel) =
        planTourService.sendVehicleConnectivity(model)

    override fun removeOrders(itemIds: List<String>) = planTourService.removeOrders(itemIds)
}
