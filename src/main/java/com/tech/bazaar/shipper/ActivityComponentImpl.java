package com.tech.bazaar.shipper;

import com.google.common.collect.ImmutableSet;
import com.tech.bazaar.shipper.analytics.EventTracker;
import com.tech.bazaar.shipper.chatwoot.ChatWebActivity;
import com.tech.bazaar.shipper.home.view.HomeActivity;
import di.ShipperAppUtilModule_ProvideLocationUtilsFactory;
import di.ShipperEventsModule_ProvideEventBusFactory;
import lifecycle.ViewModelFactories;
import app.facade.RepositoryGateway;

/**
 * Activity-scope component. It holds the app and retained components, injects ChatWebActivity and
 * HomeActivity, and creates view-model and fragment builders. Beyond these references it keeps no
 * state, so building several instances has no shared effect.
 */
public final class ActivityComponentImpl extends BaseActivity {

    public final ShipperComponent appComponent;
    public final ActivityRetainedComponentImpl activityRetainedImpl;

    public final ActivityComponentImpl self;

    public ActivityComponentImpl(ShipperComponent appComponent, ActivityRetainedComponentImpl activityRetainedImpl) {
        // Always refers to this instance. fragmentBuilder passes it on as the parent activity
        // component.
        self = this;
        this.appComponent = appComponent;
        this.activityRetainedImpl = activityRetainedImpl;
    }

    @Override
    public void inject(ChatWebActivity activity) {
        // The returned activity is dropped. Injection works by setting fields on the passed
        // instance.
        injectWrappedChatwootActivity(activity);
    }

    @Override
    public ViewModelComponentBuilderImpl viewModelBuilder() {
        // Builds a new builder on every call. Nothing is cached between calls.
        return new ViewModelComponentBuilderImpl(appComponent, activityRetainedImpl);
    }

    @Override
    public ImmutableSet<String> getViewModelKeys() {
        // ImmutableSet.of takes six leading elements followed by a varargs array, which is why the
        // list is split. Entries are fully qualified class names. getInternalFactoryFactory passes
        // exactly this set on, so a view model must be listed here under its exact name to be part
        // of it. A duplicate entry would be collapsed by the set.
        return ImmutableSet.of("com.tech.bazaar.shipper.billing.BillingScreenViewModel",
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
                "bazaar.tech.bazaarchat.sdk.voicenote.viewmodel.VoiceNoteViewModel"});
    }

    @Override
    public void injectActivity(HomeActivity activity) {
        // The returned activity is dropped, as in inject(ChatWebActivity).
        injectActivity2(activity);
    }

    private ChatWebActivity injectWrappedChatwootActivity(ChatWebActivity activity) {
        ShipperComponent appComponent = this.appComponent;
        // The nineteen providers are passed by position, so their order must match RepositoryGateway's
        // constructor. Because every argument is wrapped the same way, swapping two of them may
        // still compile.
        activity.repoManger = new RepositoryGateway(dagger.internal.a_2.a(appComponent.firstRepoProvider),
                dagger.internal.a_2.a(appComponent.secondRepoProvider),
                dagger.internal.a_2.a(appComponent.thirdRepoProvider),
                dagger.internal.a_2.a(appComponent.fourthRepoProvider),
                dagger.internal.a_2.a(appComponent.fifthRepoProvider),
                dagger.internal.a_2.a(appComponent.sixthRepoProvider),
                dagger.internal.a_2.a(appComponent.seventhRepoProvider),
                dagger.internal.a_2.a(appComponent.eighthRepoProvider),
                dagger.internal.a_2.a(appComponent.ninthRepoProvider),
                dagger.internal.a_2.a(appComponent.tenthRepoProvider),
                dagger.internal.a_2.a(appComponent.eleventhRepoProvider),
                dagger.internal.a_2.a(appComponent.twelfthRepoProvider),
                dagger.internal.a_2.a(appComponent.thirteenthRepoProvider),
                dagger.internal.a_2.a(appComponent.fourteenthRepoProvider),
                dagger.internal.a_2.a(appComponent.fifteenthRepoProvider),
                dagger.internal.a_2.a(appComponent.sixteenthRepoProvider),
                dagger.internal.a_2.a(appComponent.seventeenthRepoProvider),
                dagger.internal.a_2.a(appComponent.eighteenthRepoProvider),
                dagger.internal.a_2.a(appComponent.nineteenthRepoProvider));
        return activity;
    }

    private HomeActivity injectActivity2(HomeActivity activity) {
        // locationUtils and eventBus come from static module factory calls on every injection, not
        // from provider fields on appComponent.
        activity.locationUtils = ShipperAppUtilModule_ProvideLocationUtilsFactory.provide(appComponent.appModule);
        activity.appEvents = appComponent.getAppEvents();
        EventTracker eventTracker = appComponent.eventTracker.get();
        activity.dispatcherProvider = appComponent.dispatcherProvider.get();
        // Built through a static helper on ShipperComponent that takes the component itself.
        activity.generalDialogFactory = ShipperComponent.createDialogHelper(appComponent);
        activity.sharedHelper = appComponent.sharedHelper.get();
        activity.eventBus = ShipperEventsModule_ProvideEventBusFactory.provide(appComponent.eventsModule);
        activity.securityCheckHelper = appComponent.extensionProvider.get();
        activity.logoutManager = appComponent.logoutCallback.get();
        return activity;
    }

    @Override
    public void inject() {
        // Nothing to inject.
    }

    @Override
    public ViewModelFactories.InternalFactoryFactory getInternalFactoryFactory() {
        // Uses the same key set as getViewModelKeys, plus a new builder built like the one
        // viewModelBuilder returns.
        ImmutableSet<String> keys = getViewModelKeys();
        return new ViewModelFactories.InternalFactoryFactory(keys, new ViewModelComponentBuilderImpl(appComponent, activityRetainedImpl));
    }

    @Override
    public FragmentComponentImpl fragmentBuilder() {
        // A new fragment component on every call. It receives self as its parent activity
        // component.
        return new FragmentComponentImpl(appComponent, activityRetainedImpl, self);
    }

}
