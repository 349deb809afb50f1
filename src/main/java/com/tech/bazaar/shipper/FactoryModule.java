package com.tech.bazaar.shipper;

/**
 * The app's factory module: the instance ShipperComponent holds as
 * factoryModule. It carries no state of its own.
 */
public final class FactoryModule {
}
