package unit

/** TextUnit's equality and text for a text size held as its packed Long (FontSize). */
object TextSizeUnit {
    @JvmStatic
    fun isEqual(a: Long, b: Long): Boolean = a == b

    /** "16.0.sp", "1.5.em" or "Unspecified", as TextUnit prints itself: the unit in the high bits, the value's Float bits low. */
    @JvmStatic
    fun format(packed: Long): String {
        val value = Float.fromBits(packed.toInt())
        return when (packed and 0xFF00000000L) {
            0x100000000L -> "$value.sp"
            0x200000000L -> "$value.em"
            else -> "Unspecified"
        }
    }
}
