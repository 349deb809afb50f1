package app.crashshield

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

/** facebook-core's CrashShieldHandler under the names the ANR copies call (the class first, then the throwable). */
object CrashShield {
    fun isCrashing(o: Any): Boolean = CrashShieldHandler.isObjectCrashing(o)

    fun handleThrowable(o: Any, e: Throwable) = CrashShieldHandler.handleThrowable(e, o)
}
