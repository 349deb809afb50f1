/*
 * Keeps the given MapDelegate.ProjectionDelegate in a final field, as a g9.t_2 subclass.
 */
package maps.bridge;

public final class MarkerInfoForwarder extends g9.t_2 {
    public final MapDelegate.ProjectionDelegate delegate;

    public MarkerInfoForwarder(MapDelegate.ProjectionDelegate delegate) {
        this.delegate = delegate;
    }
}
