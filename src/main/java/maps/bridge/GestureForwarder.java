/*
 * Keeps the given MapDelegate.CircleDelegate in a final field, as a g9.g0_2 subclass.
 */
package maps.bridge;

public final class GestureForwarder extends g9.g0_2 {
    public final MapDelegate.CircleDelegate delegate;

    public GestureForwarder(MapDelegate.CircleDelegate delegate) {
        this.delegate = delegate;
    }
}
