package h0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** Compose's rounded-corner shape of one radius, as the bordered button and circle clip and outline with it. */
object g_2 {
    fun a(size: Dp): Shape = RoundedCornerShape(size)
}
