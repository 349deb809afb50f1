/*
 * A Coil transformation that scales a bitmap to cover the requested size, crops it around the
 * centre and clips it to a rectangle with four independent corner radii. transform first picks the
 * output dimensions from the Size. It then scales the source with Scale.FILL and centres it
 * through a shader matrix. Finally it paints a rounded path filled by that shader onto a
 * transparent bitmap. The cache key, equals and hashCode all depend only on the four radii, so
 * instances with equal radii are interchangeable.
 */
package app.image.rounded

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import app.input.Preconditions
import coil.decode.DecodeUtils
import coil.size.Dimension
import coil.size.Scale
import coil.size.Size
import coil.size.isOriginal
import coil.transform.Transformation

class RoundedCornersTransformation @JvmOverloads constructor(
    val topLeft: Float = 0f,
    val topRight: Float = 0f,
    val bottomLeft: Float = 0f,
    val bottomRight: Float = 0f
) : Transformation {

    /**
     * Lists the radii in constructor order, so radii 8,8,0,0 give a key ending in
     * -8.0,8.0,0.0,0.0.
     */
    override val cacheKey = "${RoundedCornersTransformation::class.java.name}-$topLeft,$topRight,$bottomLeft,$bottomRight"

    init {
        // A negative radius makes construction fail with IllegalArgumentException.
        require(topLeft >= 0 && topRight >= 0 && bottomLeft >= 0 && bottomRight >= 0) {
            "All radii must be >= 0."
        }
    }

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

        // Compute the output size.
        val (dstWidth, dstHeight) = when {
            // An original size keeps the input dimensions. When both sides are pixel values they
            // are used as given, and any aspect change is absorbed by the crop below.
            size.isOriginal -> input.width to input.height
            size.width is Dimension.Pixels && size.height is Dimension.Pixels ->
                (size.width as Dimension.Pixels).px to (size.height as Dimension.Pixels).px
            else -> {
                // When only one side is known, the other side is passed as Int.MIN_VALUE, so the
                // known side decides the FILL multiplier. For example, a 200x100 input with width
                // 100 gives 0.5 and an output of 100x50.
                val scale = DecodeUtils.computeSizeMultiplier(
                    srcWidth = input.width,
                    srcHeight = input.height,
                    dstWidth = (size.width as? Dimension.Pixels)?.px ?: Int.MIN_VALUE,
                    dstHeight = (size.height as? Dimension.Pixels)?.px ?: Int.MIN_VALUE,
                    scale = Scale.FILL
                )
                Preconditions.roundToInt(input.width * scale) to Preconditions.roundToInt(scale * input.height)
            }
        }

        // Draw the source bitmap into the output bitmap.
        val output = Bitmap.createBitmap(dstWidth, dstHeight, input.config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        // Clears the output to transparent; only pixels inside the rounded path are painted
        // afterwards.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

        // Scale the source bitmap.
        val scale = DecodeUtils.computeSizeMultiplier(
            srcWidth = input.width,
            srcHeight = input.height,
            dstWidth = dstWidth,
            dstHeight = dstHeight,
            scale = Scale.FILL
        ).toFloat()
        // Centres the scaled source. For example, a 200x100 input drawn into 100x100 gets scale
        // max(0.5, 1.0) = 1.0, dx = (100 - 200) / 2 = -50 and dy = 0, so 50 px are cropped from
        // each side.
        val dx = (dstWidth - input.width * scale) / 2
        val dy = (dstHeight - input.height * scale) / 2
        // setTranslate followed by preScale means each point is scaled first and then shifted by
        // dx, dy in output pixels.
        val matrix = Matrix().apply {
            setTranslate(dx, dy)
            preScale(scale, scale)
        }

        // Draw the bitmap on the canvas, scaling it to fill the destination.
        paint.shader = BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            .apply { setLocalMatrix(matrix) }

        // Set each of the round rect's radii pairs, starting from the top left corner.
        val radii = floatArrayOf(
            topLeft, topLeft,
            topRight, topRight,
            bottomRight, bottomRight,
            bottomLeft, bottomLeft
        )

        // Draw the round rect on the output canvas with the round corners.
        val bounds = RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
        // addRoundRect takes an x and a y radius per corner, clockwise from the top left. That is
        // why bottomRight precedes bottomLeft in radii.
        val roundRectPath = Path().apply { addRoundRect(bounds, radii, Path.Direction.CW) }
        canvas.drawPath(roundRectPath, paint)

        return output
    }

    /**
     * Value equality on the four radii, consistent with cacheKey.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is RoundedCornersTransformation
            && topLeft == other.topLeft
            && topRight == other.topRight
            && bottomLeft == other.bottomLeft
            && bottomRight == other.bottomRight
    }

    /**
     * Combines the radii with the 31 multiplier, so equal instances hash equally.
     */
    override fun hashCode() =
        31 * (31 * (31 * topLeft.hashCode() + topRight.hashCode()) + bottomLeft.hashCode()) +
            bottomRight.hashCode()
}
