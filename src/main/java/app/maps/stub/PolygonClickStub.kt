/*
 * Handles transaction code 1 by rebuilding the clicked polygon from a strong binder as a
 * PolygonHandle. It then finds the first x_2 node in the applier's e whose a equals that handle
 * and invokes that node's b with it. The applier comes from the y_2 listener of the
 * PolygonClickCallback that a subclass must implement, and any other code returns false.
 */
package app.maps.stub

import android.os.Parcel
import androidx.camera.core.impl.y_2
import app.maps.callback.PolygonClickCallback
import app.maps.model.PolygonHandle
import com.google.android.gms.internal.location.d_2
import com.google.android.gms.internal.maps.e
import com.google.android.gms.internal.maps.g_2
import com.google.android.gms.internal.maps.w_2
import com.google.maps.android.compose.n_2
import com.google.maps.android.compose.x_2

abstract class PolygonClickStub : d_2("com.google.android.gms.maps.internal.IOnPolygonClickListener", 1) {

    final override fun x(code: Int, data: Parcel, reply: Parcel, flags: Int): Boolean {
        return when (code) {
            1 -> {
                val binder = data.readStrongBinder()
                // A null binder still yields a PolygonHandle, wrapping a null delegate.
                val delegate: g_2? = if (binder == null) {
                    null
                } else {
                    val localInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolygonDelegate")
                    if (localInterface is g_2) localInterface else e(binder)
                }
                w_2.b(data)
                val polygon = PolygonHandle(delegate)
                val applier = ((this as PolygonClickCallback).listener as y_2).c as n_2
                val node = applier.e.firstOrNull { it is x_2 && it.a == polygon } as? x_2
                // If no node matches, or b is null, no callback runs, yet the reply still reports
                // success.
                node?.b?.invoke(polygon)
                reply.writeNoException()
                true
            }

            else -> false
        }
    }
}
