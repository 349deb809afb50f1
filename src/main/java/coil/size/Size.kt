package coil.size

/**
 * Data class, so equality compares width and height. isOriginal relies on this.
 */
data class Size(
    val width: Dimension,
    val height: Dimension
) {
    companion object {
        /** A size whose width and height are both undefined. */
        @JvmField val ORIGINAL = Size(width = Dimension.Undefined, height = Dimension.Undefined)
    }
}
