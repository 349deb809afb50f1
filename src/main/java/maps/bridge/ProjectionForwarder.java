/*
 * Keeps the given MapDelegate.PolylineDelegate in a final field, as a g9.h0_2 subclass.
 */
package maps.bridge;

public final class ProjectionForwarder extends g9.h0_2 {
    public final MapDelegate.PolylineDelegate delegate;

    public ProjectionForwarder(MapDelegate.PolylineDelegate delegate) {
        this.delegate = delegate;
    }
}
