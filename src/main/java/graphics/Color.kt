package graphics

/**
 * A value packed in a Long as ShaderSpan keeps it: the size its brush's shader is made for (width and
 * height, the float bits of the two halves), where Compose's shader span keeps a Size.
 */
class Color(val value: Long) {
    companion object {
        /** Compose's Size.Unspecified, packed (two NaNs). */
        const val Unspecified = 0x7FC000007FC00000L

        fun areEqual(a: Long, b: Long) = a == b
    }
}
