/*
 * A Binder stub for info-window-close callbacks. On transaction code 1 it reads a marker delegate
 * from the parcel and wraps it in a MarkerKey. It then finds the matching node through
 * Preconditions.findMarkerNode and invokes that node's f function with the key. The applier comes
 * from field c of an n1 listener. Nothing is called when no node matches or f is null, yet the
 * reply still reports success.
 */
package app.maps.stub

import android.os.Parcel
import androidx.camera.camera2.internal.n1
import app.input.Preconditions
import maps.bridge.PolygonForwarder
import maps.overlay.MarkerKey

abstract class OnInfoWindowCloseListenerStub() :
    com.google.android.gms.internal.location.d_2("com.google.android.gms.maps.internal.IOnInfoWindowCloseListener", 1) {


    override fun x(i: Int, parcel: Parcel, parcel2: Parcel, i2: Int): Boolean {
        if (i == 1) {
            val iBinder = parcel.readStrongBinder()
            val markerDelegate = com.google.android.gms.internal.maps.c_2.z(iBinder)
            com.google.android.gms.internal.maps.w_2.b(parcel)

            val forwarder = this as PolygonForwarder
            val marker = MarkerKey(markerDelegate)
            val applier = (forwarder.listener as n1).c as com.google.maps.android.compose.n_2
            val markerState  = Preconditions.findMarkerNode(applier.e, marker)
            if(markerState != null){
                markerState.f?.invoke(marker)
            }
            parcel2.writeNoException()
            return true
        }
        return false
    }
}
