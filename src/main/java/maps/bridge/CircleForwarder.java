/*
 * Keeps the given MapDelegate.UiSettingsDelegate in a final field, as a g9.p_2 subclass.
 */
package maps.bridge;

public final class CircleForwarder extends g9.p_2 {
    public final MapDelegate.UiSettingsDelegate delegate;

    public CircleForwarder(MapDelegate.UiSettingsDelegate delegate) {
        this.delegate = delegate;
    }
}
