/*
 * Declares the Retrofit calls the rider app makes, grouped by area. Most are suspend functions
 * that return a Response, so callers read the status and the error body themselves. renewToken
 * returns a Call that is run synchronously, and getTourVisits returns its list directly, so an
 * HTTP error reaches that caller as an exception. Every path starts with a slash, so Retrofit
 * resolves it against the host root of the base URL and drops any path the base URL has. For
 * Response<Void> calls, success is read from the status code alone.
 */
package api

import com.tech.bazaar.shipper.config.model.FeatureTaggingResponse
import com.tech.bazaar.shipper.config.model.FetchConfigResponse
import com.tech.bazaar.shipper.location.model.LocationTrackingRequestModel
import com.tech.bazaar.shipper.login.model.ForceUpdateResponse
import com.tech.bazaar.shipper.login.model.LoginResponse
import com.tech.bazaar.shipper.login.model.RenewTokenModel
import com.tech.bazaar.shipper.order_item.model.OrderDetailsImageModel
import com.tech.bazaar.shipper.order_item.model.OrderDetailsImageRequest
import com.tech.bazaar.shipper.plan_tour.model.BreakdownDetailsWithFinalCashDto
import com.tech.bazaar.shipper.plan_tour.model.CashTowerStatusResponse
import com.tech.bazaar.shipper.plan_tour.model.CreateIssueRequest
import com.tech.bazaar.shipper.plan_tour.model.PlanTourDto
import com.tech.bazaar.shipper.plan_tour.model.ReturnBreakdownValidationResponse
import com.tech.bazaar.shipper.plan_tour.model.ReturnStatusResponse
import com.tech.bazaar.shipper.plan_tour.model.TourBreakdownResponseModel
import com.tech.bazaar.shipper.plan_tour.model.TourStatusInputDtoModel
import com.tech.bazaar.shipper.plan_tour.model.VehicleConnectivityRequestModel
import com.tech.bazaar.shipper.plan_tour.model.WarehouseInfoResponse
import com.tech.bazaar.shipper.promo.model.BundleResponseDto
import com.tech.bazaar.shipper.reasons.model.ReasonApiResponseModel
import com.tech.bazaar.shipper.rider.model.DeviceSaveAndVerifyDto
import com.tech.bazaar.shipper.rider.model.MarkRiderAttendanceModel
import com.tech.bazaar.shipper.rider.model.PayrollResponseModel
import com.tech.bazaar.shipper.rider.model.RiderAttendanceResponseModel
import com.tech.bazaar.shipper.rider.model.RiderMetricsDto
import com.tech.bazaar.shipper.rider.model.VideoWalkThroughResponse
import com.tech.bazaar.shipper.serviceprovider.model.ServiceProvider
import com.tech.bazaar.shipper.serviceprovider.model.ServiceProviderResponse
import com.tech.bazaar.shipper.tour_collection.model.CollectionAndDropTaskResponseDto
import com.tech.bazaar.shipper.tour_order.model.GetPromosByIdResponseDto
import com.tech.bazaar.shipper.tour_order.model.OrdersStatusResponse
import com.tech.bazaar.shipper.tour_order.model.WalletModel
import com.tech.bazaar.shipper.tour_order.model.TourVisitEventRequestDto
import com.tech.bazaar.shipper.tour_payment.model.ImageUploadResponse
import com.tech.bazaar.shipper.tour_payment.model.TourPaymentBreakDownResponse
import com.tech.bazaar.shipper.tour_payment.model.TourTopUpCollection
import com.tech.bazaar.shipper.visit.model.TourVisit
import com.tech.bazaar.shipper.visit.model.TourVisitSyncRequestModel
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The rider app's backend. Paths are listed in README ("API paths").
 */
interface ApiService {

    // Session

    /** Runs synchronously: the token refresh calls it from OkHttp's thread. */
    @POST("/v1/session/refresh")
    fun renewToken(@Body body: RenewTokenModel): Call<LoginResponse>

    // Config: one key list per call; the answer holds the keys asked for.

    @GET("/v1/config/rider")
    suspend fun fetchConfig(@Query("keys") keys: String?): Response<FetchConfigResponse>

    /**
     * Unlike the keyed config calls, this one takes no key list and answers with every tag in a
     * single list.
     */
    @GET("/v1/config/feature-tags")
    suspend fun fetchFeatureTags(): Response<List<FeatureTaggingResponse>>

    /**
     * Uses the same endpoint as getReasons and fetchVideoWalkThrough. Only the keys asked for and
     * the model the body is parsed into differ.
     */
    @GET("/v1/config")
    suspend fun checkForceUpdate(@Query("keys") fields: String): Response<ForceUpdateResponse>

    /**
     * The keys text is sent exactly as the caller builds it and decides which config entries the
     * answer carries.
     */
    @GET("/v1/config")
    suspend fun getReasons(@Query("keys") keys: String): Response<ReasonApiResponseModel>

    @GET("/v1/config")
    suspend fun fetchVideoWalkThrough(@Query("keys") type: String): Response<VideoWalkThroughResponse>

    // Rider

    @GET("/v1/rider/metrics")
    suspend fun fetchRiderMetrics(@Query("type") type: String): Response<RiderMetricsDto>

    @POST("/v1/rider/device")
    suspend fun saveDevice(@Body body: DeviceSaveAndVerifyDto): Response<Void>

    @GET("/v1/rider/payroll")
    suspend fun getPayroll(): Response<PayrollResponseModel>

    /**
     * Shares its path with getAttendance: POST records attendance, GET reads it back.
     */
    @POST("/v1/rider/attendance")
    suspend fun markAttendance(@Body body: MarkRiderAttendanceModel): Response<Void>

