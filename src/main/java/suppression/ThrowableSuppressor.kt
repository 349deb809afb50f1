package suppression

import java.lang.reflect.Method

open class ThrowableSuppressor {
    /**
     * Adds [exception] to the suppressed exceptions of [cause] through reflection;
     * does nothing when `Throwable.addSuppressed` is not available.
     */
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // The lookup result can be null, and the safe call then makes this a no-op.
        SuppressedMethodHolder.addSuppressedMethod?.invoke(cause, exception)
    }

    object SuppressedMethodHolder {

        /**
         * The lookup runs once, when the holder object is first used.
         */
        @JvmField
        val addSuppressedMethod: Method? = Throwable::class.java.methods
            .firstOrNull {
                it.name == "addSuppressed"
                        && it.parameterTypes.size == 1
                        && it.parameterTypes[0] == Throwable::class.java
            }

        init {
            Throwable::class.java.methods
                .firstOrNull { it.name == "getSuppressed" }
        }

    }
}
