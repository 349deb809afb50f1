/*
 * Keeps the given MapDelegate.ViewDelegate in a final field, as a g9.j0_2 subclass.
 */
package maps.bridge;

public final class ViewForwarder extends g9.j0_2 {
    public final MapDelegate.ViewDelegate delegate;

    public ViewForwarder(MapDelegate.ViewDelegate delegate) {
        this.delegate = delegate;
    }
}
