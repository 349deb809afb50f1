package androidx.activity.result

/** The hash step of the written-out Dp holders (Spacing, Dimensions): the running hash plus the value's, times the multiplier. */
object d_2 {
    @JvmStatic
    fun b(value: Float, result: Int, multiplier: Int): Int = (result + value.hashCode()) * multiplier
}
