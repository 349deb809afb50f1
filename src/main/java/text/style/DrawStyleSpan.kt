/*
 * Applies a DrawStyle to the TextPaint used for a span of text. Fill only switches the paint to
 * fill mode. A StrokeStyle sets stroke mode, width, miter, join, cap and path effect. Integer join
 * and cap codes become Paint enums, and unknown codes fall back to defaults.
 */
package text.style

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.graphics.asAndroidPathEffect
import stroke.DrawStyle
import stroke.Fill
import stroke.StrokeStyle

/**
 * Span that changes the drawing style
 *
 * @param drawStyle the draw style to apply to text
 */
class DrawStyleSpan(val drawStyle: DrawStyle) :
    CharacterStyle(),
    UpdateAppearance {
    override fun updateDrawState(paint: TextPaint?) {
        if (paint == null) return
        when (drawStyle) {
            Fill -> {
                // Only the style changes, so a width, join, cap or path effect left by an earlier
                // stroke stays on the paint.
                paint.style = Paint.Style.FILL
            }
            is StrokeStyle -> {
                with(paint) {
                    style = Paint.Style.STROKE
                    strokeWidth = drawStyle.strokeWidth
                    strokeMiter = drawStyle.miter
                    // Join codes: 0 miter, 1 round, 2 bevel
                    strokeJoin =
                        when (drawStyle.join) {
                            // Any code other than 1 or 2 yields MITER, so 5 gives MITER.
                            0 -> Paint.Join.MITER
                            1 -> Paint.Join.ROUND
                            2 -> Paint.Join.BEVEL
                            else -> Paint.Join.MITER
                        }
                    // Cap codes: 0 butt, 1 round, 2 square
                    strokeCap =
                        when (drawStyle.cap) {
                            // Any code other than 1 or 2 yields BUTT, so -1 gives BUTT.
                            0 -> Paint.Cap.BUTT
                            1 -> Paint.Cap.ROUND
                            2 -> Paint.Cap.SQUARE
                            else -> Paint.Cap.BUTT
                        }
                    // A null pathEffect sets null on the paint and clears any effect already
                    // there.
                    pathEffect = drawStyle.pathEffect?.asAndroidPathEffect()
                }
            }
        }
    }
}
