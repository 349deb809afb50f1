package com.tech.bazaar.shipper;

import android.app.Application;
import android.content.Context;

import androidx.compose.animation.core.q0_2;
import androidx.compose.foundation.layout.s0_2;
import androidx.compose.ui.graphics.y_2;

import appmodule.AppModule;

import bazaar.tech.bazaarchat.sdk.message.view.activity.ChatFragment;

import com.tech.bazaar.shipper.analytics.AppEvents;
import com.tech.bazaar.shipper.analytics.EventsTracker;
import com.tech.bazaar.shipper.base.view.ChildNavBaseFragment;
import com.tech.bazaar.shipper.base.view.NavBaseFragment;
import com.tech.bazaar.shipper.base.view.NavPagerBaseFragment;
import com.tech.bazaar.shipper.base.view.PagerBaseFragment;
import com.tech.bazaar.shipper.billing.view.OrderAndCollectionTaskBillingFragment;
import com.tech.bazaar.shipper.billing.view.PrintPreviewFragment;
import com.tech.bazaar.shipper.chatwoot.ChatwootHelper;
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

import factory.ViewModelFactories;
import input.InputState;
import locationclient.LocationClient;
import notification.NotificationHelper;
import providers.AppModuleProviders;
import providers.ApplicationModuleProviders;
import providers.ContextModuleProviders;
import providers.EventsModuleProviders;
import app.facade.RepoManager;
import shared.SharedHelper;

/**
 * Fills the injectable fields of each fragment type from the bindings of appComponent. Each inject
 * method writes only the fields it names; any other field on the fragment keeps whatever value it
 * already had. Both components are fixed at construction, so every fragment injected through one
 * instance draws from the same pair.
 */
public final class FragmentInjectorImpl extends BaseFragment2 {
    public final ShipperComponent appComponent;
    public final ActivityComponentImpl activityComponent;

