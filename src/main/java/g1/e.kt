package g1

import androidx.compose.ui.unit.Dp

/** Dp's equality and text for a Dp held as its Float (shipper.compose.Spacing). */
object e {
    @JvmStatic
    fun i(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

    @JvmStatic
    fun l(value: Float): String = Dp(value).toString()
}
