/*
 * Builds the app's object graph by hand in the shape of a Dagger/Hilt component. The constructor
 * copies the module objects into fields, and initialize then gives each binding a provider field,
 * most of them DoubleCheck wrappers around a SwitchingProvider that carries this component and an
 * index. Nothing is created until some provider's get() runs. SwitchingProvider.get then builds
 * the object for that index and pulls its own dependencies through other fields, so one request
 * can fan out through many branches whose cached results are reused afterwards. The inject methods
 * and the two builder methods hand these objects to the application, a broadcast receiver and
 * child holders. Network calls go through one OkHttpClient shared by three Retrofit instances that
 * differ only in base URL, and local storage goes through one ObjectBox store shared by DBService
 * and the DAOs.
 */
package com.tech.bazaar.shipper

import android.content.Context
import android.content.res.Resources
import dagger.internal.DoubleCheck
import dagger.internal.SingleCheck
import dagger.internal.Preconditions
import androidx.compose.foundation.text.selection.c_2
import androidx.security.crypto.MasterKey
import androidx.compose.ui.graphics.y_2
import androidx.room.Room
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import api.ApiService
import api.SessionApi
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import appmodule.AppModule
import auth.PermissionHelper
import app.auth.TokenRefresher
import auth.TokenService
import bazaar.tech.bazaarchat.sdk.events.EventPublisher
import bazaar.tech.bazaarchat.sdk.room.database.BazaarChatDatabase
import bazaar.tech.bazaarchat.sdk.socket.viewmodel.helper.SocketConnection
import app.promo2.PromoCalculator
import chat.ChatStorage
import chatconfig.ChatConfig
import app.chat.data.MessageDao
import chatnet.ChatHeaderInterceptor
import chat.ChatClient
import com.dorbelia.core_network.authenticator.AccessTokenAuthenticator
import com.dorbelia.core_network.di.NetworkModule
import com.dorbelia.core_network.di.RetrofitHolder
import com.dorbelia.core_network.di.SessionTokenSource
import com.dorbelia.core_network.utils.DeviceInfo
import com.google.android.gms.internal.measurement.z0_2
import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet
import com.tech.bazaar.analytics.AnalyticsImpl
import com.tech.bazaar.shipper.analytics.AnalyticsTracker
import com.tech.bazaar.shipper.analytics.AppEvents
import com.tech.bazaar.shipper.analytics.EventTracker
import com.tech.bazaar.shipper.base.DBService
import com.tech.bazaar.shipper.base.firebase.FireBaseGet
import com.tech.bazaar.shipper.chatwoot.AppEventsForwarder
import com.tech.bazaar.shipper.chatwoot.RepoAuthTokenProvider
import com.tech.bazaar.shipper.chatwoot.RoutingParamsProvider
import com.tech.bazaar.shipper.config.repo.ConfigKeyValidator
import com.tech.bazaar.shipper.config.repo.ConfigLocalDataSource
import com.tech.bazaar.shipper.config.repo.ConfigRemoteDataSource
import com.tech.bazaar.shipper.config.repo.ConfigRepository
import com.tech.bazaar.shipper.config.repo.ConfigService
import com.tech.bazaar.shipper.database.dao.TourVisitDao
import com.tech.bazaar.shipper.dialog.DialogFactory
import com.tech.bazaar.shipper.environment.Flavors
import com.tech.bazaar.shipper.extention.ExtensionHelper
import com.tech.bazaar.shipper.location.repo.LocationRepository2
import com.tech.bazaar.shipper.location.repo.LocationLocalDataSource
import com.tech.bazaar.shipper.location.repo.LocationRepository
import com.tech.bazaar.shipper.location.repo.LocationService
import com.tech.bazaar.shipper.location.repo.LocationServiceStub
import com.tech.bazaar.shipper.location.service.TransitionUpdatesBroadcastReceiver
import com.tech.bazaar.shipper.location.worker.SyncLocationWorker
import com.tech.bazaar.shipper.login.repo.LoginApiService
import com.tech.bazaar.shipper.login.repo.LoginRepository2
import com.tech.bazaar.shipper.login.repo.LoginRepository
import com.tech.bazaar.shipper.login.repo.LoginService
import com.tech.bazaar.shipper.logout.LogoutCallbackImp
import com.tech.bazaar.shipper.order_item.repo.OrderItemRepository2
import com.tech.bazaar.shipper.order_item.repo.OrderItemRepository
import com.tech.bazaar.shipper.order_item.repo.OrderItemService
import com.tech.bazaar.shipper.order_item.repo.OrderItemStore
import com.tech.bazaar.shipper.payment.repo.MockPaymentService
import com.tech.bazaar.shipper.payment.repo.PaymentQueryAdapter
import com.tech.bazaar.shipper.payment.repo.PaymentService
import com.tech.bazaar.shipper.payment.repo.WalletAmountReader
import com.tech.bazaar.shipper.payment.repo.WalletLocalDataSource
import com.tech.bazaar.shipper.payment.repo.WalletRepository
import com.tech.bazaar.shipper.plan_tour.repo.PlanTourRepository2
import com.tech.bazaar.shipper.plan_tour.repo.MockPlanTourService
import com.tech.bazaar.shipper.plan_tour.repo.PlanTourApi
import com.tech.bazaar.shipper.plan_tour.repo.PlanTourRepository
import com.tech.bazaar.shipper.plan_tour.repo.PlanTourService
import com.tech.bazaar.shipper.promo.repo.BundleRepository
import com.tech.bazaar.shipper.promo.repo.PromoSlabRepository
import com.tech.bazaar.shipper.reasons.repo.ReasonRepository2
import com.tech.bazaar.shipper.reasons.repo.ReasonRepository
import com.tech.bazaar.shipper.reasons.repo.ReasonService
import com.tech.bazaar.shipper.reasons.repo.ReasonStringRepository
import com.tech.bazaar.shipper.rider.repo.RiderRepository2
import com.tech.bazaar.shipper.rider.repo.BazaarUserRepository
import com.tech.bazaar.shipper.rider.repo.RiderApi
import com.tech.bazaar.shipper.rider.repo.RiderRepository
import com.tech.bazaar.shipper.rider.repo.RiderSessionCache
import com.tech.bazaar.shipper.rider.repo.RiderSessionStore
import com.tech.bazaar.shipper.rider.repo.UserSessionImpl
import com.tech.bazaar.shipper.serviceprovider.repo.ServiceProviderNearbyFinder
import com.tech.bazaar.shipper.serviceprovider.repo.ServiceProviderNearbySuspendFinder
import com.tech.bazaar.shipper.store.db.StoreDeliveryProofBox
import com.tech.bazaar.shipper.store.repo.TourVisitRepository2
import com.tech.bazaar.shipper.store.repo.StoreVerificationRepository
import com.tech.bazaar.shipper.store.repo.VisitDao
import com.tech.bazaar.shipper.tour_collection.repo.CollectionDao
import com.tech.bazaar.shipper.tour_collection.repo.CollectionSyncDao
import com.tech.bazaar.shipper.tour_order.repo.MockTourOrderService
import com.tech.bazaar.shipper.tour_order.repo.TourOrderQueryRepository
import com.tech.bazaar.shipper.tour_order.repo.TourOrderRepository
import com.tech.bazaar.shipper.tour_order.repo.TourOrderRepositoryImpl
import com.tech.bazaar.shipper.tour_order.repo.TourOrderService
import com.tech.bazaar.shipper.tour_payment.repo.TourTopUpDataSource
import com.tech.bazaar.shipper.tour_payment.repo.TourTopUpRepository
import com.tech.bazaar.shipper.visit.repo.TourVisitRepository
import com.tech.bazaar.shipper.visit.usecase.FetchFulfilmentRepositoryV3
import com.chuckerteam.chucker.api.ChuckerInterceptor
import corenetwork.BaseUrls
import corenetwork.CoreNetworkDependencies
import corenetwork.ExceptionLogger
import corenetwork.NetworkConfig
import corenetwork.SessionSource
import corenetwork.TokenStorage
import core.CoreModule
import app.dropship.pickup.DropshipPickupRepository
import app.dropship.pickup.DropshipPickupService
import app.dropship.pickup.UomDetailsRepository
import eventlog.EventLogTracker
import eventqueue.EventQueue
import eventstore.EventStoreTracker
import app.facade.RepoManager
import app.facade.RepositoryGateway
import javax.inject.Provider
import interceptors.CacheDurationInterceptor
import interceptors.ConnectivityInterceptor
import interceptors.ExceptionLoggingInterceptor
import interceptors.HeadersInterceptor
import interceptors.TokenInterceptor
import io.objectbox.BoxStore
import java.io.File
import java.util.concurrent.TimeUnit
import jsonconverter.MoshiConverter
import kotlinx.coroutines.CoroutineDispatcher
import locationdb.LocationStore
import app.logging.CrashReporter
import networkdeps.AppNetworkDependencies
import notification.NotificationHelper
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import prefs.AppPrefs
import providers.ChatHostnameVerifier
import providers.CompositeProviders
import providers.DispatcherProviders
import providers.EventsModuleProviders
import providers.LookupProviders
import providers.RepositoryProviders
import providers.SerializationProviders
import providers.ServiceProviders
import providers.StorageProviders
import providers.StoreProviders
import reasondb.ReasonDao
import retrofit2.Retrofit
import auth.session.SessionTokenProvider
import tokenrefresh.TokenRefreshService
import uom.UomRepository
import androidx.hilt.work.WorkerAssistedFactory
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory

