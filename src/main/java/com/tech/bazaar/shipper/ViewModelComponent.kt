/*
 * Builds the view-model-scoped object graph and hands out view models by class name. Each binding
 * is a SwitchingProvider whose integer id selects one branch of a single when expression in get().
 * That branch constructs the object from the application component's providers and from the small
 * factory methods at the bottom of the class. Most ids are unscoped and build a fresh object on
 * every get. Ids 5, 6, 7, 19, 31 and 34 are wrapped in DoubleCheck.provider in the init block, so
 * each is built once per component and shared by every branch that asks for it. viewModelProviders
 * exposes the 32 view-model providers in a map keyed by fully qualified class name.
 */
package com.tech.bazaar.shipper

import dagger.internal.Preconditions
import androidx.lifecycle.SavedStateHandle

import providers.AppModuleProviders
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory

import bazaar.tech.bazaarchat.sdk.message.media.data.local.DefaultMediaRepository
import bazaar.tech.bazaarchat.sdk.message.media.domain.DefaultMediaUploadUseCase
import bazaar.tech.bazaarchat.sdk.message.viewmodel.MessagesViewModel
import bazaar.tech.bazaarchat.sdk.message.viewmodel.repository.MessageRepository
import bazaar.tech.bazaarchat.sdk.message.viewmodel.usecase.CreateMessageUseCase
import bazaar.tech.bazaarchat.sdk.message.viewmodel.usecase.FileDownloadUseCase
import bazaar.tech.bazaarchat.sdk.message.viewmodel.usecase.GetMessagesUseCase
import bazaar.tech.bazaarchat.sdk.socket.viewmodel.ChatSocketViewModel
import bazaar.tech.bazaarchat.sdk.voicenote.usecase.DownloadVoiceNoteUseCase
import bazaar.tech.bazaarchat.sdk.voicenote.viewmodel.VoiceNoteViewModel

import api.MessageApi
import chatconfig.ChatConfig
import chatdata.ChatDataSource
import chatnet.ChatHeaderInterceptor

import com.google.common.collect.ImmutableMap
import com.google.gson.Gson
import com.tech.bazaar.shipper.base.BazaarDeviceIdentifierImpl
import com.tech.bazaar.shipper.base.viewmodel.SharedViewModel
import com.tech.bazaar.shipper.billing.BillingScreenViewModel
import com.tech.bazaar.shipper.config.ConfigViewModel
import com.tech.bazaar.shipper.config.repo.FeatureAccessChecker
import com.tech.bazaar.shipper.database.dao.PickupTaskDao
import com.tech.bazaar.shipper.database.dao.TourVisitDao
import com.tech.bazaar.shipper.dropship.viewmodel.DropshipPickViewModel
import com.tech.bazaar.shipper.extention.DeviceInfoCollector
import com.tech.bazaar.shipper.login.viewmodel.LoginViewModel
import com.tech.bazaar.shipper.order_item.repo.OrderItemRepository
import com.tech.bazaar.shipper.order_item.repo.OrderItemService
import com.tech.bazaar.shipper.order_item.viewmodel.OrderItemViewModel
import com.tech.bazaar.shipper.payment.repo.PaymentQueryAdapter
import com.tech.bazaar.shipper.payment.viewmodel.PaymentViewModel
import com.tech.bazaar.shipper.pickup.summary.PickupItemsSummaryViewModel
import com.tech.bazaar.shipper.pickup.task_list.ui.PickupTaskListViewModel
import com.tech.bazaar.shipper.pickup.tasks.repo.PickupTaskRepository
import com.tech.bazaar.shipper.pickup.tasks.viewmodel.PickupTaskViewModel
import com.tech.bazaar.shipper.plan_tour.repo.PlanTourRepository
import com.tech.bazaar.shipper.plan_tour.repo.PlanTourService
import com.tech.bazaar.shipper.plan_tour.usecase.UpdatePlanTourStatus
import com.tech.bazaar.shipper.plan_tour.viewmodel.PlanTourViewModel
import com.tech.bazaar.shipper.promo.PromoViewModel
import com.tech.bazaar.shipper.reasons.viewmodel.ReasonViewModel
import com.tech.bazaar.shipper.rider.viewmodel.RiderViewModel
import com.tech.bazaar.shipper.serviceprovider.viewmodel.ServiceProviderViewModel
import com.tech.bazaar.shipper.serviceprovider.viewmodel.TourVisitMapViewModel
import com.tech.bazaar.shipper.store.repo.TourVisitRepositoryOld
import com.tech.bazaar.shipper.store.viewmodel.FulfilmentViewModel
import com.tech.bazaar.shipper.store.viewmodel.StoreDeliveryProofViewModel
import com.tech.bazaar.shipper.store.viewmodel.TourVisitViewModel
import com.tech.bazaar.shipper.tour_collection.viewmodel.CollectionViewModel
import com.tech.bazaar.shipper.tour_order.domain.DefaultOrderStatusSyncUseCase
import com.tech.bazaar.shipper.tour_order.repo.TourOrderRepositoryImpl
import com.tech.bazaar.shipper.tour_order.viewmodel.CustomerSignupVerificationFragmentViewModel
import com.tech.bazaar.shipper.tour_order.viewmodel.TourOrderViewModel
import com.tech.bazaar.shipper.tour_order.viewmodel.TourVisitGoToViewModel
import com.tech.bazaar.shipper.tour_order.viewmodel.TourVisitOnTheWayViewModel
import com.tech.bazaar.shipper.tour_order.viewmodel.VisitOtherTasksDeliveryViewModel
import com.tech.bazaar.shipper.tour_payment.viewmodel.TourPaymentViewModel
import com.tech.bazaar.shipper.visit.events.use_case.AddTourVisitEventToDb
import com.tech.bazaar.shipper.visit.events.use_case.SendTourVisitEventToApi
import com.tech.bazaar.shipper.visit.events.use_case.StartTourAndMarkVisitsAttemptedUseCase
import com.tech.bazaar.shipper.visit.events.use_case.UpdateTourVisitStatusAndLogEventUseCase
import com.tech.bazaar.shipper.visit.repo.TourVisitRepository
import com.tech.bazaar.shipper.visit.usecase.CollectionOrdersUseCase
import com.tech.bazaar.shipper.visit.usecase.CreateSyncCustomerVerificationTaskRequestDto
import com.tech.bazaar.shipper.visit.usecase.DropshipPickupTasksUseCase
import com.tech.bazaar.shipper.visit.usecase.SyncFulfilmentUseCase
import com.tech.bazaar.shipper.visit.usecase.PickupTasksSyncUseCase
import com.tech.bazaar.shipper.visit.usecase.NormalTourOrderRequestUseCase
import com.tech.bazaar.shipper.visit.usecase.SpotOrdersTaskUseCase
import com.tech.bazaar.shipper.visit.viewmodel.TourVisitPerformVisitTaskViewModel
import com.tech.bazaar.signup.verification.api.remote.VerificationService
import com.tech.bazaar.signup.verification.domain.CustomerSignupViewModel
import com.tech.bazaar.signup.verification.domain.MediaUploadUseCase
import com.tech.bazaar.signup.verification.domain.SignupUseCase
import com.tech.bazaar.signup.verification.domain.SignupVerificationViewModel
import com.tech.bazaar.signup.verification.repository.DefaultSignupInfoRepository
import com.tech.bazaar.signup.verification.repository.DefaultMediaUploadRepository

