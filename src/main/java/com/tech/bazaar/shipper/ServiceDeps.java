package com.tech.bazaar.shipper;

/**
 * Holds only the app component, so services get no activity or retained scope.
 */
public final class ServiceDeps {
    public final ShipperComponent appComponent;

    public ServiceDeps(ShipperComponent appComponent) {
        this.appComponent = appComponent;
    }
}
