/*
 * Handles transaction code 1 by reading the clicked PointOfInterest from the parcel and passing it
 * to the lambda stored in node.b.g of the s_2 node reached through the PoiClickCallback listener.
 * Any other code returns false without touching the reply.
 */
package app.maps.stub

import android.os.Parcel
import androidx.camera.camera2.internal.w2_2
import app.maps.callback.PoiClickCallback
import com.google.android.gms.internal.location.d_2
import com.google.android.gms.internal.maps.w_2
import com.google.android.gms.maps.model.PointOfInterest
import com.google.maps.android.compose.s_2

abstract class PoiClickStub : d_2("com.google.android.gms.maps.internal.IOnPoiClickListener", 1) {

    final override fun x(code: Int, data: Parcel, reply: Parcel, flags: Int): Boolean {
        return when (code) {
            1 -> {
                val pointOfInterest = w_2.a(data, PointOfInterest.CREATOR) as PointOfInterest
                w_2.b(data)
                val node = ((this as PoiClickCallback).listener as w2_2).d as s_2
                (node.b.g.value as (PointOfInterest) -> Unit).invoke(pointOfInterest)
                reply.writeNoException()
                true
            }

            else -> false
        }
    }
}
