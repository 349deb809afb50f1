package com.tech.bazaar.shipper;

import android.app.Application;
import android.content.Context;

import androidx.compose.animation.core.q0_2;
import androidx.compose.ui.graphics.y_2;

import com.tech.bazaar.shipper.analytics.AppEvents;
import com.tech.bazaar.shipper.extention.LocationUtils;
import com.tech.bazaar.shipper.location.service.LocationBackgroundService;
import com.tech.bazaar.shipper.location.viewmodel.LocationViewModel;

import locationclient.LocationClient;
import notification.NotificationHelper;
import providers.AppModuleProviders;
import providers.ContextModuleProviders;
import app.facade.RepoManager;
import app.facade.RepositoryGateway;

/**
 * Fills LocationBackgroundService from appComponent. Its LocationViewModel is built here, not
 * through FragmentInjectorImpl.createLocationViewModel, so the service never shares an instance
 * with a fragment.
 */
public final class ServiceInjectorImpl extends BaseService {
    public final ShipperComponent appComponent;

    public ServiceInjectorImpl(ShipperComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void injectLocationBackgroundService(LocationBackgroundService service) {
        ShipperComponent component = appComponent;
        Application application = ContextModuleProviders.provideApplication(component.contextModule);
        RepoManager repoManager = component.chatwootContext.get();
        AppEvents appEvents = component.getAppEvents();
        LocationUtils locationUtils = AppModuleProviders.provideLocationUtils(component.appModule);
        Context context = component.contextModule.applicationContext;
        q0_2.q(context);
        component.applicationModule.getClass();
        LocationClient locationClient = new LocationClient(context);
        // Unlike the fragment path, this argument is constructed with new y_2() instead of coming
        // from AppModuleProviders.provideGraphicsHelper.
        y_2 graphicsHelper = new y_2();
        NotificationHelper notificationHelper = component.notificationHelper.get();
        service.locationViewModel = new LocationViewModel(application, repoManager, appEvents, locationUtils, locationClient, graphicsHelper, notificationHelper);
        // A new gateway is built on every injection. Its nineteen sources are positional, so their
        // order must match RepositoryGateway's constructor.
        service.repoManager = new RepositoryGateway(dagger.internal.a_2.a(component.loginDataSource), dagger.internal.a_2.a(component.bazaarUserDataSource), dagger.internal.a_2.a(component.reasonRepositoryBase), dagger.internal.a_2.a(component.tourRepositoryBase), dagger.internal.a_2.a(component.orderItemRepositoryBase), dagger.internal.a_2.a(component.planTourRepositoryBase), dagger.internal.a_2.a(component.locationRepositoryBase), dagger.internal.a_2.a(component.configRepositoryBase), dagger.internal.a_2.a(component.riderRepositoryBase), dagger.internal.a_2.a(component.paymentRepositoryBase), dagger.internal.a_2.a(component.storeDataSource), dagger.internal.a_2.a(component.collectionRepositoryBase), dagger.internal.a_2.a(component.serviceProviderRepositoryBase), dagger.internal.a_2.a(component.tourPaymentRepositoryBase), dagger.internal.a_2.a(component.promoRepositoryBase), dagger.internal.a_2.a(component.featureRepositoryBase), dagger.internal.a_2.a(component.walletRepositoryBase), dagger.internal.a_2.a(component.dropshipService), dagger.internal.a_2.a(component.uomRepositoryBase));
        service.appEvents = component.getAppEvents();
    }
}
