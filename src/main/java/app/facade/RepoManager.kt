/*
 * Declares the interface callers go through for the shipper app's data, grouped by area: rider and
 * session, promo, locations and config, plan tour, store visits, tour orders, payments and
 * wallets, collections, reasons, order items, dropship pickups and service providers. Plain
 * functions can be called from any code, while suspend functions need a coroutine. Results come in
 * several shapes: a raw Retrofit Response whose status the caller must check, the app's ApiResult,
 * or a value already reduced to a Boolean, a list, a model or a nullable model.
 */
package app.facade

import app.promo.CategoryLevelPromoDetails
import com.tech.bazaar.shipper.config.model.LocationConfigModel
import com.tech.bazaar.shipper.dropship.model.DropshipPickupTaskEntity
import com.tech.bazaar.shipper.dropship.model.UomDetailsEntity
import com.tech.bazaar.shipper.location.model.LocationEntity
import com.tech.bazaar.shipper.login.model.ForceUpdateResponse
import com.tech.bazaar.shipper.login.model.LoginResponse
import com.tech.bazaar.shipper.login.model.SessionModel
import com.tech.bazaar.shipper.login.model.SessionResponseModel
import com.tech.bazaar.shipper.login.model.ValidateRequestModel
import com.tech.bazaar.shipper.order_item.model.OrderItemEntity
import com.tech.bazaar.shipper.plan_tour.model.BreakdownDetailsWithFinalCashDto
import com.tech.bazaar.shipper.plan_tour.model.BreakdownEntity
import com.tech.bazaar.shipper.plan_tour.model.CashTowerStatusResponse
import com.tech.bazaar.shipper.plan_tour.model.CreateIssueRequest
import com.tech.bazaar.shipper.plan_tour.model.PlanTourDto
import com.tech.bazaar.shipper.plan_tour.model.PlanTourEntity
import com.tech.bazaar.shipper.plan_tour.model.ReturnBreakdownValidationResponse
import com.tech.bazaar.shipper.plan_tour.model.ReturnStatusResponse
import com.tech.bazaar.shipper.plan_tour.model.TourStatusInputDtoModel
import com.tech.bazaar.shipper.plan_tour.model.VehicleConnectivityRequestModel
import com.tech.bazaar.shipper.plan_tour.model.WarehouseEntity
import com.tech.bazaar.shipper.promo.model.BundleEntity
import com.tech.bazaar.shipper.promo.model.BundleProductsEntity
import com.tech.bazaar.shipper.promo.model.PromoEntity
import com.tech.bazaar.shipper.promo.model.PromoSlabLevelDetailsEntity
import com.tech.bazaar.shipper.rider.model.BazaarUser
import com.tech.bazaar.shipper.rider.model.DeviceSaveAndVerifyDto
import com.tech.bazaar.shipper.rider.model.LiveRiderMetrics
import com.tech.bazaar.shipper.rider.model.MarkRiderAttendanceModel
import com.tech.bazaar.shipper.rider.model.PayrollResponseModel
import com.tech.bazaar.shipper.rider.model.RiderAttendanceResponseModel
import com.tech.bazaar.shipper.rider.model.RiderMetricsDto
import com.tech.bazaar.shipper.serviceprovider.model.ServiceProvider
import com.tech.bazaar.shipper.serviceprovider.model.ServiceProviderEntity
import com.tech.bazaar.shipper.store.model.TourVisitEntity
import com.tech.bazaar.shipper.tour_collection.model.CollectionEntity
import com.tech.bazaar.shipper.tour_order.model.OrderDiscountDetailEntity
import com.tech.bazaar.shipper.tour_order.model.OrdersStatusModel
import com.tech.bazaar.shipper.tour_order.model.StoreVerificationEntity
import com.tech.bazaar.shipper.tour_order.model.TourOrderEntity
import com.tech.bazaar.shipper.tour_order.model.WalletModel
import com.tech.bazaar.shipper.tour_payment.model.TourTopUpCollection
import network.ApiResult
import promo.dto.ProductDiscountDetailDto
import retrofit2.Response
import summary.CollectionSummary

/**
 * The app's one entry to its data: sessions and the rider, the plan tour and its visits, orders and
 * their items, payments, promos, reasons, locations, config and dropship pickups.
 * RepositoryGateway implements it over the repositories.
 */
interface RepoManager {

