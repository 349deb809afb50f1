package units

import androidx.compose.ui.unit.Dp

/** Dp's equality and text for a Dp held as its Float (signup's Dimensions). */
object DpValues {
    @JvmStatic
    fun areEqual(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

    @JvmStatic
    fun asString(value: Float): String = Dp(value).toString()
}
