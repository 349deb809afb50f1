/*
 * Routes every RepoManager call to a repository, data source or API service taken from the
 * injected set, and most calls hand back the delegate's result unchanged. A call goes from the
 * caller to the override, then to Lazy.get(), then to one method on the delegate. A few overrides
 * shape the value on the way: isTourReturned compares status ids, getDiscountAmount falls back to
 * 0.0, hasActivePromos turns a list into a Boolean, and two promo lookups copy their id lists into
 * a new ArrayList. State such as the rider user, the mock-provider flag and cached config lives in
 * the delegates, so reads here show whatever earlier writes through the same delegates left there.
 */
package app.facade

import app.dropship.pickup.DropshipPickupService
import com.tech.bazaar.shipper.config.model.LocationConfigModel
import com.tech.bazaar.shipper.config.repo.ConfigKeyValidator
import com.tech.bazaar.shipper.config.repo.ConfigLocalDataSource
import com.tech.bazaar.shipper.dropship.model.DropshipPickupTaskEntity
import com.tech.bazaar.shipper.dropship.model.UomDetailsEntity
import com.tech.bazaar.shipper.location.model.LocationEntity
import com.tech.bazaar.shipper.location.repo.LocationLocalDataSource
import com.tech.bazaar.shipper.login.model.SessionModel
import com.tech.bazaar.shipper.login.model.SessionResponseModel
import com.tech.bazaar.shipper.login.model.ValidateRequestModel
import com.tech.bazaar.shipper.login.repo.LoginApiService
import com.tech.bazaar.shipper.order_item.model.OrderItemEntity
import com.tech.bazaar.shipper.order_item.repo.OrderItemRepository2
import com.tech.bazaar.shipper.payment.repo.WalletAmountReader
import com.tech.bazaar.shipper.payment.repo.WalletLocalDataSource
import com.tech.bazaar.shipper.plan_tour.model.BreakdownDetailsWithFinalCashDto
import com.tech.bazaar.shipper.plan_tour.model.CashTowerStatusResponse
import com.tech.bazaar.shipper.plan_tour.model.CreateIssueRequest
import com.tech.bazaar.shipper.plan_tour.model.PlanTourEntity
import com.tech.bazaar.shipper.plan_tour.model.PlanTourStatus
import com.tech.bazaar.shipper.plan_tour.model.ReturnBreakdownValidationResponse
import com.tech.bazaar.shipper.plan_tour.model.TourStatusInputDtoModel
import com.tech.bazaar.shipper.plan_tour.model.VehicleConnectivityRequestModel
import com.tech.bazaar.shipper.plan_tour.model.WarehouseEntity
import com.tech.bazaar.shipper.plan_tour.repo.PlanTourApi
import com.tech.bazaar.shipper.promo.model.BundleEntity
import com.tech.bazaar.shipper.promo.repo.PromoSlabRepository
import com.tech.bazaar.shipper.reasons.repo.ReasonStringRepository
import com.tech.bazaar.shipper.rider.model.BazaarUser
import com.tech.bazaar.shipper.rider.model.DeviceSaveAndVerifyDto
import com.tech.bazaar.shipper.rider.model.MarkRiderAttendanceModel
import com.tech.bazaar.shipper.rider.model.RiderAttendanceResponseModel
import com.tech.bazaar.shipper.rider.repo.RiderRepository2
import com.tech.bazaar.shipper.rider.repo.RiderSessionStore
import com.tech.bazaar.shipper.serviceprovider.model.ServiceProvider
import com.tech.bazaar.shipper.serviceprovider.repo.ServiceProviderNearbySuspendFinder
import com.tech.bazaar.shipper.store.repo.TourVisitRepository2
import com.tech.bazaar.shipper.tour_collection.model.CollectionEntity
import com.tech.bazaar.shipper.tour_collection.repo.CollectionDao
import com.tech.bazaar.shipper.tour_order.model.OrdersStatusModel
import com.tech.bazaar.shipper.tour_order.model.StoreVerificationEntity
import com.tech.bazaar.shipper.tour_order.model.TourOrderEntity
import com.tech.bazaar.shipper.tour_order.model.WalletModel
import com.tech.bazaar.shipper.tour_order.repo.TourOrderRepository
import com.tech.bazaar.shipper.tour_payment.model.TourTopUpCollection
import com.tech.bazaar.shipper.tour_payment.repo.TourTopUpRepository
import network.ApiResult
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import summary.CollectionSummary
import uom.UomRepository
import retrofit2.Response

