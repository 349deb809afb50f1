package core;

/**
 * The core module instance BaseShipperApplication hands to ShipperComponent as its first
 * argument. It carries no state; the component only keeps it.
 */
public final class CoreModule {
}
