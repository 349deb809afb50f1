/*
 * Keeps the given MapDelegate.CameraListener in a final field, as a g9.e subclass.
 */
package maps.bridge;

public final class ClickForwarder extends g9.e {
    public final MapDelegate.CameraListener delegate;

    public ClickForwarder(MapDelegate.CameraListener delegate) {
        this.delegate = delegate;
    }
}
