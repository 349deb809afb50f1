/*
 * Holds stroke drawing settings: width, miter limit, and cap and join as integer codes. equals,
 * hashCode and toString cover these four plus pathEffect, so two instances built with the same
 * arguments are equal and hash the same.
 */
package stroke

import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin

class StrokeStyle(
    val strokeWidth: Float = 0f,
    val miter: Float = 4f,
    val cap: Int = 0,
    val join: Int = 0
) : DrawStyle() {
    /**
     * pathEffect has no constructor parameter, so it is null in every instance and never makes two
     * instances unequal.
     */
    val pathEffect: PathEffect? = null
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StrokeStyle) return false

        if (strokeWidth != other.strokeWidth) return false
        if (miter != other.miter) return false
        if (cap != other.cap) return false
        if (join != other.join) return false
        if (pathEffect != other.pathEffect) return false

        return true
    }

    override fun hashCode(): Int {
        var result = strokeWidth.hashCode()
        result = 31 * result + miter.hashCode()
        result = 31 * result + cap.hashCode()
        result = 31 * result + join.hashCode()
        result = 31 * result + (pathEffect?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Stroke(width=$strokeWidth, " +
                "miter=$miter, " +
                "cap=$cap, " +
                "join=$join, " +
                "pathEffect=$pathEffect)"
    }
}
