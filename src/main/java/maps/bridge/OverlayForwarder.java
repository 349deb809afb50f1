/*
 * Keeps the given MapDelegate.PolygonDelegate in a final field, as a g9.f0_2 subclass.
 */
package maps.bridge;

public final class OverlayForwarder extends g9.f0_2 {
    public final MapDelegate.PolygonDelegate delegate;

    public OverlayForwarder(MapDelegate.PolygonDelegate delegate) {
        this.delegate = delegate;
    }
}
