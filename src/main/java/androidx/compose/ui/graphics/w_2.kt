package androidx.compose.ui.graphics

/** Color's equality and text for a colour held as its packed Long (InputFieldColor). */
object w_2 {
    /** Color.Companion's colours in declaration order; `f` is Red (as Color.f). */
    val f: Color = Color.Red

    @JvmStatic
    fun c(a: Long, b: Long): Boolean = a == b

    @JvmStatic
    fun i(value: Long): String = Color(value.toULong()).toString()
}