/**
 * Thin facade over the repositories. Every member forwards to one delegate and adds no logic of
 * its own. Each dependency is a dagger Lazy, so nothing is resolved when the gateway is built; each
 * delegate is resolved on its first get() and kept. Most bodies are expressions with inferred
 * types, so changing a delegate's return type changes the override's type, and that type must
 * still match RepoManager.
 */
class RepositoryGateway @Inject constructor(
    private val loginRepository: Lazy<LoginApiService>,
    private val bazaarUserRepository: Lazy<RiderSessionStore>,
    private val reasonRepository: Lazy<ReasonStringRepository>,
    private val tourOrderRepository: Lazy<TourOrderRepository>,
    private val orderItemRepository: Lazy<OrderItemRepository2>,
    private val planTourRepository: Lazy<PlanTourApi>,
    private val locationRepository: Lazy<LocationLocalDataSource>,
    private val configRepository: Lazy<ConfigLocalDataSource>,
    private val riderRepository: Lazy<RiderRepository2>,
    private val paymentRepository: Lazy<WalletAmountReader>,
    private val storeRepository: Lazy<TourVisitRepository2>,
    private val collectionRepository: Lazy<CollectionDao>,
    private val serviceProviderRepository: Lazy<ServiceProviderNearbySuspendFinder>,
    private val tourPaymentRepository: Lazy<TourTopUpRepository>,
    private val promoRepository: Lazy<PromoSlabRepository>,
    private val featureRepository: Lazy<ConfigKeyValidator>,
    private val walletRepository: Lazy<WalletLocalDataSource>,
    private val dropshipRepository: Lazy<DropshipPickupService>,
    private val uomRepository: Lazy<UomRepository>
) : RepoManager {

    // Promo
    override fun updateCategoryDiscount(
        discountAmount: Double,
        orderNumber: String,
        promoCode: String?
    ) =
        promoRepository.get()
            .saveSlabDetails(discountAmount, orderNumber, promoCode)

    /**
     * documentIds is copied into a fresh ArrayList, so the delegate gets a mutable list of its own
     * and changes it makes do not reach the caller's list.
     */
    override fun getBundleProducts(promoCode: String, documentIds: List<String>) =
        promoRepository.get().getSlabsByPromoAndIds(promoCode, ArrayList(documentIds))

    /**
     * Uses the same ArrayList copy as getBundleProducts, without the promo code filter.
     */
    override fun getPromoSlabDetails(documentIds: List<String>) =
        promoRepository.get().getSlabsByIds(ArrayList(documentIds))

    override fun getAppliedDiscounts(orderNumber: String) =
        promoRepository.get().getDiscountDetails(orderNumber)

    /**
     * The answer is the promo repository's isSlabSynced result; nothing here looks at individual
     * promos, unlike hasActivePromos at the end of the class.
     */
    override suspend fun isPromoActive() =
        promoRepository.get().isSlabSynced()

    /**
     * Clears only the location data source; clearAll further down clears the tour visit repository
     * instead.
     */
    override fun clearLocations() =
        locationRepository.get().clearAll()

    /**
     * A missing plan tour or missing status becomes id 0, and any status whose id is at or above
     * RETURN_RECEIVED.id counts as returned, so the id order in PlanTourStatus decides the answer.
     * For example, with no plan tour the result is true only if RETURN_RECEIVED.id is 0 or less.
     */
    override fun isTourReturned() =
        (planTourRepository.get().getPlanTour()?.tourStatus?.id ?: 0) >= PlanTourStatus.RETURN_RECEIVED.id

    override fun getCashToCollect(storeId: String) =
        storeRepository.get().getTotalAmount(storeId)

    /**
     * The value returned is the delegate's getAdditionalOrderDiscount for the order, the same
     * field getDiscountAmount reads from the loaded entity.
     */
    override fun getOrderTotal(orderNumber: String) =
        tourOrderRepository.get().getAdditionalOrderDiscount(orderNumber)

    /**
     * clearCache and hasCachedConfig both go to the config local data source, so a check after a
     * clear shows that source's state.
     */
    override suspend fun clearCache() =
        configRepository.get().clearCache()

    override suspend fun hasCachedConfig() =
        configRepository.get().hasCachedConfig()

    /**
     * orderNumber may be null and is passed to findByCode as is; this gateway adds no null
     * handling.
     */
    override fun getCollectionForOrder(orderNumber: String?) =
        collectionRepository.get().findByCode(orderNumber)

    override suspend fun clearReasons() = reasonRepository.get().clearReasons()

    /**
     * Reads item summaries for the order, narrowed by skuId when the delegate uses it;
     * getCategoryLevelPromo takes the same two arguments but calls observeStatus.
     */
    override fun getProductDiscountDetails(orderNumber: String, skuId: String?) =
        orderItemRepository.get().getItemSummaries(orderNumber, skuId)


    override fun getTourOrderByOrderNumber(orderNumber: String?) =
        tourOrderRepository.get().findByOrderId(orderNumber)

    /**
     * Three members read a credit amount from different sources: this one from the tour order
     * repository, getWalletAmount from the wallet source and getCreditAmount from the payment
     * reader's settled amount.
     */
    override fun getTotalCharges(orderNumber: String) =
        tourOrderRepository.get().getCreditAmount(orderNumber)

    override suspend fun checkForceUpdate() = loginRepository.get().checkForceUpdate()

    /**
     * The Boolean type is declared here, so the delegate's markAttendance must keep returning
     * Boolean for this to compile.
     */
    override suspend fun markAttendance(rider: MarkRiderAttendanceModel): Boolean =
        riderRepository.get().markAttendance(rider)

    /**
     * Declared as ApiResult<Void>, so callers see success or failure through ApiResult and get no
     * body value.
     */
    override suspend fun updateTourStatus(action: TourStatusInputDtoModel): ApiResult<Void> =
        planTourRepository.get().updateTourStatus(action)

    /**
     * Maps to the payment reader's pending amount; getBalanceAmount, getPartiallyPaidAmount and
     * getCreditAmount use that reader's available, hold and settled amounts.
     */
    override fun getPaymentAmount(orderNumber: String) =
        paymentRepository.get().getPendingAmount(orderNumber)

    /**
     * Two sources share the warehouse names. getWarehouse reads the plan tour's warehouse and
     * getWarehouses reads the rider repository's list.
     */
    override fun getWarehouse() = planTourRepository.get().getWarehouse()
    override fun getWarehouses(): List<WarehouseEntity> = riderRepository.get().getWarehouses()
    /**
     * Nullable, so callers must handle a missing attendance record.
     */
    override suspend fun getAttendance(): RiderAttendanceResponseModel? =
        riderRepository.get().getAttendance()

    /**
     * Coordinates and provider pass through unchanged; the search itself happens in the service
     * provider finder.
     */
    override suspend fun findNearby(
        provider: ServiceProvider,
        latitude: Double,
        longitude: Double
    ) = serviceProviderRepository.get().findNearby(provider, latitude, longitude)

    override suspend fun getPayroll() = riderRepository.get().getPayroll()

    /**
     * Returns a raw Retrofit Response rather than ApiResult, so callers must check isSuccessful
     * and the body themselves.
     */
    override suspend fun getCashTowerStatus(storeNumber: String): Response<CashTowerStatusResponse> =
        planTourRepository.get().getCashTowerStatus(storeNumber)

    /**
     * clearUser calls clear and clearData calls logout. They are separate delegate calls,
     * and neither invokes the other here.
     */
    override fun clearUser() = bazaarUserRepository.get().clear()

    /**
     * There is no backing field; each get and each set resolves the session store and goes to it,
     * so a read after a write returns whatever the store's user getter returns.
     */
    override var user: BazaarUser?
        get() = bazaarUserRepository.get().user
        set(value) = bazaarUserRepository.get().setUser(value)

    /**
     * A suspend call that reaches getProductImagesByIds; whatever it stores or returns comes from
     * the order item repository.
     */
    override suspend fun syncProductImages() = orderItemRepository.get().getProductImagesByIds()
    override fun findAll(): List<CollectionEntity> =
        collectionRepository.get().findAll()

    override suspend fun submitTopUp(tourTopUp: TourTopUpCollection): Boolean =
        tourPaymentRepository.get().submitTopUp(tourTopUp)

    override fun save(tourCollection: CollectionEntity) =
        collectionRepository.get().save(tourCollection)

    /**
     * Despite its promo name, this member returns observeStatus from the order item repository for
     * the order and optional sku.
     */
    override fun getCategoryLevelPromo(orderNumber: String, skuId: String?) =
        orderItemRepository.get().observeStatus(orderNumber, skuId)

    override fun getPromoSlabLevelDetails() = promoRepository.get().getAllSlabs()

    override fun getAllVisits() = storeRepository.get().getAllVisits()

    /**
     * The argument named storeId is passed to findByTourId, so the collection lookup is keyed by
     * the value given here.
     */
    override fun findByTourId(storeId: String) =
        collectionRepository.get().findByTourId(storeId)

    /**
     * The no-argument overload returns every item; the overload taking orderId filters through
     * getItemsByOrderId.
     */
    override fun getOrderItems() = orderItemRepository.get().getAllItems()

    /**
     * fetchPlanTour suspends for the remote call, while getPlanTour reads what the plan tour
     * repository already holds, and isTourReturned builds on that stored copy.
     */
    override suspend fun fetchPlanTour() = planTourRepository.get().fetchPlanTour()

    override fun getPlanTour() = planTourRepository.get().getPlanTour()

    /**
     * Returns the result of getWarehouseInfo, so its type and meaning come from that method rather
     * than from a finished-tour check here.
     */
    override suspend fun isTourFinished() = planTourRepository.get().getWarehouseInfo()

    override suspend fun getOrderStatuses(orderIds: List<String>): OrdersStatusModel =
        planTourRepository.get().getOrderStatusByPlanTourOrderId(orderIds)

    /**
     * Calls the same wallet getRefundAmount as getPaymentRefund; the only difference is that this
     * one takes a non-null order number.
     */
    override fun getAmountPaid(orderNumber: String) =
        walletRepository.get().getRefundAmount(orderNumber)

    override fun getOrderNumbers() = tourOrderRepository.get().getAllOrderIds()

    override suspend fun createSession(sessionModel: SessionModel): Response<SessionResponseModel> =
        loginRepository.get().createSession(sessionModel)

    /**
     * The authorization value is passed through untouched to validateUser; no header is built
     * here.
     */
    override suspend fun validateUser(
        validateRequestModel: ValidateRequestModel,
        authrization: String
    ) = loginRepository.get().validateUser(validateRequestModel, authrization)

    /**
     * The session id comes from the store's getToken.
     */
    override fun currentSessionId() = bazaarUserRepository.get().getToken()

    override suspend fun getLiveMetrics() = riderRepository.get().getLiveMetrics()

    override fun getAllTourOrders() = tourOrderRepository.get().getAllTourOrders()

    /**
     * Returns the plan tour repository's fetchTourBreakdowns for the tour, so the result type is
     * that method's, not a plain Boolean.
     */
    override suspend fun isVehicleConnected(tourNumber: String) =
        planTourRepository.get().fetchTourBreakdowns(tourNumber)

    override suspend fun deleteLocation(locationId: Int) =
        locationRepository.get().deleteLocation(locationId)

    override fun findUomDetails(id: Int): UomDetailsEntity? =
        uomRepository.get().getUomDetails(id)

    override fun getCoinAmount(walletId: String?) =
        walletRepository.get().getWalletBalance(walletId)

    /**
     * wallets may be null while tourModels may not; both are saved in one delegate call, so the
     * wallet source decides how a null wallet list is handled.
     */
    override fun saveWalletsAndOrders(wallets: List<WalletModel>?, tourModels: List<TourOrderEntity>) =
        walletRepository.get().saveWalletsAndOrders(wallets, tourModels)

    override fun getWalletAmount(orderNumber: String) =
        walletRepository.get().getCreditAmount(orderNumber)

    override fun getPaymentRefund(orderNumber: String?) =
        walletRepository.get().getRefundAmount(orderNumber)

    override suspend fun getSummaryPairs(): List<Pair<String, String>> =
        riderRepository.get().getSummaryPairs()
    /**
     * limit is passed to getFeatureNames, and the returned names are whatever the config source
     * yields for it.
     */
    override fun getConfigValues(limit:Int) = configRepository.get().getFeatureNames(limit)


    override fun deleteOrderItem(orderNumber: String?) =
        orderItemRepository.get().deleteByOrderNumber(orderNumber)

    override fun getReasonTexts(): List<String> = reasonRepository.get().getReasonTexts()

    override fun saveOrder(tourOrder: TourOrderEntity) =
        tourOrderRepository.get().save(tourOrder)

    /**
     * orderNumber goes to deleteByTourVisitId, so rows are removed by that delegate's visit key
     * match.
     */
    override fun removeOrderById(orderNumber: String) =
        tourOrderRepository.get().deleteByTourVisitId(orderNumber)

    /**
     * True when the tour visit repository reports any visits; hasUnsyncedVisits and hasStoreVisit
     * ask the same repository different questions.
     */
    override fun hasStoreVerification(): Boolean = storeRepository.get().hasVisits()

    override fun getOrdersForStore(storeId: String): List<TourOrderEntity> =
        tourOrderRepository.get().findByTourVisitId(storeId)

    override suspend fun hasPendingVerification() = storeRepository.get().hasPendingVerification()

    override fun getAppConfig(): LocationConfigModel? =
        configRepository.get().getLocationConfig()
    override suspend fun findVerificationByVisitId(visitorId: String) =
        storeRepository.get().findVerificationByVisitId(visitorId)

    /**
     * The Double type is declared here, so the payment reader's getAvailableAmount must return a
     * non-null Double.
     */
    override fun getBalanceAmount(orderNumber: String?): Double =
        paymentRepository.get().getAvailableAmount(orderNumber)

    override suspend fun saveVerification(verification: StoreVerificationEntity) =
        storeRepository.get().saveVerification(verification)

    override fun hasUnsyncedVisits(): Boolean = storeRepository.get().hasUnsyncedVisits()
    override fun getOrderItems(orderId: String): List<OrderItemEntity> =
        orderItemRepository.get().getItemsByOrderId(orderId)

    /**
     * Maps to isCompleted on the tour visit repository.
     */
    override fun hasStoreVisit(): Boolean = storeRepository.get().isCompleted()

    /**
     * There are two fallbacks to 0.0: no order found for the number, or an order whose
     * additionalOrderDiscount is null. An order holding 12.5 returns 12.5, and an unknown number
     * returns 0.0.
     */
    override fun getDiscountAmount(orderNumber: String) =
        tourOrderRepository.get().findByOrderId(orderNumber)?.additionalOrderDiscount ?: 0.0

    /**
     * The id passed here goes to deleteById, so the visit with that id is deleted.
     */
    override fun setVisitTimestamp(id: Long) = storeRepository.get().deleteById(id)

    /**
     * markStoreVisitComplete forwards the document id to deleteByVisitId on the same repository.
     */
    override suspend fun markStoreVisitComplete(storeDocId: String) =
        storeRepository.get().deleteByVisitId(storeDocId)

    /**
     * This is a raw Retrofit Response, like createSession and getCashTowerStatus, so HTTP failures
     * reach the caller unwrapped.
     */
    override suspend fun fetchWallets(orderIds: List<String>): Response<List<WalletModel>> =
        walletRepository.get().fetchWallets(orderIds)

    override fun getStoreCost(storeId: String) =
        tourOrderRepository.get().getStoreAmount(storeId)

    override fun findOrderItem(itemId: String) =
        orderItemRepository.get().getOrderItem(itemId)

    override fun getOrderDiscountDetails(orderNumber: String?) =
        tourOrderRepository.get().getOrderDiscountDetails(orderNumber)

    override fun saveOrders(tourOrders: List<TourOrderEntity>) =
        tourOrderRepository.get().saveAll(tourOrders)

    /**
     * Returns the top-up summary from the tour payment repository, or null when that repository
     * has none.
     */
    override suspend fun fetchBreakdowns(): CollectionSummary? =
        tourPaymentRepository.get().fetchTopUpSummary()

    override fun saveAll(list: List<CollectionEntity>) =
        collectionRepository.get().saveAll(list)

    override fun updateOrderItem(orderItem: OrderItemEntity) =
        orderItemRepository.get().saveItem(orderItem)

    override fun saveOrderItems(orderItems: List<OrderItemEntity>) =
        orderItemRepository.get().saveAllItems(orderItems)

    /**
     * The item ids are handed to the plan tour repository's removeOrders.
     */
    override fun markItemsUpdated(itemIds: List<String>) =
        planTourRepository.get().removeOrders(itemIds)

    override fun findCurrentVisit() = storeRepository.get().findCurrentVisit()


    override fun getTourOrders(ids: List<String>) =
        tourOrderRepository.get().findAllByIds(ids)

    override fun getPriceDifferential(orderNumber: String) =
        tourOrderRepository.get().getPriceDifferential(orderNumber)

    /**
     * Returns the reason repository's priority count, which getPriorityReasons pairs with.
     */
    override fun getReasonsLimit() =
        reasonRepository.get().getPriorityCount()

    override fun getStoreCreditAmount(storeId: String) =
        tourOrderRepository.get().getStoreCreditAmount(storeId)

    /**
     * getBreakdowns reads synchronously from the plan tour repository; getBreakdownDetails and
     * validateReturnBreakdown are the suspend ApiResult calls to the same repository.
     */
    override fun getBreakdowns() = planTourRepository.get().getBreakdowns()

    override suspend fun fetchRiderMetrics(riderId: String) =
        riderRepository.get().fetchRiderMetrics(riderId)

    /**
     * getLastLocation and getLatestLocation make the identical call, so both return the same
     * latest row, or null when none is stored.
     */
    override fun getLastLocation():LocationEntity? = locationRepository.get().getLatestLocation()

    override fun getLatestLocation(): LocationEntity? = locationRepository.get().getLatestLocation()

    /**
     * Maps to the payment reader's hold amount for the order, and a null order number is passed
     * through.
     */
    override fun getPartiallyPaidAmount(orderNumber: String?) =
        paymentRepository.get().getHoldAmount(orderNumber)

    override suspend fun saveDevice(device: DeviceSaveAndVerifyDto): Boolean =
        riderRepository.get().saveDevice(device)


    override fun findLatestVisit() = storeRepository.get().findLatestVisit()



    /**
     * The id is written through updateVisitId; findCurrentVisit and findLatestVisit read visits
     * back from the same repository.
     */
    override fun saveSelectedVisitId(id: Long) = storeRepository.get().updateVisitId(id)

    /**
     * Wraps the outcome in ApiResult<Boolean>, so a transport failure and a false answer are
     * separate cases for the caller.
     */
    override suspend fun sendVehicleConnectivity(vehicleConnectivityRequestDto: VehicleConnectivityRequestModel): ApiResult<Boolean> =
        planTourRepository.get().sendVehicleConnectivity(vehicleConnectivityRequestDto)

    override fun getPriorityReasons() = reasonRepository.get().getPriorityReasons()

    /**
     * Reads the flag that setFromMockProvider writes. isLoggedIn reads a separate accessor.
     */
    override fun isFromMockProvider() = bazaarUserRepository.get().isFromMockProvider()

    override fun insertLocation(locationEntity: LocationEntity) =
        locationRepository.get().insertLocation(locationEntity)

    override suspend fun getReturnStatus(tourNumber: String) =
        planTourRepository.get().getReturnStatus(tourNumber)

    /**
     * savePlanTour and updatePlanTour both accept null and go to different delegate methods,
     * savePlanTour and replacePlanTour; what each does with null is left to the plan tour
     * repository.
     */
    override fun savePlanTour(planTour: PlanTourEntity?) =
        planTourRepository.get().savePlanTour(planTour)

    override fun updatePlanTour(planTour: PlanTourEntity?) =
        planTourRepository.get().replacePlanTour(planTour)


    /**
     * A null key is passed to isKeyAllowed unchanged, so that validator decides the answer for
     * null.
     */
    override fun isFeatureEnabled(key: String?) =
        featureRepository.get().isKeyAllowed(key)

    /**
     * The dropship members use only the pickup service: save one or many, list all, or look one up
     * by product id, which returns null when nothing matches.
     */
    override fun saveDropshipPickupTasks(list: List<DropshipPickupTaskEntity>)=
        dropshipRepository.get().saveAll(list)

    override fun getDropshipPickupTasks(): List<DropshipPickupTaskEntity> =dropshipRepository.get().findAll()

    override fun findDropshipPickupTask(productId: String): DropshipPickupTaskEntity? =
        dropshipRepository.get().findByProductId(productId)

    override fun saveDropshipPickupTask(dropshipPickupTaskEntity: DropshipPickupTaskEntity)=
        dropshipRepository.get().save(dropshipPickupTaskEntity)


    override fun clearData() = bazaarUserRepository.get().logout()

    /**
     * Returns the settled amount from the payment reader.
     */
    override fun getCreditAmount(orderNumber: String?) =
        paymentRepository.get().getSettledAmount(orderNumber)

    /**
     * Maps to the tour order repository's platform fee for the order.
     */
    override fun getExtraChargesAmount(orderNumber: String?) =
        tourOrderRepository.get().getPlatformFee(orderNumber)

    override fun getPromos() = promoRepository.get().getAllPromos()

    override fun findCollection(collectionId: String?) = collectionRepository.get().findById(collectionId)

    /**
     * The bundle may be null and is handed to insertBundle as is.
     */
    override fun saveBundle(bundleEntity: BundleEntity?) =
        promoRepository.get().insertBundle(bundleEntity)


    override fun getOrderItemsByOrderIds(orderIds: List<String>)=
         orderItemRepository.get().getItemsByOrderIds(orderIds)


    override fun isLoggedIn() = bazaarUserRepository.get().isLoggedIn()


    /**
     * Writes through setFromMockProvider, the flag isFromMockProvider reads. isLoggedIn reads through another
     * accessor.
     */
    override fun setFromMockProvider(isFromMockProvider: Boolean) =
        bazaarUserRepository.get().setFromMockProvider(isFromMockProvider)

    override fun getReasonTypes() = reasonRepository.get().getReasonTypes()

    override suspend fun validateReturnBreakdown(): ApiResult<ReturnBreakdownValidationResponse> =
        planTourRepository.get().validateReturnBreakdown()

    override suspend fun getBreakdownDetails(): ApiResult<BreakdownDetailsWithFinalCashDto> =
        planTourRepository.get().getBreakdownDetails()


    override fun getOrderItemsByOrderNumbers(orderNumbers: List<String>)=
        orderItemRepository.get().getItemsByOrderNumbers(orderNumbers)

    /**
     * The order number and total go to adjustBasketDiscount, and the adjusted amount comes back
     * unchanged from the delegate.
     */
    override fun getAmountAfterDiscount(orderNumber: String, totalAmount: Double) =
        tourOrderRepository.get().adjustBasketDiscount(orderNumber, totalAmount)

    /**
     * The Boolean comes from the plan tour repository's createIssueInIrd.
     */
    override suspend fun createIssue(createIssueRequest: CreateIssueRequest): Boolean =
        planTourRepository.get().createIssueInIrd(createIssueRequest)

    /**
     * Clears the tour visit repository only; locations, orders, collections and the user each have
     * their own clearing members.
     */
    override fun clearAll() = storeRepository.get().clearAll()

    /**
     * Loads the full promo list and reports whether it has any entries, so an empty list gives
     * false. This is a separate source from isPromoActive, which asks whether slabs are synced.
     */
    override suspend fun hasActivePromos() = promoRepository.get().getAllPromos().isNotEmpty()

}
