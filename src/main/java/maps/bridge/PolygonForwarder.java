/*
 * Keeps the given MapDelegate.InfoWindowAdapter in a final field, as a g9.g_2 subclass.
 */
package maps.bridge;

public final class PolygonForwarder extends g9.g_2 {
    public final MapDelegate.InfoWindowAdapter delegate;

    public PolygonForwarder(MapDelegate.InfoWindowAdapter delegate) {
        this.delegate = delegate;
    }
}
