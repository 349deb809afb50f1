/*
 * Activity-scoped injector. It holds the app component and the activity-retained component and
 * uses them to fill fields of ChatWebActivity and HomeActivity, to hand out view-model component
 * builders and the lazy map of view-model class names, and to create fragment component builders
 * that receive this instance as their parent. It keeps no state beyond the three final references
 * set in the constructor, so every builder, gateway or key map is created anew on each call.
 * ActivityRetainedDeps.build constructs it.
 */
package com.tech.bazaar.shipper;

import dagger.internal.DoubleCheck;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;
import com.tech.bazaar.shipper.chatwoot.ChatWebActivity;
import com.tech.bazaar.shipper.home.view.HomeActivity;
import providers.AppModuleProviders;
import providers.EventsModuleProviders;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;
import app.facade.RepositoryGateway;

public final class ActivityComponentImpl extends BaseActivity {

    /**
     * Application-wide component; every field filled in the injection methods below is read from
     * it, directly or through its modules.
     */
    public final ShipperComponent appComponent;
    /**
     * Parent retained component; it is only passed on to each ViewModelComponentBuilderImpl and
     * FragmentComponentImpl created here.
     */
    public final ActivityRetainedComponentImpl activityRetainedImpl;

    /**
     * Refers to this same instance; fragmentComponentBuilder passes it on so each fragment
     * component gets this activity component as its parent.
     */
    public final ActivityComponentImpl self;

    /**
     * Stores references only and creates no providers, so every later lookup reads the app
     * component's providers at the time of the call.
     */
    public ActivityComponentImpl(ShipperComponent appComponent, ActivityRetainedComponentImpl activityRetainedImpl) {
        self = this;
        this.appComponent = appComponent;
        this.activityRetainedImpl = activityRetainedImpl;
    }

    @Override
    public void inject(ChatWebActivity activity) {
        // The activity returned by the helper is dropped; the work is the field assignment on the
        // object passed in.
        injectWrappedChatwootActivity(activity);
    }

    /**
     * Not cached: every call gives a new builder over the same two parent components.
     */
    @Override
    public ViewModelComponentBuilderImpl getViewModelComponentBuilder() {
        return new ViewModelComponentBuilderImpl(appComponent, activityRetainedImpl);
    }

