/*
 * Keeps a ViewGroup container and a g9.c_2 delegate, both fixed at construction, plus a mutable
 * View.
 */
package maps.bridge;

import android.view.View;
import android.view.ViewGroup;

public final class MapViewHolder {

    public final g9.c_2 delegate;

    public final ViewGroup container;

    /**
     * Starts null; the constructor does not set it.
     */
    public View view;

    public MapViewHolder(ViewGroup container, g9.c_2 delegate) {
        this.delegate = delegate;
        r8.h_2.i(container);
        this.container = container;
    }
}