    /**
     * Neither argument is checked for null here.
     */
    public FragmentInjectorImpl(ShipperComponent appComponent, ActivityComponentImpl activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final void injectBaseFragment(NavBaseFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.fragmentDependencies = ShipperComponent.createFragmentDependencies(component);
        component.getAppEvents();
    }

    @Override
    public final void injectPagerBaseFragment(PagerBaseFragment fragment) {
        ShipperComponent component = appComponent;
        ShipperComponent.createFragmentDependencies(component);
        fragment.getClass();
        component.getAppEvents();
        fragment.dbService = dagger.internal.a_2.a(component.dbService);
        // Provider.get() runs on each injection. Whether fragments share one flavors object
        // depends on the scope of flavorsProvider.
        fragment.flavors = component.flavorsProvider.get();
    }

    @Override
    public final void injectBaseDialogTarget(NavPagerBaseFragment fragment) {
        ShipperComponent component = appComponent;
        ShipperComponent.createFragmentDependencies(component);
        fragment.getClass();
        component.getAppEvents();
    }

    @Override
    public final void injectChildNavBaseFragment(ChildNavBaseFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.fragmentDependencies = ShipperComponent.createFragmentDependencies(component);
        fragment.appEvents = component.getAppEvents();
        fragment.tokenStore = component.tokenStoreProvider.get();
        fragment.chatwootHelper = ShipperComponent.createChatwootHelper(component);
    }

    @Override
    public final void injectLoginFragment(LoginFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.fragmentDependencies = ShipperComponent.createFragmentDependencies(component);
        component.getAppEvents();
        EventsTracker eventsTracker = component.dispatcherProvider.get();
        AppModuleProviders.provideLocationUtils(component.appModule);
    }

    @Override
    public final void injectLocationPermissionFragment(LocationPermissionFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.fragmentDependencies = ShipperComponent.createFragmentDependencies(component);
        component.getAppEvents();
        fragment.locationUtils = AppModuleProviders.provideLocationUtils(component.appModule);
    }

    @Override
    public final void injectHomeFragment(HomeFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.fragmentDependencies = ShipperComponent.createFragmentDependencies(component);
        component.getAppEvents();
    }

    @Override
    public final void injectPickupTasksFragment(PickupTasksFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.fragmentDependencies = ShipperComponent.createFragmentDependencies(component);
        fragment.appEvents = component.getAppEvents();
        fragment.tokenStore = component.tokenStoreProvider.get();
        fragment.chatwootHelper = ShipperComponent.createChatwootHelper(component);
    }

    @Override
    public final void injectPickupTaskListFragment(PickupTaskListFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.fragmentDependencies = ShipperComponent.createFragmentDependencies(component);
        fragment.appEvents = component.getAppEvents();
        fragment.tokenStore = component.tokenStoreProvider.get();
        fragment.chatwootHelper = ShipperComponent.createChatwootHelper(component);
    }

    @Override
    public final void injectDropShipPickupFragment(DropShipPickupFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.fragmentDependencies = ShipperComponent.createFragmentDependencies(component);
        fragment.appEvents = component.getAppEvents();
        fragment.tokenStore = component.tokenStoreProvider.get();
        fragment.chatwootHelper = ShipperComponent.createChatwootHelper(component);
        fragment.imageLoader = ApplicationModuleProviders.provideImageLoader(component.applicationModule);
    }

    @Override
    public final void injectCollectPaymentSheetFragment(CollectPaymentSheetFragment fragment) {
        fragment.fragmentDependencies = ShipperComponent.createFragmentDependencies(appComponent);
    }

    @Override
    public final void injectPickupItemsSummaryFragment(PickupItemsSummaryFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.fragmentDependencies = ShipperComponent.createFragmentDependencies(component);
        fragment.appEvents = component.getAppEvents();
        fragment.tokenStore = component.tokenStoreProvider.get();
        fragment.chatwootHelper = ShipperComponent.createChatwootHelper(component);
    }

    @Override
    public final void injectPinCodeVerificationBottomSheet(PinCodeVerificationBottomSheet fragment) {
        ShipperComponent component = appComponent;
        fragment.appEvents = component.getAppEvents();
        ShipperComponent.createFragmentDependencies(component);
        component.appModule.getClass();
        fragment.inputState = new InputState();
        SharedHelper sharedHelper = component.sharedHelper.get();
    }

    @Override
    public final void injectReasonsTarget(CollectionCancellationBottomSheet fragment) {
        ShipperComponent component = appComponent;
        component.getAppEvents();
        fragment.getClass();
        ShipperComponent.createFragmentDependencies(component);
    }

    /**
     * Required overrides of the base type. This method and the other injectNothing methods write
     * no fields.
     */
    @Override
    public final void injectNothingOne() {
    }

    @Override
    public final void injectNothingTwo() {
    }

    @Override
    public final void injectOrderAndCollectionTaskCompletedAnimationFragment(OrderAndCollectionTaskCompletedAnimationFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.fragmentDependencies = ShipperComponent.createFragmentDependencies(component);
        fragment.appEvents = component.getAppEvents();
        fragment.tokenStore = component.tokenStoreProvider.get();
        fragment.chatwootHelper = ShipperComponent.createChatwootHelper(component);
    }

    @Override
    public final void injectOrderAndCollectionTasksDeliveryFragment(OrderAndCollectionTasksDeliveryFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.fragmentDependencies = ShipperComponent.createFragmentDependencies(component);
        fragment.appEvents = component.getAppEvents();
        fragment.tokenStore = component.tokenStoreProvider.get();
        fragment.chatwootHelper = ShipperComponent.createChatwootHelper(component);
        fragment.imageLoader = ApplicationModuleProviders.provideImageLoader(component.applicationModule);
    }

    @Override
    public final void injectOrderAndCollectionTaskVerifyFragment(OrderAndCollectionTaskVerifyFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.fragmentDependencies = ShipperComponent.createFragmentDependencies(component);
        fragment.appEvents = component.getAppEvents();
        fragment.tokenStore = component.tokenStoreProvider.get();
        fragment.chatwootHelper = ShipperComponent.createChatwootHelper(component);
        fragment.imageLoader = ApplicationModuleProviders.provideImageLoader(component.applicationModule);
    }

    @Override
    public final void injectOrderAndCollectionTaskBillingFragment(OrderAndCollectionTaskBillingFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.fragmentDependencies = ShipperComponent.createFragmentDependencies(component);
        fragment.appEvents = component.getAppEvents();
        fragment.tokenStore = component.tokenStoreProvider.get();
        fragment.chatwootHelper = ShipperComponent.createChatwootHelper(component);
    }

    @Override
    public final void injectPrintPreviewFragment(PrintPreviewFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.fragmentDependencies = ShipperComponent.createFragmentDependencies(component);
        fragment.appEvents = component.getAppEvents();
        fragment.tokenStore = component.tokenStoreProvider.get();
        fragment.chatwootHelper = ShipperComponent.createChatwootHelper(component);
        fragment.graphicsHelper = AppModuleProviders.provideGraphicsHelper(component.appModule);
    }

    @Override
    public final void injectCustomerSignupVerificationFragment(CustomerSignupVerificationFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.fragmentDependencies = ShipperComponent.createFragmentDependencies(component);
        fragment.appEvents = component.getAppEvents();
        fragment.tokenStore = component.tokenStoreProvider.get();
        fragment.chatwootHelper = ShipperComponent.createChatwootHelper(component);
    }

    @Override
    public final void injectNothingThree() {
    }

    @Override
    public final void injectNothingFour() {
    }

    @Override
    public final void injectSpotOrderFragment(SpotOrderFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.fragmentDependencies = ShipperComponent.createFragmentDependencies(component);
        fragment.appEvents = component.getAppEvents();
        fragment.tokenStore = component.tokenStoreProvider.get();
        fragment.chatwootHelper = ShipperComponent.createChatwootHelper(component);
        fragment.imageLoader = ApplicationModuleProviders.provideImageLoader(component.applicationModule);
        fragment.graphicsHelper = AppModuleProviders.provideGraphicsHelper(component.appModule);
    }

    @Override
    public final void injectReasonsDialogFragment(ReasonsDialogFragment fragment) {
        fragment.appEvents = appComponent.getAppEvents();
    }

    @Override
    public final void injectCollectionDetailFragment(CollectionDetailFragment fragment) {
        ShipperComponent component = appComponent;
        ShipperComponent.createFragmentDependencies(component);
        fragment.getClass();
        component.getAppEvents();
    }

    @Override
    public final void injectStoresNavHostFragment(StoresNavHostFragment fragment) {
        ShipperComponent component = appComponent;
        ShipperComponent.createFragmentDependencies(component);
        fragment.getClass();
        component.getAppEvents();
        fragment.dbService = dagger.internal.a_2.a(component.dbService);
        fragment.flavors = component.flavorsProvider.get();
    }

    @Override
    public final void injectAccountNavHostFragment(AccountNavHostFragment fragment) {
        ShipperComponent component = appComponent;
        ShipperComponent.createFragmentDependencies(component);
        fragment.getClass();
        component.getAppEvents();
        fragment.dbService = dagger.internal.a_2.a(component.dbService);
        fragment.flavors = component.flavorsProvider.get();
    }

    @Override
    public final void injectInventoryNavHostFragment(InventoryNavHostFragment fragment) {
        ShipperComponent component = appComponent;
        ShipperComponent.createFragmentDependencies(component);
        fragment.getClass();
        component.getAppEvents();
        fragment.dbService = dagger.internal.a_2.a(component.dbService);
        fragment.flavors = component.flavorsProvider.get();
    }

    @Override
    public final void injectPlanTourTarget(ListItemBottomSheet fragment) {
        appComponent.getAppEvents();
        fragment.getClass();
    }

    @Override
    public final void injectTourInventoryFragment(TourInventoryFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.fragmentDependencies = ShipperComponent.createFragmentDependencies(component);
        fragment.appEvents = component.getAppEvents();
        fragment.tokenStore = component.tokenStoreProvider.get();
        fragment.chatwootHelper = ShipperComponent.createChatwootHelper(component);
        fragment.imageLoader = ApplicationModuleProviders.provideImageLoader(component.applicationModule);
        fragment.eventBus = EventsModuleProviders.provideEventBus(component.eventsModule);
    }

    @Override
    public final void injectRiderProfileFragment(RiderProfileFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.fragmentDependencies = ShipperComponent.createFragmentDependencies(component);
        fragment.appEvents = component.getAppEvents();
        fragment.tokenStore = component.tokenStoreProvider.get();
        fragment.chatwootHelper = new ChatwootHelper(component.getAppEvents());
        fragment.locationViewModel = createLocationViewModel();
        fragment.eventBus = EventsModuleProviders.provideEventBus(component.eventsModule);
    }

    @Override
    public final void injectTourVisitPerformVisitTasksFragment(TourVisitPerformVisitTasksFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.fragmentDependencies = ShipperComponent.createFragmentDependencies(component);
        fragment.appEvents = component.getAppEvents();
        fragment.tokenStore = component.tokenStoreProvider.get();
        fragment.chatwootHelper = ShipperComponent.createChatwootHelper(component);
    }

    @Override
    public final void injectTourValidationFragment(TourValidationFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.fragmentDependencies = ShipperComponent.createFragmentDependencies(component);
        fragment.appEvents = component.getAppEvents();
        fragment.tokenStore = component.tokenStoreProvider.get();
        fragment.chatwootHelper = new ChatwootHelper(component.getAppEvents());
        fragment.locationViewModel = createLocationViewModel();
        fragment.imageLoader = ApplicationModuleProviders.provideImageLoader(component.applicationModule);
    }

    @Override
    public final void injectTourItemBreakdownValidationFragment(TourItemBreakdownValidationFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.fragmentDependencies = ShipperComponent.createFragmentDependencies(component);
        fragment.appEvents = component.getAppEvents();
        fragment.tokenStore = component.tokenStoreProvider.get();
        fragment.chatwootHelper = ShipperComponent.createChatwootHelper(component);
        fragment.imageLoader = ApplicationModuleProviders.provideImageLoader(component.applicationModule);
    }

    @Override
    public final void injectTourReconciliationFragment(TourReconciliationFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.fragmentDependencies = ShipperComponent.createFragmentDependencies(component);
        fragment.appEvents = component.getAppEvents();
        fragment.tokenStore = component.tokenStoreProvider.get();
        fragment.chatwootHelper = ShipperComponent.createChatwootHelper(component);
        component.getAppEvents();
    }

    @Override
    public final void injectStoreSummaryFragment(StoreSummaryFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.fragmentDependencies = ShipperComponent.createFragmentDependencies(component);
        fragment.appEvents = component.getAppEvents();
        fragment.tokenStore = component.tokenStoreProvider.get();
        fragment.chatwootHelper = ShipperComponent.createChatwootHelper(component);
        fragment.imageLoader = ApplicationModuleProviders.provideImageLoader(component.applicationModule);
    }

    @Override
    public final void injectStoreDeliveryProofFragment(StoreDeliveryProofFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.fragmentDependencies = ShipperComponent.createFragmentDependencies(component);
        fragment.appEvents = component.getAppEvents();
        fragment.tokenStore = component.tokenStoreProvider.get();
        fragment.chatwootHelper = ShipperComponent.createChatwootHelper(component);
    }

    @Override
    public final void injectStoreItemListFragment(StoreItemListFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.fragmentDependencies = ShipperComponent.createFragmentDependencies(component);
        fragment.appEvents = component.getAppEvents();
        fragment.tokenStore = component.tokenStoreProvider.get();
        fragment.chatwootHelper = ShipperComponent.createChatwootHelper(component);
        fragment.imageLoader = ApplicationModuleProviders.provideImageLoader(component.applicationModule);
    }

    @Override
    public final void injectStoreEmptyFragment(StoreEmptyFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.fragmentDependencies = ShipperComponent.createFragmentDependencies(component);
        fragment.appEvents = component.getAppEvents();
        fragment.tokenStore = component.tokenStoreProvider.get();
        fragment.chatwootHelper = ShipperComponent.createChatwootHelper(component);
        component.getAppEvents();
    }

    @Override
    public final void injectTourVisitGoToFragment(TourVisitGoToFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.fragmentDependencies = ShipperComponent.createFragmentDependencies(component);
        fragment.appEvents = component.getAppEvents();
        fragment.tokenStore = component.tokenStoreProvider.get();
        fragment.chatwootHelper = ShipperComponent.createChatwootHelper(component);
    }

    @Override
    public final void injectTourVisitOnTheWayFragment(TourVisitOnTheWayFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.fragmentDependencies = ShipperComponent.createFragmentDependencies(component);
        fragment.appEvents = component.getAppEvents();
        fragment.tokenStore = component.tokenStoreProvider.get();
        fragment.chatwootHelper = ShipperComponent.createChatwootHelper(component);
        fragment.eventBus = EventsModuleProviders.provideEventBus(component.eventsModule);
    }

    @Override
    public final void injectTourVisitListFragment(TourVisitListFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.fragmentDependencies = ShipperComponent.createFragmentDependencies(component);
        fragment.appEvents = component.getAppEvents();
        fragment.tokenStore = component.tokenStoreProvider.get();
        fragment.chatwootHelper = ShipperComponent.createChatwootHelper(component);
        fragment.events = component.getAppEvents();
    }

    @Override
    public final void injectTourVisitMapFragment(TourVisitMapFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.fragmentDependencies = ShipperComponent.createFragmentDependencies(component);
        fragment.appEvents = component.getAppEvents();
        fragment.tokenStore = component.tokenStoreProvider.get();
        fragment.chatwootHelper = new ChatwootHelper(component.getAppEvents());
        fragment.events = component.getAppEvents();
        fragment.locationUtils = AppModuleProviders.provideLocationUtils(component.appModule);
        fragment.locationViewModel = createLocationViewModel();
        fragment.sharedHelper = component.sharedHelper.get();
    }

    @Override
    public final void injectRiderAttendanceFragment(RiderAttendanceFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.fragmentDependencies = ShipperComponent.createFragmentDependencies(component);
        fragment.appEvents = component.getAppEvents();
        fragment.tokenStore = component.tokenStoreProvider.get();
        fragment.chatwootHelper = ShipperComponent.createChatwootHelper(component);
        fragment.events = component.getAppEvents();
    }

    @Override
    public final void injectVehicleTaggingFragment(VehicleTaggingFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.fragmentDependencies = ShipperComponent.createFragmentDependencies(component);
        fragment.appEvents = component.getAppEvents();
        fragment.tokenStore = component.tokenStoreProvider.get();
        fragment.chatwootHelper = ShipperComponent.createChatwootHelper(component);
        component.getAppEvents();
    }

    @Override
    public final void injectRiderPayrollFragment(RiderPayrollFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.fragmentDependencies = ShipperComponent.createFragmentDependencies(component);
        fragment.appEvents = component.getAppEvents();
        fragment.tokenStore = component.tokenStoreProvider.get();
        fragment.chatwootHelper = ShipperComponent.createChatwootHelper(component);
    }

    @Override
    public final void injectRiderMetricsFragment(RiderMetricsFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.fragmentDependencies = ShipperComponent.createFragmentDependencies(component);
        fragment.appEvents = component.getAppEvents();
        fragment.tokenStore = component.tokenStoreProvider.get();
        fragment.chatwootHelper = ShipperComponent.createChatwootHelper(component);
        fragment.eventBus = EventsModuleProviders.provideEventBus(component.eventsModule);
    }

    @Override
    public final void injectRiderVideoWalkthroughFragment(RiderVideoWalkthroughFragment fragment) {
        ShipperComponent component = appComponent;
        fragment.fragmentDependencies = ShipperComponent.createFragmentDependencies(component);
        fragment.appEvents = component.getAppEvents();
        fragment.tokenStore = component.tokenStoreProvider.get();
        fragment.chatwootHelper = ShipperComponent.createChatwootHelper(component);
    }

    @Override
    public final ViewModelFactories.FactoryProvider activityComponentBuilder() {
        return activityComponent.activityComponentBuilder();
    }

    // Builds a LocationViewModel from the component's bindings.
    public final LocationViewModel createLocationViewModel() {
        // Each call returns a new LocationViewModel with a new LocationClient. Three fragments
        // injected through here therefore hold three separate instances.
        ShipperComponent component = appComponent;
        Application application = ContextModuleProviders.provideApplication(component.contextModule);
        RepoManager repoManager = component.chatwootContext.get();
        AppEvents appEvents = component.getAppEvents();
        AppModule appModule = component.appModule;
        LocationUtils locationUtils = AppModuleProviders.provideLocationUtils(appModule);
        Context context = component.contextModule.applicationContext;
        q0_2.q(context);
        component.applicationModule.getClass();
        // The client is built on the application context from contextModule, never on a fragment's
        // context.
        LocationClient locationClient = new LocationClient(context);
        y_2 graphicsHelper = AppModuleProviders.provideGraphicsHelper(appModule);
        NotificationHelper notificationHelper = component.notificationHelper.get();
        // Arguments are positional and must match LocationViewModel's constructor order.
        // ServiceInjectorImpl passes them in the same order.
        return new LocationViewModel(application, repoManager, appEvents, locationUtils, locationClient, graphicsHelper, notificationHelper);
    }

    @Override
    public final void injectChatFragment(ChatFragment fragment) {
        // Reading the static field triggers the class's static initialization.
        Object ignored = s0_2.R;
        ShipperComponent component = appComponent;
        Context context = component.contextModule.applicationContext;
        q0_2.q(context);
        new s0_2(context);
        fragment.getClass();
        fragment.logger = component.getAnalyticsEvents();
        fragment.settings = component.tokenStoreProvider.get();
    }
}
