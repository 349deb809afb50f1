/*
 * A Binder stub for camera-move-started callbacks. On transaction code 1 it consumes the parcel's
 * int argument, sets node.e.a to true and writes a success reply. Other codes return false.
 */
package app.maps.stub

import android.os.Parcel
import androidx.camera.camera2.internal.o2_2
import maps.bridge.CameraChangeForwarder

abstract class OnCameraMoveStartedListenerStub() : com.google.android.gms.internal.location.d_2("com.google.android.gms.maps.internal.IOnCameraMoveStartedListener", 1) {


    override fun x(i: Int, parcel: Parcel, parcel2: Parcel, i2: Int): Boolean {
        if (i == 1) {

            // The int is read and discarded; its value does not affect the state change.
            parcel.readInt()
            com.google.android.gms.internal.maps.w_2.b(parcel)

            val node = ((this as CameraChangeForwarder).listener as o2_2).d as com.google.maps.android.compose.s_2
            node.e.a.value = true

            parcel2.writeNoException()
            return true
        }
        return false
    }
}
