/*
 * Keeps the given MapDelegate.GroundOverlayDelegate in a final field, as a g9.l_2 subclass.
 */
package maps.bridge;

public final class TileForwarder extends g9.l_2 {
    public final MapDelegate.GroundOverlayDelegate delegate;

    public TileForwarder(MapDelegate.GroundOverlayDelegate delegate) {
        this.delegate = delegate;
    }
}