    // Rider and session
    var user: BazaarUser?
    fun currentSessionId(): String
    /**
     * Session checks are plain calls, so they can be made from code that is not running in a
     * coroutine.
     */
    fun isLoggedIn(): Boolean
    fun isFromMockProvider(): Boolean
    fun setFromMockProvider(isFromMockProvider: Boolean)
    fun clearUser()
    fun clearData()
    /**
     * Returns the Retrofit Response itself rather than its body, so the caller must check
     * isSuccessful and handle a possibly null body before using the session model.
     */
    suspend fun createSession(sessionModel: SessionModel): Response<SessionResponseModel>
    /**
     * The second String is passed apart from the request model; as with createSession, the raw
     * Response leaves all status checks to the caller.
     */
    suspend fun validateUser(validateRequestModel: ValidateRequestModel, authrization: String): Response<LoginResponse>
    /**
     * Declared nullable, so callers have to handle a missing update answer.
     */
    suspend fun checkForceUpdate(): ForceUpdateResponse?
    suspend fun markAttendance(rider: MarkRiderAttendanceModel): Boolean
    suspend fun getAttendance(): RiderAttendanceResponseModel?
    suspend fun getPayroll(): PayrollResponseModel
    /**
     * getLiveMetrics and fetchRiderMetrics are declared non-null, unlike getAttendance, so a
     * failure can only reach the caller as an exception.
     */
    suspend fun getLiveMetrics(): LiveRiderMetrics
    suspend fun getSummaryPairs(): List<Pair<String, String>>
    suspend fun fetchRiderMetrics(riderId: String): RiderMetricsDto
    /**
     * The Boolean result carries no failure detail, only a yes or no.
     */
    suspend fun saveDevice(device: DeviceSaveAndVerifyDto): Boolean
    fun getWarehouses(): List<WarehouseEntity>

    // Promo
    fun updateCategoryDiscount(discountAmount: Double, orderNumber: String, promoCode: String?)
    fun getBundleProducts(promoCode: String, documentIds: List<String>): List<BundleProductsEntity>
    fun getPromoSlabDetails(documentIds: List<String>): List<PromoSlabLevelDetailsEntity>
    fun getAppliedDiscounts(orderNumber: String): List<OrderDiscountDetailEntity>
    suspend fun isPromoActive(): Boolean
    fun getPromoSlabLevelDetails(): List<PromoSlabLevelDetailsEntity>
    fun getPromos(): List<PromoEntity>
    /**
     * The bundle parameter is nullable, so callers may pass null straight through.
     */
    fun saveBundle(bundleEntity: BundleEntity?)
    suspend fun hasActivePromos(): Boolean

    // Locations and config
    fun clearLocations()
    /**
     * Deleting a location suspends, while insertLocation is a plain call; both report through a
     * Boolean.
     */
    suspend fun deleteLocation(locationId: Int): Boolean
    fun insertLocation(locationEntity: LocationEntity): Boolean
    fun getLastLocation(): LocationEntity?
    fun getLatestLocation(): LocationEntity?
    fun getAppConfig(): LocationConfigModel?
    suspend fun clearCache(): Boolean
    suspend fun hasCachedConfig(): Boolean
    fun getConfigValues(limit: Int): List<String>
    /**
     * The key is nullable, so callers may pass an absent key without checking it first.
     */
    fun isFeatureEnabled(key: String?): Boolean

    // Plan tour
    fun isTourReturned(): Boolean
    /**
     * ApiResult<Void> carries no body: callers learn only whether the status update went through.
     */
    suspend fun updateTourStatus(action: TourStatusInputDtoModel): ApiResult<Void>
    fun getWarehouse(): WarehouseEntity?
    suspend fun getCashTowerStatus(storeNumber: String): Response<CashTowerStatusResponse>
    suspend fun fetchPlanTour(): Response<PlanTourDto>
    /**
     * Not suspending and nullable, unlike fetchPlanTour, which suspends and returns the raw
     * Response.
     */
    fun getPlanTour(): PlanTourEntity?
    suspend fun isTourFinished(): Boolean
    suspend fun getOrderStatuses(orderIds: List<String>): OrdersStatusModel
    suspend fun isVehicleConnected(tourNumber: String): Boolean
    suspend fun getReturnStatus(tourNumber: String): Response<ReturnStatusResponse>
    /**
     * savePlanTour and updatePlanTour are separate operations, and both accept a null plan tour.
     */
    fun savePlanTour(planTour: PlanTourEntity?)
    fun updatePlanTour(planTour: PlanTourEntity?)
    fun markItemsUpdated(itemIds: List<String>)
    fun getBreakdowns(): List<BreakdownEntity>
    /**
     * Here the Boolean comes wrapped in ApiResult, while isVehicleConnected returns a bare
     * Boolean.
     */
    suspend fun sendVehicleConnectivity(vehicleConnectivityRequestDto: VehicleConnectivityRequestModel): ApiResult<Boolean>
    suspend fun validateReturnBreakdown(): ApiResult<ReturnBreakdownValidationResponse>
    suspend fun getBreakdownDetails(): ApiResult<BreakdownDetailsWithFinalCashDto>
    suspend fun createIssue(createIssueRequest: CreateIssueRequest): Boolean

    // Store visits
    fun getCashToCollect(storeId: String): Double
    fun hasStoreVerification(): Boolean
    suspend fun hasPendingVerification(): Boolean
    suspend fun findVerificationByVisitId(visitorId: String): StoreVerificationEntity?
    suspend fun saveVerification(verification: StoreVerificationEntity)
    fun hasUnsyncedVisits(): Boolean
    fun hasStoreVisit(): Boolean
    fun setVisitTimestamp(id: Long)
    suspend fun markStoreVisitComplete(storeDocId: String)
    /**
     * Declared non-null, unlike findLatestVisit, so callers get no null check for the current
     * visit.
     */
    fun findCurrentVisit(): TourVisitEntity
    fun findLatestVisit(): TourVisitEntity?
    fun saveSelectedVisitId(id: Long)
    fun getAllVisits(): List<TourVisitEntity>
    fun clearAll()

