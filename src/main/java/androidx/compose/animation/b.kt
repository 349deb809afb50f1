package androidx.compose.animation

import androidx.compose.ui.unit.Dp

/** The toString step of the written-out Dp holders (Spacing, Dimensions): the value as a Dp, then the next label. */
object b {
    @JvmStatic
    fun f(value: Float, builder: StringBuilder, label: String) {
        builder.append(Dp(value).toString())
        builder.append(label)
    }
}
