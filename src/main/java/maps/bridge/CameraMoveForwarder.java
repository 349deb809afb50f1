/*
 * Keeps the given Activatable in a final field, as a g9.d0 subclass.
 */
package maps.bridge;

public final class CameraMoveForwarder extends g9.d0 {
    public final Activatable delegate;

    public CameraMoveForwarder(Activatable delegate) {
        this.delegate = delegate;
    }
}
