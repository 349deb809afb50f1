/*
 * Handles transaction code 1 by taking the s_2 node from the MapLoadedCallback listener, running
 * the no-argument lambda held in node.b.d and writing an empty success reply. Any other code
 * returns false.
 */
package app.maps.stub

import android.os.Parcel
import androidx.camera.core.impl.y_2
import app.maps.callback.MapLoadedCallback
import com.google.android.gms.internal.location.d_2
import com.google.maps.android.compose.s_2

abstract class MapLoadedCallbackStub : d_2("com.google.android.gms.maps.internal.IOnMapLoadedCallback", 1) {

    final override fun x(code: Int, data: Parcel, reply: Parcel, flags: Int): Boolean {
        return when (code) {
            1 -> {
                val node = ((this as MapLoadedCallback).listener as y_2).c as s_2
                (node.b.d.value as () -> Unit).invoke()
                reply.writeNoException()
                true
            }

            else -> false
        }
    }
}
