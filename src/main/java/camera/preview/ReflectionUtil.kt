/*
 * Gathers standalone static helpers that keep no state: a string hash mixer, a timer-entry
 * builder, a fixed one-element service iterator, a map snapshot and a property-reference factory.
 */
package camera.preview

import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.ServiceConfigurationError
import kotlin.jvm.internal.PropertyReference1Impl

object ReflectionUtil {
    @JvmStatic
    fun combineStringHash(value: String, hash: Int, tag: Int): Int {
        // For example, value "a" (hashCode 97), hash 3 and tag 2 give 2 * (97 + 3) = 200.
        return tag * (value.hashCode() + hash)
    }

    @JvmStatic
    fun createTimerEntry(timerBuilder: ii.c_2, timerName: String, arrayIndex: Int, startTime: Long): ii.c_2.a_2 {
        val timer = timerBuilder.a_2(timerName)

        timer.e(arrayIndex, startTime)
        return timer
    }

    @JvmStatic
    val services: MutableIterator<kotlinx.coroutines.internal.k_2>
        get() {
            try {
                // The iterator always holds exactly one new kotlinx.coroutines.android.a_2.
                val service = arrayOf<kotlinx.coroutines.internal.k_2>(kotlinx.coroutines.android.a_2())

                return Arrays.asList(*service).iterator()
            } catch (e: Throwable) {
                // Any failure while building the service is rethrown as ServiceConfigurationError,
                // with the original as its cause.
                throw ServiceConfigurationError(e.message, e)
            }
        }

    @JvmStatic
    fun unmodifiableCopy(original: HashMap<*, *>): Map<Any?, Any?> {
        // The map is copied first, so later changes to original do not show through the returned
        // view.
        return Collections.unmodifiableMap(HashMap<Any?, Any?>(original))
    }

    @JvmStatic
    fun createProperty(clazz: Class<*>, name: String, descriptor: String, flag: Int): kotlin.reflect.n_2 {
        return kotlin.jvm.internal.q_2.c(
            PropertyReference1Impl(clazz, name, descriptor, flag)
        )
    }
}
