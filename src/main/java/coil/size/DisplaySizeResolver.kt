/*
 * Resolves an image size from the display's pixel metrics, using a square of the longer side.
 */
package coil.size

import android.content.Context
import kotlin.math.max

class DisplaySizeResolver(private val context: Context) : SizeResolver {

    override suspend fun size(): Size {
        val displayMetrics = context.resources.displayMetrics
        val widthPx = displayMetrics.widthPixels
        val heightPx = displayMetrics.heightPixels

        // The larger side of the display is used for both dimensions.
        val maxSize = max(widthPx, heightPx)
        // For a 1080×2340 display, both dimensions become Pixels(2340).
        val dimension = Dimension.Pixels(maxSize)
        return Size(dimension, dimension)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Two resolvers are equal when they hold equal contexts.
        return other is DisplaySizeResolver && context == other.context
    }

    override fun hashCode(): Int = context.hashCode()
}
