/*
 * A Binder stub for camera-move callbacks. On transaction code 1 it reads the map delegate's
 * current CameraPosition and stores it in node.e.b, so the state tracks each move. Unlike the idle
 * stub, it leaves node.e.a unchanged. Other codes return false.
 */
package app.maps.stub

import android.os.Parcel
import android.os.RemoteException
import androidx.compose.ui.graphics.colorspace.k_2
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.RuntimeRemoteException
import maps.bridge.ProjectionForwarder

abstract class OnCameraMoveListenerStub() : com.google.android.gms.internal.location.d_2("com.google.android.gms.maps.internal.IOnCameraMoveListener", 1) {

    override fun x(i: Int, parcel: Parcel, parcel2: Parcel, i2: Int): Boolean {
        if (i == 1) {
            val node = ((this as ProjectionForwarder).listener as k_2).c as com.google.maps.android.compose.s_2
            val cameraPositionState = node.e
            val map = node.a
            // A RemoteException becomes an unchecked RuntimeRemoteException thrown before
            // writeNoException, so a failed read sends no success reply.
            val position: CameraPosition = try {
                map.delegate.getCameraPosition()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
            cameraPositionState.b.value = position
            parcel2.writeNoException()
            return true
        }
        return false
    }
}