    // Tour orders
    fun getOrderTotal(orderNumber: String): Double
    /**
     * Both the order number and the returned order may be null.
     */
    fun getTourOrderByOrderNumber(orderNumber: String?): TourOrderEntity?
    fun getTotalCharges(orderNumber: String): Double
    fun getOrderNumbers(): List<String>
    fun getAllTourOrders(): List<TourOrderEntity>
    fun saveOrder(tourOrder: TourOrderEntity)
    fun removeOrderById(orderNumber: String)
    fun getOrdersForStore(storeId: String): List<TourOrderEntity>
    fun getDiscountAmount(orderNumber: String): Double
    fun getStoreCost(storeId: String): Double
    fun getOrderDiscountDetails(orderNumber: String?): List<OrderDiscountDetailEntity>
    fun saveOrders(tourOrders: List<TourOrderEntity>)
    fun getTourOrders(ids: List<String>): List<TourOrderEntity>
    /**
     * The only tour-order getter returning Int; the other order amounts are Double, so combining
     * them needs a conversion.
     */
    fun getPriceDifferential(orderNumber: String): Int
    fun getStoreCreditAmount(storeId: String): Double
    fun getCreditAmount(orderNumber: String?): Double
    fun getExtraChargesAmount(orderNumber: String?): Double
    /**
     * The caller supplies the total along with the order number.
     */
    fun getAmountAfterDiscount(orderNumber: String, totalAmount: Double): Double

    // Payments and wallets
    fun getPaymentAmount(orderNumber: String): Double
    fun getAmountPaid(orderNumber: String): Double
    /**
     * Several payment getters take a nullable order number but return a plain Double, so even for
     * null they must yield a number or throw.
     */
    fun getBalanceAmount(orderNumber: String?): Double
    fun getPartiallyPaidAmount(orderNumber: String?): Double
    fun getCoinAmount(walletId: String?): Double
    /**
     * Wallets and orders are saved in one call; the wallet list may be null, the order list may
     * not.
     */
    fun saveWalletsAndOrders(wallets: List<WalletModel>?, tourModels: List<TourOrderEntity>)
    fun getWalletAmount(orderNumber: String): Double
    fun getPaymentRefund(orderNumber: String?): Double
    suspend fun fetchWallets(orderIds: List<String>): Response<List<WalletModel>>
    suspend fun submitTopUp(tourTopUp: TourTopUpCollection): Boolean
    /**
     * Nullable, so callers must handle a missing summary.
     */
    suspend fun fetchBreakdowns(): CollectionSummary?

    // Collections
    fun getCollectionForOrder(orderNumber: String?): CollectionEntity?
    fun findAll(): List<CollectionEntity>
    fun save(tourCollection: CollectionEntity)
    fun findByTourId(storeId: String): List<CollectionEntity>
    fun saveAll(list: List<CollectionEntity>)
    fun findCollection(collectionId: String?): CollectionEntity?

    // Reasons
    suspend fun clearReasons()
    fun getReasonTexts(): List<String>
    fun getReasonsLimit(): Int
    fun getPriorityReasons(): List<String>
    fun getReasonTypes(): List<String>

    // Order items
    fun getProductDiscountDetails(orderNumber: String, skuId: String?): List<ProductDiscountDetailDto>
    suspend fun syncProductImages(): Boolean
    /**
     * Both the SKU id and the returned promo details may be null.
     */
    fun getCategoryLevelPromo(orderNumber: String, skuId: String?): CategoryLevelPromoDetails?
    fun getOrderItems(): List<OrderItemEntity>
    /**
     * An overload of getOrderItems narrowed to one order id; the two list forms after it take many
     * ids or many order numbers.
     */
    fun getOrderItems(orderId: String): List<OrderItemEntity>
    fun deleteOrderItem(orderNumber: String?)
    fun findOrderItem(itemId: String): OrderItemEntity?
    fun updateOrderItem(orderItem: OrderItemEntity)
    fun saveOrderItems(orderItems: List<OrderItemEntity>)
    fun getOrderItemsByOrderIds(orderIds: List<String>): List<OrderItemEntity>
    fun getOrderItemsByOrderNumbers(orderNumbers: List<String>): List<OrderItemEntity>

    // Dropship pickups and units
    fun saveDropshipPickupTasks(list: List<DropshipPickupTaskEntity>)
    fun getDropshipPickupTasks(): List<DropshipPickupTaskEntity>
    fun findDropshipPickupTask(productId: String): DropshipPickupTaskEntity?
    fun saveDropshipPickupTask(dropshipPickupTaskEntity: DropshipPickupTaskEntity)
    /**
     * Units are looked up by an Int id, the same key type that UomDetailsRepository.findByUomId
     * takes.
     */
    fun findUomDetails(id: Int): UomDetailsEntity?

    // Service providers
    suspend fun findNearby(provider: ServiceProvider, latitude: Double, longitude: Double): List<ServiceProviderEntity>
}
