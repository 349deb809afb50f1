/*
 * Declares boolean switches for the map's on-screen controls and gestures, each set separately,
 * plus setAllGesturesEnabled beside the four single-gesture setters; a UiSettingsDelegate comes
 * from GoogleMapDelegate.getUiSettings.
 */
package app.maps.stub;

import android.os.IInterface;

/** Binder interface for the map's UI settings. */
public interface UiSettingsDelegate extends IInterface {
    void setZoomControlsEnabled(boolean enabled);
    void setCompassEnabled(boolean enabled);
    void setMyLocationButtonEnabled(boolean enabled);
    void setScrollGesturesEnabled(boolean enabled);
    void setZoomGesturesEnabled(boolean enabled);
    void setTiltGesturesEnabled(boolean enabled);
    void setRotateGesturesEnabled(boolean enabled);
    void setAllGesturesEnabled(boolean enabled);
    void setMapToolbarEnabled(boolean enabled);
    void setIndoorLevelPickerEnabled(boolean enabled);
}
