/*
 * A Binder stub for camera-move-cancelled callbacks. On transaction code 1 it reads nothing from
 * the parcel: it only sets node.e.a to false and writes a success reply. Other codes return false.
 */
package app.maps.stub

import android.os.Parcel
import androidx.camera.camera2.internal.n2_2
import maps.bridge.GestureForwarder

abstract class OnCameraMoveCanceledListenerStub() : com.google.android.gms.internal.location.d_2("com.google.android.gms.maps.internal.IOnCameraMoveCanceledListener", 1) {
    override fun x(i: Int, parcel: Parcel, parcel2: Parcel, i2: Int): Boolean {
        if (i == 1) {

            val node = ((this as GestureForwarder).listener as n2_2).d as com.google.maps.android.compose.s_2
            node.e.a.value = false
            parcel2.writeNoException()
            return true
        }
        return false
    }
}
