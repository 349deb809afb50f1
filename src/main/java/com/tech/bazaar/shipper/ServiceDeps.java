/*
 * Service-level builder: service must be given a non-null Service before build, which checks for
 * it and returns a new ServiceInjectorImpl made from the app component alone.
 */
package com.tech.bazaar.shipper;

import android.app.Service;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

public final class ServiceDeps implements ServiceComponentBuilder {
    public final ShipperComponent appComponent;

    public Service service;

    public ServiceDeps(ShipperComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public ServiceDeps service(Service service) {
        // A null service fails here at once rather than later at build.
        this.service = Preconditions.checkNotNull(service);
        return this;
    }

    @Override
    public ServiceInjectorImpl build() {
        Preconditions.checkBuilderRequirement(service, Service.class);
        return new ServiceInjectorImpl(appComponent);
    }
}
