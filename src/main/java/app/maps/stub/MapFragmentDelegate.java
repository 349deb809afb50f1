package app.maps.stub;

import android.os.IInterface;

import com.google.android.gms.maps.GoogleMapOptions;

/**
 * Binder interface that creates map view delegates and hands out the
 * camera update factory.
 */
public interface MapFragmentDelegate extends IInterface {
    /**
     * The argument is passed as x8.c_2, not as a plain Activity.
     */
    void onAttach(x8.c_2 activity);
    void onCreate(x8.c_2 options);
    /**
     * Each call builds a view delegate configured by the given GoogleMapOptions.
     */
    MapViewDelegate createMapViewDelegate(x8.c_2 inflater, GoogleMapOptions options);
    void onInflate(x8.c_2 activity, int attrs);
    com.google.android.gms.internal.maps.z_2 getLifecycleDelegate();
    int getApiVersion();
    CameraUpdateFactoryDelegate getCameraUpdateFactory();
}
