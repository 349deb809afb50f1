/*
 * Wraps an x8.b, fixed at construction, that MapDelegate passes to marker and overlay removal.
 */
package maps.bridge;

public final class MarkerHandle {

    public final x8.b markerHandle;

    public MarkerHandle(x8.b markerHandle) {
        r8.h_2.i(markerHandle);
        this.markerHandle = markerHandle;
    }
}
