package androidx.activity.result

/**
 * The app's helpers under this short name.
 */
object d_2 {

    /**
     * One step of a data-class hash: (result + value) * multiplier.
     */
    @JvmStatic
    fun c(value: Int, result: Int, multiplier: Int): Int = (result + value) * multiplier
}