/**
 * Holds one provider field per binding. Most are set from DoubleCheck.provider over a SwitchingProvider with this component and an index,
 * and SwitchingProvider.get has one branch for each index from 0 to 74.
 */
class ShipperComponent(
    loggingModule: CoreModule,
    contextModule: ApplicationContextModule,
    applicationModule: ApplicationModule,
    eventsModule: io.grpc.t_2,
    appModule: AppModule,
    factoryModule: FactoryModule,
    sessionModule: io.grpc.t_2,
    utilityModule: c_2,
    featureModule: io.grpc.t_2,
    bundleModule: z0_2,
    uiModule: c_2,
):  BaseRetainedHost() {

    /**
     * Set to this component in initialize. ComponentHolder and ServiceDeps receive it, so those
     * holders read the same provider fields and cached objects.
     */
    lateinit var self: ShipperComponent

    /**
     * Copied from the constructor argument; read by branches 65, 71 and 73.
     */
    lateinit var appModule: AppModule

    /**
     * Read by getAppEvents and by branches 0 and 9 to get the event bus from
     * EventsModuleProviders.
     */
    lateinit var eventsModule: io.grpc.t_2

    lateinit var utilityModule: c_2

    /**
     * Every branch that needs a Context resolves the application context from this module through
     * ApplicationContextModule_ProvideContextFactory.
     */
    lateinit var contextModule: ApplicationContextModule

    lateinit var sessionModule: io.grpc.t_2

    lateinit var uiModule: c_2

    lateinit var applicationModule: ApplicationModule

    lateinit var loggingModule: CoreModule

    lateinit var factoryModule: FactoryModule

    lateinit var bundleModule: z0_2

    lateinit var featureModule: io.grpc.t_2

    /**
     * Branch 7: one ConnectivityInterceptor, added to the main OkHttpClient in branch 6.
     */
    lateinit var networkConnectionChecker: Provider<ConnectivityInterceptor>

    /**
     * Branch 9: an AnalyticsTracker over the event bus; only branch 8 reads it here.
     */
    lateinit var appEventLogger: Provider<AnalyticsTracker>

    /**
     * Branch 10: the one cached AppPrefs, handed to the application, the transition receiver and
     * branches 8, 13, 26, 42, 47 and 49.
     */
    lateinit var sharedHelper: Provider<AppPrefs>

    /**
     * Branch 15: the single opened ObjectBox store. Branches 14, 29, 40 and 48 and
     * createTourVisitRepository all read this cached store.
     */
    lateinit var boxStore: Provider<BoxStore>

    /**
     * Branch 14: a DBService over the ObjectBox store, shared by most service branches.
     */
    lateinit var dbService: Provider<DBService>

    /**
     * Branch 13 builds this value as a BazaarUserRepository; branches 12 and 58 read it.
     */
    lateinit var riderDao: Provider<RiderSessionCache>

    /**
     * Branch 12: a UserSessionImpl over riderDao, used by SessionTokenProvider in branch 11.
     */
    lateinit var riderDataSource: Provider<UserSessionImpl>

    /**
     * Branch 16: a LogoutCallbackImp with no dependencies, passed to SessionTokenProvider.
     */
    lateinit var logoutCallback: Provider<LogoutCallbackImp>

    /**
     * Branch 11: SessionTokenProvider built from riderDataSource and logoutCallback; read by
     * branch 8.
     */
    lateinit var sessionManager: Provider<SessionTokenProvider>

    /**
     * Branch 8: the AppNetworkDependencies object. Branches 17, 18, 19 and 22 and
     * getCoreNetworkDeps each read one part of it.
     */
    lateinit var sessionDependencies: Provider<CoreNetworkDependencies>

    /**
     * Branch 17: the ExceptionLogger read from sessionDependencies. Branches 6 and 21 each wrap it
     * in an ExceptionLoggingInterceptor.
     */
    lateinit var chatwootTokenProvider: Provider<ExceptionLogger>

    /**
     * Branch 18: the NetworkConfig from sessionDependencies, used only to build branch 6's network
     * interceptor.
     */
    lateinit var chatwootInterceptor: Provider<NetworkConfig>

    /**
     * Branch 19: the BaseUrls from sessionDependencies. Branches 5, 21, 23 and 24 read URLs from
     * it, and branch 6 passes it to provideNetworkInterceptor.
     */
    lateinit var baseUrlsProvider: Provider<BaseUrls>

    /**
     * Branch 21: a TokenRefreshService on its own OkHttpClient, used by the authenticator in
     * branch 20.
     */
    lateinit var identityService: Provider<TokenRefreshService>

    /**
     * Branch 22: the TokenStorage from sessionDependencies, given to the authenticator.
     */
    lateinit var identityTokenStore: Provider<TokenStorage>

    /**
     * Branch 20: the authenticator that branch 6 installs on the main OkHttpClient.
     */
    lateinit var accessTokenAuthenticator: Provider<AccessTokenAuthenticator>

    /**
     * Branch 6: the one main OkHttpClient, shared by the three Retrofit instances below.
     */
    lateinit var okHttpClient: Provider<OkHttpClient>

    /**
     * Branch 5: Retrofit on the main base URL; getNetworkModuleComponent reads it.
     */
    lateinit var mainRetrofit: Provider<Retrofit>

    /**
     * Branch 23: Retrofit on the secure base URL, using the main client.
     */
    lateinit var secureRetrofit: Provider<Retrofit>

    /**
     * Branch 24: Retrofit on the identity base URL, using the main client rather than branch 21's
     * bare client.
     */
    lateinit var identityRetrofit: Provider<Retrofit>

    /**
     * Branch 4. It is typed SwitchingProvider<Any>, so each reader casts the result to ApiService.
     */
    lateinit var databaseProvider: SwitchingProvider<Any>

    /**
     * Branch 3: the LoginService instance, which branch 2 wraps.
     */
    lateinit var loginService: Provider<LoginRepository2>

    /**
     * Branch 2: a LoginRepository over loginService, handed lazily to RepositoryGateway.
     */
    lateinit var loginDataSource: Provider<LoginApiService>

    /**
     * Branch 26: a second BazaarUserRepository, built the same way as riderDao's but cached
     * separately. The two are distinct objects over the same AppPrefs and DBService.
     */
    lateinit var bazaarUserService: Provider<BazaarUserRepository>

    /**
     * Branch 25: a UserSessionImpl over bazaarUserService, distinct from the one in
     * riderDataSource.
     */
    lateinit var bazaarUserDataSource: Provider<RiderSessionStore>

    /**
     * Branch 29: ReasonDao over the ObjectBox store.
     */
    lateinit var reasonDao: Provider<ReasonDao>

    /**
     * Branch 28: ReasonService with the DAO, a new AppEvents and a new ApiService.
     */
    lateinit var reasonService: Provider<ReasonRepository2>

    /**
     * Branch 27: ReasonRepository over reasonService.
     */
    lateinit var reasonRepositoryBase: Provider<ReasonStringRepository>

    /**
     * Branch 32 always yields Flavors.LIVE. The MOCK or LIVE choices in branches 31, 33, 36 and 39
     * read this value.
     */
    lateinit var flavorsProvider: Provider<Flavors>

    /**
     * Branch 31: the tour order service chosen by flavor; also read by branches 30, 56 and 73.
     */
    lateinit var tourOrderService: Provider<TourOrderQueryRepository>

    /**
     * Branch 33: the payment service chosen by flavor; read by branches 30, 45 and 59.
     */
    lateinit var paymentService: Provider<WalletRepository>

    /**
     * Branch 30: TourOrderRepositoryImpl over tourOrderService and paymentService.
     */
    lateinit var tourOrderRepositoryBase: Provider<TourOrderRepository>

    /**
     * Branch 34: an OrderItemRepository around its own OrderItemService.
     */
    lateinit var orderItemRepositoryBase: Provider<OrderItemRepository2>

    /**
     * Branch 36: the plan tour service chosen by flavor; read by branches 35, 38, 58, 72 and 73.
     */
    lateinit var planTourService: Provider<PlanTourRepository2>

    /**
     * Branch 37: the OrderItemService cached for branches 35 and 73.
     */
    lateinit var orderItemService: Provider<OrderItemStore>

    /**
     * Branch 35: PlanTourRepository over planTourService and orderItemService.
     */
    lateinit var planTourRepositoryBase: Provider<PlanTourApi>

    /**
     * Branch 40: LocationStore over the ObjectBox store.
     */
    lateinit var locationDao: Provider<LocationStore>

    /**
     * Branch 39: the location service chosen by flavor; read by branches 38 and 72.
     */
    lateinit var locationService: Provider<LocationRepository2>

    /**
     * Branch 38: a LocationRepository. Branch 64 also hands it to every SyncLocationWorker.
     */
    lateinit var locationRepositoryBase: Provider<LocationLocalDataSource>

    /**
     * Branch 42: ConfigService; read by branches 41 and 58.
     */
    lateinit var configService: Provider<ConfigRemoteDataSource>

    /**
     * Branch 41: ConfigRepository over configService.
     */
    lateinit var configRepositoryBase: Provider<ConfigLocalDataSource>

    /**
     * Branch 44: the RiderApi from ServiceProviders.provideRiderApi.
     */
    lateinit var riderService: Provider<RiderApi>

    /**
     * Branch 43: RiderRepository over riderService.
     */
    lateinit var riderRepositoryBase: Provider<RiderRepository2>

    /**
     * Branch 45: PaymentQueryAdapter over paymentService.
     */
    lateinit var paymentRepositoryBase: Provider<WalletAmountReader>

    /**
     * Branch 48: the delivery proof box from StorageProviders over the ObjectBox store.
     */
    lateinit var storeDao: Provider<StoreDeliveryProofBox>

    /**
     * Branch 47: the store verification repository; read by branches 46 and 73.
     */
    lateinit var storeService: Provider<StoreVerificationRepository>

    /**
     * Branch 49: the VisitDao from ServiceProviders, built from DBService and AppPrefs.
     */
    lateinit var storeRepositoryBase: Provider<VisitDao>

    /**
     * Branch 46: the composite store repository over storeService and storeRepositoryBase.
     */
    lateinit var storeDataSource: Provider<TourVisitRepository2>

    /**
     * Branch 51: the collection sync DAO; read by branches 50 and 73.
     */
    lateinit var collectionService: Provider<CollectionSyncDao>

    /**
     * Branch 50: the collection DAO over collectionService.
     */
    lateinit var collectionRepositoryBase: Provider<CollectionDao>

    /**
     * Branch 53: the nearby finder from LookupProviders; read by branch 52.
     */
    lateinit var serviceProviderService: Provider<ServiceProviderNearbyFinder>

    /**
     * Branch 52: the suspend finder over serviceProviderService.
     */
    lateinit var serviceProviderRepositoryBase: Provider<ServiceProviderNearbySuspendFinder>

    /**
     * Branch 55: the tour top-up data source; read by branch 54.
     */
    lateinit var tourPaymentService: Provider<TourTopUpDataSource>

    /**
     * Branch 54: TourTopUpRepository over tourPaymentService.
     */
    lateinit var tourPaymentRepositoryBase: Provider<TourTopUpRepository>

    /**
     * Branch 57: the bundle repository; read by branch 56.
     */
    lateinit var promoService: Provider<BundleRepository>

    /**
     * Branch 56: the promo slab repository over promoService and tourOrderService.
     */
    lateinit var promoRepositoryBase: Provider<PromoSlabRepository>

    /**
     * Branch 58: the config key validator built from configService, riderDao and planTourService.
     */
    lateinit var featureRepositoryBase: Provider<ConfigKeyValidator>

    /**
     * Branch 59: the wallet local data source over paymentService.
     */
    lateinit var walletRepositoryBase: Provider<WalletLocalDataSource>

    /**
     * Branch 61: the dropship pickup repository over DBService; read by branches 60 and 73.
     */
    lateinit var dropshipRepositoryBase: Provider<DropshipPickupRepository>

    /**
     * Branch 60: the dropship pickup service over dropshipRepositoryBase.
     */
    lateinit var dropshipService: Provider<DropshipPickupService>

    /**
     * Branch 63: the UOM details repository over DBService; read by branches 62 and 73.
     */
    lateinit var uomService: Provider<UomDetailsRepository>

    /**
     * Branch 62: UomRepository over uomService.
     */
    lateinit var uomRepositoryBase: Provider<UomRepository>

    /**
     * Branch 1: the RepositoryGateway holding lazy handles to nineteen repositories. Branch 0 and
     * createChatwootSession read it eagerly; branches 67 and 68 and createPermissionHelper read it
     * lazily.
     */
    lateinit var chatwootContext: Provider<RepoManager>

    /**
     * Branch 0: the EventTracker that inject sets on the application as analyticsInitializer.
     */
    lateinit var dispatcherProvider: Provider<EventTracker>

    /**
     * Branch 64, wrapped in SingleCheck: the factory that creates SyncLocationWorker instances.
     */
    lateinit var workerMapProvider: Provider<WorkerAssistedFactory<out ListenableWorker>>

    /**
     * Branch 65: ExtensionHelper from appModule.
     */
    lateinit var extensionProvider: Provider<ExtensionHelper>

    /**
     * Branch 68: the TokenRefresher; read by branch 67.
     */
    lateinit var googleTokenProvider: Provider<TokenRefresher>

    /**
     * Branch 67: TokenService; read by branch 66.
     */
    lateinit var googleTokenService: Provider<TokenService>

    /**
     * Branch 66: the chat SDK config from CompositeProviders, typed here as ChatClient.
     */
    lateinit var tokenStoreProvider: Provider<ChatClient>

    /**
     * Branch 69: NotificationHelper over the application context.
     */
    lateinit var notificationHelper: Provider<NotificationHelper>

    /**
     * Branch 70: ChatStorage over a new socket connection and the DAO of the shared chat database.
     */
    lateinit var socketHelperProvider: Provider<ChatStorage>

    /**
     * The chat REST clients' one HTTP cache, 10485760 = 10 × 1024 × 1024 bytes, in its own subfolder of the
     * application cache directory.
     */
    val chatCache: Cache by lazy {
        // Runs once, on the first read of chatCache. Kotlin's default lazy mode synchronizes that
        // first read across threads.
        Cache(File(ApplicationContextModule_ProvideContextFactory.provideContext(contextModule).cacheDir, "chat_http_cache"), 10485760L)
    }

    /**
     * Branch 71: the dispatcher from DispatcherProviders and appModule.
     */
    lateinit var coroutineDispatcherProvider: Provider<CoroutineDispatcher>

    /**
     * Branch 72: a LocationRepository built like branch 38's but cached separately, so it is a
     * distinct instance.
     */
    lateinit var locationRepository: Provider<LocationRepository>

    /**
     * Branch 73: FetchFulfilmentRepositoryV3 built from ten dependencies.
     */
    lateinit var fetchFulfilmentRepository: Provider<FetchFulfilmentRepositoryV3>

    /**
     * Branch 74: the PromoCalculator object itself.
     */
    lateinit var deviceInfoProvider: Provider<PromoCalculator>

    /**
     * Runs during construction, after the property declarations above. Every lateinit field is
     * therefore assigned before the constructor returns, and so before any caller can reach a
     * get().
     */
    init {
        initialize(
            loggingModule,
            contextModule,
            applicationModule,
            eventsModule,
            appModule,
            factoryModule,
            sessionModule,
            utilityModule,
            featureModule,
            bundleModule,
            uiModule,
        )
    }

    /**
     * Copies the module arguments into fields, then assigns one provider per binding. No get()
     * runs here, because DoubleCheck.provider and SingleCheck.provider only wrap. The assignment
     * order can therefore differ from dependency order: okHttpClient (index 6) is assigned after
     * accessTokenAuthenticator (index 20), and branch 6 reads that field only when first asked, by
     * which time every field is set. A new binding must be assigned here before any code calls its
     * get(), since reading an unassigned lateinit field throws
     * UninitializedPropertyAccessException.
     */
    private fun initialize(
        loggingModule: CoreModule,
        contextModule: ApplicationContextModule,
        applicationModule: ApplicationModule,
        eventsModule: io.grpc.t_2,
        appModule: AppModule,
        factoryModule: FactoryModule,
        sessionModule: io.grpc.t_2,
        utilityModule: c_2,
        featureModule: io.grpc.t_2,
        bundleModule: z0_2,
        uiModule: c_2,
    ) {
        // Assigned first so that retainedComponentBuilder and serviceComponentBuilder pass this
        // component on.
        this.self = this@ShipperComponent
        this.appModule = appModule
        this.eventsModule = eventsModule
        this.utilityModule = utilityModule
        this.contextModule = contextModule
        this.sessionModule = sessionModule
        this.uiModule = uiModule
        this.applicationModule = applicationModule
        this.loggingModule = loggingModule
        this.factoryModule = factoryModule
        this.bundleModule = bundleModule
        this.featureModule = featureModule
        // DoubleCheck.provider runs the wrapped branch under a lock on the first get() and returns
        // that same object on every later get().
        this.networkConnectionChecker = DoubleCheck.provider(
            SwitchingProvider(this, 7))
        this.appEventLogger = DoubleCheck.provider(
            SwitchingProvider(this, 9))
        this.sharedHelper = DoubleCheck.provider(
            SwitchingProvider(this, 10))
        this.boxStore = DoubleCheck.provider(
            SwitchingProvider(this, 15))
        this.dbService = DoubleCheck.provider(
            SwitchingProvider(this, 14))
        this.riderDao = DoubleCheck.provider(
            SwitchingProvider(this, 13))
        this.riderDataSource = DoubleCheck.provider(
            SwitchingProvider(this, 12))
        this.logoutCallback = DoubleCheck.provider(
            SwitchingProvider(this, 16))
        this.sessionManager = DoubleCheck.provider(
            SwitchingProvider(this, 11))
        this.sessionDependencies = DoubleCheck.provider(
            SwitchingProvider(this, 8))
        this.chatwootTokenProvider = DoubleCheck.provider(
            SwitchingProvider(this, 17))
        this.chatwootInterceptor = DoubleCheck.provider(
            SwitchingProvider(this, 18))
        this.baseUrlsProvider = DoubleCheck.provider(
            SwitchingProvider(this, 19))
        this.identityService = DoubleCheck.provider(
            SwitchingProvider(this, 21))
        this.identityTokenStore = DoubleCheck.provider(
            SwitchingProvider(this, 22))
        this.accessTokenAuthenticator = DoubleCheck.provider(
            SwitchingProvider(this, 20))
        this.okHttpClient = DoubleCheck.provider(
            SwitchingProvider(this, 6))
        this.mainRetrofit = DoubleCheck.provider(
            SwitchingProvider(this, 5))
        this.secureRetrofit = DoubleCheck.provider(
            SwitchingProvider(this, 23))
        this.identityRetrofit = DoubleCheck.provider(
            SwitchingProvider(this, 24))
        // Unlike the other fields, this SwitchingProvider is not passed through DoubleCheck.provider. Every get()
        // therefore runs branch 4 again and creates a new ApiService from the main Retrofit.
        this.databaseProvider = SwitchingProvider(
            this, 4)
        this.loginService = DoubleCheck.provider(
            SwitchingProvider(this, 3))
        this.loginDataSource = DoubleCheck.provider(
            SwitchingProvider(this, 2))
        this.bazaarUserService = DoubleCheck.provider(
            SwitchingProvider(this, 26))
        this.bazaarUserDataSource = DoubleCheck.provider(
            SwitchingProvider(this, 25))
        this.reasonDao = DoubleCheck.provider(
            SwitchingProvider(this, 29))
        this.reasonService = DoubleCheck.provider(
            SwitchingProvider(this, 28))
        this.reasonRepositoryBase = DoubleCheck.provider(
            SwitchingProvider(this, 27))
        this.flavorsProvider = DoubleCheck.provider(
            SwitchingProvider(this, 32))
        this.tourOrderService = DoubleCheck.provider(
            SwitchingProvider(this, 31))
        this.paymentService = DoubleCheck.provider(
            SwitchingProvider(this, 33))
        this.tourOrderRepositoryBase = DoubleCheck.provider(
            SwitchingProvider(this, 30))
        this.orderItemRepositoryBase = DoubleCheck.provider(
            SwitchingProvider(this, 34))
        this.planTourService = DoubleCheck.provider(
            SwitchingProvider(this, 36))
        this.orderItemService = DoubleCheck.provider(
            SwitchingProvider(this, 37))
        this.planTourRepositoryBase = DoubleCheck.provider(
            SwitchingProvider(this, 35))
        this.locationDao = DoubleCheck.provider(
            SwitchingProvider(this, 40))
        this.locationService = DoubleCheck.provider(
            SwitchingProvider(this, 39))
        this.locationRepositoryBase = DoubleCheck.provider(
            SwitchingProvider(this, 38))
        this.configService = DoubleCheck.provider(
            SwitchingProvider(this, 42))
        this.configRepositoryBase = DoubleCheck.provider(
            SwitchingProvider(this, 41))
        this.riderService = DoubleCheck.provider(
            SwitchingProvider(this, 44))
        this.riderRepositoryBase = DoubleCheck.provider(
            SwitchingProvider(this, 43))
        this.paymentRepositoryBase = DoubleCheck.provider(
            SwitchingProvider(this, 45))
        this.storeDao = DoubleCheck.provider(
            SwitchingProvider(this, 48))
        this.storeService = DoubleCheck.provider(
            SwitchingProvider(this, 47))
        this.storeRepositoryBase = DoubleCheck.provider(
            SwitchingProvider(this, 49))
        this.storeDataSource = DoubleCheck.provider(
            SwitchingProvider(this, 46))
        this.collectionService = DoubleCheck.provider(
            SwitchingProvider(this, 51))
        this.collectionRepositoryBase = DoubleCheck.provider(
            SwitchingProvider(this, 50))
        this.serviceProviderService = DoubleCheck.provider(
            SwitchingProvider(this, 53))
        this.serviceProviderRepositoryBase = DoubleCheck.provider(
            SwitchingProvider(this, 52))
        this.tourPaymentService = DoubleCheck.provider(
            SwitchingProvider(this, 55))
        this.tourPaymentRepositoryBase = DoubleCheck.provider(
            SwitchingProvider(this, 54))
        this.promoService = DoubleCheck.provider(
            SwitchingProvider(this, 57))
        this.promoRepositoryBase = DoubleCheck.provider(
            SwitchingProvider(this, 56))
        this.featureRepositoryBase = DoubleCheck.provider(
            SwitchingProvider(this, 58))
        this.walletRepositoryBase = DoubleCheck.provider(
            SwitchingProvider(this, 59))
        this.dropshipRepositoryBase = DoubleCheck.provider(
            SwitchingProvider(this, 61))
        this.dropshipService = DoubleCheck.provider(
            SwitchingProvider(this, 60))
        this.uomService = DoubleCheck.provider(
            SwitchingProvider(this, 63))
        this.uomRepositoryBase = DoubleCheck.provider(
            SwitchingProvider(this, 62))
        this.chatwootContext = DoubleCheck.provider(
            SwitchingProvider(this, 1))
        this.dispatcherProvider = DoubleCheck.provider(
            SwitchingProvider(this, 0))
        val switchingProvider: Provider<WorkerAssistedFactory<out ListenableWorker>> = SwitchingProvider(this, 64)
        // Wraps the worker factory provider in a single-check cache unless it already caches.
        this.workerMapProvider =
            if (switchingProvider !is SingleCheck<*> && switchingProvider !is DoubleCheck<*>) {
                // Always taken, because the value is a freshly created SwitchingProvider.
                // SingleCheck then caches the factory after its first get(), without locking.
                SingleCheck.provider(switchingProvider)
            } else {
                switchingProvider
            }
        this.extensionProvider = DoubleCheck.provider(
            SwitchingProvider(this, 65))
        this.googleTokenProvider = DoubleCheck.provider(
            SwitchingProvider(this, 68))
        this.googleTokenService = DoubleCheck.provider(
            SwitchingProvider(this, 67))
        this.tokenStoreProvider = DoubleCheck.provider(
            SwitchingProvider(this, 66))
        this.notificationHelper = DoubleCheck.provider(
            SwitchingProvider(this, 69))
        this.socketHelperProvider = DoubleCheck.provider(
            SwitchingProvider(this, 70))
        this.coroutineDispatcherProvider = DoubleCheck.provider(
            SwitchingProvider(this, 71))
        this.locationRepository = DoubleCheck.provider(
            SwitchingProvider(this, 72))
        this.fetchFulfilmentRepository = DoubleCheck.provider(
            SwitchingProvider(this, 73))
        this.deviceInfoProvider = DoubleCheck.provider(
            SwitchingProvider(this, 74))
    }

    /**
     * Each call creates a new ComponentHolder that reads this component's fields, so the holder's
     * objects share the instances cached here.
     */
    override fun retainedComponentBuilder(): ComponentHolder {
        return ComponentHolder(
            self
        )
    }

    /**
     * Hands the receiver the cached AppPrefs, the same instance inject gives the application.
     */
    override fun injectTransitionReceiver(broadcastUpdate: TransitionUpdatesBroadcastReceiver) {
        getAppEvents()
        broadcastUpdate.sharedHelper = (sharedHelper.get())
    }

    override fun getDisableFragmentGetContextFix(): ImmutableSet<Boolean> {
        return ImmutableSet.of()
    }

    /**
     * Reading dispatcherProvider runs branch 0 on the first call, and branch 0 runs branch 1.
     * RepositoryGateway is created, but since it is built from lazy handles, none of its nineteen
     * repositories is.
     */
    override fun inject(application: AppApplication) {
        application.analyticsInitializer = (dispatcherProvider.get())
        // A new FireBaseGet on each inject call; it does not come from a provider.
        application.fireBaseGet = (FireBaseGet())
        application.sharedHelper = (sharedHelper.get())
        // The worker map has one entry, keyed by the fully qualified class name of
        // SyncLocationWorker. The factory finds assisted factories by worker class name, so a
        // worker class not listed here gets none from this map.
        application.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(ImmutableMap.of(
            "com.tech.bazaar.shipper.location.worker.SyncLocationWorker",
            workerMapProvider,))
    }

    /**
     * Like retainedComponentBuilder, each call wraps this same component in a new ServiceDeps.
     */
    override fun serviceComponentBuilder(): ServiceDeps {
        return ServiceDeps(
            self
        )
    }

    /**
     * Builds a new AppEvents on every call; nothing caches it. Each branch that calls this gets
     * its own AppEvents over the event bus that EventsModuleProviders returns for eventsModule.
     */
    fun getAppEvents(): AppEvents {
        return AppEvents(
            EventsModuleProviders.provideEventBus(this.eventsModule)
        )
    }

    /**
     * The encrypted preference stores' key (AppPrefs, BazaarUserRepository): AES-256 GCM in the
     * key store.
     */
    fun masterKey(context: Context): MasterKey =
        MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()

    /**
     * Returns a new EventPublisher on every call; createSocketViewModelHelper is the caller here.
     */
    fun getAnalyticsEvents(): EventPublisher {
        return EventPublisher()
    }

    /**
     * Builds a new RetrofitHolder on each call from the cached Retrofit instances. Branch 3 reads
     * sessionApi from it and branch 4 reads its retrofit.
     */
    fun getNetworkModuleComponent(): RetrofitHolder {
        val mainRetrofit = this.mainRetrofit.get()
        val secureRetrofit = this.secureRetrofit.get()
        val identityRetrofit = this.identityRetrofit.get()
        return RetrofitHolder(mainRetrofit, identityRetrofit)
    }

    /**
     * Each call reads sessionSource from the cached AppNetworkDependencies of branch 8. If that is
     * null, checkNotNullFromProvides throws NullPointerException. Branch 6 calls this twice and
     * branch 20 once.
     */
    fun getCoreNetworkDeps(): SessionSource {
        val dependencies = this.sessionDependencies.get()
        val sessionSource = dependencies.sessionSource()
        Preconditions.checkNotNullFromProvides(sessionSource)
        return sessionSource
    }

    // Creates the binding that belongs to the given provider index.
    class SwitchingProvider<T>(val component: ShipperComponent, val providerId: Int) : Provider<T> {
        /**
         * Each call runs the branch for providerId from scratch. Caching comes only from the
         * DoubleCheck or SingleCheck wrappers set up in initialize; databaseProvider has no
         * wrapper. The unchecked cast to T holds only when the field's declared type matches what
         * its branch returns.
         */
        @Suppress("UNCHECKED_CAST")
        override fun `get`(): T {
            // Indices 0 to 74 each have a branch, and any other index throws AssertionError
            // carrying that index, for example 75. The numbers are fixed by initialize, not by
            // dependency order.
            when (providerId) {
                // Builds the EventTracker from the event bus, the cached RepositoryGateway
                // (running branch 1 if it has not run yet) and an AnalyticsImpl. Two separate
                // EventLogTracker objects are created: one goes to AnalyticsImpl directly, and the
                // other is combined with the EventQueue.
                0 -> {
                    val analyticsSink = EventsModuleProviders.provideEventBus(component.eventsModule)
                    val repoManager = component.chatwootContext.get()
                    val logContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)
                    Preconditions.checkNotNullFromProvides(logContext)
                    val eventLogTracker = EventLogTracker(logContext)
                    val contextModule = component.contextModule
                    val storeContext = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule)
                    Preconditions.checkNotNullFromProvides(storeContext)
                    val eventStoreTracker = EventStoreTracker(storeContext)
                    val queueContext = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule)
                    Preconditions.checkNotNullFromProvides(queueContext)
                    val eventQueue = EventQueue(queueContext)
                    val trackerContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)
                    Preconditions.checkNotNullFromProvides(trackerContext)
                    val queueTracker = EventLogTracker(trackerContext)
                    val queuedTracking = androidx.compose.ui.input.pointer.f_2(eventQueue, queueTracker)
                    val analytics = AnalyticsImpl(eventLogTracker, eventStoreTracker, queuedTracking)
                    return EventTracker(analyticsSink, repoManager, analytics) as T
                }
                1 -> {
                    // Arguments must keep the order of RepositoryGateway's constructor. Each is
                    // DoubleCheck.lazy applied to a field's provider, so this branch calls get() on none of
                    // them.
                    val repositoryGatewayProvider = RepositoryGateway(
                        DoubleCheck.lazy(component.loginDataSource),
                        DoubleCheck.lazy(component.bazaarUserDataSource),
                        DoubleCheck.lazy(component.reasonRepositoryBase),
                        DoubleCheck.lazy(component.tourOrderRepositoryBase),
                        DoubleCheck.lazy(component.orderItemRepositoryBase),
                        DoubleCheck.lazy(component.planTourRepositoryBase),
                        DoubleCheck.lazy(component.locationRepositoryBase),
                        DoubleCheck.lazy(component.configRepositoryBase),
                        DoubleCheck.lazy(component.riderRepositoryBase),
                        DoubleCheck.lazy(component.paymentRepositoryBase),
                        DoubleCheck.lazy(component.storeDataSource),
                        DoubleCheck.lazy(component.collectionRepositoryBase),
                        DoubleCheck.lazy(component.serviceProviderRepositoryBase),
                        DoubleCheck.lazy(component.tourPaymentRepositoryBase),
                        DoubleCheck.lazy(component.promoRepositoryBase),
                        DoubleCheck.lazy(component.featureRepositoryBase),
                        DoubleCheck.lazy(component.walletRepositoryBase),
                        DoubleCheck.lazy(component.dropshipService),
                        DoubleCheck.lazy(component.uomRepositoryBase),
                    )
                    // Returning here leaves all nineteen repositories uncreated. The first
                    // Lazy.get() on the loginDataSource handle, for example, runs branch 2. Branch
                    // 2 runs branch 3 for LoginService, which makes a new ApiService through
                    // branch 4 and reads SessionApi from a new RetrofitHolder. Later Lazy.get()
                    // calls return that cached LoginRepository.
                    return repositoryGatewayProvider as T
                }
                2 -> {
                    // Reads the LoginService that branch 3 builds and loginService caches.
                    val loginServiceProvider = this.component.loginService.get()
                    return LoginRepository(loginServiceProvider) as T
                }
                3 -> {
                    // databaseProvider has no cache, so this LoginService keeps an ApiService of
                    // its own.
                    val apiService = this.component.databaseProvider.get() as ApiService
                    // sessionApi() is read from a RetrofitHolder created just for this call;
                    // checkNotNullFromProvides throws if it is null.
                    val sessionApi = this.component.getNetworkModuleComponent().sessionApi() as SessionApi
                    Preconditions.checkNotNullFromProvides(sessionApi)
                    val appEvents = this.component.getAppEvents()
                    return LoginService(
                        apiService,
                        sessionApi,
                        appEvents,
                    ) as T
                }
                4 -> {
                    // Reached on every databaseProvider.get(). retrofit.create builds a new
                    // interface proxy each time over the holder's cached Retrofit, so the proxies
                    // differ but share that Retrofit's client.
                    val apiService = this.component.getNetworkModuleComponent().retrofit.create(ApiService::class.java)
                    Preconditions.checkNotNullFromProvides(apiService)
                    return apiService as T
                }
                5 -> {
                    // Uses the one OkHttpClient from branch 6, so this Retrofit gets its
                    // interceptors, authenticator and cache.
                    val client = this.component.okHttpClient.get()
                    val baseUrlsProvider = this.component.baseUrlsProvider.get()
                    val moshi = SerializationProviders.provideMoshi()
                    val retrofitBuilder = Retrofit.Builder()
                    // Retrofit.Builder.baseUrl throws IllegalArgumentException unless the URL's
                    // path ends in a slash, so mainBaseUrl must return such a URL. Branches 21, 23
                    // and 24 have the same rule.
                    retrofitBuilder.baseUrl(baseUrlsProvider.mainBaseUrl())
                    retrofitBuilder.client(client)
                    retrofitBuilder.addConverterFactory(MoshiConverter(moshi))
                    return retrofitBuilder.build() as T
                }
                // The first run pulls in most of the network graph. mainRetrofit.get() runs 5,
                // which runs 6, which then runs 7. Next, getCoreNetworkDeps runs 8, which runs 9,
                // 10 and 11; 11 runs 12, 13 and 14, and 14 runs 15, opening ObjectBox; 16 follows.
                // Then 17, 18 and 19 run, and 20 runs 21 and 22. Each result is cached, so
                // secureRetrofit and identityRetrofit later reuse them.
                6 -> {
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.contextModule)
                    Preconditions.checkNotNullFromProvides(context)
                    val loggingInterceptor = HttpLoggingInterceptor()
                    // Level NONE makes this interceptor pass requests and responses through
                    // without logging anything.
                    loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
                    val connectivityInterceptor = this.component.networkConnectionChecker.get()
                    // getCoreNetworkDeps is called twice, here for the headers interceptor and
                    // again for the token interceptor. Each result is wrapped in its own
                    // SessionTokenSource.
                    val headerSessionSource = this.component.getCoreNetworkDeps()
                    val deviceContext = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.contextModule)
                    Preconditions.checkNotNullFromProvides(deviceContext)
                    val deviceInfo = DeviceInfo(deviceContext)
                    val headerSource = SessionTokenSource(headerSessionSource)
                    val headersInterceptor = HeadersInterceptor(headerSource, deviceInfo)
                    val tokenSessionSource = this.component.getCoreNetworkDeps()
                    val tokenSource = SessionTokenSource(tokenSessionSource)
                    val tokenInterceptor = TokenInterceptor(tokenSource)
                    val exceptionLogger = this.component.chatwootTokenProvider.get()
                    val exceptionLoggingInterceptor = ExceptionLoggingInterceptor(exceptionLogger)
                    val networkInterceptor = NetworkModule.provideNetworkInterceptor(
                        this.component.chatwootInterceptor.get(),
                        this.component.baseUrlsProvider.get(),
                    )
                    val authenticator = this.component.accessTokenAuthenticator.get()
                    val clientBuilder = OkHttpClient.Builder()
                    val unit = TimeUnit.SECONDS
                    // Read and write timeouts are 70 seconds. connectTimeout is not set, so
                    // OkHttp's 10-second default applies.
                    clientBuilder.readTimeout(70L, unit)
                    clientBuilder.writeTimeout(70L, unit)
                    // Application interceptors run in the order added on the way out and in
                    // reverse on the way back. Chucker therefore sees each request after the
                    // header and token interceptors have run, and exceptionLoggingInterceptor sits
                    // innermost, nearest the network.
                    clientBuilder.addInterceptor(loggingInterceptor)
                    clientBuilder.addInterceptor(connectivityInterceptor)
                    clientBuilder.addInterceptor(headersInterceptor)
                    clientBuilder.addInterceptor(tokenInterceptor)
                    clientBuilder.addInterceptor(ChuckerInterceptor(context))
                    clientBuilder.addInterceptor(exceptionLoggingInterceptor)
                    // OkHttp calls the authenticator when a response has status 401. A request it
                    // returns is retried, and a null return hands the 401 to the caller.
                    clientBuilder.authenticator(authenticator)
                    val cacheDir = context.cacheDir
                    // 10485760 bytes is 10 MiB, stored directly in the cache directory root, while
                    // the chat caches use named subfolders. OkHttp does not allow two live Cache
                    // objects on one directory; the DoubleCheck on okHttpClient keeps this branch
                    // to one run.
                    clientBuilder.cache(Cache(cacheDir, 10485760L))
                    // Network interceptors run after the cache and only for requests that go to
                    // the network. Responses served from the cache skip networkInterceptor and
                    // CacheDurationInterceptor.
                    clientBuilder.addNetworkInterceptor(networkInterceptor)
                    clientBuilder.addNetworkInterceptor(CacheDurationInterceptor())
                    return clientBuilder.build() as T
                }
                7 -> {
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.contextModule)
                    Preconditions.checkNotNullFromProvides(context)
                    return ConnectivityInterceptor(context) as T
                }
                8 -> {
                    val eventLogger = this.component.appEventLogger.get()
                    val prefs = this.component.sharedHelper.get()
                    val crashReporter = CrashReporter(prefs)
                    val sessionManager = this.component.sessionManager.get()
                    // Both sharedHelper reads return the same cached AppPrefs, so CrashReporter
                    // and AppNetworkDependencies share one instance.
                    val sharedHelper = this.component.sharedHelper.get()
                    return AppNetworkDependencies(eventLogger, sessionManager, crashReporter, sharedHelper) as T
                }
                9 -> {
                    val analyticsSink = EventsModuleProviders.provideEventBus(component.eventsModule)
                    return AnalyticsTracker(
                        analyticsSink
                    ) as T
                }
                10 -> {
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.contextModule)
                    Preconditions.checkNotNullFromProvides(context)
                    return AppPrefs(context, this.component.masterKey(context)) as T
                }
                11 -> {
                    // riderDataSource leads through branches 12, 13 and 14 to 15, so the first
                    // SessionTokenProvider opens the ObjectBox store.
                    val userSessionProvider = this.component.riderDataSource.get()
                    val logoutCallbackProvider = this.component.logoutCallback.get()
                    return SessionTokenProvider(userSessionProvider, logoutCallbackProvider) as T
                }
                12 -> {
                    val riderSessionCacheProvider = this.component.riderDao.get()
                    return UserSessionImpl(riderSessionCacheProvider) as T
                }
                13 -> {
                    // Same construction as branch 26. The two branches cache separate
                    // BazaarUserRepository objects that share AppPrefs and DBService but each get
                    // their own AppEvents.
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.contextModule)
                    Preconditions.checkNotNullFromProvides(context)
                    val prefs = this.component.sharedHelper.get()
                    val service = this.component.dbService.get()
                    val helper = this.component.masterKey(context)
                    val appEvents = this.component.getAppEvents()
                    return BazaarUserRepository(context, prefs, service, helper, appEvents) as T
                }
                14 -> {
                    // Wraps the cached store. boxStore is wrapped in DoubleCheck, so every
                    // DBService user reaches the same store.
                    return DBService(
                        this.component.boxStore.get()
                    ) as T
                }
                15 -> {
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.contextModule)
                    Preconditions.checkNotNullFromProvides(context)
                    // Resolves the ObjectBox store directory from the application's files dir.
                    val builder = ShipperEntityModel.builder()
                    // Changing "objectbox_v2" moves the store to a new folder, so data written
                    // under the old name is no longer opened.
                    builder.name("objectbox_v2")
                    // The store ends up in <filesDir>/objectbox/objectbox_v2. For example, a files
                    // dir of /data/user/0/app/files gives /data/user/0/app/files/objectbox/objectbox_v2.
                    builder.androidContext(context)
                    // build() opens the store. ObjectBox throws if another BoxStore is still open
                    // on the same directory, and the DoubleCheck on boxStore keeps this to one
                    // call.
                    return builder.build() as T
                }
                // Has no dependencies and is created once through the DoubleCheck on
                // logoutCallback.
                16 -> return LogoutCallbackImp() as T
                // Branches 17, 18, 19 and 22 each take one part of the cached
                // AppNetworkDependencies. checkNotNullFromProvides turns a null part into a
                // NullPointerException at the first get().
                17 -> {
                    val dependencies = this.component.sessionDependencies.get()
                    val exceptionLogger = dependencies.exceptionLogger()
                    Preconditions.checkNotNullFromProvides(exceptionLogger)
                    return exceptionLogger as T
                }
                18 -> {
                    val dependencies = this.component.sessionDependencies.get()
                    val networkConfig = dependencies.networkConfig()
                    Preconditions.checkNotNullFromProvides(networkConfig)
                    return networkConfig as T
                }
                19 -> {
                    val dependencies = this.component.sessionDependencies.get()
                    val baseUrls = dependencies.baseUrls()
                    Preconditions.checkNotNullFromProvides(baseUrls)
                    return baseUrls as T
                }
                // The authenticator depends on branch 21's refresh service, which is built on its
                // own client. Building the main client and the refresh client therefore involves
                // no cycle.
                20 -> {
                    val refreshService = this.component.identityService.get()
                    val sessionSource = this.component.getCoreNetworkDeps()
                    val tokenStorage = this.component.identityTokenStore.get()
                    return AccessTokenAuthenticator(refreshService, sessionSource, tokenStorage) as T
                }
                21 -> {
                    Preconditions.checkNotNullFromProvides(ApplicationContextModule_ProvideContextFactory.provideContext(this.component.contextModule))
                    val baseUrlsProvider = this.component.baseUrlsProvider.get()
                    val moshi = SerializationProviders.provideMoshi()
                    val exceptionLogger = this.component.chatwootTokenProvider.get()
                    val exceptionLoggingInterceptor = ExceptionLoggingInterceptor(exceptionLogger)
                    val retrofitBuilder = Retrofit.Builder()
                    retrofitBuilder.baseUrl(baseUrlsProvider.identityBaseUrl())
                    // A separate bare client. It has only the exception logging interceptor, with
                    // no authenticator, token interceptor or cache, and OkHttp's default 10-second
                    // timeouts. A 401 from the identity server is therefore returned to the
                    // refresh call instead of entering AccessTokenAuthenticator again.
                    val clientBuilder = OkHttpClient.Builder()
                    clientBuilder.addInterceptor(exceptionLoggingInterceptor)
                    retrofitBuilder.client(clientBuilder.build())
                    retrofitBuilder.addConverterFactory(MoshiConverter(moshi))
                    // Neither this Retrofit nor its client is kept; only the TokenRefreshService
                    // proxy is returned, and identityService caches it.
                    val refreshService = retrofitBuilder.build().create(TokenRefreshService::class.java)
                    return refreshService as T
                }
                22 -> {
                    val dependencies = this.component.sessionDependencies.get()
                    val tokenStorage = dependencies.tokenStorage()
                    Preconditions.checkNotNullFromProvides(tokenStorage)
                    return tokenStorage as T
                }
                // Same as branch 5 except that it uses secureBaseUrl.
                23 -> {
                    val client = this.component.okHttpClient.get()
                    val baseUrlsProvider = this.component.baseUrlsProvider.get()
                    val moshi = SerializationProviders.provideMoshi()
                    val retrofitBuilder = Retrofit.Builder()
                    retrofitBuilder.baseUrl(baseUrlsProvider.secureBaseUrl())
                    retrofitBuilder.client(client)
                    retrofitBuilder.addConverterFactory(MoshiConverter(moshi))
                    return retrofitBuilder.build() as T
                }
                // Same as branch 5 except that it uses identityBaseUrl. Unlike branch 21, this
                // Retrofit goes through the main client's interceptors and authenticator.
                24 -> {
                    val client = this.component.okHttpClient.get()
                    val baseUrlsProvider = this.component.baseUrlsProvider.get()
                    val moshi = SerializationProviders.provideMoshi()
                    val retrofitBuilder = Retrofit.Builder()
                    retrofitBuilder.baseUrl(baseUrlsProvider.identityBaseUrl())
                    retrofitBuilder.client(client)
                    retrofitBuilder.addConverterFactory(MoshiConverter(moshi))
                    return retrofitBuilder.build() as T
                }
                25 -> {
                    val userSessionProvider = this.component.bazaarUserService.get()
                    return UserSessionImpl(userSessionProvider) as T
                }
                26 -> {
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.contextModule)
                    Preconditions.checkNotNullFromProvides(context)
                    val prefs = this.component.sharedHelper.get()
                    val service = this.component.dbService.get()
                    val helper = this.component.masterKey(context)
                    val appEvents = this.component.getAppEvents()
                    return BazaarUserRepository(
                        context,
                        prefs,
                        service,
                        helper,
                        appEvents,
                    ) as T
                }
                27 -> {
                    val reasonService = this.component.reasonService.get()
                    return ReasonRepository(
                        reasonService
                    ) as T
                }
                // On this first call, ReasonService gets a new AppEvents and a new ApiService.
                // Later users share this ReasonService through the cache on reasonService.
                28 -> {
                    val reasonDao = this.component.reasonDao.get()
                    val appEvents = this.component.getAppEvents()
                    val apiService = this.component.databaseProvider.get() as ApiService
                    return ReasonService(reasonDao, appEvents, apiService) as T
                }
                29 -> {
                    return ReasonDao(this.component.boxStore.get()) as T
                }
                30 -> {
                    val tourOrderQueries = this.component.tourOrderService.get()
                    return TourOrderRepositoryImpl(
                        tourOrderQueries,
                        component.paymentService.get(),
                    ) as T
                }
                31 -> {
                    val apiService = this.component.databaseProvider.get() as ApiService
                    val service = this.component.dbService.get()
                    val flavors = this.component.flavorsProvider.get()
                    // flavorsProvider always yields LIVE (branch 32), so this returns
                    // TourOrderService(apiService, service). MockTourOrderService is built only
                    // for MOCK, and any other Flavors value throws NoWhenBranchMatchedException.
                    val tourOrderQueries: Any = when (flavors) {
                        Flavors.MOCK -> MockTourOrderService(apiService, service)
                        Flavors.LIVE -> TourOrderService(apiService, service)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    return tourOrderQueries as T
                }
                32 -> {
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.contextModule)
                    Preconditions.checkNotNullFromProvides(context)
                    // Throws ClassCastException if the application context is not an
                    // AppApplication, before any flavor is returned.
                    context as AppApplication
                    // Fixed to LIVE; checkNotNullFromProvides never fails on an enum constant.
                    val flavors = Flavors.LIVE
                    Preconditions.checkNotNullFromProvides(flavors)
                    return flavors as T
                }
                33 -> {
                    val service = this.component.dbService.get()
                    val apiService = this.component.databaseProvider.get() as ApiService
                    val appEvents = this.component.getAppEvents()
                    val flavors = this.component.flavorsProvider.get()
                    // With LIVE this is PaymentService(appEvents, service, apiService). The MOCK
                    // variant takes only DBService.
                    val payments: Any = when (flavors) {
                        Flavors.MOCK -> MockPaymentService(service)
                        Flavors.LIVE -> PaymentService(appEvents, service, apiService)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    return payments as T
                }
                34 -> {
                    val service = this.component.dbService.get()
                    val apiService = this.component.databaseProvider.get() as ApiService
                    val appEvents = this.component.getAppEvents()
                    // This OrderItemService is created inside branch 34 and passed straight in, so
                    // it is a different object from the one orderItemService caches in branch 37.
                    val orderItemService = OrderItemService(appEvents, service, apiService)
                    return OrderItemRepository(orderItemService) as T
                }
                35 -> {
                    val planTourService = this.component.planTourService.get()
                    val orderItemService = this.component.orderItemService.get()
                    return PlanTourRepository(
                        planTourService,
                        orderItemService,
                    ) as T
                }
                36 -> {
                    val service = this.component.dbService.get()
                    val apiService = this.component.databaseProvider.get() as ApiService
                    val appEvents = this.component.getAppEvents()
                    val flavors = this.component.flavorsProvider.get()
                    // With LIVE from branch 32 this is PlanTourService; both variants take the
                    // same three arguments.
                    val planTours: Any = when (flavors) {
                        Flavors.MOCK -> MockPlanTourService(appEvents, service, apiService)
                        Flavors.LIVE -> PlanTourService(appEvents, service, apiService)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    return planTours as T
                }
                37 -> {
                    val service = this.component.dbService.get()
                    val apiService = this.component.databaseProvider.get() as ApiService
                    val appEvents = this.component.getAppEvents()
                    return OrderItemService(
                        appEvents,
                        service,
                        apiService,
                    ) as T
                }
                38 -> {
                    return LocationRepository(
                        component.locationService.get(),
                        component.planTourService.get(),
                    ) as T
                }
                39 -> {
                    val locationDao = this.component.locationDao.get()
                    val apiService = this.component.databaseProvider.get() as ApiService
                    val appEvents = this.component.getAppEvents()
                    val flavors = this.component.flavorsProvider.get()
                    // With LIVE this is LocationService, which takes apiService. The MOCK
                    // LocationServiceStub takes only the DAO and AppEvents.
                    val locations: Any = when (flavors) {
                        Flavors.MOCK -> LocationServiceStub(locationDao, appEvents)
                        Flavors.LIVE -> LocationService(locationDao, apiService, appEvents)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    return locations as T
                }
                40 -> {
                    return LocationStore(
                        this.component.boxStore.get()
                    ) as T
                }
                41 -> {
                    return ConfigRepository(
                        this.component.configService.get(),
                    ) as T
                }
                // ConfigService gets a new ApiService and a new AppEvents, plus the cached
                // AppPrefs and DBService.
                42 -> {
                    val apiService = this.component.databaseProvider.get() as ApiService
                    val prefs = this.component.sharedHelper.get()
                    val appEvents = this.component.getAppEvents()
                    val service = this.component.dbService.get()
                    return ConfigService(
                        apiService,
                        prefs,
                        appEvents,
                        service,
                    ) as T
                }
                43 -> {
                    return RiderRepository(
                        this.component.riderService.get()
                    ) as T
                }
                44 -> {
                    val apiService = this.component.databaseProvider.get() as ApiService
                    val service = this.component.dbService.get()
                    // The flavor is passed in, so the implementation is chosen inside
                    // ServiceProviders rather than by a when here. Branches 51, 53, 55 and 57 pass
                    // the flavor in the same way.
                    return ServiceProviders.provideRiderApi(
                        component.getAppEvents(),
                        service,
                        component.flavorsProvider.get(),
                        apiService,
                    ) as T
                }
                45 -> {
                    return PaymentQueryAdapter(
                        this.component.paymentService.get()
                    ) as T
                }
                46 -> {
                    return CompositeProviders.provideBaseStoreRepository(
                        this.component.storeService.get(),
                        this.component.storeRepositoryBase.get(),
                    ) as T
                }
                47 -> {
                    return StoreProviders.provideStoreVerificationRepository(
                        component.dbService.get(),
                        component.databaseProvider.get() as ApiService,
                        component.sharedHelper.get(),
                        component.storeDao.get(),
                    ) as T
                }
                48 -> {
                    return StorageProviders.provideStoreDeliveryProofBox(
                        component.boxStore.get(),
                    ) as T
                }
                49 -> {
                    return ServiceProviders.provideVisitDao(
                        component.dbService.get(),
                        component.sharedHelper.get(),
                    ) as T
                }
                50 -> {
                    return CompositeProviders.provideCollectionDao(
                        this.component.collectionService.get(),
                    ) as T
                }
                51 -> {
                    val apiService = this.component.databaseProvider.get() as ApiService
                    val service = this.component.dbService.get()
                    return RepositoryProviders.provideCollectionSyncDao(
                        component.getAppEvents(),
                        service,
                        component.flavorsProvider.get(),
                        apiService,
                    ) as T
                }
                52 -> {
                    return DispatcherProviders.provideServiceProviderNearbySuspendFinder(
                        this.component.serviceProviderService.get()
                    ) as T
                }
                53 -> {
                    val apiService = this.component.databaseProvider.get() as ApiService
                    val service = this.component.dbService.get()
                    return LookupProviders.provideServiceProviderNearbyFinder(
                        component.getAppEvents(),
                        service,
                        component.flavorsProvider.get(),
                        apiService,
                    ) as T
                }
                54 -> {
                    return RepositoryProviders.provideTourTopUpRepository(
                        this.component.tourPaymentService.get()
                    ) as T
                }
                55 -> {
                    val apiService = this.component.databaseProvider.get() as ApiService
                    val service = this.component.dbService.get()
                    val flavor = this.component.flavorsProvider.get()
                    return ServiceProviders.provideTourTopUpDataSource(
                        component.getAppEvents(),
                        service,
                        flavor,
                        apiService,
                    ) as T
                }
                56 -> {
                    return RepositoryProviders.providePromoSlabRepository(
                        this.component.promoService.get(),
                        this.component.tourOrderService.get(),
                    ) as T
                }
                57 -> {
                    val apiService = this.component.databaseProvider.get() as ApiService
                    val service = this.component.dbService.get()
                    val flavor = this.component.flavorsProvider.get()
                    return ServiceProviders.provideBundleRepository(
                        component.getAppEvents(),
                        service,
                        flavor,
                        apiService,
                    ) as T
                }
                58 -> {
                    return ServiceProviders.provideConfigKeyValidator(
                        this.component.configService.get(),
                        component.riderDao.get(),
                        this.component.planTourService.get(),
                    ) as T
                }
                59 -> {
                    return SerializationProviders.provideWalletLocalDataSource(
                        this.component.paymentService.get(),
                    ) as T
                }
                60 -> {
                    return ServiceProviders.provideDropshipPickupService(
                        this.component.dropshipRepositoryBase.get(),
                    ) as T
                }
                61 -> {
                    return RepositoryProviders.provideDropshipPickupRepository(
                        component.dbService.get(),
                    ) as T
                }
                62 -> {
                    return LookupProviders.provideUomRepository(
                        this.component.uomService.get(),
                    ) as T
                }
                63 -> return StorageProviders.provideUomDetailsRepository(this.component.dbService.get()) as T
                64 -> {
                    // The anonymous factory is created once and cached by SingleCheck. Each create
                    // call returns a new SyncLocationWorker with the given context and parameters
                    // and the LocationRepository cached in locationRepositoryBase, so every worker
                    // shares that repository.
                    return object : WorkerAssistedFactory<SyncLocationWorker> {
                        override fun create(context: Context, parameters: WorkerParameters): SyncLocationWorker {
                            return SyncLocationWorker(context, parameters, component.locationRepositoryBase.get())
                        }
                    } as T
                }
                65 -> {
                    return RepositoryProviders.provideExtensionHelper(
                        this.component.appModule
                    ) as T
                }
                66 -> {
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.contextModule)
                    Preconditions.checkNotNullFromProvides(context)
                    // Arguments, in order: the application context; the cached TokenService
                    // (branch 67, which pulls in 68); a new RoutingParamsProvider over DBService;
                    // and a RepoAuthTokenProvider over RepositoryGateway. createChatwootSession
                    // gets RepositoryGateway eagerly, running branch 1 if it has not run yet.
                    return CompositeProviders.provideChatSdkConfig(
                        context,
                        component.googleTokenService.get(),
                        createChatwootClient(
                            component,
                        ),
                        createChatwootSession(
                            component),
                    ) as T
                }
                67 -> {
                    // createPermissionHelper and the third TokenService argument both take lazy
                    // handles to RepositoryGateway, so building TokenService does not run branch
                    // 1.
                    val tokenRefresher = this.component.googleTokenProvider.get()
                    val permissionHelper = createPermissionHelper(component)
                    return TokenService(
                        tokenRefresher,
                        permissionHelper,
                        DoubleCheck.lazy(component.chatwootContext),
                    ) as T
                }
                68 -> {
                    // databaseProvider has no cache, but DoubleCheck.lazy memoizes the first
                    // ApiService this Lazy yields. TokenRefresher therefore sees one ApiService
                    // across its own gets, while each direct databaseProvider.get() elsewhere
                    // makes a new one. No ApiService is made until the Lazy's first get().
                    @Suppress("UNCHECKED_CAST")
                    val apiService = DoubleCheck.lazy(this.component.databaseProvider as Provider<ApiService>)
                    val repoManager = DoubleCheck.lazy(component.chatwootContext)
                    val appEvents = this.component.getAppEvents()
                    return TokenRefresher(
                        apiService,
                        repoManager,
                        appEvents,
                    ) as T
                }
                69 -> {
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.contextModule)
                    Preconditions.checkNotNullFromProvides(context)
                    return NotificationHelper(
                        context
                    ) as T
                }
                // The socket connection is built fresh, with its own OkHttpClient. The DAO comes
                // from the chat database that createChatDatabaseDao builds once and shares.
                70 -> {
                    val socketConnection = createSocketViewModelHelper(this.component)
                    val messageDao = createChatDatabaseDao(this.component)
                    return ChatStorage(
                        socketConnection,
                        messageDao
                    ) as T
                }
                71 -> {
                    val appModule = this.component.appModule
                    return DispatcherProviders.provideCoroutineDispatcher(
                        appModule
                    ) as T
                }
                // Same arguments as branch 38, but this index has its own DoubleCheck, so it
                // yields a second LocationRepository.
                72 -> {
                    return LocationRepository(
                        component.locationService.get(),
                        component.planTourService.get(),
                    ) as T
                }
                73 -> {
                    // Arguments follow FetchFulfilmentRepositoryV3's constructor order. Seven come
                    // from cached fields; the others are provideChatDatabaseHolder(appModule), a
                    // new AppEvents and a new TourVisitRepository.
                    return FetchFulfilmentRepositoryV3(
                        component.tourOrderService.get(),
                        component.storeService.get(),
                        component.orderItemService.get(),
                        component.planTourService.get(),
                        component.collectionService.get(),
                        ServiceProviders.provideChatDatabaseHolder(this.component.appModule),
                        component.dropshipRepositoryBase.get(),
                        component.uomService.get(),
                        component.getAppEvents(),
                        createTourVisitRepository(component),
                    ) as T
                }
                74 -> {
                    // Returns the PromoCalculator object rather than constructing one; DoubleCheck
                    // then caches that same reference.
                    return PromoCalculator as T
                }
                else -> throw AssertionError(providerId)
            }
        }
    }

    /**
     * Helpers that SwitchingProvider branches call with the component. Each reads other bindings
     * through the component's fields and builds a new object per call.
     */
    companion object {
        /**
         * Used by branch 66; each call returns a new RoutingParamsProvider over the cached
         * DBService.
         */
        @JvmStatic
        fun createChatwootClient(component: ShipperComponent): RoutingParamsProvider {
            return RoutingParamsProvider(component.dbService.get())
        }

        /**
         * Used by branch 66. It calls chatwootContext.get(), so RepositoryGateway is created now
         * if branch 1 has not run.
         */
        @JvmStatic
        fun createChatwootSession(component: ShipperComponent): RepoAuthTokenProvider {
            return RepoAuthTokenProvider(component.chatwootContext.get())
        }

        /**
         * Used by branch 67. It passes a lazy RepositoryGateway, so nothing is created here.
         */
        @JvmStatic
        fun createPermissionHelper(component: ShipperComponent): PermissionHelper {
            return PermissionHelper(
                DoubleCheck.lazy(component.chatwootContext),
            )
        }

        /**
         * Used by branch 70. Builds a separate OkHttpClient for the chat socket with 60-second
         * connect, read and write timeouts, the chat header interceptor, ChatConfig's
         * authenticator and a 10 MiB cache in its own subfolder. It shares nothing with the main
         * client from branch 6, so the main interceptors, token handling and authenticator do not
         * apply to this traffic.
         */
        @JvmStatic
        fun createSocketViewModelHelper(component: ShipperComponent): SocketConnection {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)
            Preconditions.checkNotNullFromProvides(context)
            val chatCacheDir = File(context.cacheDir, "chat_socket_http_cache")
            val cacheSize = 10 * 1024 * 1024 // 10 MiB
            // Creates a new Cache over chat_socket_http_cache on each call. OkHttp does not allow
            // two live Cache objects on one directory, so only one client from this helper may be
            // alive at a time; the DoubleCheck on socketHelperProvider runs branch 70 once.
            val chatCache = Cache(chatCacheDir, cacheSize.toLong())

            val chatHeaderInterceptor = ChatHeaderInterceptor()

            val okHttpClientBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
            val unit = TimeUnit.SECONDS
            okHttpClientBuilder.connectTimeout(60L, unit)
            okHttpClientBuilder.readTimeout(60L, unit)
            okHttpClientBuilder.writeTimeout(60L, unit)
            val interceptor = HttpLoggingInterceptor()
            // Level NONE, so this interceptor logs nothing.
            interceptor.level = HttpLoggingInterceptor.Level.NONE
            okHttpClientBuilder.addInterceptor(interceptor)
            okHttpClientBuilder.addInterceptor(chatHeaderInterceptor)
            okHttpClientBuilder.authenticator(ChatConfig.authenticator)
            okHttpClientBuilder.hostnameVerifier(ChatHostnameVerifier())
            okHttpClientBuilder.cache(chatCache)

            val okHttpClient: OkHttpClient = okHttpClientBuilder
                .build()

            val events = component.getAnalyticsEvents()
            // ChatConfig.socketUrl and ChatConfig.authenticator are read at the moment of this
            // call.
            return SocketConnection(okHttpClient, ChatConfig.socketUrl, events)
        }

        /**
         * Used by branch 73. Each call builds a new TourVisitDao over the cached ObjectBox store
         * and takes a new ApiService.
         */
        @JvmStatic
        fun createTourVisitRepository(component: ShipperComponent): TourVisitRepository {
            val shipperApiService = component.databaseProvider.get() as ApiService
            val visitDao = TourVisitDao(component.boxStore.get())

            return TourVisitRepository(
                shipperApiService,
                visitDao
            )
        }

        /**
         * Each call returns a new DialogFactory built from the application context and that
         * context's Resources.
         */
        @JvmStatic
        fun createDialogHelper(component: ShipperComponent): DialogFactory {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)
            Preconditions.checkNotNullFromProvides(context)
            val resources: Resources = context.resources
            return DialogFactory(
                context,
                resources,
            )
        }

        /**
         * Each call wraps a new AppEvents in a new AppEventsForwarder.
         */
        @JvmStatic
        fun createChatwootEvents(component: ShipperComponent): AppEventsForwarder {
            return AppEventsForwarder(component.getAppEvents())
        }

        /**
         * Used by branch 70. Each call returns the chatDao of the Room database named
         * BazaarChatDatabase, built from the application context.
         */
        @JvmStatic
        fun createChatDatabaseDao(component: ShipperComponent): MessageDao {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)
            Preconditions.checkNotNullFromProvides(context)
            // The chat database is created once and shared afterwards.
            if (y_2.p == null) {
                // When no migration path exists for a schema version change,
                // fallbackToDestructiveMigration makes Room drop and recreate the tables, so chat
                // data stored before such a change is lost.
                y_2.p = Room.databaseBuilder(context, BazaarChatDatabase::class.java, "BazaarChatDatabase")
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .build()
            }
            // Not null at this point, because the block above assigns it whenever it was null.
            val chatDatabase = y_2.p!!
            val messageDao = chatDatabase.chatDao()
            Preconditions.checkNotNullFromProvides(messageDao)
            return messageDao
        }
    }
}
