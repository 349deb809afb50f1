/*
 * Handles transaction code 1 by reading a Location from the parcel and passing it to the lambda in
 * node.b.f of the s_2 node reached through the MyLocationClickCallback listener. Only the
 * no-exception marker is written back, and any other code returns false.
 */
package app.maps.stub

import android.location.Location
import android.os.Parcel
import androidx.camera.camera2.internal.i0_2
import app.maps.callback.MyLocationClickCallback
import com.google.android.gms.internal.location.d_2
import com.google.android.gms.internal.maps.w_2
import com.google.maps.android.compose.s_2

abstract class MyLocationClickStub : d_2("com.google.android.gms.maps.internal.IOnMyLocationClickListener", 1) {

    final override fun x(code: Int, data: Parcel, reply: Parcel, flags: Int): Boolean {
        return when (code) {
            1 -> {
                val location = w_2.a(data, Location.CREATOR) as Location
                w_2.b(data)
                // The listener must be an i0_2 whose c is an s_2, or a ClassCastException is
                // thrown before any reply is written.
                val node = ((this as MyLocationClickCallback).listener as i0_2).c as s_2
                (node.b.f.value as (Location) -> Unit).invoke(location)
                reply.writeNoException()
                true
            }

            else -> false
        }
    }
}
