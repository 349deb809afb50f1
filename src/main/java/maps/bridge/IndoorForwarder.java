package maps.bridge;

/**
 * Stores the delegate as given; a null delegate is kept unchanged.
 */
public final class IndoorForwarder extends g9.k0_2 {
    public final MapDelegate.MapOptionsDelegate delegate;

    public IndoorForwarder(MapDelegate.MapOptionsDelegate delegate) {
        this.delegate = delegate;
    }
}
