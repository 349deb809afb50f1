/*
 * Wraps the remote map object g9.b: each public method other than the constructor makes at most
 * one call on it and rethrows RemoteException as the unchecked RuntimeRemoteException, so callers
 * handle no checked exception. Added markers come back wrapped in h9 types, removals take a
 * MarkerHandle, and listeners are wrapped in forwarder objects before reaching remote. getMap
 * builds its x8.d_2 wrapper once and caches it in map. The forwarder classes store instances of
 * the nested interfaces declared here.
 */
package maps.bridge;

import android.os.RemoteException;

import androidx.compose.ui.platform.ComposeView;

import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.HashMap;

public final class MapDelegate {

    public final g9.b remote;

    /**
     * Cached result of getMap; null until its first successful call.
     */
    public x8.d_2 map;

    public MapDelegate(g9.b remote) {
        new HashMap<>();
        new HashMap<>();
        r8.h_2.i(remote);
        this.remote = remote;
    }

    /**
     * Returns null rather than throwing when remote.g2 yields null; a RemoteException becomes a
     * RuntimeRemoteException carrying the original as cause.
     */
    public h9.f_2 addMarker(MarkerOptions mo) {
        try {
            h9.f_2 ret = null;

            com.google.android.gms.internal.maps.d_2 markerDelegate = remote.g2(mo);
            if (markerDelegate != null) {
                // An R of 1 selects h9.a_2; any other value, such as 0 or 2, selects plain h9.f_2.
                if (mo.R != 1) {
                    ret = new h9.f_2(markerDelegate);
                } else {
                    ret = new h9.a_2(markerDelegate);
                }
            }

            return ret;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sends the handle's x8.b to remote.T1, whereas removeOverlay sends the same kind of handle to
     * remote.f1, so the two are not interchangeable.
     */
    public void removeMarker(MarkerHandle currentUnit) {
        try {
            remote.T1(currentUnit.markerHandle);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public x8.d_2 getMap() {
        try {
            // The wrapper is created once and reused.
            if (this.map == null) {
                // If w1 throws, the assignment never happens and map stays null, so a later call
                // tries again.
                this.map = new x8.d_2(remote.w1());
            }

            return this.map;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void removeOverlay(MarkerHandle handle) {
        try {
            remote.f1(handle.markerHandle);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Builds a new MarkerClickForwarder on each call, so two calls with the same listener hand
     * remote two distinct objects.
     */
    public void setOnMarkerClickListener(final MarkerClickListener listener) {
        try {
            remote.S0(new MarkerClickForwarder(listener));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Held by ClickForwarder; onIndoorBuildingChanged receives an h9.e value.
     */
    public interface CameraListener {

        void onIndoorBuildingFocused();

        void onIndoorBuildingChanged(final h9.e building);
    }

    /**
     * Held by StreetViewForwarder.
     */
    public interface CancelableCallback {

        void onCancel();

        void onComplete();
    }

    /**
     * These empty interfaces, down to GestureDelegate, declare no methods; forwarder classes keep
     * them only as typed delegate fields.
     */
    public interface PolygonDelegate {}

    public interface MarkerDelegate {}

    public interface CircleDelegate {}

    public interface TileDelegate {}

    public interface GroundOverlayDelegate {}

    public interface PolylineDelegate {}

    public interface IndoorListener {}

    public interface ViewDelegate {}

    public interface StyleDelegate {}

    public interface ClickDelegate {}

    public interface MapOptionsDelegate {}

    public interface ClusterDelegate {}

    public interface InfoWindowAdapter {}

    public interface LocationListener {}

    public interface UiSettingsDelegate {}

    public interface ProjectionDelegate {}

    public interface GestureDelegate {}

    /**
     * Both methods take the h9.f_2 type that addMarker returns and yield a ComposeView.
     */
    public interface InfoWindowRenderer {

        ComposeView getInfoWindow(h9.f_2 marker);

        ComposeView getInfoContents(h9.f_2 marker);
    }

    /**
     * Each callback receives the marker as the same h9.f_2 type addMarker returns.
     */
    public interface MarkerDragListener {

        void onDrag(final h9.f_2 marker);

        void onDragEnd(final h9.f_2 marker);

        void onDragStart(final h9.f_2 marker);
    }

    /**
     * setOnMarkerClickListener installs an implementation through a MarkerClickForwarder.
     */
    public interface MarkerClickListener {

        boolean onMarkerClick(h9.f_2 marker);
    }
}
