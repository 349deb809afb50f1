/*
 * Keeps the given MapDelegate.GestureDelegate in a final field, as a g9.u_2 subclass.
 */
package maps.bridge;

public final class UiSettingsForwarder extends g9.u_2 {
    public final MapDelegate.GestureDelegate delegate;

    public UiSettingsForwarder(MapDelegate.GestureDelegate delegate) {
        this.delegate = delegate;
    }
}
