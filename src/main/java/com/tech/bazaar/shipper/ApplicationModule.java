package com.tech.bazaar.shipper;

/**
 * The app's application module: the instance ShipperComponent holds as
 * applicationModule and hands to providers.ApplicationModuleProviders. It carries no state of its
 * own.
 */
public final class ApplicationModule {
}
