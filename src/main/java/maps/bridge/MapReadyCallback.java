package maps.bridge;

/**
 * Declares a single void callback that is handed a MapDelegate instance.
 */
public interface MapReadyCallback {

    void onMapReady(final MapDelegate map);
}
