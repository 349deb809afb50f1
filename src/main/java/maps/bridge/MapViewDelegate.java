/*
 * Holds the container, Context and GoogleMapOptions given at construction, plus a raw listener
 * list and a map field, as an x8.a_2 subclass.
 */
package maps.bridge;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.maps.GoogleMapOptions;

import java.util.ArrayList;

public final class MapViewDelegate extends x8.a_2 {

    public final ArrayList listeners = new ArrayList();

    public final Context context;

    public final GoogleMapOptions options;

    public final ViewGroup container;

    /**
     * Starts null; the constructor does not assign it.
     */
    public x8.d_2 map;

    public MapViewDelegate(ViewGroup container, Context context, GoogleMapOptions options) {
        this.container = container;
        this.context = context;
        this.options = options;
    }
}