import com.chuckerteam.chucker.api.ChuckerInterceptor
import retrofit2.converter.gson.GsonConverterFactory
import uimodel.PerformVisitUiStateFactory

import dagger.hilt.android.ViewModelLifecycle
import dagger.internal.DoubleCheck

import app.facade.RepositoryGateway

import java.util.concurrent.TimeUnit

import javax.inject.Provider

import chat.ChatAttachmentApi
import com.tech.bazaar.signup.verification.repository.MediaUploadRepository

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import app.dropship.pickup.DropshipPickupRepositoryImpl

import api.ApiService

import retrofit2.Retrofit

import repository.DocumentRepository

/**
 * One instance owns one set of the scoped use cases, so view models created through the same
 * component share them and view models from different components do not. Every branch reads
 * dependencies from appComponent. The lifecycleOwner parameter holds a SavedStateHandle and is
 * read only by id 17, which passes it to PickupTaskViewModel.
 */
class ViewModelComponent(
    val appComponent: ShipperComponent,
    activityRetainedComponent: ActivityRetainedComponentImpl,
    val savedStateOwner: ViewModelLifecycle,
    val lifecycleOwner: SavedStateHandle
) : BaseViewModelComponent() {

    /**
     * Creates a new instance of the binding selected by [switchId] on every [get] call.
     */
    class SwitchingProvider<T>(
        val appComponent: ShipperComponent,
        val viewModelComponent: ViewModelComponent,
        val switchId: Int
    ) : javax.inject.Provider<T> {
        /**
         * Each branch ends in an unchecked `as T`. Because T is erased, the cast does nothing
         * here, so a provider whose type argument does not match its id fails only later, with a
         * ClassCastException where the caller uses the result. Adding a binding therefore takes
         * three matching edits: a new id branch here, a field with the same id and type argument,
         * and, for view models, a map entry.
         */
        override fun get(): T {
            when (switchId) {
                0 -> {
                    // Inside run the receiver is the ViewModelComponent, so a bare appComponent
                    // resolves to the component's field rather than this provider's. Both refer to
                    // the same object, because every SwitchingProvider in the class is constructed
                    // with the component's own appComponent.
                    return this.viewModelComponent.run {
                        // The Application is fetched from the context module on each get rather
                        // than held in a field. The same call appears in most branches below.
                        val app = ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextModule)
                        BillingScreenViewModel(
                            app
                        )
                    } as T
                }
                1 -> {
                    return this.viewModelComponent.run {
                        // A new ChatDataSource is made on each get around whatever
                        // socketHelperProvider returns. It is a different object from the
                        // ChatDataSource that id 12 creates for CreateMessageUseCase.
                        val chatDataSource = ChatDataSource(this.appComponent.socketHelperProvider.get())
                        ChatSocketViewModel(
                            chatDataSource,
                            this.appComponent.getAnalyticsEvents()
                        )
                    } as T
                }
                2 -> {
                    return this.viewModelComponent.run {
                        // CollectionViewModel, ConfigViewModel and several others below take the
                        // same two inputs: the Application and the current value of
                        // chatwootContext.
                        CollectionViewModel(
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextModule),
                            appComponent.chatwootContext.get()
                        )
                    } as T

                }
                3 -> {
                    return this.viewModelComponent.run {
                        ConfigViewModel(
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextModule),
                            appComponent.chatwootContext.get()
                        )
                    } as T
                }
                4 -> {
                    return this.viewModelComponent.run {
                        // updateTourVisitStatusUseCase is scoped, so this view model receives the
                        // same UpdateTourVisitStatusAndLogEventUseCase as ids 29, 31, 32 and 33
                        // created from this component.
                        CustomerSignupVerificationFragmentViewModel(
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextModule),
                            updateTourVisitStatusUseCase.get()
                        )
                    } as T
                }
                5 -> {
                    return this.viewModelComponent.run {
                        // Id 5 is reached only through the scoped updateTourVisitStatusUseCase
                        // field. It reads tourVisitEventUseCase and addTourVisitEventToDb, which
                        // the init block assigns, so this branch must not run before the
                        // constructor has finished. It builds its own TourVisitRepository,
                        // separate from the ones inside ids 6 and 7.
                        UpdateTourVisitStatusAndLogEventUseCase(
                            appComponent.coroutineDispatcherProvider.get(),
                            tourVisitEventUseCase.get(),
                            addTourVisitEventToDb.get(),
                            createTourVisitRepository(),
                            createPlanTourRepository(),
                            appComponent.locationRepository.get()
                        )
                    } as T
                }
                6 -> {
                    return this.viewModelComponent.run {
                        // Ids 6 and 7 each create their own TourVisitRepository. Because both are
                        // scoped, that happens once per component for each id, not once per use.
                        SendTourVisitEventToApi(
                            appComponent.coroutineDispatcherProvider.get(),
                            createTourVisitRepository()
                        )
                    } as T
                }
                7 -> {
                    return this.viewModelComponent.run {
                        AddTourVisitEventToDb(
                            appComponent.coroutineDispatcherProvider.get(),
                            createTourVisitRepository()
                        )
                    } as T
                }
                8 -> {
                    return this.viewModelComponent.run {
                        // CustomerSignupViewModel takes no dependencies, so this id only
                        // constructs it.
                        CustomerSignupViewModel()
                    } as T
                }
                9 -> {
                    return this.viewModelComponent.run {
                        // DropshipPickViewModel receives only the Application and chatwootContext.
                        // The dropship pickup repository built inside id 10 is not passed here.
                        DropshipPickViewModel(
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextModule),
                            appComponent.chatwootContext.get()
                        )
                    } as T
                }
                // Builds the whole SyncFulfilmentUseCase graph inline on every call. None of
                // these objects is reused across calls or shared with other ids.
                10 -> {
                    // This branch does not use run. The provider's own fields are therefore in
                    // scope, and the component is reached explicitly through viewModelComponent.
                    val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextModule)
                    // shipperComponent is the component's appComponent. It is the same object as
                    // the provider's appComponent, which the FulfilmentViewModel constructor call
                    // at the end of this branch uses.
                    val shipperComponent = viewModelComponent.appComponent
                    val coroutineDispatcher = shipperComponent.coroutineDispatcherProvider.get()
                    val tourVisitRepository = viewModelComponent.createTourVisitRepository()
                    val planTourRepository = viewModelComponent.createPlanTourRepository()

                    // This is a separate call to coroutineDispatcherProvider from the one that
                    // supplies SyncFulfilmentUseCase. Whether the two dispatchers are the same
                    // object depends on how that provider is scoped.
                    val featureTaskDispatcher = shipperComponent.coroutineDispatcherProvider.get()
                    val dbService = shipperComponent.dbService.get()
                    // The cast throws ClassCastException if databaseProvider yields anything other
                    // than an ApiService.
                    val remoteDataSource = shipperComponent.databaseProvider.get() as ApiService
                    val appEvents = shipperComponent.getAppEvents()
                    // OrderItemService takes app events, the local db service and the remote
                    // ApiService, in that order. OrderItemRepository wraps it.
                    val orderItemRepository = OrderItemRepository(OrderItemService(appEvents, dbService, remoteDataSource))
                    val paymentQueryRepository = PaymentQueryAdapter(shipperComponent.paymentService.get())
                    // paymentService.get() is called here and again for PaymentQueryAdapter just
                    // above, so both receive whatever that provider returns on each call.
                    val tourOrderRepository = TourOrderRepositoryImpl(
                        shipperComponent.tourOrderService.get(),
                        shipperComponent.paymentService.get()
                    )
                    val featuresAccessGateway = FeatureAccessChecker(
                        shipperComponent.configService.get(),
                        shipperComponent.riderDao.get(),
                        shipperComponent.planTourService.get()
                    )
                    // The arguments are positional. Swapping two of the same declared type, such
                    // as the two repositories if their types matched, would still compile.
                    val receiveDeliveryFeatureTask = NormalTourOrderRequestUseCase(
                        featureTaskDispatcher,
                        orderItemRepository,
                        paymentQueryRepository,
                        tourOrderRepository,
                        featuresAccessGateway
                    )

                    val collectionOrdersUseCase =
                        CollectionOrdersUseCase(shipperComponent.coroutineDispatcherProvider.get())

                    // The customer-verification step is the only part of this graph that uses
                    // TourVisitRepositoryOld, which comes from storeService and
                    // storeRepositoryBase. The other parts use TourVisitRepository.
                    val customerVerificationDto = CreateSyncCustomerVerificationTaskRequestDto(
                        shipperComponent.coroutineDispatcherProvider.get(),
                        viewModelComponent.createTourVisitRepositoryOld()
                    )

                    // SpotOrdersTaskUseCase gets its own OrderItemRepository,
                    // PaymentQueryAdapter and TourOrderRepository objects, separate from the
                    // ones given to NormalTourOrderRequestUseCase.
                    val spotOrdersDispatcher = shipperComponent.coroutineDispatcherProvider.get()
                    val spotDbService = shipperComponent.dbService.get()
                    // This is the same cast as in the normal-order graph above, and it fails the
                    // same way if databaseProvider yields something other than an ApiService.
                    val spotRemoteDataSource = shipperComponent.databaseProvider.get() as ApiService
                    val spotAppEvents = shipperComponent.getAppEvents()
                    val spotOrderItemRepository =
                        OrderItemRepository(OrderItemService(spotAppEvents, spotDbService, spotRemoteDataSource))
                    val spotPaymentQueryRepository = PaymentQueryAdapter(shipperComponent.paymentService.get())
                    val spotTourOrderRepository = TourOrderRepositoryImpl(
                        shipperComponent.tourOrderService.get(),
                        shipperComponent.paymentService.get()
                    )
                    val spotOrdersTaskUseCase = SpotOrdersTaskUseCase(
                        spotOrdersDispatcher,
                        spotOrderItemRepository,
                        spotPaymentQueryRepository,
                        spotTourOrderRepository
                    )

                    val dropshipDispatcher = shipperComponent.coroutineDispatcherProvider.get()
                    // DropshipPickupRepositoryImpl is built over the db service. Its
                    // PlanTourService is assembled below from app events, db service and
                    // ApiService, rather than taken from shipperComponent.planTourService.
                    val pickupRepository = DropshipPickupRepositoryImpl(shipperComponent.dbService.get())
                    val planTourRemoteDataSource = shipperComponent.databaseProvider.get() as ApiService
                    val planTourDbService = shipperComponent.dbService.get()
                    val planTourAppEvents = shipperComponent.getAppEvents()
                    val planTourService = PlanTourService(planTourAppEvents, planTourDbService, planTourRemoteDataSource)
                    val dropshipPickupTasksUseCase =
                        DropshipPickupTasksUseCase(dropshipDispatcher, pickupRepository, planTourService)

                    // PickupTasksSyncUseCase receives only a dispatcher, so the pickup sync step
                    // gets no repository from this graph.
                    val pickupTasksSyncUseCase =
                        PickupTasksSyncUseCase(shipperComponent.coroutineDispatcherProvider.get())

                    // SyncFulfilmentUseCase takes nine positional arguments: the dispatcher, the
                    // two tour repositories, and the six task use cases built above. Reordering
                    // them breaks the contract silently wherever types coincide.
                    val fulfilmentTasksUseCase = SyncFulfilmentUseCase(
                        coroutineDispatcher,
                        tourVisitRepository,
                        planTourRepository,
                        receiveDeliveryFeatureTask,
                        collectionOrdersUseCase,
                        customerVerificationDto,
                        spotOrdersTaskUseCase,
                        dropshipPickupTasksUseCase,
                        pickupTasksSyncUseCase
                    )
                    // The plain appComponent here is the provider's field.
                    // fetchFulfilmentRepository is read directly from the application component
                    // rather than built in this branch.
                    return FulfilmentViewModel(
                        application,
                        fulfilmentTasksUseCase,
                        appComponent.getAppEvents(),
                        appComponent.fetchFulfilmentRepository.get()
                    ) as T
                }
                11 -> {
                    return this.viewModelComponent.run {
                        // provideContext is called twice, each result is checked non-null, and the
                        // first is cast to AppApplication. The cast throws ClassCastException if
                        // the application context is any other type.
                        LoginViewModel(
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextModule),
                            appComponent.chatwootContext.get(),
                            DeviceInfoCollector(
                                ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule).also { Preconditions.checkNotNullFromProvides(it) } as AppApplication
                            ),
                            BazaarDeviceIdentifierImpl(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule).also { Preconditions.checkNotNullFromProvides(it) })
                        )
                    } as T
                }
                12 -> {
                    return this.viewModelComponent.run {
                        // One get builds four Retrofit and OkHttp clients: three through
                        // createBazaarChatRepository and one for ChatAttachmentApi. It also makes
                        // four createChatDatabaseDao calls: three inside the repositories and one
                        // for DefaultMediaRepository. All the clients share the component's chat
                        // cache, but the three message repositories are separate objects.
                        MessagesViewModel(
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextModule),
                            CreateMessageUseCase(
                                createBazaarChatRepository(),
                                ChatDataSource(appComponent.socketHelperProvider.get()),
                                DefaultMediaUploadUseCase(
                                    createRetrofit().create(
                                        ChatAttachmentApi::class.java
                                    )
                                ),
                                DefaultMediaRepository(
                                    ShipperComponent.createChatDatabaseDao(appComponent)
                                ),
                                appComponent.getAnalyticsEvents()
                            ),
                            GetMessagesUseCase(
                                createBazaarChatRepository(),
                                appComponent.getAnalyticsEvents()
                            ),
                            FileDownloadUseCase(
                                ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule).also { Preconditions.checkNotNullFromProvides(it) },
                                createBazaarChatRepository(),
                                appComponent.getAnalyticsEvents()
                            )
                        )
                    } as T
                }
                13 -> {
                    return this.viewModelComponent.run {
                        // OrderItemViewModel is the only view model here that receives
                        // deviceInfoProvider from the application component. LoginViewModel and
                        // RiderViewModel build a DeviceInfoCollector instead.
                        OrderItemViewModel(
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextModule),
                            appComponent.chatwootContext.get(),
                            appComponent.deviceInfoProvider.get()
                        )
                    } as T
                }
                14 -> {
                    return this.viewModelComponent.run {
                        PaymentViewModel(
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextModule),
                            appComponent.chatwootContext.get()
                        )
                    } as T
                }
                15 -> {
                    return this.viewModelComponent.run {
                        // Inside run, this is the ViewModelComponent, so the companion factory
                        // builds a new PickupTaskRepository, with its own TourVisitRepositoryOld
                        // and PickupTaskDao, on each get. Ids 15, 16 and 17 never share one.
                        PickupItemsSummaryViewModel(providePickupTaskRepository(this))
                    } as T
                }
                16 -> {
                    return this.viewModelComponent.run {
                        PickupTaskListViewModel(providePickupTaskRepository(this))
                    } as T
                }
                17 -> {
                    // Here the repository is built before run, with the component passed
                    // explicitly, which yields the same result as passing this inside run.
                    val pickupTaskRepository = providePickupTaskRepository(this.viewModelComponent)
                    return this.viewModelComponent.run {
                        // PickupTaskViewModel receives two distinct TourVisitRepositoryOld
                        // objects: one inside pickupTaskRepository and one created here. Its last
                        // argument is the component's SavedStateHandle.
                        PickupTaskViewModel(pickupTaskRepository, createTourVisitRepositoryOld(), lifecycleOwner)
                    } as T
                }
                18 -> {
                    return this.viewModelComponent.run {
                        // PlanTourViewModel gets the scoped UpdatePlanTourStatus together with a
                        // fresh TourVisitRepository, and a token store from AppModuleProviders
                        // over the app module.
                        PlanTourViewModel(
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextModule),
                            appComponent.chatwootContext.get(),
                            appComponent.getAppEvents(),
                            AppModuleProviders.provideTokenStore(appComponent.appModule),
                            updatePlanTourStatus.get(),
                            createTourVisitRepository()
                        )
                    } as T
                }
                19 -> {
                    return this.viewModelComponent.run {
                        // Id 19 is reached only through the scoped updatePlanTourStatus field. Its
                        // own PlanTourRepository and RepositoryGateway are therefore built once
                        // per component, on the first get.
                        UpdatePlanTourStatus(
                            appComponent.coroutineDispatcherProvider.get(),
                            createPlanTourRepository(),
                            appComponent.locationRepository.get(),
                            RepositoryGateway(
                                DoubleCheck.lazy(appComponent.loginDataSource),
                                DoubleCheck.lazy(appComponent.bazaarUserDataSource),
                                DoubleCheck.lazy(appComponent.reasonRepositoryBase),
                                DoubleCheck.lazy(appComponent.tourOrderRepositoryBase),
                                DoubleCheck.lazy(appComponent.orderItemRepositoryBase),
                                DoubleCheck.lazy(appComponent.planTourRepositoryBase),
                                DoubleCheck.lazy(appComponent.locationRepositoryBase),
                                DoubleCheck.lazy(appComponent.configRepositoryBase),
                                DoubleCheck.lazy(appComponent.riderRepositoryBase),
                                DoubleCheck.lazy(appComponent.paymentRepositoryBase),
                                DoubleCheck.lazy(appComponent.storeDataSource),
                                DoubleCheck.lazy(appComponent.collectionRepositoryBase),
                                DoubleCheck.lazy(appComponent.serviceProviderRepositoryBase),
                                DoubleCheck.lazy(appComponent.tourPaymentRepositoryBase),
                                DoubleCheck.lazy(appComponent.promoRepositoryBase),
                                DoubleCheck.lazy(appComponent.featureRepositoryBase),
                                DoubleCheck.lazy(appComponent.walletRepositoryBase),
                                DoubleCheck.lazy(appComponent.dropshipService),
                                DoubleCheck.lazy(appComponent.uomRepositoryBase)
                            )
                        )
                    } as T
                }
                20 -> {
                    return this.viewModelComponent.run {
                        // PromoViewModel takes promoRepositoryBase straight from the application
                        // component instead of chatwootContext.
                        PromoViewModel(
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextModule),
                            appComponent.promoRepositoryBase.get()
                        )
                    } as T
                }
                21 -> {
                    return this.viewModelComponent.run {
                        ReasonViewModel(
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextModule),
                            appComponent.chatwootContext.get()
                        )
                    } as T
                }
                22 -> {
                    return this.viewModelComponent.run {
                        // The inputs are the same as LoginViewModel's, including the
                        // AppApplication cast that can throw, plus a fresh TourVisitRepository.
                        RiderViewModel(
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextModule),
                            appComponent.chatwootContext.get(),
                            DeviceInfoCollector(
                                ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule).also { Preconditions.checkNotNullFromProvides(it) } as AppApplication
                            ),
                            BazaarDeviceIdentifierImpl(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule).also { Preconditions.checkNotNullFromProvides(it) }),
                            createTourVisitRepository()
                        )
                    } as T
                }
                23 -> {
                    return this.viewModelComponent.run {
                        // ServiceProviderViewModel and TourPaymentViewModel take the same three
                        // inputs: Application, chatwootContext and app events.
                        ServiceProviderViewModel(
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextModule),
                            appComponent.chatwootContext.get(),
                            appComponent.getAppEvents()
                        )
                    } as T
                }
                24 -> {
                    return this.viewModelComponent.run {
                        // SharedViewModel needs only the Application. A new one is created on each
                        // get.
                        SharedViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextModule))
                    } as T
                }
                // Two network components are fetched, and each call to retrofit.create makes its
                // own VerificationService proxy. The upload and info repositories therefore do
                // not share an API object.
                25 -> {
                    val mediaNetworkComponent = appComponent.getNetworkModuleComponent()
                    val mediaUploadApi = mediaNetworkComponent.retrofit.create(VerificationService::class.java)
                    // checkNotNullFromProvides throws if retrofit.create returned null, so the
                    // repositories below never receive a null API.
                    Preconditions.checkNotNullFromProvides(mediaUploadApi)
                    val mediaUploadUseCase = MediaUploadUseCase(DefaultMediaUploadRepository(mediaUploadApi))
                    val infoNetworkComponent = appComponent.getNetworkModuleComponent()
                    val signupInfoApi = infoNetworkComponent.retrofit.create(VerificationService::class.java)
                    Preconditions.checkNotNullFromProvides(signupInfoApi)
                    val signupUseCase = SignupUseCase(DefaultSignupInfoRepository(signupInfoApi))
                    // This branch reaches appComponent through the provider's field, since it does
                    // not use run.
                    return SignupVerificationViewModel(mediaUploadUseCase, signupUseCase) as T
                }
                26 -> {
                    return this.viewModelComponent.run {
                        // storeDataSource is read straight from the application component; nothing
                        // is built in this branch.
                        StoreDeliveryProofViewModel(
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextModule),
                            appComponent.storeDataSource.get()
                        )
                    } as T
                }
                27 -> {
                    return this.viewModelComponent.run {
                        // chatwootContext.get() is called twice, once for the view model and once
                        // for DefaultOrderStatusSyncUseCase. The two receive whatever that
                        // provider returns on each call.
                        TourOrderViewModel(
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextModule),
                            appComponent.chatwootContext.get(),
                            DefaultOrderStatusSyncUseCase(
                                appComponent.chatwootContext.get()
                            )
                        )
                    } as T
                }
                28 -> {
                    return this.viewModelComponent.run {
                        TourPaymentViewModel(
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextModule),
                            appComponent.chatwootContext.get(),
                            appComponent.getAppEvents()
                        )
                    } as T
                }
                29 -> {
                    return this.viewModelComponent.run {
                        // TourVisitGoToViewModel and TourVisitOnTheWayViewModel (id 32) take the
                        // same inputs and share the scoped status use case.
                        TourVisitGoToViewModel(
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextModule),
                            updateTourVisitStatusUseCase.get()
                        )
                    } as T
                }
                30 -> {
                    return this.viewModelComponent.run {
                        // The field named tourVisitMapUseCase holds the scoped provider for id 31.
                        // This view model therefore receives a
                        // StartTourAndMarkVisitsAttemptedUseCase that is built once per component.
                        TourVisitMapViewModel(
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextModule),
                            tourVisitMapUseCase.get()
                        )
                    } as T
                }
                31 -> {
                    return this.viewModelComponent.run {
                        // Id 31 combines two scoped use cases, ids 5 and 19. The tour start and
                        // each later visit-status update go through the same instances that the
                        // view models in this component hold.
                        StartTourAndMarkVisitsAttemptedUseCase(
                            appComponent.coroutineDispatcherProvider.get(),
                            createTourVisitRepository(),
                            updateTourVisitStatusUseCase.get(),
                            updatePlanTourStatus.get()
                        )
                    } as T
                }
                32 -> {
                    return this.viewModelComponent.run {
                        TourVisitOnTheWayViewModel(
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextModule),
                            updateTourVisitStatusUseCase.get()
                        )
                    } as T
                }
                33 -> {
                    return this.viewModelComponent.run {
                        // visitTaskCoordinator is the scoped id 34, so every
                        // TourVisitPerformVisitTaskViewModel from this component shares one
                        // PerformVisitUiStateFactory.
                        TourVisitPerformVisitTaskViewModel(
                            createTourVisitRepositoryOld(),
                            this.visitTaskCoordinator.get(),
                            updateTourVisitStatusUseCase.get()
                        )
                    } as T
                }
                34 -> {
                    return this.viewModelComponent.run {
                        // Id 34 is reached only through visitTaskCoordinator, so this no-argument
                        // constructor runs at most once per component.
                        PerformVisitUiStateFactory()
                    } as T
                }
                35 -> {
                    return this.viewModelComponent.run {
                        // The visit extension comes from AppModuleProviders over the app module on
                        // each get.
                        TourVisitViewModel(
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextModule),
                            appComponent.chatwootContext.get(),
                            AppModuleProviders.provideVisitExtension(appComponent.appModule)
                        )
                    } as T
                }
                36 -> {
                    return this.viewModelComponent.run {
                        VisitOtherTasksDeliveryViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextModule))
                    } as T
                }
                37 -> {
                    return this.viewModelComponent.run {
                        // Each get builds another Retrofit client for MessageApi, separate from
                        // those in id 12, and calls createChatDatabaseDao again for the
                        // DocumentRepository.
                        VoiceNoteViewModel(
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextModule),
                            DownloadVoiceNoteUseCase(
                                ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule).also { Preconditions.checkNotNullFromProvides(it) },
                                createRetrofit().create(
                                    MessageApi::class.java
                                ),
                                appComponent.getAnalyticsEvents()
                            ),
                            DocumentRepository(
                                ShipperComponent.createChatDatabaseDao(appComponent)
                            )
                        )
                    } as T
                }
                else -> {
                    // Ids 0 through 37 all have branches. This is reached only if a
                    // SwitchingProvider is constructed with an id outside that range, and the id
                    // is passed on as the error's message.
                    throw AssertionError(switchId)
                }
            }
        }

    }

    /**
     * The plain SwitchingProvider fields are unscoped, so every get from them builds a new object.
     * These are the values placed in the viewModelProviders map.
     */
    val billingScreenViewModel = SwitchingProvider<BillingScreenViewModel>(
        appComponent,
        this,
        0
    )

    /**
     * Unlike the other providers this one is internal, but it is still published in the
     * viewModelProviders map.
     */
    internal val chatSocketViewModel = SwitchingProvider<ChatSocketViewModel>(
        appComponent,
        this,
        1
    )

    val collectionViewModel = SwitchingProvider<CollectionViewModel>(
        appComponent,
        this,
        2
    )

    val configViewModel = SwitchingProvider<ConfigViewModel>(
        appComponent,
        this,
        3
    )

    val customerSignupVerificationFragmentViewModel =
        SwitchingProvider<CustomerSignupVerificationFragmentViewModel>(
            appComponent,
            this,
            4
        )

    /**
     * Declared without an initializer and assigned in the init block, which runs after all the
     * property initializers above it. The property initializers only construct providers and never
     * read this field.
     */
    val updateTourVisitStatusUseCase: Provider<UpdateTourVisitStatusAndLogEventUseCase>

    val addTourVisitEventToDb: Provider<AddTourVisitEventToDb>

    val tourVisitEventUseCase: Provider<SendTourVisitEventToApi>

    val customerSignupViewModel = SwitchingProvider<CustomerSignupViewModel>(
        appComponent,
        this,
        8
    )

    val dropshipPickViewModel = SwitchingProvider<DropshipPickViewModel>(
        appComponent,
        this,
        9
    )

    val fulfilmentViewModel = SwitchingProvider<FulfilmentViewModel>(
        appComponent,
        this,
        10
    )

    val loginViewModel = SwitchingProvider<LoginViewModel>(
        appComponent,
        this,
        11
    )

    val messagesViewModel = SwitchingProvider<MessagesViewModel>(
        appComponent,
        this,
        12
    )

    val orderItemViewModel = SwitchingProvider<OrderItemViewModel>(
        appComponent,
        this,
        13
    )

    val paymentViewModel = SwitchingProvider<PaymentViewModel>(
        appComponent,
        this,
        14
    )

    val pickupItemsSummaryViewModel = SwitchingProvider<PickupItemsSummaryViewModel>(
        appComponent,
        this,
        15
    )

    val pickupTaskListViewModel = SwitchingProvider<PickupTaskListViewModel>(
        appComponent,
        this,
        16
    )

    val pickupTaskViewModel = SwitchingProvider<PickupTaskViewModel>(
        appComponent,
        this,
        17
    )

    val planTourViewModel = SwitchingProvider<PlanTourViewModel>(
        appComponent,
        this,
        18
    )

    /**
     * Assigned in init as the scoped id 19. Nothing here reads it during construction.
     */
    val updatePlanTourStatus: Provider<UpdatePlanTourStatus>

    val promoViewModel = SwitchingProvider<PromoViewModel>(
        appComponent,
        this,
        20
    )

    val reasonViewModel = SwitchingProvider<ReasonViewModel>(
        appComponent,
        this,
        21
    )

    val riderViewModel = SwitchingProvider<RiderViewModel>(
        appComponent,
        this,
        22
    )

    val serviceProviderViewModel = SwitchingProvider<ServiceProviderViewModel>(
        appComponent,
        this,
        23
    )

    val sharedViewModel = SwitchingProvider<SharedViewModel>(
        appComponent,
        this,
        24
    )

    val signupVerificationViewModel = SwitchingProvider<SignupVerificationViewModel>(
        appComponent,
        this,
        25
    )

    val storeDeliveryProofViewModel = SwitchingProvider<StoreDeliveryProofViewModel>(
        appComponent,
        this,
        26
    )

    val tourOrderViewModel = SwitchingProvider<TourOrderViewModel>(
        appComponent,
        this,
        27
    )

    val tourPaymentViewModel = SwitchingProvider<TourPaymentViewModel>(
        appComponent,
        this,
        28
    )

    val tourVisitGoToViewModel = SwitchingProvider<TourVisitGoToViewModel>(
        appComponent,
        this,
        29
    )

    /**
     * Holds the scoped provider for id 31. Id 30 reads it for TourVisitMapViewModel, and no map
     * entry points at it directly.
     */
    val tourVisitMapUseCase: Provider<StartTourAndMarkVisitsAttemptedUseCase>

    val tourVisitMapViewModel = SwitchingProvider<TourVisitMapViewModel>(
        appComponent,
        this,
        30
    )

    val onTheWayViewModel = SwitchingProvider<TourVisitOnTheWayViewModel>(
        appComponent,
        this,
        32
    )

    /**
     * Holds the scoped provider for id 34. It is read only by id 33.
     */
    val visitTaskCoordinator: Provider<PerformVisitUiStateFactory>

    val performVisitTaskViewModel = SwitchingProvider<TourVisitPerformVisitTaskViewModel>(
        appComponent,
        this,
        33
    )

    val tourVisitViewModel = SwitchingProvider<TourVisitViewModel>(
        appComponent,
        this,
        35
    )

    val visitOtherTasksDeliveryViewModel =
        SwitchingProvider<VisitOtherTasksDeliveryViewModel>(
            appComponent,
            this,
            36
        )

    val voiceNoteViewModel = SwitchingProvider<VoiceNoteViewModel>(
        appComponent,
        this,
        37
    )

    /**
     * The map is rebuilt on every call; only the provider objects are reused. Keys are fully
     * qualified class names, so renaming or moving a view model class without updating its key
     * leaves it out of the lookup. Guava's build throws on a duplicate key. The expected size of
     * 32 matches the 32 entries, and the scoped use cases are not listed.
     */
    override fun viewModelProviders(): ImmutableMap<String, Provider<*>> =
        ImmutableMap.builderWithExpectedSize<String, Provider<*>>(32).put(
            "com.tech.bazaar.shipper.billing.BillingScreenViewModel",
            this.billingScreenViewModel
        ).put(
            "bazaar.tech.bazaarchat.sdk.socket.viewmodel.ChatSocketViewModel",
            this.chatSocketViewModel
        ).put(
            "com.tech.bazaar.shipper.tour_collection.viewmodel.CollectionViewModel",
            this.collectionViewModel
        ).put(
            "com.tech.bazaar.shipper.config.ConfigViewModel",
            this.configViewModel
        ).put(
            "com.tech.bazaar.shipper.tour_order.viewmodel.CustomerSignupVerificationFragmentViewModel",
            this.customerSignupVerificationFragmentViewModel
        ).put(
            "com.tech.bazaar.signup.verification.domain.CustomerSignupViewModel",
            this.customerSignupViewModel
        ).put(
            "com.tech.bazaar.shipper.dropship.viewmodel.DropshipPickViewModel",
            this.dropshipPickViewModel
        ).put(
            "com.tech.bazaar.shipper.store.viewmodel.FulfilmentViewModel",
            this.fulfilmentViewModel
        ).put(
            "com.tech.bazaar.shipper.login.viewmodel.LoginViewModel",
            this.loginViewModel
        ).put(
            "bazaar.tech.bazaarchat.sdk.message.viewmodel.MessagesViewModel",
            this.messagesViewModel
        ).put(
            "com.tech.bazaar.shipper.order_item.viewmodel.OrderItemViewModel",
            this.orderItemViewModel
        ).put(
            "com.tech.bazaar.shipper.payment.viewmodel.PaymentViewModel",
            this.paymentViewModel
        ).put(
            "com.tech.bazaar.shipper.pickup.summary.PickupItemsSummaryViewModel",
            this.pickupItemsSummaryViewModel
        ).put(
            "com.tech.bazaar.shipper.pickup.task_list.ui.PickupTaskListViewModel",
            this.pickupTaskListViewModel
        ).put(
            "com.tech.bazaar.shipper.pickup.tasks.viewmodel.PickupTaskViewModel",
            this.pickupTaskViewModel
        ).put(
            "com.tech.bazaar.shipper.plan_tour.viewmodel.PlanTourViewModel",
            this.planTourViewModel
        ).put(
            "com.tech.bazaar.shipper.promo.PromoViewModel",
            this.promoViewModel
        ).put(
            "com.tech.bazaar.shipper.reasons.viewmodel.ReasonViewModel",
            this.reasonViewModel
        ).put(
            "com.tech.bazaar.shipper.rider.viewmodel.RiderViewModel",
            this.riderViewModel
        ).put(
            "com.tech.bazaar.shipper.serviceprovider.viewmodel.ServiceProviderViewModel",
            this.serviceProviderViewModel
        ).put(
            "com.tech.bazaar.shipper.base.viewmodel.SharedViewModel",
            this.sharedViewModel
        ).put(
            "com.tech.bazaar.signup.verification.domain.SignupVerificationViewModel",
            this.signupVerificationViewModel
        ).put(
            "com.tech.bazaar.shipper.store.viewmodel.StoreDeliveryProofViewModel",
            this.storeDeliveryProofViewModel
        ).put(
            "com.tech.bazaar.shipper.tour_order.viewmodel.TourOrderViewModel",
            this.tourOrderViewModel
        ).put(
            "com.tech.bazaar.shipper.tour_payment.viewmodel.TourPaymentViewModel",
            this.tourPaymentViewModel
        ).put(
            "com.tech.bazaar.shipper.tour_order.viewmodel.TourVisitGoToViewModel",
            this.tourVisitGoToViewModel
        ).put(
            "com.tech.bazaar.shipper.serviceprovider.viewmodel.TourVisitMapViewModel",
            this.tourVisitMapViewModel
        ).put(
            "com.tech.bazaar.shipper.tour_order.viewmodel.TourVisitOnTheWayViewModel",
            this.onTheWayViewModel
        ).put(
            "com.tech.bazaar.shipper.visit.viewmodel.TourVisitPerformVisitTaskViewModel",
            this.performVisitTaskViewModel
        ).put(
            "com.tech.bazaar.shipper.store.viewmodel.TourVisitViewModel",
            this.tourVisitViewModel
        ).put(
            "com.tech.bazaar.shipper.tour_order.viewmodel.VisitOtherTasksDeliveryViewModel",
            this.visitOtherTasksDeliveryViewModel
        ).put(
            "bazaar.tech.bazaarchat.sdk.voicenote.viewmodel.VoiceNoteViewModel",
            this.voiceNoteViewModel
        ).build()

    /**
     * Each call builds a new Retrofit and OkHttp client over the shared cache, plus a new chat DAO.
     * A caller that needs one shared repository must keep the returned object.
     */
    fun createBazaarChatRepository(): MessageRepository {
        // createRetrofit is called each time this runs, so every repository gets its own OkHttp
        // client and Gson. The client interceptors and the cache are shared.
        val chatApi = this.createRetrofit().create(
            MessageApi::class.java
        )
        val chatDao = ShipperComponent.createChatDatabaseDao(this.appComponent)
        return MessageRepository(chatApi, chatDao)
    }

    /**
     * Retrofit for the chat API with 60 s timeouts and a 10 MiB response cache.
     */
    fun createRetrofit(): Retrofit {
        // The context is needed only for ChuckerInterceptor, and the non-null check throws before
        // any client is built.
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponent.contextModule)
        Preconditions.checkNotNullFromProvides(context)
        // One cache, the application component's, is shared by every client built here.
        val cache = this.appComponent.chatCache
        val chatInterceptor = ChatHeaderInterceptor()
        // Application interceptors run in the order added: logging, then ChuckerInterceptor, then
        // ChatHeaderInterceptor. The logger is set to NONE, so it writes nothing. OkHttp consults the
        // authenticator when a response comes back 401.
        val okHttpClient: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)
            .authenticator(ChatConfig.authenticator)
            .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE })
            .addInterceptor(ChuckerInterceptor(context))
            .addInterceptor(chatInterceptor)
            .cache(cache)
            .build()
        // Retrofit rejects a base URL whose path does not end in "/". Gson conversion uses a new
        // default Gson, so no custom type adapters are registered here.
        return Retrofit.Builder()
            .baseUrl(ChatConfig.baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
    }

    /**
     * Each call creates a new PlanTourRepository over the current planTourService and
     * orderItemService values. Callers that need a shared one take the scoped UpdatePlanTourStatus
     * instead.
     */
    fun createPlanTourRepository(): PlanTourRepository {
        return PlanTourRepository(
            this.appComponent.planTourService.get(),
            this.appComponent.orderItemService.get()
        )
    }

    /**
     * The cast throws ClassCastException if databaseProvider yields anything other than an
     * ApiService. A new TourVisitDao is made over boxStore on every call.
     */
    fun createTourVisitRepository(): TourVisitRepository {
        return TourVisitRepository(
            this.appComponent.databaseProvider.get() as ApiService,
            TourVisitDao(
                this.appComponent.boxStore.get()
            )
        )
    }

    /**
     * This repository is separate from TourVisitRepository. It reads storeService and
     * storeRepositoryBase, not databaseProvider or boxStore.
     */
    fun createTourVisitRepositoryOld(): TourVisitRepositoryOld {
        val tourVisitApi = this.appComponent.storeService.get()
        return TourVisitRepositoryOld(
            tourVisitApi,
            this.appComponent.storeRepositoryBase.get()
        )
    }

    companion object {
        @JvmStatic
        fun providePickupTaskRepository(viewModelComponent: ViewModelComponent): PickupTaskRepository {
            return PickupTaskRepository(
                viewModelComponent.createTourVisitRepositoryOld(),
                PickupTaskDao(
                    viewModelComponent.appComponent.boxStore.get(),
                )
            )
        }
    }

    /**
     * The six scoped fields are assigned here. Their order does not matter, because
     * DoubleCheck.provider only wraps each provider and calls nothing until the first get. That
     * first get must come after construction, since id 5 and id 31 read other fields assigned in
     * this block.
     */
    init {
        // DoubleCheck.provider keeps the first result and returns it on later calls, so ids 6 and
        // 7 are each built at most once per component.
        this.addTourVisitEventToDb =
            DoubleCheck.provider(SwitchingProvider<AddTourVisitEventToDb>(this.appComponent, this, 7))
        this.tourVisitEventUseCase =
            DoubleCheck.provider(SwitchingProvider<SendTourVisitEventToApi>(this.appComponent, this, 6))
        this.updateTourVisitStatusUseCase =
            DoubleCheck.provider(SwitchingProvider<UpdateTourVisitStatusAndLogEventUseCase>(this.appComponent, this, 5))
        // Scoped. PlanTourViewModel (18) and StartTourAndMarkVisitsAttemptedUseCase (31) share this instance, so the
        // gateway inside it is built once per component.
        this.updatePlanTourStatus =
            DoubleCheck.provider(SwitchingProvider<UpdatePlanTourStatus>(this.appComponent, this, 19))
        // Scoping id 31 means its dependencies, ids 5 and 19, resolve to the same instances that
        // the other view models in this component receive.
        this.tourVisitMapUseCase =
            DoubleCheck.provider(SwitchingProvider<StartTourAndMarkVisitsAttemptedUseCase>(this.appComponent, this, 31))
        // PerformVisitUiStateFactory becomes one shared instance per component, used by id 33.
        this.visitTaskCoordinator =
            DoubleCheck.provider(SwitchingProvider<PerformVisitUiStateFactory>(this.appComponent, this, 34))
    }

}
