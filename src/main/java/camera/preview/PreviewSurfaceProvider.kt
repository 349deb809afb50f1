/*
 * Supplies camera preview surfaces and also holds some static helpers. When a SurfaceRequest
 * arrives through a, it sizes a SurfaceTexture to the request, wraps it in a Surface and hands the
 * Surface over. It passes a callback that releases both objects once the request is done with
 * them. e forwards its argument to AbtRegistrar. The companion's string, hash, map and set helpers
 * keep no state and do not depend on each other.
 */
package camera.preview

import android.graphics.SurfaceTexture
import android.view.Surface
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.y0_2
import androidx.fragment.app.Fragment
import com.google.android.gms.internal.measurement.z0_2
import com.google.firebase.abt.component.AbtRegistrar
import kotlin.jvm.internal.Intrinsics
import java.util.Arrays
import java.util.HashMap
import java.util.HashSet

class PreviewSurfaceProvider : nb.d_2, y0_2.d_2 {

    companion object {
        @JvmStatic
        fun hashWithBoolean(value: Boolean, hash: Int, multiplier: Int): Int {
            // Boolean.hashCode is 1231 for true and 1237 for false. So true with hash 0 and
            // multiplier 31 gives (1231 + 0) * 31 = 38161.
            return (value.hashCode() + hash) * multiplier
        }

        @JvmStatic
        fun appendFragment(prefix: String, fragment: Fragment?, suffix: String?): String {
            return StringBuilder(prefix).append(fragment).append(suffix).toString()
        }

        @JvmStatic
        fun concat(prefix: String, value: Any?): String {
            return StringBuilder(prefix).append(value).toString()
        }

        // Formats with the first `count` arguments; `expression` is the message used by the null check.
        @JvmStatic
        fun formatWith(args: Array<Any?>, count: Int, format: String, expression: String): String {
            // Arrays.copyOf cuts args down to count, or pads with nulls if count is larger. Any
            // extra arguments are therefore never seen by format.
            val formatted = String.format(format, *Arrays.copyOf(args, count))
            Intrinsics.checkNotNullExpressionValue(formatted, expression)
            return formatted
        }

        @JvmStatic
        fun singleEntryMap(
            key: Class<*>?,
            value: com.google.firebase.encoders.proto.a_2?
        ): HashMap<Class<*>?, com.google.firebase.encoders.proto.a_2?> {
            val map = HashMap<Class<*>?, com.google.firebase.encoders.proto.a_2?>()
            // HashMap accepts a null key and a null value, so either can be stored.
            map[key] = value
            return map
        }

        @JvmStatic
        fun addStrings(set: HashSet<String?>, first: String?, second: String?, third: String?, fourth: String?) {
            // Duplicates and repeated nulls collapse, so the set can grow by fewer than four.
            set.add(first)
            set.add(second)
            set.add(third)
            set.add(fourth)
        }
    }

    override fun a(request: SurfaceRequest) {
        val texture = SurfaceTexture(0)
        // The buffer takes its width and height from the request's b.
        texture.setDefaultBufferSize(request.b.width, request.b.height)
        texture.detachFromGLContext()

        val surface = Surface(texture)

        // Releasing happens only in this callback, so the Surface and texture stay alive until the
        // request reports it has finished with them.
        request.a(surface, z0_2.Q()) { _ ->
            surface.release()
            texture.release()
        }
    }

    override fun e(container: nb.r_2?): Any? {
        return AbtRegistrar.a(container)
    }
}
