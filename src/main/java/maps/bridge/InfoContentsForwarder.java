package maps.bridge;

/**
 * Stores the renderer as given; a null renderer is kept unchanged.
 */
public final class InfoContentsForwarder extends g9.c0_2 {
    public final MapDelegate.InfoWindowRenderer delegate;

    public InfoContentsForwarder(MapDelegate.InfoWindowRenderer infoWindowRenderer) {
        this.delegate = infoWindowRenderer;
    }
}
