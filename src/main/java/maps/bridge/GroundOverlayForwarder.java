package maps.bridge;

/**
 * Stores the delegate as given; a null delegate is kept unchanged.
 */
public final class GroundOverlayForwarder extends g9.r_2 {
    public final MapDelegate.StyleDelegate delegate;

    public GroundOverlayForwarder(MapDelegate.StyleDelegate delegate) {
        this.delegate = delegate;
    }
}
