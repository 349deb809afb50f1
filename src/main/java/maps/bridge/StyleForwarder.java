/*
 * Keeps the given MapDelegate.ClickDelegate in a final field, as a g9.s_2 subclass.
 */
package maps.bridge;

public final class StyleForwarder extends g9.s_2 {
    public final MapDelegate.ClickDelegate delegate;

    public StyleForwarder(MapDelegate.ClickDelegate delegate) {
        this.delegate = delegate;
    }
}
