/*
 * Holds a view and a padding flag for ViewSizeResolver, with equality and hashing over both
 * values.
 */
package coil.size

import android.view.View

class e<T: View>(
    override val view: T,
    override val subtractPadding: Boolean
) : ViewSizeResolver<T> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is e<*> && view == other.view && subtractPadding == other.subtractPadding
    }

    /**
     * The hash is the view's hash times 31, plus the flag's hash.
     */
    override fun hashCode(): Int {
        val result = view.hashCode() * 31
        return subtractPadding.hashCode() + result
    }
}
