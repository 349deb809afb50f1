/*
 * A Binder stub for info-window long-click callbacks. On transaction code 1 it converts the marker
 * binder and wraps it in a MarkerKey. It then looks up the matching node among the applier's nodes
 * and calls that node's g function, if set, with the key. The applier is taken from field c of an
 * a0.m_2 listener. Any other code returns false without reading or writing the parcels.
 */
package app.maps.stub

import android.os.Parcel
import app.input.Preconditions
import maps.bridge.PolylineForwarder
import maps.overlay.MarkerKey

abstract class OnInfoWindowLongClickListenerStub() :
    com.google.android.gms.internal.location.d_2("com.google.android.gms.maps.internal.IOnInfoWindowLongClickListener", 1) {


    override fun x(i: Int, parcel: Parcel, parcel2: Parcel, i2: Int): Boolean {

        if (i == 1) {

            val markerDelegate = com.google.android.gms.internal.maps.c_2.z(parcel.readStrongBinder())
            com.google.android.gms.internal.maps.w_2.b(parcel)
            val forwarder = this as PolylineForwarder
            val marker = MarkerKey(markerDelegate)
            val applier = (forwarder.listener as a0.m_2).c as com.google.maps.android.compose.n_2
            val markerState  = Preconditions.findMarkerNode(applier.e, marker)
            if(markerState != null){
                markerState.g?.invoke(marker)
            }
            parcel2.writeNoException()
            return true
        }
        return false
    }
}
