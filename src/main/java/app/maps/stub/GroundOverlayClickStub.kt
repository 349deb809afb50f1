/*
 * Handles a ground-overlay click sent as transaction code 1 by rebuilding the clicked overlay as a
 * GroundOverlayHandle and passing it to the click lambda of the matching node in the applier
 * reached through the listener. Any other code returns false and leaves the reply untouched. A
 * subclass must implement GroundOverlayClickCallback with a u0_2 listener, or the casts throw.
 */
package app.maps.stub

import android.os.Parcel
import androidx.camera.camera2.internal.u0_2
import app.maps.callback.GroundOverlayClickCallback
import app.maps.model.GroundOverlayHandle
import com.google.android.gms.internal.location.d_2
import com.google.android.gms.internal.maps.d0
import com.google.android.gms.internal.maps.e0_2
import com.google.android.gms.internal.maps.w_2
import com.google.maps.android.compose.j_2
import com.google.maps.android.compose.n_2

abstract class GroundOverlayClickStub : d_2("com.google.android.gms.maps.internal.IOnGroundOverlayClickListener", 1) {

    final override fun x(code: Int, data: Parcel, reply: Parcel, flags: Int): Boolean {
        return when (code) {
            1 -> {
                val binder = data.readStrongBinder()
                // A null binder gives a null delegate. Otherwise queryLocalInterface returns the
                // in-process object when the descriptor matches, and d0 is built around the binder
                // when it does not.
                val delegate: e0_2? = if (binder == null) {
                    null
                } else {
                    val localInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IGroundOverlayDelegate")
                    if (localInterface is e0_2) localInterface else d0(binder)
                }
                w_2.b(data)
                val groundOverlay = GroundOverlayHandle(delegate)
                val applier = ((this as GroundOverlayClickCallback).listener as u0_2).d as n_2
                // Only the first j_2 node that holds the clicked overlay is used
                val node = applier.e.firstOrNull { it is j_2 && it.b == groundOverlay } as? j_2
                // If no node matches, or its a is null, nothing runs, but the reply still reports
                // success.
                node?.a?.invoke(groundOverlay)
                reply.writeNoException()
                true
            }

            else -> false
        }
    }
}
