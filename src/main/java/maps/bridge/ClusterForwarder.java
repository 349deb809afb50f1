/*
 * Keeps the given MapDelegate.ClusterDelegate in a final field, as a g9.k_2 subclass.
 */
package maps.bridge;

public final class ClusterForwarder extends g9.k_2 {
    public final MapDelegate.ClusterDelegate delegate;

    public ClusterForwarder(MapDelegate.ClusterDelegate delegate) {
        this.delegate = delegate;
    }
}
