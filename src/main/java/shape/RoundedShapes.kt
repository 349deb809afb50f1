package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Rounded-corner shapes for the Java theme classes, which can't pass a Dp to RoundedCornerShape
 * themselves: every corner gets the same radius in dp.
 */
object RoundedShapes {

    @JvmStatic
    fun of(radius: Int): RoundedCornerShape = RoundedCornerShape(radius.dp)

    @JvmStatic
    fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
