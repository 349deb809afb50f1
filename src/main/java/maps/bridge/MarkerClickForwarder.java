/*
 * MapDelegate.setOnMarkerClickListener wraps each listener it receives in a new instance of this
 * holder.
 */
package maps.bridge;

public final class MarkerClickForwarder extends g9.n_2 {
    public final MapDelegate.MarkerClickListener delegate;

    public MarkerClickForwarder(MapDelegate.MarkerClickListener delegate) {
        this.delegate = delegate;
    }
}
