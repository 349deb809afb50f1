package androidx.activity

/**
 * The app's helpers under this short name.
 */
object b {

    /**
     * Appends the last value and the closing character of a toString text and returns it.
     */
    @JvmStatic
    fun e(builder: StringBuilder, value: Int, end: Char): String = builder.append(value).append(end).toString()
}
