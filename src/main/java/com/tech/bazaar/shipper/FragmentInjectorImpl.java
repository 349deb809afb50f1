/*
 * Fills the injectable fields of each app fragment, dialog and bottom sheet from the
 * application-wide ShipperComponent, with one override per screen type. Each method reads bindings
 * from appComponent and assigns them straight onto the fragment. Bindings come from static helpers
 * such as createDialogHelper and createChatwootEvents, provider fields read with get(), and module
 * provider calls. A fragment field is set only if its assignment appears in that fragment's
 * method. The activity component is used only to hand out the Hilt view-model factory. Screens
 * that need location share createLocationViewModel, which builds a new view model on every call.
 */
package com.tech.bazaar.shipper;

import dagger.internal.DoubleCheck;
import android.app.Application;
import android.content.Context;

import dagger.internal.Preconditions;
import androidx.compose.ui.graphics.y_2;

import appmodule.AppModule;

import bazaar.tech.bazaarchat.sdk.message.view.activity.ChatFragment;

import com.tech.bazaar.shipper.analytics.AppEvents;
import com.tech.bazaar.shipper.analytics.EventTracker;
import com.tech.bazaar.shipper.base.view.ChildNavBaseFragment;
import com.tech.bazaar.shipper.base.view.NavBaseFragment;
import com.tech.bazaar.shipper.base.view.NavPagerBaseFragment;
import com.tech.bazaar.shipper.base.view.PagerBaseFragment;
import com.tech.bazaar.shipper.billing.view.OrderAndCollectionTaskBillingFragment;
import com.tech.bazaar.shipper.billing.view.PrintPreviewFragment;
import com.tech.bazaar.shipper.chatwoot.AppEventsForwarder;
import com.tech.bazaar.shipper.dropship.view.DropShipPickupFragment;
import com.tech.bazaar.shipper.extention.LocationUtils;
import com.tech.bazaar.shipper.home.hosts.AccountNavHostFragment;
import com.tech.bazaar.shipper.home.hosts.InventoryNavHostFragment;
import com.tech.bazaar.shipper.home.hosts.StoresNavHostFragment;
import com.tech.bazaar.shipper.home.view.HomeFragment;
import com.tech.bazaar.shipper.location.view.LocationPermissionFragment;
import com.tech.bazaar.shipper.location.viewmodel.LocationViewModel;
import com.tech.bazaar.shipper.login.view.LoginFragment;
import com.tech.bazaar.shipper.order_item.view.sheet.CollectPaymentSheetFragment;
import com.tech.bazaar.shipper.order_item.view.sheet.PinCodeVerificationBottomSheet;
import com.tech.bazaar.shipper.pickup.summary.PickupItemsSummaryFragment;
import com.tech.bazaar.shipper.pickup.task_list.ui.PickupTaskListFragment;
import com.tech.bazaar.shipper.pickup.tasks.ui.PickupTasksFragment;
import com.tech.bazaar.shipper.plan_tour.view.ListItemBottomSheet;
import com.tech.bazaar.shipper.plan_tour.view.TourInventoryFragment;
import com.tech.bazaar.shipper.plan_tour.view.TourItemBreakdownValidationFragment;
import com.tech.bazaar.shipper.plan_tour.view.TourReconciliationFragment;
import com.tech.bazaar.shipper.plan_tour.view.TourValidationFragment;
import com.tech.bazaar.shipper.reasons.view.CollectionCancellationBottomSheet;
import com.tech.bazaar.shipper.reasons.view.ReasonsDialogFragment;
import com.tech.bazaar.shipper.rider.view.RiderMetricsFragment;
import com.tech.bazaar.shipper.rider.view.RiderPayrollFragment;
import com.tech.bazaar.shipper.rider.view.RiderProfileFragment;
import com.tech.bazaar.shipper.rider.view.RiderVideoWalkthroughFragment;
import com.tech.bazaar.shipper.tour_collection.view.CollectionDetailFragment;
import com.tech.bazaar.shipper.tour_order.view.CustomerSignupVerificationFragment;
import com.tech.bazaar.shipper.tour_order.view.OrderAndCollectionTaskCompletedAnimationFragment;
import com.tech.bazaar.shipper.tour_order.view.OrderAndCollectionTaskVerifyFragment;
import com.tech.bazaar.shipper.tour_order.view.OrderAndCollectionTasksDeliveryFragment;
import com.tech.bazaar.shipper.tour_order.view.RiderAttendanceFragment;
import com.tech.bazaar.shipper.tour_order.view.SpotOrderFragment;
import com.tech.bazaar.shipper.tour_order.view.StoreDeliveryProofFragment;
import com.tech.bazaar.shipper.tour_order.view.StoreEmptyFragment;
import com.tech.bazaar.shipper.tour_order.view.StoreItemListFragment;
import com.tech.bazaar.shipper.tour_order.view.StoreSummaryFragment;
import com.tech.bazaar.shipper.tour_order.view.TourVisitGoToFragment;
import com.tech.bazaar.shipper.tour_order.view.TourVisitListFragment;
import com.tech.bazaar.shipper.tour_order.view.TourVisitMapFragment;
import com.tech.bazaar.shipper.tour_order.view.TourVisitOnTheWayFragment;
import com.tech.bazaar.shipper.tour_order.view.VehicleTaggingFragment;
import com.tech.bazaar.shipper.visit.ui.TourVisitPerformVisitTasksFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.input.HandshakeGenerator;
import locationclient.LocationClient;
import notification.NotificationHelper;
import providers.AppModuleProviders;
import providers.ApplicationModuleProviders;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import providers.EventsModuleProviders;
import app.facade.RepoManager;
import prefs.AppPrefs;

