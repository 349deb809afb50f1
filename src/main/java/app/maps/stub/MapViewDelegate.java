/*
 * Declares the lifecycle calls forwarded to a map view, plus two ways to reach its map:
 * getMapDelegate returns an x8.b at once, while getMapAsync takes an f9.i_2 callback.
 */
package app.maps.stub;

import android.os.Bundle;
import android.os.IInterface;

/**
 * Binder interface for {@code com.google.android.gms.maps.internal.IMapViewDelegate}.
 */
public interface MapViewDelegate extends IInterface {
    void onCreate(Bundle savedInstanceState);
    x8.b getMapDelegate();
    void onDestroy();
    void onPause();
    void onResume();
    void onLowMemory();
    void onStop();
    void onStart();
    void getMapAsync(f9.i_2 callback);
}
