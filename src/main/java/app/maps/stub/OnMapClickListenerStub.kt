/*
 * A Binder stub for map-click callbacks. On transaction code 1 it reads a LatLng from the parcel,
 * passes it to the function held in node.b.b, and then writes a success reply. Other codes return
 * false.
 */
package app.maps.stub

import android.os.Parcel
import androidx.camera.camera2.internal.t0_2
import com.google.android.gms.maps.model.LatLng
import maps.bridge.InfoWindowForwarder

abstract class OnMapClickListenerStub() : com.google.android.gms.internal.location.d_2("com.google.android.gms.maps.internal.IOnMapClickListener", 1) {

    override fun x(i: Int, parcel: Parcel, parcel2: Parcel, i2: Int): Boolean {
        if (i == 1) {
            val latLng = com.google.android.gms.internal.maps.w_2.a(parcel, LatLng.CREATOR) as LatLng
            com.google.android.gms.internal.maps.w_2.b(parcel)
            // node.b.b is read at call time, so whichever function is stored there when the click
            // arrives receives the LatLng.
            val node = ((this as InfoWindowForwarder).listener as t0_2).d as com.google.maps.android.compose.s_2
            (node.b.b.value as (LatLng) -> Unit).invoke(latLng)
            parcel2.writeNoException()
            return true
        }
        return false
    }
}
