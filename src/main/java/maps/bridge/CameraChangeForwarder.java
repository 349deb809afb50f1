/*
 * Keeps the given MapDelegate.MarkerDelegate in a final field, as a g9.i0_2 subclass.
 */
package maps.bridge;

public final class CameraChangeForwarder extends g9.i0_2 {
    public final MapDelegate.MarkerDelegate delegate;

    public CameraChangeForwarder(MapDelegate.MarkerDelegate delegate) {
        this.delegate = delegate;
    }
}
