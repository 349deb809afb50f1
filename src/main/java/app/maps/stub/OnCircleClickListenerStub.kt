/*
 * A Binder stub for circle-click callbacks. On transaction code 1 it turns the incoming binder
 * into a circle delegate and wraps it in a CircleKey. It then searches the applier's node list for
 * the first d_2 node whose a equals that key and calls that node's b function with the key. If no
 * node matches, or b is null, the click is ignored, but the reply still reports success. Other
 * codes return false.
 */
package app.maps.stub

import android.os.Parcel
import androidx.camera.camera2.internal.t0_2
import maps.bridge.ViewForwarder
import maps.overlay.CircleKey

abstract class OnCircleClickListenerStub() : com.google.android.gms.internal.location.d_2("com.google.android.gms.maps.internal.IOnCircleClickListener", 1) {


    override fun x(i: Int, parcel: Parcel, parcel2: Parcel, i2: Int): Boolean {
        if (i == 1) {
            val binder = parcel.readStrongBinder()
            // A null binder yields a null delegate. A binder that exposes ICircleDelegate locally
            // is used directly; otherwise it is wrapped in a0_2.
            val circleDelegate: com.google.android.gms.internal.maps.c0_2? = if (binder == null) {
                null
            } else {
                val queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.ICircleDelegate")
                if (queryLocalInterface is com.google.android.gms.internal.maps.c0_2) {
                    queryLocalInterface
                } else {
                    com.google.android.gms.internal.maps.a0_2(binder)
                }
            }


            com.google.android.gms.internal.maps.w_2.b(parcel)
            val forwarder = this as ViewForwarder
            val circle = CircleKey(circleDelegate)
            val applier = (forwarder.listener as t0_2).d as com.google.maps.android.compose.n_2

            // Matching relies on CircleKey's equals, and only the first matching node is used.
            val node = applier.e.firstOrNull { it is com.google.maps.android.compose.d_2 && it.a == circle }
            val circleNode = node as? com.google.maps.android.compose.d_2
            if (circleNode != null) {
                circleNode.b?.invoke(circle)
            }

            parcel2.writeNoException()
            return true
        }
        return false
    }
}
