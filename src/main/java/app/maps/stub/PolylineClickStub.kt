/*
 * Handles transaction code 1 by reading the clicked polyline's binder, wrapping its delegate in a
 * PolylineHandle and searching the applier's e for the first y_2 node whose a equals that handle.
 * That node's b is then called with the handle. The applier is reached through the f_2 listener of
 * the PolylineClickCallback that a subclass must implement, and any other code returns false.
 */
package app.maps.stub

import android.os.Parcel
import androidx.camera.camera2.internal.f_2
import app.maps.callback.PolylineClickCallback
import app.maps.model.PolylineHandle
import com.google.android.gms.internal.location.d_2
import com.google.android.gms.internal.maps.h_2
import com.google.android.gms.internal.maps.j_2
import com.google.android.gms.internal.maps.w_2
import com.google.maps.android.compose.n_2
import com.google.maps.android.compose.y_2

abstract class PolylineClickStub : d_2("com.google.android.gms.maps.internal.IOnPolylineClickListener", 1) {

    final override fun x(code: Int, data: Parcel, reply: Parcel, flags: Int): Boolean {
        return when (code) {
            1 -> {
                val binder = data.readStrongBinder()
                // If queryLocalInterface finds no matching local object, h_2 is built around the
                // binder, and a null binder gives a null delegate.
                val delegate: j_2? = if (binder == null) {
                    null
                } else {
                    val localInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolylineDelegate")
                    if (localInterface is j_2) localInterface else h_2(binder)
                }
                w_2.b(data)
                val polyline = PolylineHandle(delegate)
                val applier = ((this as PolylineClickCallback).listener as f_2).c as n_2
                val node = applier.e.firstOrNull { it is y_2 && it.a == polyline } as? y_2
                // If no node matches, or b is null, the click is dropped, but success is still
                // written to the reply.
                node?.b?.invoke(polyline)
                reply.writeNoException()
                true
            }

            else -> false
        }
    }
}
