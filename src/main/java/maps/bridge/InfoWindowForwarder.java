package maps.bridge;

/**
 * Stores the delegate as given; a null delegate is kept unchanged.
 */
public final class InfoWindowForwarder extends g9.j_2 {
    public final MapDelegate.TileDelegate delegate;

    public InfoWindowForwarder(MapDelegate.TileDelegate delegate) {
        this.delegate = delegate;
    }
}