    @GET("/v1/rider/attendance")
    suspend fun getAttendance(): Response<RiderAttendanceResponseModel>

    @POST("/v1/rider/locations")
    suspend fun uploadLocations(@Body body: LocationTrackingRequestModel): Response<Void>

    // Plan tour

    @GET("/v1/tour/plan")
    suspend fun fetchPlanTour(): Response<PlanTourDto>

    @GET("/v1/warehouses")
    suspend fun fetchWarehouses(): Response<List<WarehouseInfoResponse>>

    /**
     * Retrofit URL-encodes the tour number into the path, so it always fills exactly one segment.
     */
    @GET("/v1/tour/{tourNumber}/breakdowns")
    suspend fun fetchTaskBreakdowns(@Path("tourNumber") tourNumber: String): Response<List<TourBreakdownResponseModel>>

    /**
     * The answer's body is a boolean, and body() is null when the response is unsuccessful.
     */
    @POST("/v1/tour/vehicle")
    suspend fun tagTourWithVehicleNumberV2(@Body body: VehicleConnectivityRequestModel): Response<Boolean>

    @GET("/v1/tour/breakdown-validation")
    suspend fun fetchBreakdownValidation(): Response<BreakdownDetailsWithFinalCashDto>

    @GET("/v1/tour/return-validation")
    suspend fun fetchReturnBreakdownValidation(): Response<ReturnBreakdownValidationResponse>

    /**
     * This call is keyed by tour number, while fetchCashTowerStatus below is keyed by tour id, so
     * callers must pass the matching identifier.
     */
    @GET("/v1/tour/{tourNumber}/return-status")
    suspend fun fetchReturnStatus(@Path("tourNumber") tourNumber: String): Response<ReturnStatusResponse>

    @GET("/v1/tour/{tourId}/cash-tower-status")
    suspend fun fetchCashTowerStatus(@Path("tourId") tourId: String): Response<CashTowerStatusResponse>

    /**
     * checkTourStatus and lockTourOnRecon send the same request model to different endpoints.
     */
    @POST("/v1/tour/status")
    suspend fun checkTourStatus(@Body body: TourStatusInputDtoModel): Response<Void>

    @POST("/v1/tour/lock")
    suspend fun lockTourOnRecon(@Body body: TourStatusInputDtoModel): Response<Void>

    @POST("/v1/tour/issue")
    suspend fun createIssueInIrd(@Body body: CreateIssueRequest): Response<Void>

    /**
     * withTransactions goes into the query as the text true or false.
     */
    @GET("/v1/tour/{tourNumber}/payment-breakdown")
    suspend fun getTourPaymentBreakdown(
        @Path("tourNumber") tourNumber: String,
        @Query("withTransactions") withTransactions: Boolean
    ): Response<TourPaymentBreakDownResponse>

    @POST("/v1/tour/top-up")
    suspend fun submitTourTopUpCollection(@Body tourTopUpCollection: TourTopUpCollection): Response<Void>

    // Visits

    @GET("/v1/tour/{tourId}/visits")
    suspend fun getTourVisits(@Path("tourId") tourId: String): List<TourVisit>

    /**
     * The events are sent as one JSON array, with one element per task event.
     */
    @POST("/v1/tour/visit/events")
    suspend fun sendTourVisitEvent(@Body tasks: List<TourVisitEventRequestDto>): Response<Void>

    @POST("/v1/tour/visit/sync")
    suspend fun syncTourVisits(@Body body: TourVisitSyncRequestModel): Response<Void>

    /**
     * Multipart upload: the image part carries its own form name and content type. Each id in ids
     * becomes a separate orderIds query parameter, as in orderIds=a&orderIds=b.
     */
    @Multipart
    @POST("/v1/tour/visit/delivery-proof")
    suspend fun uploadDeliveryProof(
        @Part image: MultipartBody.Part,
        @Query("orderIds") ids: ArrayList<String>
    ): Response<ImageUploadResponse>

    /**
     * entity is URL-encoded into the last path segment.
     */
    @Multipart
    @POST("/v1/admin/document/image/{entity}")
    suspend fun uploadImage(@Part image: MultipartBody.Part, @Path("entity") entity: String): Response<ImageUploadResponse>

    /**
     * A null cursor leaves the parameter out of the URL.
     */
    @GET("/v1/tour/collection-tasks")
    suspend fun getCollectionAndDropTaskList(@Query("cursor") cursor: String?): Response<CollectionAndDropTaskResponseDto>

    /**
     * The order ids are sent as a JSON array in the body, not in the query.
     */
    @POST("/v1/order/statuses")
    suspend fun fetchOrderStatuses(@Body orderIds: List<String>): Response<List<OrdersStatusResponse>>

    // Catalog, promos and wallets

    @POST("/v1/catalog/product/images")
    suspend fun getProductImagesByIds(@Body body: OrderDetailsImageRequest): Response<OrderDetailsImageModel?>

    @POST("/v1/catalog/bundle/get-by-ids")
    suspend fun getBundlesByIds(@Body ids: List<String>): Response<List<BundleResponseDto>>

    /**
     * Retrofit repeats orderIds once per element, and a null list leaves the parameter out
     * altogether.
     */
    @GET("/v1/promo/by-order-ids")
    suspend fun getPromosById(@Query("orderIds") orderIds: List<String>?): Response<GetPromosByIdResponseDto>

    @POST("/v1/wallet/by-customer-ids")
    suspend fun getWalletDetails(@Body customerIds: List<String>): Response<List<WalletModel>>

    // Service providers

    @GET("/v1/service-providers")
    suspend fun getServiceProviders(
        @Query("dsp") dsp: ServiceProvider,
        @Query("lat") lat: Double,
        @Query("lng") lng: Double
    ): Response<ServiceProviderResponse>
}
