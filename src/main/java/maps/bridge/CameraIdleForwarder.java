/*
 * Keeps the given MapReadyCallback in a final field, as a g9.m_2 subclass.
 */
package maps.bridge;

public final class CameraIdleForwarder extends g9.m_2 {
    public final MapReadyCallback delegate;

    public CameraIdleForwarder(MapReadyCallback delegate) {
        this.delegate = delegate;
    }
}
