/*
 * A Binder stub for info-window-click callbacks. On transaction code 1 it converts the incoming
 * binder with c_2.z and wraps the result in a MarkerKey. Preconditions.findMarkerNode then looks
 * up the matching node in the applier's node list, reached through field d of a w2_2 listener. If
 * a node is found, its e function is invoked with the key; a missing node or a null e is skipped,
 * and the reply still reports success.
 */
package app.maps.stub

import android.os.Parcel
import androidx.camera.camera2.internal.w2_2
import app.input.Preconditions
import maps.bridge.LocationForwarder
import maps.overlay.MarkerKey

abstract class OnInfoWindowClickListenerStub() :
    com.google.android.gms.internal.location.d_2("com.google.android.gms.maps.internal.IOnInfoWindowClickListener", 1) {

    override fun x(i: Int, parcel: Parcel, parcel2: Parcel, i2: Int): Boolean {

        if (i == 1) {

            val iBinder = parcel.readStrongBinder()
            val markerDelegate = com.google.android.gms.internal.maps.c_2.z(iBinder)
            com.google.android.gms.internal.maps.w_2.b(parcel)

            val forwarder = this as LocationForwarder
            val marker = MarkerKey(markerDelegate)
            val applier = (forwarder.listener as w2_2).d as com.google.maps.android.compose.n_2
            val markerState = Preconditions.findMarkerNode(applier.e, marker)
            if(markerState != null){
                markerState.e?.invoke(marker)
            }

            parcel2.writeNoException()
            return true
        }
        return false
    }
}