public final class FragmentInjectorImpl extends BaseFragment2 {
    /**
     * Source of every binding written below; each inject method copies it into a local named
     * component and reads only from that.
     */
    public final ShipperComponent appComponent;
    /**
     * Read only by getHiltInternalFactoryFactory; no inject method touches it.
     */
    public final ActivityComponentImpl activityComponent;

    /**
     * Both references are stored as given with no null check, so a null appComponent surfaces only
     * when an inject method first dereferences it.
     */
    public FragmentInjectorImpl(ShipperComponent appComponent, ActivityComponentImpl activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final void injectDeviceId(NavBaseFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.bazaarGeneralDialogFactory = ShipperComponent.createDialogHelper(component);
        component.getAppEvents();
    }

    @Override
    public final void injectPager(PagerBaseFragment fragment) {
        ShipperComponent component = appComponent;
        ShipperComponent.createDialogHelper(component);
        // getClass() throws NullPointerException when fragment is null; createDialogHelper on the
        // line above has already run by then.
        fragment.getClass();
        component.getAppEvents();
        fragment.dbService = DoubleCheck.lazy(component.dbService);
        fragment.flavors = component.flavorsProvider.get();
    }

    @Override
    public final void injectFragment(NavPagerBaseFragment fragment) {
        ShipperComponent component = appComponent;
        ShipperComponent.createDialogHelper(component);
        fragment.getClass();
        component.getAppEvents();
    }

    @Override
    public final void injectChildNav(ChildNavBaseFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.bazaarGeneralDialogFactory = ShipperComponent.createDialogHelper(component);
        fragment.appEvents = component.getAppEvents();
        fragment.bazaarChat = component.tokenStoreProvider.get();
        fragment.chatEventListener = ShipperComponent.createChatwootEvents(component);
    }

    @Override
    public final void injectLoginFragment(LoginFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.bazaarGeneralDialogFactory = ShipperComponent.createDialogHelper(component);
        component.getAppEvents();
        EventTracker eventsTracker = component.dispatcherProvider.get();
        AppModuleProviders.provideLocationUtils(component.appModule);
    }

    @Override
    public final void injectLocationPermissionFragment(LocationPermissionFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.bazaarGeneralDialogFactory = ShipperComponent.createDialogHelper(component);
        component.getAppEvents();
        AppModuleProviders.provideLocationUtils(component.appModule);
    }

    @Override
    public final void injectFragment(HomeFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.bazaarGeneralDialogFactory = ShipperComponent.createDialogHelper(component);
        component.getAppEvents();
    }

    @Override
    public final void injectTasksFragment(PickupTasksFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.bazaarGeneralDialogFactory = ShipperComponent.createDialogHelper(component);
        fragment.appEvents = component.getAppEvents();
        fragment.bazaarChat = component.tokenStoreProvider.get();
        fragment.chatEventListener = ShipperComponent.createChatwootEvents(component);
    }

    @Override
    public final void injectTaskListFragment(PickupTaskListFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.bazaarGeneralDialogFactory = ShipperComponent.createDialogHelper(component);
        fragment.appEvents = component.getAppEvents();
        fragment.bazaarChat = component.tokenStoreProvider.get();
        fragment.chatEventListener = ShipperComponent.createChatwootEvents(component);
    }

    @Override
    public final void injectPickupFragment(DropShipPickupFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.bazaarGeneralDialogFactory = ShipperComponent.createDialogHelper(component);
        fragment.appEvents = component.getAppEvents();
        fragment.bazaarChat = component.tokenStoreProvider.get();
        fragment.chatEventListener = ShipperComponent.createChatwootEvents(component);
        fragment.imageSequentialLoader = ApplicationModuleProviders.provideImageLoader(component.applicationModule);
    }

    @Override
    public final void inject(CollectPaymentSheetFragment fragment) {
        fragment.bazaarGeneralDialogFactory = ShipperComponent.createDialogHelper(appComponent);
    }

    @Override
    public final void injectSummaryFragment(PickupItemsSummaryFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.bazaarGeneralDialogFactory = ShipperComponent.createDialogHelper(component);
        fragment.appEvents = component.getAppEvents();
        fragment.bazaarChat = component.tokenStoreProvider.get();
        fragment.chatEventListener = ShipperComponent.createChatwootEvents(component);
    }

    @Override
    public final void inject(PinCodeVerificationBottomSheet fragment) {
        ShipperComponent component = appComponent;
        fragment.appEvents = component.getAppEvents();
        ShipperComponent.createDialogHelper(component);
        // getClass() on appModule throws NullPointerException if the component holds no app
        // module.
        component.appModule.getClass();
        fragment.handshakeGenerator = new HandshakeGenerator();
        AppPrefs sharedHelper = component.sharedHelper.get();
    }

    @Override
    public final void inject(CollectionCancellationBottomSheet fragment) {
        ShipperComponent component = appComponent;
        component.getAppEvents();
        fragment.getClass();
        ShipperComponent.createDialogHelper(component);
    }

    /**
     * Required overrides of the base type. This method, inject() and the injectNothing methods
     * write no fields.
     */
    @Override
    public final void injectBottomSheet() {
    }

    @Override
    public final void inject() {
    }

    @Override
    public final void injectOrderAndCollectionTaskCompletedAnimation(OrderAndCollectionTaskCompletedAnimationFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.bazaarGeneralDialogFactory = ShipperComponent.createDialogHelper(component);
        fragment.appEvents = component.getAppEvents();
        fragment.bazaarChat = component.tokenStoreProvider.get();
        fragment.chatEventListener = ShipperComponent.createChatwootEvents(component);
    }

    @Override
    public final void injectOrderAndCollectionTasksDelivery(OrderAndCollectionTasksDeliveryFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.bazaarGeneralDialogFactory = ShipperComponent.createDialogHelper(component);
        fragment.appEvents = component.getAppEvents();
        fragment.bazaarChat = component.tokenStoreProvider.get();
        fragment.chatEventListener = ShipperComponent.createChatwootEvents(component);
        fragment.imageSequentialLoader = ApplicationModuleProviders.provideImageLoader(component.applicationModule);
    }

    @Override
    public final void injectOrderAndCollectionTaskVerify(OrderAndCollectionTaskVerifyFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.bazaarGeneralDialogFactory = ShipperComponent.createDialogHelper(component);
        fragment.appEvents = component.getAppEvents();
        fragment.bazaarChat = component.tokenStoreProvider.get();
        fragment.chatEventListener = ShipperComponent.createChatwootEvents(component);
        fragment.imageSequentialLoader = ApplicationModuleProviders.provideImageLoader(component.applicationModule);
    }

    @Override
    public final void injectOrderCollection(OrderAndCollectionTaskBillingFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.bazaarGeneralDialogFactory = ShipperComponent.createDialogHelper(component);
        fragment.appEvents = component.getAppEvents();
        fragment.bazaarChat = component.tokenStoreProvider.get();
        fragment.chatEventListener = ShipperComponent.createChatwootEvents(component);
    }

    @Override
    public final void injectPrintPreview(PrintPreviewFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.bazaarGeneralDialogFactory = ShipperComponent.createDialogHelper(component);
        fragment.appEvents = component.getAppEvents();
        fragment.bazaarChat = component.tokenStoreProvider.get();
        fragment.chatEventListener = ShipperComponent.createChatwootEvents(component);
        fragment.currentTimeUtil = AppModuleProviders.provideGraphicsHelper(component.appModule);
    }

    @Override
    public final void inject(CustomerSignupVerificationFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.bazaarGeneralDialogFactory = ShipperComponent.createDialogHelper(component);
        fragment.appEvents = component.getAppEvents();
        fragment.bazaarChat = component.tokenStoreProvider.get();
        fragment.chatEventListener = ShipperComponent.createChatwootEvents(component);
    }

    public final void injectNothingThree() {
    }

    public final void injectNothingFour() {
    }

    @Override
    public final void injectSpotOrder(SpotOrderFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.bazaarGeneralDialogFactory = ShipperComponent.createDialogHelper(component);
        fragment.appEvents = component.getAppEvents();
        fragment.bazaarChat = component.tokenStoreProvider.get();
        fragment.chatEventListener = ShipperComponent.createChatwootEvents(component);
        fragment.imageSequentialLoader = ApplicationModuleProviders.provideImageLoader(component.applicationModule);
        fragment.currentTimeUtil = AppModuleProviders.provideGraphicsHelper(component.appModule);
    }

    @Override
    public final void inject(ReasonsDialogFragment fragment) {
        fragment.appEvents = appComponent.getAppEvents();
    }

    @Override
    public final void inject(CollectionDetailFragment fragment) {
        ShipperComponent component = appComponent;
        ShipperComponent.createDialogHelper(component);
        fragment.getClass();
        component.getAppEvents();
    }

    @Override
    public final void injectStoresNavHostFragment(StoresNavHostFragment fragment) {
        ShipperComponent component = appComponent;
        ShipperComponent.createDialogHelper(component);
        fragment.getClass();
        component.getAppEvents();
        fragment.dbService = DoubleCheck.lazy(component.dbService);
        fragment.flavors = component.flavorsProvider.get();
    }

    @Override
    public final void injectAccountNavHostFragment(AccountNavHostFragment fragment) {
        ShipperComponent component = appComponent;
        ShipperComponent.createDialogHelper(component);
        fragment.getClass();
        component.getAppEvents();
        fragment.dbService = DoubleCheck.lazy(component.dbService);
        fragment.flavors = component.flavorsProvider.get();
    }

    @Override
    public final void injectInventoryNavHostFragment(InventoryNavHostFragment fragment) {
        ShipperComponent component = appComponent;
        ShipperComponent.createDialogHelper(component);
        fragment.getClass();
        component.getAppEvents();
        fragment.dbService = DoubleCheck.lazy(component.dbService);
        fragment.flavors = component.flavorsProvider.get();
    }

    @Override
    public final void injectFragment(ListItemBottomSheet fragment) {
        appComponent.getAppEvents();
        fragment.getClass();
    }

    @Override
    public final void inject(TourInventoryFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.bazaarGeneralDialogFactory = ShipperComponent.createDialogHelper(component);
        fragment.appEvents = component.getAppEvents();
        fragment.bazaarChat = component.tokenStoreProvider.get();
        fragment.chatEventListener = ShipperComponent.createChatwootEvents(component);
        fragment.imageSequentialLoader = ApplicationModuleProviders.provideImageLoader(component.applicationModule);
        fragment.eventBus = EventsModuleProviders.provideEventBus(component.eventsModule);
    }

    @Override
    public final void inject(RiderProfileFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.bazaarGeneralDialogFactory = ShipperComponent.createDialogHelper(component);
        fragment.appEvents = component.getAppEvents();
        fragment.bazaarChat = component.tokenStoreProvider.get();
        fragment.chatEventListener = new AppEventsForwarder(component.getAppEvents());
        fragment.locationViewModel = createLocationViewModel();
        fragment.eventBus = EventsModuleProviders.provideEventBus(component.eventsModule);
    }

    @Override
    public final void inject(TourVisitPerformVisitTasksFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.bazaarGeneralDialogFactory = ShipperComponent.createDialogHelper(component);
        fragment.appEvents = component.getAppEvents();
        fragment.bazaarChat = component.tokenStoreProvider.get();
        fragment.chatEventListener = ShipperComponent.createChatwootEvents(component);
    }

    @Override
    public final void inject(TourValidationFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.bazaarGeneralDialogFactory = ShipperComponent.createDialogHelper(component);
        fragment.appEvents = component.getAppEvents();
        fragment.bazaarChat = component.tokenStoreProvider.get();
        fragment.chatEventListener = new AppEventsForwarder(component.getAppEvents());
        fragment.locationViewModel = createLocationViewModel();
        fragment.imageSequentialLoader = ApplicationModuleProviders.provideImageLoader(component.applicationModule);
    }

    @Override
    public final void inject(TourItemBreakdownValidationFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.bazaarGeneralDialogFactory = ShipperComponent.createDialogHelper(component);
        fragment.appEvents = component.getAppEvents();
        fragment.bazaarChat = component.tokenStoreProvider.get();
        fragment.chatEventListener = ShipperComponent.createChatwootEvents(component);
        fragment.imageSequentialLoader = ApplicationModuleProviders.provideImageLoader(component.applicationModule);
    }

    @Override
    public final void inject(TourReconciliationFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.bazaarGeneralDialogFactory = ShipperComponent.createDialogHelper(component);
        fragment.appEvents = component.getAppEvents();
        fragment.bazaarChat = component.tokenStoreProvider.get();
        fragment.chatEventListener = ShipperComponent.createChatwootEvents(component);
        component.getAppEvents();
    }

    @Override
    public final void injectStoreSummary(StoreSummaryFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.bazaarGeneralDialogFactory = ShipperComponent.createDialogHelper(component);
        fragment.appEvents = component.getAppEvents();
        fragment.bazaarChat = component.tokenStoreProvider.get();
        fragment.chatEventListener = ShipperComponent.createChatwootEvents(component);
        fragment.imageSequentialLoader = ApplicationModuleProviders.provideImageLoader(component.applicationModule);
    }

    @Override
    public final void injectStoreDeliveryProof(StoreDeliveryProofFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.bazaarGeneralDialogFactory = ShipperComponent.createDialogHelper(component);
        fragment.appEvents = component.getAppEvents();
        fragment.bazaarChat = component.tokenStoreProvider.get();
        fragment.chatEventListener = ShipperComponent.createChatwootEvents(component);
    }

    @Override
    public final void injectStoreItemList(StoreItemListFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.bazaarGeneralDialogFactory = ShipperComponent.createDialogHelper(component);
        fragment.appEvents = component.getAppEvents();
        fragment.bazaarChat = component.tokenStoreProvider.get();
        fragment.chatEventListener = ShipperComponent.createChatwootEvents(component);
        fragment.imageSequentialLoader = ApplicationModuleProviders.provideImageLoader(component.applicationModule);
    }

    @Override
    public final void injectStoreEmpty(StoreEmptyFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.bazaarGeneralDialogFactory = ShipperComponent.createDialogHelper(component);
        fragment.appEvents = component.getAppEvents();
        fragment.bazaarChat = component.tokenStoreProvider.get();
        fragment.chatEventListener = ShipperComponent.createChatwootEvents(component);
        component.getAppEvents();
    }

    @Override
    public final void inject(TourVisitGoToFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.bazaarGeneralDialogFactory = ShipperComponent.createDialogHelper(component);
        fragment.appEvents = component.getAppEvents();
        fragment.bazaarChat = component.tokenStoreProvider.get();
        fragment.chatEventListener = ShipperComponent.createChatwootEvents(component);
    }

    @Override
    public final void inject(TourVisitOnTheWayFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.bazaarGeneralDialogFactory = ShipperComponent.createDialogHelper(component);
        fragment.appEvents = component.getAppEvents();
        fragment.bazaarChat = component.tokenStoreProvider.get();
        fragment.chatEventListener = ShipperComponent.createChatwootEvents(component);
        fragment.eventBus = EventsModuleProviders.provideEventBus(component.eventsModule);
        fragment.locationViewModel = createLocationViewModel();
    }

    @Override
    public final void inject(TourVisitListFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.bazaarGeneralDialogFactory = ShipperComponent.createDialogHelper(component);
        fragment.appEvents = component.getAppEvents();
        fragment.bazaarChat = component.tokenStoreProvider.get();
        fragment.chatEventListener = ShipperComponent.createChatwootEvents(component);
        fragment.appEvent = component.getAppEvents();
    }

    @Override
    public final void inject(TourVisitMapFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.bazaarGeneralDialogFactory = ShipperComponent.createDialogHelper(component);
        fragment.appEvents = component.getAppEvents();
        fragment.bazaarChat = component.tokenStoreProvider.get();
        fragment.chatEventListener = new AppEventsForwarder(component.getAppEvents());
        fragment.appEvent = component.getAppEvents();
        fragment.locationUtils = AppModuleProviders.provideLocationUtils(component.appModule);
        fragment.locationViewModel = createLocationViewModel();
        fragment.sharedHelper = component.sharedHelper.get();
    }

    @Override
    public final void injectRiderAttendance(RiderAttendanceFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.bazaarGeneralDialogFactory = ShipperComponent.createDialogHelper(component);
        fragment.appEvents = component.getAppEvents();
        fragment.bazaarChat = component.tokenStoreProvider.get();
        fragment.chatEventListener = ShipperComponent.createChatwootEvents(component);
        fragment.appEvent = component.getAppEvents();
    }

    @Override
    public final void inject(VehicleTaggingFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.bazaarGeneralDialogFactory = ShipperComponent.createDialogHelper(component);
        fragment.appEvents = component.getAppEvents();
        fragment.bazaarChat = component.tokenStoreProvider.get();
        fragment.chatEventListener = ShipperComponent.createChatwootEvents(component);
        component.getAppEvents();
    }

    @Override
    public final void inject(RiderPayrollFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.bazaarGeneralDialogFactory = ShipperComponent.createDialogHelper(component);
        fragment.appEvents = component.getAppEvents();
        fragment.bazaarChat = component.tokenStoreProvider.get();
        fragment.chatEventListener = ShipperComponent.createChatwootEvents(component);
    }

    @Override
    public final void inject(RiderMetricsFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.bazaarGeneralDialogFactory = ShipperComponent.createDialogHelper(component);
        fragment.appEvents = component.getAppEvents();
        fragment.bazaarChat = component.tokenStoreProvider.get();
        fragment.chatEventListener = ShipperComponent.createChatwootEvents(component);
        fragment.eventBus = EventsModuleProviders.provideEventBus(component.eventsModule);
    }

    @Override
    public final void inject(RiderVideoWalkthroughFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.bazaarGeneralDialogFactory = ShipperComponent.createDialogHelper(component);
        fragment.appEvents = component.getAppEvents();
        fragment.bazaarChat = component.tokenStoreProvider.get();
        fragment.chatEventListener = ShipperComponent.createChatwootEvents(component);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }

    // Builds a LocationViewModel from the component's bindings.
    public final LocationViewModel createLocationViewModel() {
        // Each call returns a new LocationViewModel with a new LocationClient, while the other
        // arguments come from the component's bindings. Arguments go by position: application,
        // repository manager, events, location utils, client, graphics helper, notification
        // helper.
        ShipperComponent component = appComponent;
        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule);
        RepoManager repoManager = component.chatwootContext.get();
        AppEvents appEvents = component.getAppEvents();
        AppModule appModule = component.appModule;
        LocationUtils locationUtils = AppModuleProviders.provideLocationUtils(appModule);
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
        // checkNotNullFromProvides throws NullPointerException if the context provider returned
        // null, so LocationClient is never built with a null context.
        Preconditions.checkNotNullFromProvides(context);
        // getClass() throws NullPointerException if applicationModule is null, even though the
        // client is built from the context alone.
        component.applicationModule.getClass();
        LocationClient locationClient = new LocationClient(context);
        y_2 graphicsHelper = AppModuleProviders.provideGraphicsHelper(appModule);
        NotificationHelper notificationHelper = component.notificationHelper.get();
        return new LocationViewModel(application, repoManager, appEvents, locationUtils, locationClient, graphicsHelper, notificationHelper);
    }

    @Override
    public final void injectChatFragment(ChatFragment fragment) {
        ShipperComponent component = appComponent;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
        // Injection fails here with NullPointerException when the context provider returns null,
        // before any chat field is written.
        Preconditions.checkNotNullFromProvides(context);
        fragment.getClass();
        fragment.logger = component.getAnalyticsEvents();
        fragment.settings = component.tokenStoreProvider.get();
    }
}
