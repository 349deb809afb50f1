/*
 * Handles transaction code 1 by reading the long-pressed LatLng from the parcel and passing it to
 * the lambda in node.b.c of the s_2 node reached through the MapLongClickCallback listener. Any
 * other code returns false.
 */
package app.maps.stub

import android.os.Parcel
import androidx.camera.camera2.internal.u0_2
import app.maps.callback.MapLongClickCallback
import com.google.android.gms.internal.location.d_2
import com.google.android.gms.internal.maps.w_2
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.s_2

abstract class MapLongClickStub : d_2("com.google.android.gms.maps.internal.IOnMapLongClickListener", 1) {

    final override fun x(code: Int, data: Parcel, reply: Parcel, flags: Int): Boolean {
        return when (code) {
            1 -> {
                val latLng = w_2.a(data, LatLng.CREATOR) as LatLng
                w_2.b(data)
                val node = ((this as MapLongClickCallback).listener as u0_2).d as s_2
                (node.b.c.value as (LatLng) -> Unit).invoke(latLng)
                // This marker is written only after the lambda returns, so an exception thrown by
                // the lambda leaves x before any reply is written.
                reply.writeNoException()
                true
            }

            else -> false
        }
    }
}
