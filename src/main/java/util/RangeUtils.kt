/*
 * Clamps a float into [min, max]; coerceIn throws IllegalArgumentException when min exceeds max.
 */
package util

object RangeUtils {
    fun coerceIn(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
