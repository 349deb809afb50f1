/*
 * Injects LocationBackgroundService from the application component. It assembles a
 * LocationViewModel from component bindings and a RepositoryGateway over lazy repository handles,
 * then sets the service's app events. appComponent is set once at construction and is the only
 * state.
 */
package com.tech.bazaar.shipper;

import dagger.internal.DoubleCheck;
import android.app.Application;
import android.content.Context;

import dagger.internal.Preconditions;
import androidx.compose.ui.graphics.y_2;

import com.tech.bazaar.shipper.analytics.AppEvents;
import com.tech.bazaar.shipper.extention.LocationUtils;
import com.tech.bazaar.shipper.location.service.LocationBackgroundService;
import com.tech.bazaar.shipper.location.viewmodel.LocationViewModel;

import locationclient.LocationClient;
import notification.NotificationHelper;
import providers.AppModuleProviders;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import app.facade.RepoManager;
import app.facade.RepositoryGateway;

public final class ServiceInjectorImpl extends BaseService {
    public final ShipperComponent appComponent;

    public ServiceInjectorImpl(ShipperComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void injectLocationBackgroundService(LocationBackgroundService service) {
        ShipperComponent component = appComponent;
        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule);
        RepoManager repoManager = component.chatwootContext.get();
        AppEvents appEvents = component.getAppEvents();
        LocationUtils locationUtils = AppModuleProviders.provideLocationUtils(component.appModule);
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
        // Throws NullPointerException if the context provider returned null, stopping injection
        // before any service field is written.
        Preconditions.checkNotNullFromProvides(context);
        component.applicationModule.getClass();
        LocationClient locationClient = new LocationClient(context);
        // Here the graphics helper is a directly constructed y_2, whereas
        // FragmentInjectorImpl.createLocationViewModel takes its helper from
        // AppModuleProviders.provideGraphicsHelper.
        y_2 graphicsHelper = new y_2();
        NotificationHelper notificationHelper = component.notificationHelper.get();
        service.locationViewModel = new LocationViewModel(application, repoManager, appEvents, locationUtils, locationClient, graphicsHelper, notificationHelper);
        // Nineteen repositories and data sources are each wrapped in DoubleCheck.lazy, so
        // injecting the service creates none of them. Each is fetched from its provider on its
        // handle's first get() and then cached in that handle. They are passed by position, so
        // this order must match the RepositoryGateway constructor.
        service.repoManger = new RepositoryGateway(DoubleCheck.lazy(component.loginDataSource), DoubleCheck.lazy(component.bazaarUserDataSource), DoubleCheck.lazy(component.reasonRepositoryBase), DoubleCheck.lazy(component.tourOrderRepositoryBase), DoubleCheck.lazy(component.orderItemRepositoryBase), DoubleCheck.lazy(component.planTourRepositoryBase), DoubleCheck.lazy(component.locationRepositoryBase), DoubleCheck.lazy(component.configRepositoryBase), DoubleCheck.lazy(component.riderRepositoryBase), DoubleCheck.lazy(component.paymentRepositoryBase), DoubleCheck.lazy(component.storeDataSource), DoubleCheck.lazy(component.collectionRepositoryBase), DoubleCheck.lazy(component.serviceProviderRepositoryBase), DoubleCheck.lazy(component.tourPaymentRepositoryBase), DoubleCheck.lazy(component.promoRepositoryBase), DoubleCheck.lazy(component.featureRepositoryBase), DoubleCheck.lazy(component.walletRepositoryBase), DoubleCheck.lazy(component.dropshipService), DoubleCheck.lazy(component.uomRepositoryBase));
        service.appEvents = component.getAppEvents();
    }
}
