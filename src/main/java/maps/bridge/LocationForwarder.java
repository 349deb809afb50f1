package maps.bridge;

/**
 * Stores the listener as given; a null listener is kept unchanged.
 */
public final class LocationForwarder extends g9.f_2 {
    public final MapDelegate.LocationListener delegate;

    public LocationForwarder(MapDelegate.LocationListener delegate) {
        this.delegate = delegate;
    }
}
