/*
 * Declares three calls that build a camera update from a position, a point plus zoom, or bounds
 * with size and padding; each returns the x8.b that GoogleMapDelegate's move and animate calls
 * take.
 */
package app.maps.stub;

import android.os.IInterface;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/** Binder interface that builds camera updates. */
public interface CameraUpdateFactoryDelegate extends IInterface {
    x8.b newCameraPosition(CameraPosition position);
    x8.b newLatLngZoom(LatLng latLng, float zoom);
    x8.b newLatLngBounds(LatLngBounds bounds, int width, int height, int padding);
}
