/*
 * Keeps the given MapDelegate.IndoorListener in a final field, as a g9.h_2 subclass.
 */
package maps.bridge;

public final class PolylineForwarder extends g9.h_2 {
    public final MapDelegate.IndoorListener delegate;

    public PolylineForwarder(MapDelegate.IndoorListener delegate) {
        this.delegate = delegate;
    }
}
