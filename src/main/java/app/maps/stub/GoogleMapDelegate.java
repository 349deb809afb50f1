/*
 * Declares the calls a client makes on a remote map: camera moves, adding shapes, markers and tile
 * overlays, map settings, and registering one listener object per event kind. Camera calls take
 * the x8.b values built by CameraUpdateFactoryDelegate, and getUiSettings hands out a
 * UiSettingsDelegate. A GoogleMapDelegate arrives through OnMapReadyCallbackStub, which keeps a
 * same-process object as it is and wraps a remote binder in GoogleMapDelegateProxy.
 */
package app.maps.stub;

import android.os.IInterface;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlayOptions;

/**
 * Binder interface for com.google.android.gms.maps.internal.IGoogleMapDelegate.
 */
public interface GoogleMapDelegate extends IInterface {
    CameraPosition getCameraPosition();
    void moveCamera(x8.b cameraUpdate);
    void animateCamera(x8.b cameraUpdate);
    void animateCamera(x8.b cameraUpdate, f9.g_2 callback);
    /**
     * Differs from the two animateCamera overloads only by the extra duration argument, passed as
     * an int.
     */
    void animateCameraWithDuration(x8.b cameraUpdate, int durationMs, f9.g_2 callback);
    void stopAnimation();
    com.google.android.gms.internal.maps.c0_2 addCircle(CircleOptions options);
    com.google.android.gms.internal.maps.d_2 addMarker(MarkerOptions options);
    com.google.android.gms.internal.maps.g_2 addPolygon(PolygonOptions options);
    com.google.android.gms.internal.maps.j_2 addPolyline(PolylineOptions options);
    com.google.android.gms.internal.maps.m_2 addTileOverlay(TileOverlayOptions options);
    void clear();
    void setMapType(int type);
    UiSettingsDelegate getUiSettings();
    /**
     * Each setter takes its own listener type, and the stubs in this package cast themselves to
     * these types: OnMarkerClickListenerStub to f9.e, InfoWindowAdapterStub to f9.p_2,
     * LocationSourceDelegateStub to f9.z_2 and IndoorStateChangeListenerStub to f9.t_2.
     */
    void setOnCameraChangeListener(f9.x_2 listener);
    void setOnMapClickListener(f9.q_2 listener);
    void setOnMapLongClickListener(f9.w_2 listener);
    void setOnMarkerClickListener(f9.e listener);
    void setOnMarkerDragListener(f9.l_2 listener);
    void setOnInfoWindowClickListener(f9.b0_2 listener);
    void setOnInfoWindowLongClickListener(f9.e0_2 listener);
    void setInfoWindowAdapter(f9.p_2 adapter);
    /**
     * Unlike the other setters here it returns a boolean, as does setIndoorEnabled.
     */
    boolean setMapStyle(MapStyleOptions options);
    void setLocationSource(f9.z_2 source);
    void setMyLocationEnabled(boolean enabled);
    void setLocationSourceEnabled(boolean enabled);
    void setOnMyLocationClickListener(f9.c0_2 listener);
    void setOnMyLocationChangeListener(f9.f_2 listener);
    void setOnMapLoadedCallback(f9.d0 listener);
    /**
     * Takes the four insets in left, top, right, bottom order.
     */
    void setPadding(int left, int top, int right, int bottom);
    boolean setIndoorEnabled(boolean enabled);
    void setOnIndoorStateChangeListener(f9.t_2 listener);
    void setMapStyleId(String styleId);
    void setLatLngBoundsForCameraTarget(LatLngBounds bounds);
    void setOnCameraIdleListener(f9.s_2 listener);
    void setOnCameraMoveStartedListener(f9.y_2 listener);
    void setOnCameraMoveListener(f9.n_2 listener);
    void setOnCameraMoveCanceledListener(f9.u_2 listener);
    void setMinZoomPreference(float minZoom);
    void setMaxZoomPreference(float maxZoom);
    void setBuildingsEnabled(boolean enabled);
    void setOnInfoWindowCloseListener(f9.o_2 listener);
    void setOnCircleClickListener(f9.m_2 listener);
    void setOnPolygonClickListener(f9.v_2 listener);
    void setOnPolylineClickListener(f9.a0_2 listener);
    void setOnPoiClickListener(f9.r_2 listener);
}
