/*
 * Keeps the given MapDelegate.MarkerDragListener in a final field, as a g9.o_2 subclass.
 */
package maps.bridge;

public final class DragForwarder extends g9.o_2 {
    public final MapDelegate.MarkerDragListener delegate;

    public DragForwarder(MapDelegate.MarkerDragListener delegate) {
        this.delegate = delegate;
    }
}
