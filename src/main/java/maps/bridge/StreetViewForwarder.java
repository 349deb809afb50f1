/*
 * Keeps the given MapDelegate.CancelableCallback in a final field, as a g9.v_2 subclass.
 */
package maps.bridge;

public final class StreetViewForwarder extends g9.v_2 {
    public final MapDelegate.CancelableCallback delegate;

    public StreetViewForwarder(MapDelegate.CancelableCallback delegate) {
        this.delegate = delegate;
    }
}
