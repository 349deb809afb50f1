/*
 * Handles transaction code 1 by running the Boolean lambda in node.b.e of the s_2 node reached
 * through the MyLocationButtonClickCallback listener and sending its result back in the reply. Any
 * other code returns false.
 */
package app.maps.stub

import android.os.Parcel
import androidx.camera.camera2.internal.f_2
import app.maps.callback.MyLocationButtonClickCallback
import com.google.android.gms.internal.location.d_2
import com.google.maps.android.compose.s_2

abstract class MyLocationButtonClickStub : d_2("com.google.android.gms.maps.internal.IOnMyLocationButtonClickListener", 1) {

    final override fun x(code: Int, data: Parcel, reply: Parcel, flags: Int): Boolean {
        return when (code) {
            1 -> {
                val node = ((this as MyLocationButtonClickCallback).listener as f_2).c as s_2
                val consumed = (node.b.e.value as () -> Boolean).invoke()
                reply.writeNoException()
                // The result follows the no-exception marker as an int, with true written as 1 and
                // false as 0.
                reply.writeInt(if (consumed) 1 else 0)
                true
            }

            else -> false
        }
    }
}
