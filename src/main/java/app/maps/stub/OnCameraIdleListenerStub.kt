/*
 * A Binder stub for camera-idle callbacks from the Maps service. On transaction code 1 it sets
 * node.e.a to false. It then fetches the current CameraPosition from the map delegate, stores it
 * in node.e.b, and writes a success reply. Any other code returns false, leaving both parcels
 * untouched.
 */
package app.maps.stub

import android.os.Parcel
import android.os.RemoteException
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.RuntimeRemoteException
import maps.bridge.OverlayForwarder

abstract class OnCameraIdleListenerStub() : com.google.android.gms.internal.location.d_2("com.google.android.gms.maps.internal.IOnCameraIdleListener", 1) {


    override fun x(i: Int, parcel: Parcel, parcel2: Parcel, i2: Int): Boolean {
        if (i == 1) {
            val node = ((this as OverlayForwarder).listener as r.b).d as com.google.maps.android.compose.s_2
            node.e.a.value = false
            val cameraPositionState = node.e
            val map = node.a
            val position: CameraPosition = try {
                map.delegate.getCameraPosition()
            } catch (e: RemoteException) {
                // The checked failure is rethrown unchecked. In that case writeNoException is
                // never reached and the error propagates out of x.
                throw RuntimeRemoteException(e)
            }
            cameraPositionState.b.value = position
            parcel2.writeNoException()
            return true
        }
        return false
    }
}