    /**
     * Rebuilt on every call; nothing here is cached.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        // ImmutableSet.of takes six leading elements followed by a varargs array, which is why the
        // list is split. Entries are fully qualified class names, each mapped to true and resolved
        // to its class only when looked up. getHiltInternalFactoryFactory passes exactly this set
        // on, so a view model must be listed here under its exact name to be part
        // of it. A duplicate entry would be collapsed by the set.
        return LazyClassKeyMap.of(Maps.toMap(ImmutableSet.of("com.tech.bazaar.shipper.billing.BillingScreenViewModel",
                "bazaar.tech.bazaarchat.sdk.socket.viewmodel.ChatSocketViewModel",
                "com.tech.bazaar.shipper.tour_collection.viewmodel.CollectionViewModel",
                "com.tech.bazaar.shipper.config.ConfigViewModel",
                "com.tech.bazaar.shipper.tour_order.viewmodel.CustomerSignupVerificationFragmentViewModel",
                "com.tech.bazaar.signup.verification.domain.CustomerSignupViewModel",
                new String[]{"com.tech.bazaar.shipper.dropship.viewmodel.DropshipPickViewModel",
                "com.tech.bazaar.shipper.store.viewmodel.FulfilmentViewModel",
                "com.tech.bazaar.shipper.login.viewmodel.LoginViewModel",
                "bazaar.tech.bazaarchat.sdk.message.viewmodel.MessagesViewModel",
                "com.tech.bazaar.shipper.order_item.viewmodel.OrderItemViewModel",
                "com.tech.bazaar.shipper.payment.viewmodel.PaymentViewModel",
                "com.tech.bazaar.shipper.pickup.summary.PickupItemsSummaryViewModel",
                "com.tech.bazaar.shipper.pickup.task_list.ui.PickupTaskListViewModel",
                "com.tech.bazaar.shipper.pickup.tasks.viewmodel.PickupTaskViewModel",
                "com.tech.bazaar.shipper.plan_tour.viewmodel.PlanTourViewModel",
                "com.tech.bazaar.shipper.promo.PromoViewModel",
                "com.tech.bazaar.shipper.reasons.viewmodel.ReasonViewModel",
                "com.tech.bazaar.shipper.rider.viewmodel.RiderViewModel",
                "com.tech.bazaar.shipper.serviceprovider.viewmodel.ServiceProviderViewModel",
                "com.tech.bazaar.shipper.base.viewmodel.SharedViewModel",
                "com.tech.bazaar.signup.verification.domain.SignupVerificationViewModel",
                "com.tech.bazaar.shipper.store.viewmodel.StoreDeliveryProofViewModel",
                "com.tech.bazaar.shipper.tour_order.viewmodel.TourOrderViewModel",
                "com.tech.bazaar.shipper.tour_payment.viewmodel.TourPaymentViewModel",
                "com.tech.bazaar.shipper.tour_order.viewmodel.TourVisitGoToViewModel",
                "com.tech.bazaar.shipper.serviceprovider.viewmodel.TourVisitMapViewModel",
                "com.tech.bazaar.shipper.tour_order.viewmodel.TourVisitOnTheWayViewModel",
                "com.tech.bazaar.shipper.visit.viewmodel.TourVisitPerformVisitTaskViewModel",
                "com.tech.bazaar.shipper.store.viewmodel.TourVisitViewModel",
                "com.tech.bazaar.shipper.tour_order.viewmodel.VisitOtherTasksDeliveryViewModel",
                "bazaar.tech.bazaarchat.sdk.voicenote.viewmodel.VoiceNoteViewModel"}), name -> Boolean.TRUE));
    }

    @Override
    public void injectActivity(HomeActivity activity) {
        // Delegates to injectActivity2, which sets the HomeActivity fields; its return value is
        // ignored.
        injectActivity2(activity);
    }

    /**
     * Gives the chat activity a new RepositoryGateway on each injection. DoubleCheck.lazy defers
     * each provider until the gateway first calls get on it and then keeps that result, so the
     * nineteen repositories and data sources are not created up front.
     */
    private ChatWebActivity injectWrappedChatwootActivity(ChatWebActivity activity) {
        ShipperComponent appComponent = this.appComponent;
        // The nineteen providers are passed by position, so their order must match RepositoryGateway's
        // constructor. Because every argument is wrapped the same way, swapping two of them may
        // still compile.
        activity.repoManger = new RepositoryGateway(DoubleCheck.lazy(appComponent.loginDataSource),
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
                DoubleCheck.lazy(appComponent.uomRepositoryBase));
        return activity;
    }

    /**
     * Fills eight HomeActivity fields in order from three kinds of source: provider get calls on
     * the app component, static module provider methods given the component's module instances,
     * and component helpers. Unlike in the chat activity, repoManger here is one object taken from
     * chatwootContext, not a gateway built on the spot.
     */
    private HomeActivity injectActivity2(HomeActivity activity) {
        activity.locationUtils = AppModuleProviders.provideLocationUtils(appComponent.appModule);
        activity.appEvents = appComponent.getAppEvents();
        activity.repoManger = appComponent.chatwootContext.get();
        activity.bazaarGeneralDialogFactory = ShipperComponent.createDialogHelper(appComponent);
        activity.sharedHelper = appComponent.sharedHelper.get();
        activity.eventBus = EventsModuleProviders.provideEventBus(appComponent.eventsModule);
        activity.securityCheckHelper = appComponent.extensionProvider.get();
        activity.logoutRepository = appComponent.logoutCallback.get();
        return activity;
    }

    @Override
    public void inject() {
        // Nothing to inject.
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Uses the same key set as getViewModelKeys, plus a new builder built like the one
        // getViewModelComponentBuilder returns.
        Map<Class<?>, Boolean> keys = getViewModelKeys();
        // Each call creates a new InternalFactoryFactory from a freshly built key map and a new
        // builder.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, new ViewModelComponentBuilderImpl(appComponent, activityRetainedImpl));
    }

    @Override
    public FragmentComponentImpl fragmentComponentBuilder() {
        // A new builder per call; the caller must call fragment with a non-null fragment before
        // build, or build fails its requirement check.
        return new FragmentComponentImpl(appComponent, activityRetainedImpl, self);
    }

}
